package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's full-screen ad (see README). It behaves as a served ad that the
 * user closes at once: loadAd reports onAdLoaded afterwards on the main thread, and show() on a
 * loaded ad reports onAdOpened, then onAdClosed, after which the ad must be loaded again.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        this.handler.post(() -> {
            this.loaded = true;
            this.adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        if (this.loaded) {
            this.loaded = false;
            this.adListener.onAdOpened();
            this.adListener.onAdClosed();
        }
    }
}
