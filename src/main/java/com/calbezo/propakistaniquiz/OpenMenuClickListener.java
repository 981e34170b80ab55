/*
 * Click handler that passes straight to Home.loadSongs(), which starts the song-list load from the
 * menu button.
 */
package com.calbezo.propakistaniquiz;

import android.view.View;

class OpenMenuClickListener implements View.OnClickListener {
    final Home home;

    OpenMenuClickListener(Home home) {
        this.home = home;
    }

    public void onClick(View view) {
        this.home.loadSongs();
    }
}
