package com.calbezo.propakistaniquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Home's question sync against the running server stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private static final File QUESTIONS = new File("stubs/server/questions.tsv");

    /** Starts Home and waits until its sync has finished. */
    private static Home startHome() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TestSupport.awaitDialogsClosed();
        return home;
    }

    /** Each level's question texts as the server's data has them, in order. */
    private static List<List<String>> served() throws Exception {
        List<List<String>> levels = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (String line : Files.readAllLines(QUESTIONS.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                String[] fields = line.split("\t");
                levels.get(Integer.parseInt(fields[0]) - 1).add(fields[1]);
            }
        }
        return levels;
    }

    /** Each level's stored question texts, in the order they were stored. */
    private static List<List<String>> stored(QuizDatabase database) {
        List<List<String>> levels = new ArrayList<>();
        for (int level = 1; level <= 3; level++) {
            List<String> texts = new ArrayList<>();
            for (int id : new ArrayList<>(database.loadQuestionIds(level))) {
                texts.add(database.getQuestion(id).getQuestionText());
            }
            levels.add(texts);
        }
        return levels;
    }

    @Test
    public void firstSyncStoresEveryServedQuestionByLevel() throws Exception {
        assertEquals(served(), stored(startHome().databaseHelper));
    }

    @Test
    public void sameDateDownloadsNothingAndAnotherDateReplacesTheQuestions() throws Exception {
        startHome().databaseHelper.insertQuestion(new Question("Kept?", "Yes", "No", "Maybe", "Never", 1));
        assertTrue(stored(startHome().databaseHelper).get(0).contains("Kept?"));

        assertTrue(QUESTIONS.setLastModified(QUESTIONS.lastModified() + 1000));
        assertEquals(served(), stored(startHome().databaseHelper));
    }

    @Test
    public void unreachableServerClosesTheDialogAndWarns() throws Exception {
        Home home = TestSupport.withServerUnreachable(SyncTest::startHome);
        assertEquals("Connection Error Game Will Run Offline", ShadowToast.getTextOfLatestToast());
        assertTrue(home.databaseHelper.loadQuestionIds(1).isEmpty());
    }

    @Test
    public void noNetworkSendsNoRequest() throws Exception {
        TestSupport.goOffline();
        startHome();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
