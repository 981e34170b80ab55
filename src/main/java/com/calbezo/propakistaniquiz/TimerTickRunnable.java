/*
 * UI-thread step for each timer tick: it raises currentIndex, nextStep and correctCount on the
 * quiz by one each, then calls loadQuestion().
 */
package com.calbezo.propakistaniquiz;

class TimerTickRunnable implements Runnable {
    final QuizTimerTask task;

    TimerTickRunnable(QuizTimerTask timerTask) {
        this.task = timerTask;
    }

    public void run() {
        QuestionAnswer questionAnswer = this.task.quiz;
        questionAnswer.currentIndex++;
        questionAnswer.nextStep++;
        questionAnswer.correctCount ++;

        this.task.quiz.loadQuestion();
    }
}
