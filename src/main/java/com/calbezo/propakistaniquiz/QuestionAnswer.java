/*
 * Runs the quiz. onCreate loads a banner ad and an interstitial, reads the question ids of three
 * levels from QuizDatabase, shuffles each level and joins them in level order. It then shows the
 * first question. btnClicked compares the pressed option's text with the stored answer. A correct
 * answer moves on through nextQuestion, or shows the completion dialog after the last question. A
 * wrong answer opens a non-cancelable dialog whose buttons are handled by separate listener
 * classes. currentIndex, nextStep, totalQuestions and the dialog flag are shared state read by
 * these methods and by the listeners that receive this activity.
 */
package com.calbezo.propakistaniquiz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Quiz screen. Question ids for levels 1, 2 and 3 are each shuffled, queued in level order, and
 * asked one at a time. nextStep is the 1-based number of the current question and currentIndex is
 * its 0-based position in questionIds; both move together.
 */
public class QuestionAnswer extends AppCompatActivity {
    AdView adView;
    InterstitialAd interstitialAd;
    int currentIndex = 0;
    TextView questionText;
    Button optionA;
    Button optionB;
    Button optionC;
    Button optionD;
    /**
     * Replaced by a new Dialog on every wrong answer.
     */
    Dialog wrongAnswerDialog;
    int questionId;
    String correctAnswer;
    int nextStep = 1;
    /**
     * Incremented only when nextQuestion advances. A correct answer to the last question shows the
     * completion dialog without incrementing it.
     */
    int correctCount = 0;
    /**
     * Stays 0 until onCreate sets it to the number of queued ids.
     */
    int totalQuestions = 0;
    List<Integer> level1Ids;
    List<Integer> level2Ids;
    List<Integer> level3Ids;
    List<Integer> questionIds;
    Context context = this;
    /**
     * Set to true in showWrongDialog and cleared only in dismissWrongDialog.
     */
    boolean wrongDialogShowing = false;
    /**
     * combineLists refills this list, and questionIds ends up referring to it.
     */
    List<Integer> combinedIds = new ArrayList<>();
    /**
     * Timer tasks run on the Timer's own background thread, not on the main thread.
     */
    Timer timer = new Timer();

    final void dismissWrongDialog() {
        // Acts only when the flag, the reference and the dialog's showing state all agree;
        // otherwise the flag is left as it is.
        if (this.wrongDialogShowing && this.wrongAnswerDialog != null && this.wrongAnswerDialog.isShowing()) {
            this.wrongAnswerDialog.cancel();
            this.wrongDialogShowing = false;
        }
    }

    final void goHome() {
        Intent intent = new Intent(getApplicationContext(), Home.class);
        intent.putExtra("ShowAd", true);
        startActivity(intent);
        // Finishing removes this screen from the back stack once Home has been started.
        finish();
    }

    final void showInterstitial() {
        // Shows the ad only after it has finished loading; otherwise it just logs.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    private void showQuizComplete() {
        Dialog alertDialog = new Dialog(this, android.R.style.Theme_Dialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_quiz_complete);
        alertDialog.setCanceledOnTouchOutside(true);
        ((Button) alertDialog.findViewById(R.id.btnRateApp)).setOnClickListener(new RateAppClickListener(this));

        // Being cancelable, the dialog closes on back or on a touch outside, and either way
        // QuizCancelListener runs.
        alertDialog.setCancelable(true);
        alertDialog.setOnCancelListener(new QuizCancelListener(this));
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Full width and content height, on a transparent window background.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    private void showWrongDialog() {
        // Set before show so that dismissWrongDialog can find the dialog.
        this.wrongDialogShowing = true;
        this.wrongAnswerDialog = new Dialog(this, android.R.style.Theme_Dialog);
        this.wrongAnswerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.wrongAnswerDialog.setContentView(R.layout.alert_wrong_question);
        this.wrongAnswerDialog.setCanceledOnTouchOutside(true);
        Button button = (Button) this.wrongAnswerDialog.findViewById(R.id.btnContinue);
        Button button2 = (Button) this.wrongAnswerDialog.findViewById(R.id.btnQuitQuiz);
        button.setOnClickListener(new QuizSubmitClickListener(this));
        button2.setOnClickListener(new QuizBackClickListener(this));
        // Coming after setCanceledOnTouchOutside(true), which had turned cancelation on, this
        // leaves the dialog closable only through its buttons or through code.
        this.wrongAnswerDialog.setCancelable(false);
        this.wrongAnswerDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.wrongAnswerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.wrongAnswerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.wrongAnswerDialog.show();
    }

    public List<Integer> shuffleList(List<Integer> list) {
        // Shuffles in place and returns the same list, so the caller's list is reordered.
        Collections.shuffle(list);
        return list;
    }

    public List<Integer> combineLists(List<Integer> list, List<Integer> list2, List<Integer> list3) {
        // Clearing first stops repeated calls from adding to earlier contents.
        this.combinedIds.clear();
        this.combinedIds.addAll(list);
        this.combinedIds.addAll(list2);
        this.combinedIds.addAll(list3);
        return this.combinedIds;
    }

    /**
     * Answers are matched by button text, so any option whose text equals the correct answer
     * counts as right. On a wrong answer, unless this is the last question, a task is scheduled
     * 1000 ms later on this screen's Timer thread, which onDestroy cancels.
     */
    public void btnClicked(View view) {
        // The cast assumes that only Buttons are wired to this method.
        Button button = (Button) view;
        String userAnswer = button.getText().toString();
        if (userAnswer.equals(this.correctAnswer)) {
            nextQuestion();
        } else {
            showWrongDialog();
            // A wrong answer to the last question schedules nothing; with 10 questions, nextStep
            // 10 skips the timer.
            if (this.nextStep != this.totalQuestions) {
                this.timer.schedule(new QuizTimerTask(this), 1000);
            }
        }
    }

    public void nextQuestion() {
        // With 3 questions, nextStep goes 1, 2, 3, and a correct answer at step 3 shows the
        // completion dialog instead of advancing.
        if (this.nextStep == this.totalQuestions) {
            showQuizComplete();
            return;
        }
        // Both counters advance together, so currentIndex stays equal to nextStep - 1.
        this.currentIndex++;
        this.nextStep++;
        this.correctCount++;
        loadQuestion();
    }

    public void loadQuestion() {
        this.questionId = this.questionIds.get(this.currentIndex);
        // A new QuizDatabase instance is opened for each question.
        Question question = new QuizDatabase(this).getQuestion(this.questionId);
        Log.d("Question", "Chalega");
        Log.d("Checking", question.getQuestionText());
        Log.d("Checking", question.getQuestionText());
        Log.d("Checking", question.getCorrectAnswer());
        Log.d("Checking", question.getWrongAnswerOne());
        Log.d("Checking", question.getWrongAnswerTwo());
        Log.d("Checking", question.getWrongAnswerThree());
        this.questionText.setText(question.getQuestionText());
        this.correctAnswer = question.getCorrectAnswer();
        // The correct answer and the three wrong ones are shuffled, so the correct one lands on a
        // random button, and btnClicked matches answers by text.
        List arrayList = new ArrayList();
        arrayList.add(question.getCorrectAnswer());
        arrayList.add(question.getWrongAnswerOne());
        arrayList.add(question.getWrongAnswerTwo());
        arrayList.add(question.getWrongAnswerThree());
        Collections.shuffle(arrayList);
        // String concatenation turns each raw-list entry into the button text.
        this.optionA.setText("" + arrayList.get(0));
        this.optionB.setText("" + arrayList.get(1));
        this.optionC.setText("" + arrayList.get(2));
        this.optionD.setText("" + arrayList.get(3));
    }

    @Override
    public void onBackPressed() {
        // Back goes through goHome instead of just closing this screen.
        goHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_quiz);

        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // Initialize Interstitial
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(interstitialAdRequest);
        this.interstitialAd.setAdListener(new QuizAdListener(this));

        this.questionText = (TextView) findViewById(R.id.TV_question);
        this.optionA = (Button) findViewById(R.id.btn_A);
        this.optionB = (Button) findViewById(R.id.btn_B);
        this.optionC = (Button) findViewById(R.id.btn_C);
        this.optionD = (Button) findViewById(R.id.btn_D);

        // One QuizDatabase instance per level.
        QuizDatabase level1Db = new QuizDatabase(this);
        QuizDatabase level2Db = new QuizDatabase(this);
        QuizDatabase level3Db = new QuizDatabase(this);

        level1Ids = level1Db.loadQuestionIds(1);
        level2Ids = level2Db.loadQuestionIds(2);
        level3Ids = level3Db.loadQuestionIds(3);

        List<Integer> shuffledLevel1Ids;
        List<Integer> shuffledLevel2Ids;
        List<Integer> shuffledLevel3Ids;
        Log.d("QuizDev", String.valueOf(this.totalQuestions));
        Log.d("QuizDev", String.valueOf(this.level2Ids.size()));
        Log.d("QuizDev", String.valueOf(this.level3Ids.size()));
        Log.d("QuizDev", "LEVEL 1");
        for (int i = 0; i < this.level1Ids.size(); i++) {
            Log.d("QuizDev", String.valueOf(this.level1Ids.get(i)));
        }
        // shuffleList reorders level1Ids in place, so both names refer to the same shuffled list;
        // the same holds for levels 2 and 3.
        shuffledLevel1Ids = shuffleList(this.level1Ids);
        Log.d("QuizDev", "Will Print Shuffle IDS");
        for (int i = 0; i < shuffledLevel1Ids.size(); i++) {
            Log.d("QuizDev", String.valueOf(shuffledLevel1Ids.get(i)));
        }
        Log.d("QuizDev", "LEVEL 2");
        for (int i = 0; i < this.level2Ids.size(); i++) {
            Log.d("QuizDev", String.valueOf(this.level2Ids.get(i)));
        }
        shuffledLevel2Ids = shuffleList(this.level2Ids);
        Log.d("QuizDev", "Will Print Shuffle IDS");
        for (int i = 0; i < shuffledLevel2Ids.size(); i++) {
            Log.d("QuizDev", String.valueOf(shuffledLevel2Ids.get(i)));
        }
        Log.d("QuizDev", "LEVEL 3");
        for (int i = 0; i < this.level3Ids.size(); i++) {
            Log.d("QuizDev", String.valueOf(this.level3Ids.get(i)));
        }
        shuffledLevel3Ids = shuffleList(this.level3Ids);
        Log.d("QuizDev", "Will Print Shuffle IDS");
        for (int i = 0; i < shuffledLevel3Ids.size(); i++) {
            Log.d("QuizDev", String.valueOf(shuffledLevel3Ids.get(i)));
        }
        // Level order is kept: with level sizes 2, 3 and 1, positions 0-1 hold level 1, positions
        // 2-4 level 2, position 5 level 3, for 6 questions in total.
        this.questionIds = combineLists(shuffledLevel1Ids, shuffledLevel2Ids, shuffledLevel3Ids);
        for (int i = 0; i < this.questionIds.size(); i++) {
            Log.d("QuizDev", "Final" + String.valueOf(this.questionIds.get(i)));
        }
        // Must be set before answers arrive, because nextQuestion and btnClicked compare nextStep
        // against it.
        this.totalQuestions = this.questionIds.size();
        loadQuestion();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer first discards its scheduled tasks, so a pending wrong-answer task
        // does not run after the screen is destroyed.
        this.timer.cancel();
        super.onDestroy();
    }
}
