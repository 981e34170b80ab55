package com.calbezo.propakistaniquiz;

class QuizAdListener extends com.google.android.gms.ads.AdListener {
    final QuestionAnswer quiz;

    QuizAdListener(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    /**
     * Every callback except onAdLoaded() and onAdOpened() dismisses the wrong-answer dialog. This one
     * also loads a fresh ad request.
     */
    @Override
    public void onAdClosed() {
        this.quiz.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void onAdLeftApplication() {
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void onAdClicked() {
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
