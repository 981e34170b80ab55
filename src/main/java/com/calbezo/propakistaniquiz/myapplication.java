/*
 * Application subclass that keeps itself in a static field for getAppContext() and initializes
 * Mobile Ads at startup.
 */
package com.calbezo.propakistaniquiz;

import android.app.Application;
import android.content.Context;

public class myapplication extends Application {
    private static myapplication instance;

    public static Context getAppContext(){
        // instance is set in onCreate, so calling this before then throws NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        com.google.android.gms.ads.MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
    }
}
