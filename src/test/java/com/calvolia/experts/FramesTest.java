/*
 * Robolectric tests that walk the app from the first page to a frame grid and then to the
 * MultiTouch screen. Each started intent is checked for its target class and then used to build
 * and run that activity. The touch helper feeds synthetic events to the frame to check the drag
 * and pinch maths. Other tests cover the back key behaviour and the wake lock caused by displaying
 * a message.
 */
package com.calvolia.experts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import module.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly set-up first
     * page.
     */
    private final ActivityController<FirstPageActivity> firstPage =
            Robolectric.buildActivity(FirstPageActivity.class).setup();

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Each call takes the oldest recorded launch off the shadow's queue. With no launch
        // recorded, the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built with the launching intent, so extras such as the frame array reach
        // it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private GridViewActivity openGrid(int button) {
        firstPage.get().findViewById(button).performClick();
        return next(firstPage.get(), GridViewActivity.class);
    }

    private static void assertShows(int[] frames, GridViewActivity grid) {
        GridView gridView = (GridView) grid.findViewById(R.id.gridview);
        assertEquals(frames.length, gridView.getCount());
        for (int i = 0; i < frames.length; i++) {
            // Assumes the first frames.length grid children exist as ImageViews in array order,
            // and compares each one's source resource id.
            assertEquals(frames[i], shadowOf(((ImageView) gridView.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void firstPageShowsTwoButtonsAndIgnoresBack() {
        FirstPageActivity activity = firstPage.get();
        assertEquals("Photo Frames", ((Button) activity.findViewById(R.id.photo_frame_button)).getText());
        assertEquals("Selfie Frames", ((Button) activity.findViewById(R.id.selfi_frame_button)).getText());
        activity.onBackPressed();
        // The back key must leave the first page running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachButtonOpensTheGridOfItsFrames() {
        assertShows(AppConstants.PHOTO, openGrid(R.id.photo_frame_button));
        assertEquals(R.anim.in, shadowOf(firstPage.get()).getPendingTransitionEnterAnimationResourceId());
        assertShows(AppConstants.SELFIE, openGrid(R.id.selfi_frame_button));
        // Opening a grid must also leave the FrameImages/Cache folder under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "FrameImages/Cache").isDirectory());
    }

    private static void touch(ImageView view, int action, float... xy) {
        // One pointer per x,y pair, so an odd trailing value is dropped.
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Pointer ids are fixed at 0 and 1, so at most two pointers fit. dispatchTouchEvent
        // reaches the frame's touch listener.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, coords.length, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void tappedFrameOpensInMultiTouchToMoveAndZoom() {
        GridViewActivity grid = openGrid(R.id.selfi_frame_button);
        ((GridView) grid.findViewById(R.id.gridview)).performItemClick(null, 2, 2);
        ImageView frame = (ImageView) next(grid, MultiTouch.class).findViewById(R.id.frame);
        assertEquals(AppConstants.SELFIE[2], shadowOf(frame.getDrawable()).getCreatedFromResId());

        // This first gesture drags one finger by (30,40), which leaves the matrix translated by
        // that amount.
        touch(frame, MotionEvent.ACTION_DOWN, 10, 10);
        touch(frame, MotionEvent.ACTION_MOVE, 40, 50);
        touch(frame, MotionEvent.ACTION_UP, 40, 50);
        touch(frame, MotionEvent.ACTION_DOWN, 0, 0);
        // Putting pointer index 1 in the action's index bits makes getActionMasked report the
        // second finger's down event.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(frame, MotionEvent.ACTION_POINTER_DOWN | second, 0, 0, 100, 0);
        // The spacing grows from 100 to 200, a scale of 2 about the start midpoint (50,0).
        touch(frame, MotionEvent.ACTION_MOVE, 0, 0, 200, 0);
        touch(frame, MotionEvent.ACTION_POINTER_UP | second, 0, 0, 200, 0);
        // Clearing the finger count on pointer-up makes this move a no-op, so the final matrix is
        // the pinch result.
        touch(frame, MotionEvent.ACTION_MOVE, 90, 90);
        float[] values = new float[9];
        frame.getImageMatrix().getValues(values);
        assertEquals(2, values[Matrix.MSCALE_X], 0.01);
        // The translation x of 30 is doubled to 60 and then shifted by -50 from the pivot. The y
        // of 40 is doubled to 80 because the pivot's y is 0.
        assertEquals(2 * 30 - 50, values[Matrix.MTRANS_X], 0.01);
        assertEquals(2 * 40, values[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void backFromTheGridReturnsToTheFirstPage() {
        GridViewActivity grid = openGrid(R.id.photo_frame_button);
        grid.onBackPressed();
        // peek leaves the intent queued, so next() below still finds it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(grid).peekNextStartedActivity().getFlags());
        assertEquals(R.anim.rightin, shadowOf(grid).getPendingTransitionEnterAnimationResourceId());
        next(grid, FirstPageActivity.class);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void displayedMessageWakesTheScreenWhileTheFirstPageLives() {
        CommonUtilities.displayMessage(firstPage.get(), "hello");
        // Idling runs whatever displayMessage posted to the main thread before the wake lock is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertEquals(1, shadowOf(wakeLock).getTimesHeld());
        // The lock was taken once and has already been released.
        assertFalse(wakeLock.isHeld());

        firstPage.destroy();
        // Clearing the recorded locks means the null check sees only the second call.
        ShadowPowerManager.clearWakeLocks();
        CommonUtilities.displayMessage(firstPage.get().getApplicationContext(), "hello");
        shadowOf(Looper.getMainLooper()).idle();
        // With the first page destroyed and only the application context, no wake lock is made.
        assertNull(ShadowPowerManager.getLatestWakeLock());
    }
}
