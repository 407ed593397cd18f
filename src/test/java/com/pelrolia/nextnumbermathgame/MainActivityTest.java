/*
 * Drives MainActivity under Robolectric as a player would: it taps shown buttons by their text,
 * clicks menu items and sends back-key presses, then checks texts, pictures and flags. Time on the
 * main looper moves only through idle. Posted work, such as the game clock and the stub ad and
 * consent callbacks, runs only when idle reaches it, so every action ends with an idle of zero.
 */
package com.pelrolia.nextnumbermathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // A second lets the stub consent update, posted 100 ms later, and the loads it starts,
        // finish before each test.
        idle(Duration.ofSeconds(1));
    }

    @Test
    public void consentEndsInAdsAndPrivacyOptionsShowTheFormAgain() {
        assertEquals(1, banners());
        assertTrue(activity.menu.findItem(R.id.consent).isVisible());

        int adLoads = activity.adManager.attemptCount;
        // The stub form stores consent and posts its dismissal. idle runs the posted steps, which
        // must raise attemptCount by exactly one without adding a banner.
        shadowOf(activity).clickMenuItem(R.id.consent);
        idle(Duration.ZERO);
        assertEquals(adLoads + 1, activity.adManager.attemptCount);
        assertEquals(1, banners());
    }

    @Test
    public void playAnswerSkipAndReachTheEnd() {
        int interstitialLoads = activity.adManager.attemptCount;
        tap("Play");
        assertTrue(activity.game.gameShown);
        assertEquals(interstitialLoads + 1, activity.adManager.attemptCount);
        assertQuestion("Level 1, picture 1 of 20, 0 points", R.drawable.l1_1);
        assertEquals("", answer());

        // Enter on an empty answer does nothing, and 18, Delete, 7 gives the right 17. Then 99 is
        // wrong, 25 is right, one skip, and 0 is right: picture 5 with 3 points.
        tap("Enter");
        type("18");
        tap("Delete");
        type("7");
        tap("Enter");
        type("99");
        tap("Enter");
        assertEquals("Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("", answer());
        type("25");
        tap("Enter");
        tap("Next");
        type("0");
        tap("Enter");
        assertQuestion("Level 1, picture 5 of 20, 3 points", R.drawable.l1_5);

        type("123456789");
        assertEquals("12345678", answer());
        // Picture 5 plus 16 skips passes picture 20 and wraps to level 2, and the new question
        // clears the answer.
        for (int i = 0; i < 16; i++) tap("Next");
        assertQuestion("Level 2, picture 1 of 20, 3 points", R.drawable.l2_1);
        assertEquals("", answer());

        // 79 more skips reach the last of 100 pictures; one more ends the game.
        for (int i = 0; i < 79; i++) tap("Next");
        assertQuestion("Level 5, picture 20 of 20, 3 points", R.drawable.l5_20);
        tap("Next");
        assertFalse(activity.game.gameShown);
        assertTrue(activity.game.saveDialogShown);
    }

    @Test
    public void clockCountsOnlyWhileTheGameRuns() {
        tap("Play");
        // Three ticks fall in 3.5 s and the paused 5 s add none. Resume waits a fresh second, so
        // 2.5 s adds two and the earlier half second is lost.
        idle(Duration.ofMillis(3500));
        controller.pause();
        idle(Duration.ofSeconds(5));
        assertEquals("Level 1, picture 1 of 20, 0 points, 3 s", text(R.id.status));
        controller.resume();
        idle(Duration.ofMillis(2500));
        assertEquals("Level 1, picture 1 of 20, 0 points, 5 s", text(R.id.status));

        type("17");
        tap("Enter");
        // Restart zeroes points and seconds even after a correct answer.
        tap("Restart");
        assertEquals("Level 1, picture 1 of 20, 0 points, 0 s", text(R.id.status));
    }

    @Test
    public void endSaveAndListScoresBestFirst() {
        tap("Play");
        type("17");
        tap("Enter");
        assertNotNull(activity.adManager.interstitial);
        // Exit shows the interstitial, and its stub dismissal runs in tap's idle, after which the
        // ad manager holds none.
        tap("Exit");
        assertNull(activity.adManager.interstitial);
        assertEquals("1 points", text(R.id.save_points));

        back();
        assertTrue(activity.game.saveDialogShown);
        // A name of only spaces saves nothing and keeps the dialog open.
        activity.game.nameInput.setText("  ");
        tap("Save");
        assertTrue(activity.game.saveDialogShown);
        assertEquals("", text(R.id.scores_list));
        activity.game.nameInput.setText("Bo");
        tap("Save");
        assertFalse(activity.game.saveDialogShown);
        assertEquals("Bo: 1\n", text(R.id.scores_list));
        back();
        assertFalse(activity.game.scoresShown);

        tap("Play");
        type("17");
        tap("Enter");
        type("25");
        tap("Enter");
        // Back during play ends the game as Exit does, with the name box cleared.
        back();
        assertFalse(activity.game.gameShown);
        assertEquals("", activity.game.nameInput.getText().toString());
        // Surrounding spaces are trimmed, and the higher score is listed first.
        activity.game.nameInput.setText(" Ana ");
        tap("Save");
        assertEquals("Ana: 2\nBo: 1\n", text(R.id.scores_list));
        tap("Close");
        assertFalse(activity.game.scoresShown);

        tap("Scores");
        assertEquals("Ana: 2\nBo: 1\n", text(R.id.scores_list));
        tap("Play");
        tap("Exit");
        tap("Cancel");
        assertFalse(activity.game.saveDialogShown || activity.game.scoresShown);
        // With nothing shown, back finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuLinksOpenTheirAddresses() {
        // The store link is built from the package name; the other two come from string resources.
        assertEquals("market://details?id=com.pelrolia.nextnumbermathgame", open(R.id.ocenite_aplikaciju));
        assertEquals("market://search?q=pub:Pelrolia", open(R.id.jos_aplikacija));
        assertEquals(activity.getString(R.string.privacy_policy_url), open(R.id.politika_privatnosti));
    }

    private String open(int item) {
        shadowOf(activity).clickMenuItem(item);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private int banners() {
        ViewGroup root = activity.findViewById(R.id.r);
        int count = 0;
        // Only direct children of the root are counted, so a banner nested deeper is missed.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof AdView) count++;
        }
        return count;
    }

    /** The status line but its seconds, which run on as the player taps. */
    private void assertQuestion(String status, int picture) {
        // For example, "Level 1, picture 1 of 20, 0 points, 3 s" loses ", 3 s".
        assertEquals(status, text(R.id.status).replaceAll(", \\d+ s$", ""));
        ImageView view = activity.findViewById(R.id.picture);
        assertEquals(picture, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private void type(String digits) {
        for (char digit : digits.toCharArray()) tap(String.valueOf(digit));
    }

    /** Taps the one shown button with this text, as a player would. */
    private void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.r).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText finds any visible view whose text contains the label, ignoring case;
        // this keeps only Buttons whose text equals it exactly.
        found.removeIf(view -> !(view instanceof Button) || !((Button) view).getText().toString().equals(label));
        // Fails with the label as its message when no button or several buttons match.
        assertEquals(label, 1, found.size());
        found.get(0).performClick();
        idle(Duration.ZERO);
    }

    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(Duration.ZERO);
    }

    private String answer() {
        return text(R.id.answer);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void idle(Duration duration) {
        // Moves the paused looper's clock forward and runs all that becomes due, reposted ticks
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
