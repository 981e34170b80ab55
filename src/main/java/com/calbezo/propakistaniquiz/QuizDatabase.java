/*
 * SQLite store for quiz questions and for one stored update date. Questions are inserted one row
 * at a time, looked up by level as a list of ids, and then read one by one by id. The version
 * table holds the server's date string, which decides whether the question set is refreshed. Call
 * hasVersion() before getVersion(), because getVersion reads the first row without checking that
 * one exists.
 */
package com.calbezo.propakistaniquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class QuizDatabase extends SQLiteOpenHelper {

    /**
     * Every loadQuestionIds call clears and refills this same list, so a list returned earlier
     * changes when the method is called again.
     */
    List questionIds = new ArrayList();

    public QuizDatabase(Context context) {
        // Database file quizgame.db at schema version 3; on a device with an older version,
        // onUpgrade runs and discards all stored questions and the date.
        super(context, "quizgame.db", null,3);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // id is AUTOINCREMENT, so SQLite never reuses an id after clearQuestions; level lets
        // loadQuestionIds pick one stage's questions.
        sqLiteDatabase.execSQL("create table questions(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "question TEXT," +
                "answer TEXT," +
                "option_one TEXT," +
                "option_two TEXT," +
                "option_three TEXT," +
                "level INTEGER)");
        // Holds the date string from the server that tells whether the local question set is
        // current.
        sqLiteDatabase.execSQL("create table version(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "date TEXT)");
        Log.d("Bilal","DB CREATED");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Dropping both tables and then calling onCreate rebuilds an empty schema; nothing is
        // migrated, so the questions have to be downloaded again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS questions");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS version");
        Log.d("Bilal","DB UPGRADED");
        onCreate(sqLiteDatabase);

    }
    /**
     * Reads one question by primary key. The level column is not selected, so the returned
     * Question always has level 0.
     */
    public Question getQuestion(int id) {

        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB.query("questions",
                new String[]{"question", "answer", "option_one", "option_two", "option_three"},
                "id=?",
                new String[]{String.valueOf(id)},
                null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        // If no row has this id, the cursor is empty and getString throws, so the id must name an
        // existing row, for example one returned by loadQuestionIds.
        Question question = new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), 0);
        Log.d("Checking", String.valueOf(cursor.getCount()));
        Log.d("Checking",question.getQuestionText());
        Log.d("Checking",question.getQuestionText());
        Log.d("Checking",question.getCorrectAnswer());
        Log.d("Checking",question.getWrongAnswerOne());
        Log.d("Checking",question.getWrongAnswerTwo());
        Log.d("Checking",question.getWrongAnswerThree());
        cursor.close();
        return question;
    }

    /**
     * Maps the Question getters to columns: the correct answer goes to answer and the three wrong
     * answers to option_one, option_two and option_three.
     */
    public void insertQuestion(Question question){
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        contentValues.put("question",question.getQuestionText());
        contentValues.put("answer",question.getCorrectAnswer());
        contentValues.put("option_one",question.getWrongAnswerOne());
        contentValues.put("option_two",question.getWrongAnswerTwo());
        contentValues.put("option_three",question.getWrongAnswerThree());
        contentValues.put("level",question.getLevel());
        sqLiteDatabase.insert("questions",null,contentValues);
        // The connection is closed after each insert, so a loop of inserts reopens the database on
        // every pass.
        sqLiteDatabase.close();
        Log.d("TESTU","Table FILLED");
    }

    public void saveVersion(String version){
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        contentValues.put("date",version);
        sqLiteDatabase.insert("version",null,contentValues);
        sqLiteDatabase.close();
        Log.d("Bilal","Version Stored");
    }

    /**
     * Counts the rows in version; true means a date was saved earlier, which is the condition for
     * calling getVersion.
     */
    public boolean hasVersion(){
        boolean readVersion;
        String countQuery = "SELECT count(*) FROM version";
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(countQuery,null);
        cursor.moveToFirst();

        if(cursor.getInt(0)>0){
            readVersion=true;
            Log.d("Bilal","Version YES");
        }else{
            readVersion=false;
            Log.d("Bilal","Version NO");
        }
        cursor.close();
        return readVersion;
    }

    /**
     * Collects the ids of every question at the given level, in query order. Example: rows with
     * ids 4 and 9 at level 2 make loadQuestionIds(2) return [4, 9]; with no match the list comes
     * back empty.
     */
    public List<Integer> loadQuestionIds(int level){
        Log.d("Bilal","LOADING IDS"+level);
        questionIds.clear();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.query("questions",
                new String[]{"id"},
                "level=?",
                new String[]{String.valueOf(level)},
                null,null,null,null);
        if(cursor.moveToFirst()){
            do {
                // The id is read as text and parsed back into an int.
                questionIds.add(Integer.parseInt(cursor.getString(0)));
                Log.d("Bilal","DATA ADDED INTO LIST"+cursor.getString(0));
            }while (cursor.moveToNext());
        }
        cursor.close();

        return  questionIds;
    }

    /**
     * Deletes every question row but leaves the version table alone; the AUTOINCREMENT counter
     * keeps going, so a refilled table starts at higher ids.
     */
    public void clearQuestions(){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.delete("questions",null,null);
        Log.d("TESTU","Table Cleared");
    }


    public void updateVersion(String date){
        SQLiteDatabase sqLiteDatabase= this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("date",date);
        // With no where clause, every row of version gets the new date.
        sqLiteDatabase.update("version",contentValues,null,null);
        sqLiteDatabase.close();
        Log.d("Bilal","Version Updated");
    }

    public String getVersion(){
        String date;
        SQLiteDatabase sqLiteDatabase= this.getWritableDatabase();
        // The limit "1" reads only the first row; on an empty table the getString below throws,
        // which is why hasVersion comes first.
        Cursor cursor = sqLiteDatabase.query("version",new String[]{"date"},null,null,null,null,null,"1");

        if(cursor!=null)
            cursor.moveToFirst();

        date = cursor.getString(0);
        cursor.close();

        Log.d("Bilal",date);
        return date;
    }
}
