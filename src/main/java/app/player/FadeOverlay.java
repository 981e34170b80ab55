/*
 * Player listener that fades a control overlay in and out as playback state changes. onStateChange
 * sets isPlaying and isReady. animateAlpha only acts while the overlay is ready and not locked.
 * While playing, a single shared FadeRunnable is posted on the view's Handler to fade the overlay
 * out after hideDelayMs, and it is removed again by pauses and by manual fades.
 * FadeAnimatorListener updates the view's visibility at the edges of each fade.
 */
package app.player;

import android.os.Handler;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public final class FadeOverlay implements YouTubePlayerListener {
    public static final Companion Companion = new Companion();
    private boolean isPlaying;
    private boolean isReady;
    private boolean isLocked;
    private final View view;
    /**
     * Records the target of the last accepted fade rather than the actual alpha; it starts true.
     */
    private boolean visible;
    /**
     * One instance is reused so that removeCallbacks can find and cancel a pending hide.
     */
    private Runnable hideRunnable;
    private long fadeDurationMs;
    private long hideDelayMs;

    public static final class Companion {
        private Companion() {
        }
    }

    // Gives FadeRunnable access to the private fade animation.
    public static final void fadeTo(FadeOverlay overlay, float f) {
        overlay.animateAlpha(f);
    }

    public FadeOverlay(View view) {
        this.view = view;
        this.visible = true;
        this.hideRunnable = new FadeRunnable(this);
        // Both values are in milliseconds: a 300 ms fade, and 3000 ms before an automatic hide.
        this.fadeDurationMs = 300;
        this.hideDelayMs = 3000;
    }

    public final View getView() {
        return this.view;
    }

    public final void toggle() {
        // Fades out if the last target was visible and in otherwise; animateAlpha ignores the call
        // until the player is ready.
        animateAlpha(this.visible ? 0.0F : 1.0F);
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float f) {
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality) {
    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlaybackRate playbackRate) {
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        // isPlaying is updated first; on ENDED it becomes false, so the fade-in below schedules no
        // auto-hide.
        updatePlayerState(playerState);
        switch (playerState) {
            case PLAYING:
            case PAUSED:
            case VIDEO_CUED:
                // From now on toggle and the other fades take effect.
                this.isReady = true;
                Handler handler;
                Runnable runnable;
                // If the view is not attached, getHandler returns null and no hide is scheduled.
                if (playerState == PlayerState.PLAYING) {
                    handler = this.view.getHandler();
                    if (handler != null) {
                        runnable = this.hideRunnable;
                        handler.postDelayed(runnable, this.hideDelayMs);
                        return;
                    }
                    return;
                }
                // PAUSED and VIDEO_CUED cancel any pending hide, so the overlay stays as it is.
                handler = this.view.getHandler();
                if (handler != null) {
                    runnable = this.hideRunnable;
                    handler.removeCallbacks(runnable);
                    return;
                }
                return;
            case UNSTARTED:
            case BUFFERING:
                // The fade-in runs before isReady is cleared, because animateAlpha does nothing
                // when isReady is false; after that, toggles are ignored until a ready state
                // arrives.
                animateAlpha(1.0F);
                this.isReady = false;
                return;
            case UNKNOWN:
            case ENDED:
                // Shows the overlay but leaves isReady unchanged, so toggling still works.
                animateAlpha(1.0F);
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float f) {
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float f) {
    }

    /**
     * States other than PLAYING, PAUSED and ENDED keep the previous isPlaying value.
     */
    private final void updatePlayerState(PlayerState playerState) {
        switch (playerState) {
            case PLAYING:
                this.isPlaying = true;
                return;
            case ENDED:
            case PAUSED:
                this.isPlaying = false;
                return;
            default:
                return;
        }
    }

    private final void animateAlpha(float f) {
        if (this.isReady && !this.isLocked) {
            // Any non-zero target counts as visible.
            this.visible = f != 0.0F;
            Handler handler;
            // While playing, a fully shown overlay hides itself again after the delay.
            if (f == 1.0F && this.isPlaying) {
                handler = this.view.getHandler();
                if (handler != null) {
                    handler.postDelayed(this.hideRunnable, this.hideDelayMs);
                }
            } else {
                // A fade-out, or a fade-in while not playing, cancels the pending hide so it
                // cannot fire in the middle of this fade.
                handler = this.view.getHandler();
                if (handler != null) {
                    handler.removeCallbacks(this.hideRunnable);
                }
            }
            // Each call installs a fresh listener that carries this target, so the visibility
            // changes follow the latest fade.
            this.view.animate().alpha(f).setDuration(this.fadeDurationMs).setListener(new FadeAnimatorListener(this, f)).start();
        }
    }
}
