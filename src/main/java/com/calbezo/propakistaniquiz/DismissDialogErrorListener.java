/*
 * Volley error callback that only cancels the progress dialog and shows the user no message; the
 * stored Home reference is never read here.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissDialogErrorListener implements Response.ErrorListener {
    final Home home;
    final ProgressDialog dialog;

    DismissDialogErrorListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dialog.cancel();
    }
}
