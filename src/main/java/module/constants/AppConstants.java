/*
 * Drawable ids for the photo and selfie frame sets, three each. Their order sets the grid
 * positions and the indexes used to pick a frame.
 */
package module.constants;

import com.calvolia.experts.R;

public class AppConstants {

    public static final int[] PHOTO = {R.drawable.photo_frame1, R.drawable.photo_frame2,
            R.drawable.photo_frame3};
    public static final int[] SELFIE = {R.drawable.selfie_frame1, R.drawable.selfie_frame2,
            R.drawable.selfie_frame3};
}
