/*
 * Full-screen start screen. onCreate loads an interstitial ad, opens the local QuizDatabase, and
 * sends a version check when a network is available. It also wires the start, songs and quit
 * buttons to their listeners. Each of loadSongs, downloadQuestions and checkVersion shows a
 * spinner dialog that cannot be cancelled and adds a Volley request to a queue from
 * RequestQueueHolder. The dialog is handed to that request's response and error listeners.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

public class Home extends AppCompatActivity {
    Button startButton;
    Button quitButton;
    Button songsButton;
    Intent intent;
    /**
     * Created while the activity is being constructed, before onCreate runs, with the activity as
     * its context.
     */
    QuizDatabase databaseHelper = new QuizDatabase(this);
    /**
     * Both queues are fetched from the RequestQueueHolder singleton when the activity is
     * constructed.
     */
    RequestQueue requestQueue = RequestQueueHolder.getInstance().getRequestQueue();
    RequestQueue versionRequestQueue = RequestQueueHolder.getInstance().getRequestQueue();
    private RelativeLayout homeButtons;
    InterstitialAd interstitialAd;
    boolean isLoaded;

    final void loadSongs() {
        // An empty list, passed to SongsResponseListener together with this activity and the
        // dialog.
        ArrayList<String> songs = new ArrayList<>();
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so back does not close it; only code can dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Because the request body is null, Volley sends this JsonObjectRequest as a GET.
        JsonObjectRequest songsRequest = new JsonObjectRequest("http://api.service.example/api/getSongs.php", null,
                new SongsResponseListener(this, progressDialog, songs), new SongsErrorListener(this, progressDialog));
        this.requestQueue.add(songsRequest);
    }

    public void downloadQuestions() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Download new questions...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        JsonObjectRequest questionsRequest = new JsonObjectRequest("http://api.service.example/api/getQuestions.php", null,
                new QuestionsResponseListener(this, progressDialog), new DismissDialogErrorListener(this, progressDialog));
        this.requestQueue.add(questionsRequest);
    }

    public void checkVersion() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // This StringRequest constructor, which takes no method argument, sends a GET.
        StringRequest versionRequest = new StringRequest("http://api.service.example/api/checkVersion.php",
                new VersionResponseListener(this, progressDialog), new ConnectionErrorListener(this, progressDialog));
        this.versionRequestQueue.add(versionRequest);
    }

    public boolean isNetworkAvailable() {
        // A null active network means there is no default network, which counts as offline.
        // isConnectedOrConnecting also reports true while a connection is still being set up.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_home);

        // Initialize Interstitial
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("YOUR_HOME_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new HomeAdListener(this));


        this.startButton = (Button) findViewById(R.id.btn_start);
        this.songsButton = (Button) findViewById(R.id.btn_songs);
        this.quitButton = (Button) findViewById(R.id.btn_quit);
        this.homeButtons = (RelativeLayout) findViewById(R.id.rlHomeButtons);
        // A second QuizDatabase instance is asked for a writable database during startup; the
        // returned handle is not kept.
        QuizDatabase quizDatabase = new QuizDatabase(this);
        quizDatabase.getWritableDatabase();
        this.databaseHelper.hasVersion();
        String str = "Offline";
        // The version check runs only when a network is available, and the log reports Online or
        // Offline.
        if (isNetworkAvailable()) {
            checkVersion();
            str = "Online";
        }
        Log.d("QuizDev", str);
        // These listeners all receive this activity.
        this.startButton.setOnClickListener(new StartQuizListener(this));
        this.quitButton.setOnClickListener(new ExitClickListener(this));
        this.songsButton.setOnClickListener(new OpenMenuClickListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
