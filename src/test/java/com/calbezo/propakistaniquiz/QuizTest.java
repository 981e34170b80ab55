package com.calbezo.propakistaniquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Home's buttons and the quiz, with questions stored as the sync stores them. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private static final int[] OPTIONS = {R.id.btn_A, R.id.btn_B, R.id.btn_C, R.id.btn_D};

    @Before
    public void storeQuestions() {
        TestSupport.goOffline();
        QuizDatabase database = new QuizDatabase(RuntimeEnvironment.getApplication());
        database.insertQuestion(new Question("Third", "3a", "3b", "3c", "3d", 3));
        database.insertQuestion(new Question("First", "1a", "1b", "1c", "1d", 1));
        database.insertQuestion(new Question("Second", "2a", "2b", "2c", "2d", 2));
        database.insertQuestion(new Question("Also first", "4a", "4b", "4c", "4d", 1));
    }

    private static Button option(QuestionAnswer quiz, String text) {
        for (int id : OPTIONS) {
            Button button = quiz.findViewById(id);
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no option " + text);
    }

    private static String question(QuestionAnswer quiz) {
        return ((TextView) quiz.findViewById(R.id.TV_question)).getText().toString();
    }

    @Test
    public void startButtonOpensTheQuizWithTheSlideAndFinishesHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btn_start).performClick();
        assertEquals(QuestionAnswer.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.right_slide_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_slide_out, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rightAnswersAskEveryQuestionByLevelThenRateAndCancelGoHome() {
        QuestionAnswer quiz = Robolectric.buildActivity(QuestionAnswer.class).setup().get();
        List<String> asked = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            asked.add(question(quiz));
            Set<String> options = new HashSet<>();
            for (int id : OPTIONS) {
                options.add(((Button) quiz.findViewById(id)).getText().toString());
            }
            String prefix = quiz.correctAnswer.substring(0, 1);
            assertEquals(new HashSet<>(Arrays.asList(prefix + "a", prefix + "b", prefix + "c", prefix + "d")), options);
            option(quiz, prefix + "a").performClick();
        }
        assertEquals(new HashSet<>(Arrays.asList("First", "Also first")), new HashSet<>(asked.subList(0, 2)));
        assertEquals(Arrays.asList("Second", "Third"), asked.subList(2, 4));

        Dialog complete = ShadowDialog.getLatestDialog();
        assertTrue(complete.isShowing());
        complete.findViewById(R.id.btnRateApp).performClick();
        assertEquals("market://details?id=com.calbezo.propakistaniquiz", shadowOf(quiz).getNextStartedActivity().getDataString());

        // With no app for market links, the web store page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(quiz.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(quiz.getPackageManager()).addIntentFilterForActivity(browser, web);
        complete.findViewById(R.id.btnRateApp).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.calbezo.propakistaniquiz",
                shadowOf(quiz).getNextStartedActivity().getDataString());

        complete.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.assertWentHome(quiz);
    }

    @Test
    public void wrongAnswerShowsTheDialogLoadsTheNextQuestionAndContinueShowsTheAd() throws Exception {
        QuestionAnswer quiz = Robolectric.buildActivity(QuestionAnswer.class).setup().get();
        String first = question(quiz);
        option(quiz, quiz.correctAnswer.substring(0, 1) + "b").performClick();
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertTrue(wrong.isShowing());

        TestSupport.idleUntil(() -> !question(quiz).equals(first));
        assertTrue(wrong.isShowing());
        assertTrue(quiz.interstitialAd.isLoaded());
        wrong.findViewById(R.id.btnContinue).performClick();
        assertFalse(wrong.isShowing());
        assertFalse(quiz.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("closing the ad loads a new one", quiz.interstitialAd.isLoaded());

        option(quiz, quiz.correctAnswer.substring(0, 1) + "a").performClick();
        option(quiz, quiz.correctAnswer.substring(0, 1) + "a").performClick();
        String last = question(quiz);
        option(quiz, quiz.correctAnswer.substring(0, 1) + "c").performClick();
        assertNotEquals(wrong, ShadowDialog.getLatestDialog());
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the last question stays", last, question(quiz));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnQuitQuiz).performClick();
        TestSupport.assertWentHome(quiz);
    }

    @Test
    public void backGoesHomeWhichShowsItsAdOnlyWithShowAd() {
        QuestionAnswer quiz = Robolectric.buildActivity(QuestionAnswer.class).setup().get();
        quiz.onBackPressed();
        Intent intent = shadowOf(quiz).peekNextStartedActivity();
        TestSupport.assertWentHome(quiz);

        Home withAd = Robolectric.buildActivity(Home.class, intent).setup().get();
        Home plain = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("shown, so used up", withAd.interstitialAd.isLoaded());
        assertTrue("loaded and not shown", plain.interstitialAd.isLoaded());
    }

    @Test
    public void quitFinishesHomeAndEndsTheProcess() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.findViewById(R.id.btn_quit).performClick();
            throw new AssertionError("the process was not ended");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(home.isFinishing());
    }
}
