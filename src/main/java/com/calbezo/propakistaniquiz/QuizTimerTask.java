/*
 * Timer task that runs on the Timer's background thread and, each time it fires, posts a
 * TimerTickRunnable to the quiz's UI thread.
 */
package com.calbezo.propakistaniquiz;

import java.util.TimerTask;

class QuizTimerTask extends TimerTask {
    final QuestionAnswer quiz;

    QuizTimerTask(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    public void run() {
        this.quiz.runOnUiThread(new TimerTickRunnable(this));
    }
}
