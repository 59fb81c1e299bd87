/*
 * Plays level boards through taps and checks popping groups, particles and scoring, bubbles
 * falling and columns closing, and how a level ends as won or failed.
 */
package com.free.bubblecrush;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlayTest extends GameTest {

	@Test
	public void popsAGroupWithParticlesAndAFlyingScoreButNotALoneBubble() {
		launch();
		startPlaying();
		assertEquals(1, Game_play.curentlevel);
		int lone = Game_play.gamemat[0][0];

		// A single bubble does not pop and starts no particles.
		tapCell(0, 0);
		assertEquals(lone, Game_play.gamemat[0][0]);
		assertTrue(Game_play.balst.isEmpty());

		// Level 1's top row holds a lone pair of 3s at columns 7 and 8.
		tapCell(0, 7);
		assertEquals(99, Game_play.gamemat[0][7]);
		assertEquals(99, Game_play.gamemat[0][8]);
		// The pair gives 40 particles and locks touch until they are gone.
		assertEquals(40, Game_play.balst.size());
		assertFalse(Game_play.touchenable);
		// Particles die after 15 frames, so 30 frames outlast them. The pair scores 20.
		frames(30);
		assertTrue(Game_play.balst.isEmpty());
		assertTrue(Game_play.touchenable);
		assertEquals(20, Game_play.finalscore);
	}

	@Test
	public void bubblesDropIntoEmptyCellsAndAnEmptyBottomCellClosesFromTheRight() {
		launch();
		startPlaying();
		emptyBoard();
		int[][] m = Game_play.gamemat;
		m[9][0] = m[8][0] = 1;
		m[7][0] = m[6][0] = 2;
		m[9][1] = 3;
		m[8][1] = 4;
		m[9][2] = m[8][2] = 5;

		// Popping the 1s at the bottom of column 0 drops the two 2s into rows 9 and 8.
		tapCell(9, 0);
		settle();
		assertEquals(2, m[9][0]);
		assertEquals(2, m[8][0]);
		assertEquals(99, m[7][0]);

		// Popping those 2s empties column 0, so columns 1 and 2 each move one column left.
		tapCell(9, 0);
		settle();
		assertEquals(3, m[9][0]);
		assertEquals(4, m[8][0]);
		assertEquals(5, m[9][1]);
		assertEquals(5, m[8][1]);
		assertEquals(99, m[9][2]);
	}

	@Test
	public void aLevelEndsWithABurstAndIsWonAtTheTarget() {
		launch();
		startPlaying();
		playToEnd();
		assertTrue(Game_play.acheived);
		// A won level also clears every remaining cell.
		assertTrue(Game_play.savescore + Game_play.finalscore >= Game_play.target);
		for (int[] row : Game_play.gamemat)
			for (int cell : row)
				assertEquals(99, cell);
	}

	@Test
	public void aLevelEndsWhenTheLastBubblesArePopped() {
		launch();
		startPlaying();
		emptyBoard();
		Game_play.gamemat[9][0] = Game_play.gamemat[9][1] = 1;
		// The pair's 20 points fall short of level 1's target of 1000, so emptying the board fails
		// the level.
		tapCell(9, 0);
		for (int i = 0; i < 200 && !Game_play.failed; i++)
			frames(1);
		assertTrue(Game_play.failed);
	}

	@Test
	public void aLevelEndsFailedBelowTheTarget() {
		save(110, 0);
		launch();
		startPlaying();
		assertEquals(110, Game_play.curentlevel);
		playToEnd();
		assertTrue(Game_play.failed);
		assertFalse(Game_play.acheived);
	}

	@Test
	public void closingRunsTheWholeLifecycleAndSavesProgress() {
		save(3, 4000);
		launch();
		startPlaying();
		// The preferences are cleared after play starts, so level 3 and score 4000 must be saved
		// again by pause, stop and destroy.
		prefs().edit().clear().commit();
		controller.pause().stop().destroy();
		assertEquals("3", prefs().getString("cLevel", null));
		assertEquals("4000", prefs().getString("totalscore", null));
		assertTrue(Game_play.mainmenupage);
	}
}
