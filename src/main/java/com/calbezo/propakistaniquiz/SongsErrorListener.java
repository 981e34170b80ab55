package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.a.a.x;

class SongsErrorListener implements c.a.a.s.a_2 {
    final Home home;
    final ProgressDialog dialog;

    SongsErrorListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    /**
     * Hides the progress dialog and shows a short failure toast. No retry is made.
     */
    @Override
    public void a(x error) {
        this.dialog.cancel();
        Toast.makeText(this.home, "Failed to  load songs.", 0).show();
    }
}
