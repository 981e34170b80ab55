package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.menu.MenuItem;
import app.menu.adapter.MenuAdapter;
import app.player.FadeOverlay;
import app.player.TimeFormatter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void menuAdapterBindsEachItemsTextIconAndListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        List<MenuItem> items = List.of(new MenuItem("Share", android.R.drawable.ic_menu_share, view -> clicks.add("Share")),
                new MenuItem("Plain", null, view -> clicks.add("Plain")));
        MenuAdapter adapter = new MenuAdapter(activity, items);
        assertEquals(2, adapter.getItemCount());
        MenuAdapter.MenuViewHolder[] rows = new MenuAdapter.MenuViewHolder[2];
        for (int i = 0; i < 2; i++) {
            rows[i] = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(rows[i], i);
            assertEquals(items.get(i).getText(), rows[i].getTextView().getText().toString());
            rows[i].getRoot().performClick();
        }
        assertEquals(List.of("Share", "Plain"), clicks);
        assertNotNull("the icon, left of the text", rows[0].getTextView().getCompoundDrawables()[0]);
        assertNull(rows[1].getTextView().getCompoundDrawables()[0]);
    }

    /** An overlay on a shown screen, so that its view has a handler for the auto-hide. */
    private static FadeOverlay overlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        return new FadeOverlay(view);
    }

    private static void advance(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fadeOverlayFadesOnlyOnceReadyAndAFadeOutEndsGone() {
        FadeOverlay overlay = overlay();
        overlay.toggle();
        advance(500);
        assertEquals(View.VISIBLE, overlay.getView().getVisibility());
        assertEquals(1.0f, overlay.getView().getAlpha(), 0.0f);

        overlay.onStateChange(null, PlayerState.VIDEO_CUED);
        overlay.toggle();
        advance(500);
        assertEquals(View.GONE, overlay.getView().getVisibility());
        overlay.toggle();
        advance(500);
        assertEquals(View.VISIBLE, overlay.getView().getVisibility());
        assertEquals(1.0f, overlay.getView().getAlpha(), 0.0f);
    }

    @Test
    public void fadeOverlayHidesItselfWhilePlayingButNotWhenPaused() {
        FadeOverlay playing = overlay();
        playing.onStateChange(null, PlayerState.PLAYING);
        advance(2900);
        assertEquals(View.VISIBLE, playing.getView().getVisibility());
        advance(500);
        assertEquals(View.GONE, playing.getView().getVisibility());

        FadeOverlay paused = overlay();
        paused.onStateChange(null, PlayerState.PLAYING);
        paused.onStateChange(null, PlayerState.PAUSED);
        advance(4000);
        assertEquals(View.VISIBLE, paused.getView().getVisibility());
    }

    @Test
    public void formatTimeGivesMinutesAndTwoDigitSeconds() {
        assertEquals("0:07", TimeFormatter.formatTime(7.9f));
        assertEquals("2:05", TimeFormatter.formatTime(125f));
    }
}
