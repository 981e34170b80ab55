/*
 * Volley error callback for the song-list request: it cancels the loading dialog and shows a short
 * toast on Home saying the songs failed to load.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SongsErrorListener implements Response.ErrorListener {
    final Home home;
    final ProgressDialog dialog;

    SongsErrorListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dialog.cancel();
        Toast.makeText(this.home, "Failed to  load songs.", Toast.LENGTH_SHORT).show();
    }
}
