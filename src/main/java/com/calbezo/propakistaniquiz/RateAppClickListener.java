/*
 * Click handler that opens this app's page in the store. It first tries a market: URI, which needs
 * a store app to handle it. If no activity can, ActivityNotFoundException triggers the fallback to
 * the web URL.
 */
package com.calbezo.propakistaniquiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final QuestionAnswer quiz;

    RateAppClickListener(QuestionAnswer questionAnswer) {
        this.quiz = questionAnswer;
    }

    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + this.quiz.context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack; NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.quiz.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.quiz.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.quiz.context.getPackageName())));
        }
    }
}
