package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's SDK entry point, which can't be had here (see README). Nothing
 * needs initializing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
