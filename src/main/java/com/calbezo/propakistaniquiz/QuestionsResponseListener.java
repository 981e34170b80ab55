/*
 * Volley success callback for the questions download. It cancels the progress dialog, reads the
 * "Questions" array from the JSON reply and inserts each entry, one at a time, through Home's
 * databaseHelper. Each entry must carry the keys question, answer, opt1, opt2, opt3 and level.
 */
package com.calbezo.propakistaniquiz;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QuestionsResponseListener implements Response.Listener<JSONObject> {
    final Home home;
    final ProgressDialog dialog;

    QuestionsResponseListener(Home home, ProgressDialog progressDialog) {
        this.home = home;
        this.dialog = progressDialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.dialog.cancel();
        Log.d("Bilal", "Response Chalega");
        try {
            // A missing key or a wrong type throws JSONException, which ends the loop; rows
            // inserted before the bad entry stay, so the table is left holding a partial set.
            JSONArray array = response.getJSONArray("Questions");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String question = object.getString("question");
                String answer = object.getString("answer");
                String optionOne = object.getString("opt1");
                String optionTwo = object.getString("opt2");
                String optionThree = object.getString("opt3");
                // getInt also accepts a numeric string such as "2"; a value that is not a number
                // throws.
                int level = object.getInt("level");
                Log.d("Checku", question + answer + optionOne + optionTwo + optionThree + level);
                this.home.databaseHelper.insertQuestion(new Question(question, answer, optionOne, optionTwo, optionThree, level));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
