/*
 * Runs the quiz: levels holds one int[][] per level, and each question is a pair of picture
 * resource id and expected answer. Typed digits build answer and submitAnswer compares it as text.
 * nextQuestion moves through questions, then levels, until the table runs out, when exitGame stops
 * play and opens the scores and the save dialog. The tick runnable reposts itself on a main-looper
 * handler and counts seconds between resume and pause. Scores live in a private SQLite table,
 * which showScores lists highest first.
 */
package com.pelrolia.nextnumbermathgame;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.support.LevelTable;

/**
 * The game screen, its clock, the save dialog and the scores screen. The flags tell
 * MainActivity.onBackPressed which of them shows.
 */
public class GameManager {
    MainActivity activity;

    public boolean gameShown = false;
    public boolean saveDialogShown = false;
    public boolean scoresShown = false;
    public EditText nameInput;

    View gameScreen, saveDialog, scoresScreen;
    ImageView picture;
    TextView status, answerView, savePoints, scoresList;

    int[][][] levels;
    /**
     * level and question are zero-based indexes into levels, and showStatus shows each plus one.
     * points counts only correct answers, never skips.
     */
    int level, question, points, seconds;
    String answer = "";

    SQLiteDatabase db;
    Handler handler = new Handler(Looper.getMainLooper());

    // Counts the seconds while it is posted.
    Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showStatus();
            // Reposting keeps one pending tick alive, so a single post runs the clock until pause
            // removes it.
            handler.postDelayed(this, 1000);
        }
    };

    public GameManager(MainActivity activity) {
        this.activity = activity;

        LevelTable table = new LevelTable();
        levels = new int[][][]{table.level1, table.level2, table.level3, table.level4, table.level5};

        gameScreen = activity.findViewById(R.id.game_screen);
        saveDialog = activity.findViewById(R.id.save_dialog);
        scoresScreen = activity.findViewById(R.id.scores_screen);
        picture = activity.findViewById(R.id.picture);
        status = activity.findViewById(R.id.status);
        answerView = activity.findViewById(R.id.answer);
        savePoints = activity.findViewById(R.id.save_points);
        scoresList = activity.findViewById(R.id.scores_list);
        nameInput = activity.findViewById(R.id.name_input);

        // The table is created only on the first run; this one connection serves every insert and
        // query.
        db = activity.openOrCreateDatabase("scores.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS scores (name TEXT, points INTEGER)");
    }

    public void startGame() {
        gameScreen.setVisibility(View.VISIBLE);
        gameShown = true;
        // gameShown must already be true here, because resume starts the clock only when it is.
        restartGame();
        activity.adManager.loadInterstitial();
    }

    public void restartGame() {
        level = 0;
        question = 0;
        points = 0;
        seconds = 0;
        showQuestion();
        resume();
    }

    public void addDigit(String n) {
        // The longest answer in LevelTable has 8 digits.
        if (answer.length() < 8) {
            answer += n;
            answerView.setText(answer);
        }
    }

    public void deleteDigit() {
        if (!answer.isEmpty()) {
            answer = answer.substring(0, answer.length() - 1);
            answerView.setText(answer);
        }
    }

    public void submitAnswer() {
        if (answer.isEmpty()) {
            return;
        }
        // The answer is compared as text, so "07" does not match 7. A wrong answer neither
        // advances nor costs points.
        if (answer.equals(String.valueOf(levels[level][question][1]))) {
            points++;
            nextQuestion();
        } else {
            answer = "";
            answerView.setText(answer);
            Toast.makeText(activity, R.string.wrong, Toast.LENGTH_SHORT).show();
        }
    }

    public void nextQuestion() {
        question++;
        // For example, in a 20-question level, question 19 becomes 20, wraps to 0 and level rises
        // by one.
        if (question == levels[level].length) {
            question = 0;
            level++;
        }
        // After the last level, level equals levels.length, so showQuestion must not run or it
        // would index past the table.
        if (level == levels.length) {
            exitGame();
        } else {
            showQuestion();
        }
    }

    public void exitGame() {
        pause();
        gameScreen.setVisibility(View.GONE);
        gameShown = false;
        activity.adManager.showInterstitial();

        showScores();
        savePoints.setText(activity.getString(R.string.points, points));
        // Clears a name left from an earlier save.
        nameInput.setText("");
        saveDialog.setVisibility(View.VISIBLE);
        saveDialogShown = true;
    }

    public void saveScore() {
        // The arguments are bound and the name is trimmed, so " Ana " is stored as "Ana". No check
        // for an empty name is made here.
        db.execSQL("INSERT INTO scores (name, points) VALUES (?, ?)",
                new Object[]{nameInput.getText().toString().trim(), points});
        showScores();
    }

    public void closeSaveDialog() {
        saveDialog.setVisibility(View.GONE);
        saveDialogShown = false;
    }

    public void showScores() {
        StringBuilder lines = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT name, points FROM scores ORDER BY points DESC", null)) {
            while (c.moveToNext()) {
                lines.append(activity.getString(R.string.score_line, c.getString(0), c.getInt(1))).append('\n');
            }
        }
        scoresList.setText(lines);
        scoresScreen.setVisibility(View.VISIBLE);
        scoresShown = true;
    }

    public void closeScores() {
        scoresScreen.setVisibility(View.GONE);
        scoresShown = false;
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    public void resume() {
        // Runs only during play, so an activity resume on another screen starts no clock. The
        // pause call keeps a second tick from being posted.
        if (gameShown) {
            pause();
            // The first tick comes a full second later, so part-seconds before a pause are lost:
            // 3.5 s, a pause, then 2.5 s counts 5.
            handler.postDelayed(tick, 1000);
        }
    }

    private void showQuestion() {
        answer = "";
        answerView.setText(answer);
        picture.setImageResource(levels[level][question][0]);
        showStatus();
    }

    private void showStatus() {
        status.setText(activity.getString(R.string.status, level + 1, question + 1, points, seconds));
    }
}
