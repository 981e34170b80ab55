/*
 * Click handler for the submit button; it only asks the quiz activity to show its interstitial ad
 * through showInterstitial().
 */
package com.calbezo.propakistaniquiz;

import android.view.View;

class QuizSubmitClickListener implements View.OnClickListener {
    final QuestionAnswer quiz;

    QuizSubmitClickListener(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    public void onClick(View view) {
        this.quiz.showInterstitial();
    }
}
