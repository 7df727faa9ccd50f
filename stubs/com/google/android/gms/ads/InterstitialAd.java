// Stand-in for the ad service's interstitial ad: it loads and shows nothing, so the app runs without ads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Shows nothing, unlike the real interstitial, which displays a loaded ad.
     */
    public void show() {
    }
}
