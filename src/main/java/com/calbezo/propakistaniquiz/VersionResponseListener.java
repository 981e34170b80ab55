/*
 * Volley callback for the version check. It reads LastUpdated from the reply, compares it with the
 * stored date and sets Home.isLoaded from the result. When isLoaded is true, it stores the new
 * date, deletes the questions and starts downloadQuestions(); otherwise the local questions are
 * kept.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VersionResponseListener implements Response.Listener<String> {
    final Home home;
    final ProgressDialog dialog;

    VersionResponseListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        this.dialog.cancel();
        try {
            // A reply that is not JSON, or that lacks LastUpdated, throws JSONException and leaves
            // isLoaded and the database unchanged.
            String date = new JSONObject(response).getString("LastUpdated");
            if (this.home.databaseHelper.hasVersion()) {
                String message;
                String formerDate = this.home.databaseHelper.getVersion();
                // Equal strings mean nothing new: a stored "a" and a reply of "a" set isLoaded to
                // false and skip the refresh.
                if (formerDate.equals(date)) {
                    this.home.isLoaded = false;
                    message = "Update False";
                } else {
                    this.home.isLoaded = true;
                    message = "Update True";
                }
                Log.d("Bilal", message);
            } else {
                // First run: with no stored date, the date is saved and a download is forced.
                this.home.databaseHelper.saveVersion(date);
                this.home.isLoaded = true;
            }
            if (this.home.isLoaded) {
                // On first run this writes again the date that saveVersion just stored.
                this.home.databaseHelper.updateVersion(date);
                Log.d("Bilal", "Update KARO");
                // Clearing before downloadQuestions means the new rows go into an empty table
                // instead of mixing with the old ones.
                this.home.databaseHelper.clearQuestions();
                this.home.downloadQuestions();
            } else {
                Log.d("Bilal", "Update MAT KARO");
            }
            Log.d("Kaddya", String.valueOf(date));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
