package com.calbezo.propakistaniquiz;

class QuizAdListener extends com.google.android.gms.ads.b_2 {
    final QuestionAnswer quiz;

    QuizAdListener(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    /**
     * Every callback except d() and e() dismisses the wrong-answer dialog. This one also passes a
     * freshly built object to interstitialAd.a().
     */
    @Override
    public void a() {
        this.quiz.interstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void a(int i) {
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void c() {
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void E() {
        this.quiz.dismissWrongDialog();
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
