/*
 * Volley success callback for the song list. It cancels the dialog and appends each entry's
 * "songs" string to the list it was given. If that list then holds anything, it opens
 * VideosActivity with the list as the "songs" extra; otherwise it shows a toast.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SongsResponseListener implements Response.Listener<JSONObject> {
    final Home home;
    final ProgressDialog dialog;
    /**
     * The caller supplies this list and the code only appends to it; the cast below requires it to
     * be an ArrayList.
     */
    final List songs;

    SongsResponseListener(Home home, ProgressDialog progressDialog, List list) {
        this.home = home;
        this.dialog = progressDialog;
        this.songs = list;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.dialog.cancel();
        try {
            JSONArray array = response.getJSONArray("Songs");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                this.songs.add(object.getString("songs"));
            }
            // The check covers the whole list, so entries added before this response also count.
            if (this.songs.isEmpty()) {
                Log.d("ozy", "Start activity na re baba");
                Toast.makeText(this.home.getApplicationContext(), "Songs not available right now...", Toast.LENGTH_LONG).show();
                return;
            }
            Log.d("ozy", "Start activity baba");
            Intent intent = new Intent(this.home.getApplicationContext(), VideosActivity.class);
            // putStringArrayListExtra takes an ArrayList; any other List type fails this cast with
            // ClassCastException.
            intent.putStringArrayListExtra("songs", (ArrayList) this.songs);
            this.home.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
