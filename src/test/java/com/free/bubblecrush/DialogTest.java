/*
 * Drives the dialogs that follow a won level, a failed level and the Back key. It taps at the
 * screen fractions where their buttons sit, then checks the game flags, the saved preferences and
 * the interstitial count that result.
 */
package com.free.bubblecrush;

import android.view.KeyEvent;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DialogTest extends GameTest {

	@Test
	public void homeAfterAWinSavesTheScoreAndUnlocksTheNextLevel() {
		launch();
		startPlaying();
		playToEnd();
		assertTrue(Game_play.acheived);
		int score = Game_play.finalscore;
		frames(1);
		// The win dialog's left button returns to the menu and saves level 2 with the score just
		// made.
		tapAt(0.34f, 0.725f);
		assertTrue(Game_play.mainmenupage);
		assertFalse(Game_play.startplaying);
		assertEquals("2", prefs().getString("cLevel", null));
		assertEquals("" + score, prefs().getString("totalscore", null));
		frames(1);
		// Play on the menu now opens the newly saved level.
		tapAt(0.5f, 0.45f);
		assertEquals(2, Game_play.curentlevel);
	}

	@Test
	public void nextLoadsTheNextLevelAndAsksForAnInterstitialFromAnEvenLevel() throws Exception {
		save(2, 4500);
		launch();
		int[] shown = interstitialsShown();
		startPlaying();
		endLevelNow();
		assertTrue(Game_play.acheived);
		// The right button moves on from level 2 to 3. The stub shows a loaded interstitial and
		// closes it at once, so one close is counted here.
		tapAt(0.67f, 0.725f);
		frames(1);
		assertEquals(3, Game_play.curentlevel);
		assertEquals(4500, Game_play.target);
		assertFalse(Game_play.acheived);
		assertTrue(Game_play.startplaying);
		assertEquals(1, shown[0]);
		// Reloading the same level gives the same first row, so a level's board is fixed, not
		// random.
		int[] firstRow = Game_play.gamemat[0].clone();
		Game_play.Levels();
		assertArrayEquals(firstRow, Game_play.gamemat[0]);

		endLevelNow();
		tapAt(0.67f, 0.725f);
		frames(1);
		assertEquals(4, Game_play.curentlevel);
		// Moving on from odd level 3 adds no interstitial.
		assertEquals(1, shown[0]);
	}

	@Test
	public void afterAFailRetryReloadsTheBoardAndHomeKeepsTheSavedProgress() {
		save(110, 0);
		launch();
		startPlaying();
		int[][] board = new int[10][];
		for (int i = 0; i < 10; i++)
			board[i] = Game_play.gamemat[i].clone();
		// A board with no group ends level 110 at score 0, below its target, so it fails.
		endLevelNow();
		assertTrue(Game_play.failed);
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(Game_play.pausedkey);

		// Retry restores the exact board the level started with.
		tapAt(0.655f, 0.695f);
		frames(1);
		assertFalse(Game_play.failed);
		assertTrue(Game_play.startplaying);
		assertArrayEquals(board, Game_play.gamemat);

		endLevelNow();
		// Home from the fail dialog leaves the saved level 110 and score 0 as they were.
		tapAt(0.345f, 0.69f);
		assertTrue(Game_play.mainmenupage);
		assertEquals("110", prefs().getString("cLevel", null));
		assertEquals("0", prefs().getString("totalscore", null));
	}

	@Test
	public void backPausesPlayAndThePanelResumesTogglesAndLeavesForTheMenu() {
		launch();
		startPlaying();
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(Game_play.pausedkey);
		frames(1);
		tapAt(0.49f, 0.74f);
		assertFalse(Game_play.pausedkey);

		key(KeyEvent.KEYCODE_BACK);
		// The pause panel has its own music toggle, and the button to its right toggles effects
		// sound.
		musicToggleAt(0.2666f, 0.65f);
		tapAt(0.71f, 0.65f);
		assertTrue(Game_play.gamesoundof);
		tapAt(0.71f, 0.65f);
		assertFalse(Game_play.gamesoundof);
		assertTrue(Game_play.pausedkey);

		tapAt(0.49f, 0.59f);
		assertTrue(Game_play.mainmenupage);
		assertTrue(Game_play.gamerestart);
		assertFalse(Game_play.startplaying);
		assertFalse(Game_play.pausedkey);
	}
}
