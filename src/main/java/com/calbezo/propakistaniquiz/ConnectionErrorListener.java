/*
 * Volley error callback for a request made from Home; it keeps the activity as the toast's context
 * and the progress dialog that was shown while the request ran.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hides the progress dialog and warns that the game will run offline.
 */
class ConnectionErrorListener implements Response.ErrorListener {
    final Home home;
    final ProgressDialog dialog;

    ConnectionErrorListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is cancelled before the toast appears.
        this.dialog.cancel();
        Toast.makeText(this.home, "Connection Error Game Will Run Offline", Toast.LENGTH_SHORT).show();
    }
}
