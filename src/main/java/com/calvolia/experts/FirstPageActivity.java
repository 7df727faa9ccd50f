/*
 * Start screen offering two frame categories. A click on either button records the chosen category
 * label, opens GridViewActivity with a custom animation, then shows the current interstitial ad
 * and loads a fresh one. A broadcast receiver is registered in onCreate and unregistered in
 * onDestroy, so those two calls must stay paired.
 */
package com.calvolia.experts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import module.base.ActivityBase;

public class FirstPageActivity extends ActivityBase implements
        View.OnClickListener {

    private Button photo_frame_button;
    private Button selfi_frame_button;
    private InterstitialAd interstitial;

    /**
     * The buttons are wired before the ad is set up. The first interstitial is loaded here so that
     * the first click has an ad ready to show.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_page);
        initialization();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        registerReceiver(mHandleMessageReceiver, new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mHandleMessageReceiver);
        super.onDestroy();
    }

    File file;
    Uri mPhotoUri;

    /**
     * Both buttons route to onClick. The File only holds a path to a hijabstyle folder under
     * external storage; nothing is created on disk here.
     */
    private void initialization() {
        photo_frame_button = (Button) findViewById(R.id.photo_frame_button);
        selfi_frame_button = (Button) findViewById(R.id.selfi_frame_button);
        photo_frame_button.setOnClickListener(this);
        selfi_frame_button.setOnClickListener(this);
        String parentFolder = Environment.getExternalStorageDirectory()
                .getAbsolutePath();

        file = new File(parentFolder + "/hijabstyle");
    }

    AsyncTask<Void, Void, Void> mRegisterTask;
    TextView textCategories;

    /**
     * Left empty, so the back key does nothing on this start screen.
     */
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.photo_frame_button:
                // The labels must match exactly, apart from case, the strings that
                // GridViewActivity.getcati compares against.
                session.setCategoriesName("Photo Frames");
                next();

                break;

            case R.id.selfi_frame_button:
                session.setCategoriesName("Selfie Frames");
                next();
                break;

            // Any other view id opens nothing, but the ad code after the switch still runs.
            default:
                break;
        }
        interstitial.show();
        // Each InterstitialAd is shown once, so a new one is built and loaded here, ready for the
        // next click.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

    }

    /**
     * overridePendingTransition must follow startActivity so that the in/out animations apply to
     * this transition.
     */
    private void next() {
        Intent intent = new Intent(context, GridViewActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.in, R.anim.out);
    }

    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The acquire and release calls run back to back, so the wake lock is held only while
            // onReceive runs.
            intent.getExtras().getString(CommonUtilities.EXTRA_MESSAGE);
            // Waking up mobile if it is sleeping
            WakeLocker.acquire(getApplicationContext());
            // Releasing wake lock
            WakeLocker.release();
        }
    };
    public static String email;
}
