/*
 * Starts from saved level 7 and score 12345. After three frames it checks that the menu shows, the
 * music plays, the saved progress is loaded and the bubble bitmaps match a board cell's size.
 */
package com.free.bubblecrush;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends GameTest {

	@Test
	public void startsOnTheMenuWithMusicBoardImagesAndSavedProgress() {
		save(7, 12345);
		launch();
		frames(3);

		assertTrue(Game_play.mainmenupage);
		assertEquals((int) Image_store.matblockwith1, Image_store.bubble1.getWidth());
		assertEquals((int) Image_store.matblockheight1, Image_store.bubble5.getHeight());
		assertTrue(MainActivity.mPlayer.isPlaying());
		assertEquals(7, MainActivity.curentlevelmain);
		assertEquals(12345, Game_play.savescore);
	}
}
