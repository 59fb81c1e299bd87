package com.free.bubblecrush;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as a fresh process would and plays it as the player does: frames are onDraw
 * calls on a bitmap canvas (the surface's part), taps are DOWN then UP on the shown view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	Game_play game;
	Canvas canvas;

	@Before
	public void freshProcess() {
		// Every source gets 1000 ms of media with no preparation delay, so the music player can
		// start under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Game state lives in static fields that outlive one test, so each test resets them to a
		// fresh launch's values.
		Game_play.curentlevel = 1;
		// Zero until the game sets them; launch reads them only after setup.
		Game_play.screenWidth = Game_play.screenHeight = 0;
		Game_play.target = Game_play.savescore = Game_play.finalscore = Game_play.finalscore1 = 0;
		Game_play.totalpoint1 = 0;
		Game_play.next = Game_play.quit = Game_play.pausedkey = Game_play.mainmenupage = false;
		Game_play.gamerestart = Game_play.startplaying = Game_play.showimage = false;
		Game_play.touchenable = Game_play.sprite = Game_play.acheived = Game_play.failed = false;
		Game_play.islevelplay = Game_play.gamesoundof = Game_play.musicoff = Game_play.gamesetting = false;
		Game_play.balst.clear();
		Game_play.sflst.clear();
		Game_play.whiteBubbleslist.clear();
		Game_play.whiteBubbleslist1.clear();
		MainActivity.curentlevelmain = 1;
		Start_page.menutouch = true;
		Bubbleanim.animation = Match.burstanim = Matchhint.burstanim = false;
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity",
				Context.MODE_PRIVATE);
	}

	static void save(int level, int score) {
		// commit writes at once, so the activity reads these values on launch.
		prefs().edit().putString("cLevel", "" + level).putString("totalscore", "" + score).commit();
	}

	void launch() {
		// setup runs create, start and resume and makes the activity visible.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The first Game_play found depth-first in the view tree; null if there is none.
		game = find(activity.getWindow().getDecorView());
		// Sized after setup, when the screen size is known; a zero width or height would make
		// createBitmap throw.
		canvas = new Canvas(Bitmap.createBitmap((int) Game_play.screenWidth,
				(int) Game_play.screenHeight, Bitmap.Config.ARGB_8888));
	}

	private static Game_play find(View view) {
		if (view instanceof Game_play)
			return (Game_play) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Game_play found = find(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			game.onDraw(canvas);
	}

	void key(int code) {
		// Only the key-down is sent, as the game reacts in onKeyDown.
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	/** A tap at a fraction of the screen, as the dialogs' hit rectangles are written. */
	void tapAt(float fx, float fy) {
		// For example 0.5 on a 1080-pixel-wide screen taps at x = 540.
		tap(fx * Game_play.screenWidth, fy * Game_play.screenHeight);
	}

	void tap(float x, float y) {
		// Down and up fall on the same point, so the game sees a tap and not a drag.
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	void tapCell(int row, int col) {
		// The centre of the cell, half a cell in from its top-left corner.
		tap(Game_play.leftgap + (col + 0.5f) * Image_store.matblockwith1,
				Game_play.topgap + (row + 0.5f) * Image_store.matblockheight1);
	}

	/** From the main menu through the level screen's Continue into play. */
	void startPlaying() {
		frames(1);
		tapAt(0.5f, 0.45f); // Play
		frames(1);
		tapAt(0.5f, 0.6f); // Continue
		frames(1);
	}

	/** A board with every cell empty (99), for a test to place its own bubbles on. */
	static void emptyBoard() {
		for (int[] row : Game_play.gamemat)
			java.util.Arrays.fill(row, 99);
	}

	/** The first cell, row by row, whose right or lower neighbour has its colour; null if none. */
	static int[] firstGroup() {
		int[][] m = Game_play.gamemat;
		// Checking only the right and lower neighbours finds every pair, as each pair is one
		// cell's right or lower neighbour.
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
				if (m[i][j] != 99 && ((j < 9 && m[i][j + 1] == m[i][j]) || (i < 9 && m[i + 1][j] == m[i][j])))
					return new int[] { i, j };
		return null;
	}

	/** Waits for touch to come back and the board to settle. */
	void settle() {
		// At most 200 frames, then 12 more frames for the board to finish moving.
		for (int i = 0; i < 200 && (!Game_play.touchenable || Game_play.sprite); i++)
			frames(1);
		frames(12);
	}

	/** Pops the first group it finds until none is left and the level ends. */
	void playToEnd() {
		// The guard stops the loop if the level never ends.
		for (int guard = 0; guard < 3000 && !Game_play.acheived && !Game_play.failed; guard++) {
			settle();
			int[] cell = firstGroup();
			// A frame is still drawn when no group is left, so the game can notice the end.
			if (cell != null)
				tapCell(cell[0], cell[1]);
			frames(1);
		}
	}

	/** Switches the music off and on again at a toggle, checking the flag and the player. */
	void musicToggleAt(float fx, float fy) {
		tapAt(fx, fy);
		assertTrue(Game_play.musicoff);
		assertFalse(MainActivity.mPlayer.isPlaying());
		tapAt(fx, fy);
		assertFalse(Game_play.musicoff);
		assertTrue(MainActivity.mPlayer.isPlaying());
	}

	/** A board with no group left, so the level ends as soon as it settles. */
	void endLevelNow() {
		settle();
		// A checkerboard of 1 and 2 leaves no two neighbours alike, so no group remains.
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
				Game_play.gamemat[i][j] = 1 + (i + j) % 2;
		for (int i = 0; i < 100 && !Game_play.acheived && !Game_play.failed; i++)
			frames(1);
	}

	/** Counts the interstitials shown from here on, in place of the activity's reload listener. */
	static int[] interstitialsShown() throws Exception {
		// The ad is a private static field, so it is read with reflection on a null instance.
		Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
		field.setAccessible(true);
		int[] shown = { 0 };
		((InterstitialAd) field.get(null)).setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				shown[0]++;
			}
		});
		return shown;
	}

	static ShadowSoundPool effects() throws Exception {
		Field sp = Gamesound.class.getDeclaredField("sp");
		sp.setAccessible(true);
		return shadowOf((SoundPool) sp.get(null));
	}

	/** Robolectric's SoundPool, which starts every sound as stream 1, keeping what stop is given. */
	@Implements(SoundPool.class)
	public static class StoppedStreams extends ShadowSoundPool {
		final List<Integer> stopped = new ArrayList<>();

		@Implementation
		protected void stop(int streamID) {
			// Records the stream instead of stopping anything.
			stopped.add(streamID);
		}
	}
}
