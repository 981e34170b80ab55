package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;

import c.a.a.x;

class DismissDialogErrorListener implements c.a.a.s.a_2 {
    final Home home;
    final ProgressDialog dialog;

    DismissDialogErrorListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    /**
     * Only the dialog is hidden. No message is shown and stored questions are unchanged.
     */
    @Override
    public void a(x error) {
        this.dialog.cancel();
    }
}
