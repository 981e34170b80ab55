/*
 * Click handler that starts the QuestionAnswer quiz with a right-slide animation and finishes
 * Home, which removes it from the back stack.
 */
package com.calbezo.propakistaniquiz;

import android.content.Intent;
import android.view.View;

class StartQuizListener implements View.OnClickListener {
    final Home home;

    StartQuizListener(Home home) {
        this.home = home;
    }

    public void onClick(View view) {
        this.home.startActivity(new Intent(this.home, QuestionAnswer.class));
        // This call must come right after startActivity for the transition to take effect.
        this.home.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        this.home.finish();
    }
}
