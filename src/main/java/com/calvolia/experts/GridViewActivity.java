/*
 * Shows a grid of frame thumbnails for the category picked on the start screen, and opens
 * MultiTouch for the tapped frame. onCreate asks ApplicationHandler for a FrameImages folder under
 * external storage and a Cache folder inside it. It then loads an interstitial ad and maps the
 * session's category name to an AppConstants resource array, which is handed to MyAdapter. Both
 * item clicks and the back key show the current interstitial and load a replacement.
 */
package com.calvolia.experts;

import adapter.MyAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import module.base.ActivityBase;
import module.base.ApplicationHandler;
import module.base.Session;
import module.constants.AppConstants;

public class GridViewActivity extends ActivityBase implements
        AdapterView.OnItemClickListener {

    String[] planets;
    GridView gridView;
    String catName;
    Session session;
    public int[] resImage;
    private InterstitialAd interstitial;
    Resources res;
    List<String> listGalleryImages;
    ApplicationHandler applicationHandler;
    File makeImageFolder;
    Bundle bundle;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_view_activity);
        session = Session.getInstance();

        res = getResources();

        applicationHandler = ApplicationHandler.getInstance();
        makeImageFolder = applicationHandler.getOrCreateFolder(Environment.getExternalStorageDirectory().getAbsolutePath(), ApplicationHandler.IMAGES.FrameImages);
        // The second call nests Cache inside the folder returned by the first, so makeImageFolder
        // ends up as the Cache folder. Swapping the two calls would change the path.
        makeImageFolder = applicationHandler.getOrCreateFolder(makeImageFolder.getAbsolutePath(), ApplicationHandler.IMAGES.Cache);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        listGalleryImages = new ArrayList<>();

        catName = session.getCategoriesName();
        // This call must come before the adapter is built, because it fills resImage, which
        // MyAdapter receives.
        getcati();
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new MyAdapter(context, resImage));
        gridView.setOnItemClickListener(this);
    }

    /**
     * Compares the name, ignoring case, with the start screen labels: "Photo Frames" selects
     * AppConstants.PHOTO and "Selfie Frames" selects SELFIE. Any other name leaves resImage at its
     * default of null.
     */
    private String[] getcati() {
        if (catName.equalsIgnoreCase("Photo Frames")) {
            resImage = AppConstants.PHOTO;
        }
        if (catName.equalsIgnoreCase("Selfie Frames")) {
            resImage = AppConstants.SELFIE;
        }

        return planets;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intentMultiTouch = new Intent(getApplicationContext(),
                MultiTouch.class);

        // Saves the tapped cell's index and sends the whole resource array as SELECTEDCAT, so
        // MultiTouch receives both the array and the index into it. For example, tapping the third
        // cell stores 2.
        session.setImageResId(position);
        intentMultiTouch.putExtra("SELECTEDCAT", resImage);
        startActivity(intentMultiTouch);
        overridePendingTransition(R.anim.in, R.anim.out);
        interstitial.show();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }


    @Override
    public void onBackPressed() {
        Intent overviewActivity = new Intent(getApplicationContext(),
                FirstPageActivity.class);
        // CLEAR_TOP closes the activities above an existing FirstPageActivity instead of stacking
        // a new copy on top of them.
        overviewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(overviewActivity);
        overridePendingTransition(R.anim.rightin, R.anim.rightout);
        finish();
        // The ad is shown after finish(). A new InterstitialAd is then built and loaded, the same
        // way as in onItemClick.
        interstitial.show();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

}
