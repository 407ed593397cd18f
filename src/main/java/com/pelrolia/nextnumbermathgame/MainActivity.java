/*
 * Hosts the single screen and routes its input to helper objects. onCreate builds the consent, ad,
 * link and game managers in that order. The View-taking handlers forward to GameManager after a
 * null check. The back button and options menu choose among game screens, links and consent
 * options, and pause and resume are passed on to the managers.
 */
package com.pelrolia.nextnumbermathgame;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.support.ConsentManager;

public class MainActivity extends AppCompatActivity {

    /**
     * Passed to AdManager in onCreate. false keeps the bottom bar shown.
     */
    boolean hideBottomBar = false;
    public AdManager adManager;
    public GameManager game;
    public LinksManager links;

    /**
     * Null until onCreateOptionsMenu runs.
     */
    Menu menu;

    ConsentManager consent;

    /**
     * Assumes the consent item is the last entry in menu1. Before the menu exists this throws, the
     * exception is only printed, and the item stays hidden.
     */
    public void showConsentMenuItem() {
        try {
            menu.getItem(menu.size() - 1).setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bodovi_btn(View view) {
        if(game != null) {game.showScores();}
    }
    public void bodovi_exit_btn(View view) {
        if(game != null) {game.closeScores();}
    }
    public void broj_btn(View view) {

        if(game != null) {
            String n = "";
            // Maps buttons btn0 to btn9 to their digit string. Any other view leaves n empty, so
            // nothing is added.
            switch (view.getId()) {
                case R.id.btn0:
                    n = "0";
                    break;
                case R.id.btn1:
                    n = "1";
                    break;
                case R.id.btn2:
                    n = "2";
                    break;
                case R.id.btn3:
                    n = "3";
                    break;
                case R.id.btn4:
                    n = "4";
                    break;
                case R.id.btn5:
                    n = "5";
                    break;
                case R.id.btn6:
                    n = "6";
                    break;
                case R.id.btn7:
                    n = "7";
                    break;
                case R.id.btn8:
                    n = "8";
                    break;
                case R.id.btn9:
                    n = "9";
                    break;
            }
            if (!n.isEmpty()) {
                game.addDigit(n);
            }
        }
    }

    public void delete_btn(View view) {
        if(game != null) {game.deleteDigit();}
    }

    public void enter_btn(View view) {
        if(game != null) {game.submitAnswer();}
    }

    /**
     * Closes both the save dialog and the scores screen in one tap.
     */
    public void exit_bd_btn(View view) {
        if(game != null) {
            game.closeSaveDialog();
            game.closeScores();
        }
    }

    public void exit_btn(View view) {
        if(game != null) {game.exitGame();}
    }

    @Override
    public void onBackPressed() {
        // The checks run in a fixed order: the game screen first, then the save dialog, then the
        // scores screen. The activity closes only when none of them is shown.
        if (game != null && game.gameShown) {
            game.exitGame();
        } else if (game != null && game.saveDialogShown) {
            // back is ignored while this screen is shown
        } else if (game != null && game.scoresShown) {
            game.closeScores();
        } else {
            // The link manager gets onExit before the activity finishes. It is called only on this
            // path, not when back closes a game screen.
            if (links != null) {links.onExit();}

            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        consent = new ConsentManager(this);
        adManager = new AdManager(this, hideBottomBar);
        links = new LinksManager(this);
        game = new GameManager(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        menu = menu1;
        getMenuInflater().inflate(R.menu.menu1, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch runs one manager action. The method always returns the super result, whether
        // or not an item matched.
        if (item.getItemId() == R.id.ocenite_aplikaciju) {
            links.rateApp();
        } else if (item.getItemId() == R.id.jos_aplikacija) {
            links.showMoreApps();
        } else if (item.getItemId() == R.id.politika_privatnosti) {
            links.openPrivacyPolicy();
        } else if (item.getItemId() == R.id.consent) {
            consent.showPrivacyOptions();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // onResume resumes only game, so links gets a pause here but no matching resume.
        if (links != null) {links.pause();}
        if (game != null) {game.pause();}
    }

    @Override
    public void onResume() {
        super.onResume();

        if (game != null) {game.resume();}
    }

    public void play_btn(View view) {
        if(game != null) {game.startGame();}
    }

    public void restart_btn(View view) {
        if(game != null) {game.restartGame();}
    }

    public void sacuvaj_bd_btn(View view) {
        // A blank or whitespace-only name saves nothing and leaves the dialog open.
        if(game != null && !game.nameInput.getText().toString().trim().isEmpty()) {
            game.saveScore();
            game.closeSaveDialog();
        }
    }

    public void sledeci_btn(View view) {
        if(game != null) {game.nextQuestion();}
    }
}
