// Stand-in for the ad service's ad request: an empty request for the InterstitialAd stand-in.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Builds an empty request; the real builder also accepts targeting options.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
