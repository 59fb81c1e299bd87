/*
 * Tests the main menu and the level screen: their music and sound toggles, New Game and Continue,
 * the Back key and the quit dialog, the volume keys, and how pausing and resuming the activity
 * affects the music.
 */
package com.free.bubblecrush;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MenuTest extends GameTest {

	@Test
	@Config(shadows = StoppedStreams.class)
	public void menuTogglesMusicAndSoundAndPlayOpensTheSavedLevel() throws Exception {
		save(5, 100);
		launch();
		// Forty frames let the menu's white bubble list grow past one entry.
		frames(40);
		assertTrue(Game_play.whiteBubbleslist.size() > 1);

		musicToggleAt(0.9166f, 0.79f);
		// The second click first stops the stream that the first click started.
		List<Integer> stopped = ((StoppedStreams) effects()).stopped;
		assertEquals(Integer.valueOf(1), stopped.get(stopped.size() - 1));

		// The tap just above the music toggle switches effects off, so the Play tap after it must
		// not play the push sound.
		tapAt(0.9166f, 0.70f);
		assertTrue(Game_play.gamesoundof);
		// Clearing the record leaves only the sounds played by the next tap.
		effects().clearPlayed();
		tapAt(0.5f, 0.45f);
		assertFalse(effects().wasResourcePlayed(R.raw.push));
		assertTrue(Game_play.islevelplay);
		assertFalse(Game_play.mainmenupage);
		assertEquals(5, Game_play.curentlevel);
	}

	@Test
	public void newGameStartsLevelOneFromNothingAndSavesIt() {
		save(5, 3000);
		launch();
		frames(1);
		tapAt(0.5f, 0.45f);
		// The level screen fills its own second white bubble list.
		frames(40);
		assertTrue(Game_play.whiteBubbleslist1.size() > 1);
		// New Game, above Continue at 0.6, restarts at level 1 with score 0 and target 1000, and
		// it overwrites the saved 5 and 3000.
		tapAt(0.5f, 0.42f);
		frames(1);
		assertTrue(Game_play.startplaying);
		assertEquals(1, Game_play.curentlevel);
		assertEquals(0, Game_play.savescore);
		assertEquals(1000, Game_play.target);
		assertEquals("1", prefs().getString("cLevel", null));
		assertEquals("0", prefs().getString("totalscore", null));
	}

	@Test
	public void continueStartsTheSavedLevelWithTheSavedScore() {
		save(5, 3000);
		launch();
		startPlaying();
		assertTrue(Game_play.startplaying);
		assertEquals(5, Game_play.curentlevel);
		assertEquals(3000, Game_play.savescore);
		assertEquals(8000, Game_play.target);
		frames(40);
		assertTrue(Game_play.whiteBubbleslist.size() > 1);
	}

	@Test
	public void backLeavesTheLevelScreenAndTheQuitDialogAsksForAnAdAndCanBeRefused() throws Exception {
		launch();
		int[] shown = interstitialsShown();
		frames(1);
		tapAt(0.5f, 0.45f);
		// The first Back only leaves the level screen for the menu. The second, pressed on the
		// menu, opens the quit dialog.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(Game_play.mainmenupage);
		assertFalse(Game_play.islevelplay);

		key(KeyEvent.KEYCODE_BACK);
		assertTrue(Game_play.quit);
		// The stub interstitial closes as soon as it shows, so the count is already 1 when Back
		// returns.
		assertEquals(1, shown[0]);
		frames(1);
		// The dialog's right button refuses and keeps the menu.
		tapAt(0.655f, 0.695f);
		assertFalse(Game_play.quit);
		assertTrue(Game_play.mainmenupage);
	}

	@Test
	public void yesOnTheQuitDialogSavesReleasesTheMusicAndFinishes() {
		launch();
		// Clearing the preferences first means the saved level read below can only come from the
		// quit path.
		prefs().edit().clear().commit();
		key(KeyEvent.KEYCODE_BACK);
		frames(1);
		// A System.exit reached by the tap throws instead of ending the test process. Every other
		// permission check passes, and the finally removes the manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}

			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			tapAt(0.345f, 0.69f);
		} finally {
			System.setSecurityManager(null);
		}
		assertFalse(Game_play.quit);
		assertNull(MainActivity.mPlayer);
		assertTrue(activity.isFinishing());
		assertEquals("1", prefs().getString("cLevel", null));
	}

	@Test
	public void volumeKeysRaiseAndLowerTheMusicStream() {
		launch();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseStopsTheMusicAndResumeRestartsItUnlessSwitchedOff() {
		launch();
		controller.pause();
		assertFalse(MainActivity.mPlayer.isPlaying());
		controller.resume();
		assertTrue(MainActivity.mPlayer.isPlaying());

		frames(1);
		// With music switched off on the menu, resuming the activity leaves the player stopped.
		tapAt(0.9166f, 0.79f);
		controller.pause().resume();
		assertFalse(MainActivity.mPlayer.isPlaying());
	}
}
