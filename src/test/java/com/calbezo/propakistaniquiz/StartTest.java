package com.calbezo.propakistaniquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeAfterTheDelayAndHomeShowsItsButtons() {
        TestSupport.goOffline();
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(splashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        assertEquals("Start", ((Button) home.findViewById(R.id.btn_start)).getText().toString());
        assertEquals("Songs", ((Button) home.findViewById(R.id.btn_songs)).getText().toString());
        assertEquals("Quit", ((Button) home.findViewById(R.id.btn_quit)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlHomeButtons).getVisibility());
    }
}
