/*
 * Full-screen screen with a banner ad that lists the song strings passed in the launching Intent's
 * "songs" extra, using a vertical RecyclerView and VideoAdapter. The activity's Lifecycle is given
 * to the adapter. Back opens Home with the "ShowAd" extra and finishes this screen.
 */
package com.calbezo.propakistaniquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class VideosActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    AdView adView;
    Intent intent;
    /**
     * Starts empty and is replaced by the Intent extra when one is present.
     */
    List<String> songs = new ArrayList<>();

    private void goHome() {
        Intent intent = new Intent(getApplicationContext(), Home.class);
        intent.putExtra("ShowAd", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_videos);

        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        this.recyclerView = (RecyclerView) findViewById(R.id.rvVideos);
        // Tells RecyclerView that changes to the adapter's content do not change its own size.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.intent = getIntent();
        // An adapter is set only when the extra is present; without it the list shows nothing.
        if (this.intent.hasExtra("songs")) {
            this.songs = this.intent.getStringArrayListExtra("songs");
            this.recyclerView.setAdapter(new VideoAdapter(this.songs, getLifecycle()));
        }
    }
}
