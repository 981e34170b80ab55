package com.calbezo.propakistaniquiz;

/**
 * One quiz question: its text, the correct answer, three wrong answers and its level (1 to 3).
 */
public class Question {
    private String questionText;
    private String correctAnswer;
    private String wrongAnswerOne;
    private String wrongAnswerTwo;
    private String wrongAnswerThree;
    private int level;

    public Question(String questionText, String correctAnswer, String wrongAnswerOne, String wrongAnswerTwo, String wrongAnswerThree, int level) {
        this.questionText = questionText;
        this.correctAnswer = correctAnswer;
        this.wrongAnswerOne = wrongAnswerOne;
        this.wrongAnswerTwo = wrongAnswerTwo;
        this.wrongAnswerThree = wrongAnswerThree;
        this.level = level;
    }

    public String getQuestionText() {
        return this.questionText;
    }

    public String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public String getWrongAnswerOne() {
        return this.wrongAnswerOne;
    }

    public String getWrongAnswerTwo() {
        return this.wrongAnswerTwo;
    }

    public String getWrongAnswerThree() {
        return this.wrongAnswerThree;
    }

    public int getLevel() {
        return this.level;
    }
}
