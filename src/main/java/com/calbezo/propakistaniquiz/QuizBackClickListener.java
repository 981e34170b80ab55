/*
 * Click handler for the quiz screen's back button; it just calls goHome() on the QuestionAnswer
 * activity.
 */
package com.calbezo.propakistaniquiz;

import android.view.View;

class QuizBackClickListener implements View.OnClickListener {
    final QuestionAnswer quiz;

    QuizBackClickListener(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    public void onClick(View view) {
        this.quiz.goHome();
    }
}
