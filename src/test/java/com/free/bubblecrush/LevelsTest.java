/*
 * Loads every level's board and target directly through Levels, without launching the activity.
 */
package com.free.bubblecrush;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LevelsTest extends GameTest {

	@Test
	public void eachLevelLoadsItsBoardAndARisingTargetAndLevel111WrapsToLevelOne() {
		int[][] previous = new int[10][10];
		int previousTarget = 0;
		for (int level = 1; level <= 110; level++) {
			Game_play.curentlevel = level;
			Game_play.Levels();
			assertTrue("level " + level, Game_play.target > previousTarget);
			// Each board must differ from the previous level's. Level 1 is compared with all
			// zeros, which no cell from 1 to 5 can match.
			assertFalse("level " + level, Arrays.deepEquals(previous, Game_play.gamemat));
			for (int i = 0; i < 10; i++) {
				for (int cell : Game_play.gamemat[i])
					assertTrue("level " + level, cell >= 1 && cell <= 5);
				previous[i] = Game_play.gamemat[i].clone();
			}
			previousTarget = Game_play.target;
		}

		// Past level 110 the game wraps: level 111 becomes 1, the score resets to 0 and the target
		// to 1000.
		Game_play.curentlevel = 111;
		Game_play.savescore = 245000;
		Game_play.Levels();
		assertEquals(1, Game_play.curentlevel);
		assertEquals(0, Game_play.savescore);
		assertEquals(1000, Game_play.target);
	}
}
