package com.calbezo.propakistaniquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Home's songs button against the running server stand-in (stubs/server), and the song list. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    private static final Path SONGS = Path.of("stubs/server/songs.txt");

    /** Starts Home, waits for its sync, taps Songs and waits for the answer. */
    private static Home tapSongs() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TestSupport.awaitDialogsClosed();
        home.findViewById(R.id.btn_songs).performClick();
        TestSupport.awaitDialogsClosed();
        return home;
    }

    @Test
    public void songsOpenOnePlayerRowPerSongAndBackGoesHome() throws Exception {
        List<String> served = new ArrayList<>(Files.readAllLines(SONGS, StandardCharsets.UTF_8));
        served.removeIf(String::isBlank);
        Intent intent = shadowOf(tapSongs()).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(served, intent.getStringArrayListExtra("songs"));

        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
        LifecycleRegistry lifecycle = (LifecycleRegistry) videos.getLifecycle();
        int withoutRows = ((LifecycleRegistry) Robolectric.buildActivity(VideosActivity.class).setup().get().getLifecycle()).getObserverCount();
        RecyclerView list = videos.findViewById(R.id.rvVideos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100_000);
        assertEquals(served.size(), list.getChildCount());
        for (int i = 0; i < served.size(); i++) {
            assertTrue(list.getChildAt(i) instanceof YouTubePlayerView);
            assertEquals(served.get(i), ((VideoAdapter.VideoViewHolder) list.getChildViewHolder(list.getChildAt(i))).videoId);
        }
        assertEquals("each player row follows the activity's lifecycle", withoutRows + served.size(), lifecycle.getObserverCount());

        videos.onBackPressed();
        TestSupport.assertWentHome(videos);
    }

    @Test
    public void anEmptySongListKeepsHomeAndSaysSo() throws Exception {
        byte[] songs = Files.readAllBytes(SONGS);
        Files.write(SONGS, new byte[0]);
        try {
            Home home = tapSongs();
            assertEquals("Songs not available right now...", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
            assertFalse(home.isFinishing());
        } finally {
            Files.write(SONGS, songs);
        }
    }

    @Test
    public void unreachableServerSaysTheSongsFailed() throws Exception {
        Home home = TestSupport.withServerUnreachable(SongsTest::tapSongs);
        assertEquals("Failed to  load songs.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
