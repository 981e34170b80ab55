/*
 * Runnable that opens Home from the splash activity and finishes the splash, so pressing back does
 * not return to it.
 */
package com.calbezo.propakistaniquiz;

import android.content.Intent;

class SplashNavigator implements Runnable {
    final splashActivity activity;

    SplashNavigator(splashActivity splashactivity) {
        this.activity = splashactivity;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Home.class));
        this.activity.finish();
    }
}
