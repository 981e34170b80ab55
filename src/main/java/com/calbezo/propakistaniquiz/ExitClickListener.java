/*
 * Click handler that finishes Home, then ends the whole process with System.exit(0).
 */
package com.calbezo.propakistaniquiz;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final Home home;

    ExitClickListener(Home home) {
        this.home = home;
    }

    public void onClick(View view) {
        this.home.finish();
        System.exit(0);
    }
}
