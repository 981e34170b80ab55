/*
 * Dialog cancel callback: whenever the attached dialog is cancelled, the quiz activity's goHome()
 * runs, so cancelling works like pressing back.
 */
package com.calbezo.propakistaniquiz;

import android.content.DialogInterface;

class QuizCancelListener implements DialogInterface.OnCancelListener {
    final QuestionAnswer quiz;

    QuizCancelListener(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    public void onCancel(DialogInterface dialog) {
        this.quiz.goHome();
    }
}
