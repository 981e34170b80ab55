/*
 * Runnable that FadeOverlay posts with a delay; when it runs, it fades that overlay out to alpha
 * 0.
 */
package app.player;

final class FadeRunnable implements Runnable {
    final FadeOverlay overlay;

    FadeRunnable(FadeOverlay fadeOverlay) {
        this.overlay = fadeOverlay;
    }

    @Override
    public final void run() {
        FadeOverlay.fadeTo(this.overlay, 0.0f);
    }
}
