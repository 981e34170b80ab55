/*
 * Switches the overlay view's visibility around a fade: VISIBLE when a fade to 1 starts, and GONE
 * when a fade to 0 ends. Any other target alpha leaves visibility alone.
 */
package app.player;

import android.animation.Animator;
import android.view.View;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
    final FadeOverlay overlay;
    final float targetAlpha;

    FadeAnimatorListener(FadeOverlay fadeOverlay, float f) {
        this.overlay = fadeOverlay;
        this.targetAlpha = f;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // An exact float comparison works because FadeOverlay only passes the literals 1.0F and
        // 0.0F.
        if (this.targetAlpha == 1.0F) {
            this.overlay.getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.targetAlpha == 0.0F) {
            this.overlay.getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}
