package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.a.a.x;

/**
 * Hides the progress dialog and warns that the game will run offline. Duration 0 is
 * Toast.LENGTH_SHORT.
 */
class ConnectionErrorListener implements c.a.a.s.a_2 {
    final Home home;
    final ProgressDialog dialog;

    ConnectionErrorListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    @Override
    public void a(x error) {
        this.dialog.cancel();
        Toast.makeText(this.home, "Connection Error Game Will Run Offline", 0).show();
    }
}
