package com.calbezo.propakistaniquiz;

import android.util.Log;

class HomeAdListener extends com.google.android.gms.ads.AdListener {
    final Home home;

    HomeAdListener(Home home) {
        this.home = home;
    }


    /**
     * Calls interstitialAd.show() only when the launching intent carries ShowAd set to true. A
     * missing extra counts as false.
     */
    @Override
    public void onAdLoaded() {

        home.intent = this.home.getIntent();

        if(this.home.intent.hasExtra("ShowAd")){
            Log.d("oz","show add");
            boolean show = this.home.intent.getBooleanExtra("ShowAd",false);
            if (show){
                this.home.interstitialAd.show();
            }
        }

    }
}
