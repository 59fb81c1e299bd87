/*
 * Runs the same connected-group search as Match on Game_play.gamemat, but in its own static
 * tempmat, so a hint search leaves Match's marks alone. A group of two or more sets burstanim,
 * with no burst count kept.
 */
package com.free.bubblecrush;

public class Matchhint {
	public int totCount = 0;
	private boolean growing;

	public static int[][] tempmat = new int[10][10];
	public static int row;
	public static int col;
	public static int totalpoint = 0;
	public static boolean burstanim=false;

	/**
	 * Unlike Match it does not reset burstanim, which only matchingfun2 sets and nothing here
	 * clears.
	 */
	Matchhint() {
		row = Game_play.totalrow;
		col = Game_play.totalcol;
		tempmat = new int[row][col];
		Game_play.totalpoint1 = 0;
	}

	private void start() {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				tempmat[i][j] = 99;
			}
		}

	}

	protected void matchingfun2(int val, int r, int c) {
		start();
		// If gamemat[r][c] differs from val, no cell passes the loop's check, the first pass
		// counts 0 and only the start cell ends up marked, with no burst.
		tempmat[r][c] = 1; // mark the starting cell
		totCount = 0;
		growing = true;

		// grow the connected group of equal cells until no new cells are added
		while (growing) {
			int count = 0;

			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					if (Game_play.gamemat[i][j] == val && tempmat[i][j] == 1) {
						try {
							if (i - 1 >= 0) {
								if (Game_play.gamemat[i - 1][j] == val) {
									tempmat[i - 1][j] = 1;
									count++;
								}
							}
							if (i + 1 <= row - 1) {
								if (Game_play.gamemat[i + 1][j] == val) {
									tempmat[i + 1][j] = 1;
									count++;
								}
							}
							if (j - 1 >= 0) {
								if (Game_play.gamemat[i][j - 1] == val) {
									tempmat[i][j - 1] = 1;
									count++;
								}
							}
							if (j + 1 <= col - 1) {
								if (Game_play.gamemat[i][j + 1] == val) {
									tempmat[i][j + 1] = 1;
									count++;
								}
							}
						} catch (Exception e) {

						}
					}
				}
			}

			if (count > 0 && count > totCount) {
				growing = true;
			} else if (totCount == count) {
				growing = false;
			}
			totCount = count;
		}
		totCount = 0;

		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {

				if (tempmat[i][j] == 1) {

					totCount++;

				}

			}

		}

		if (totCount > 1) {
			burstanim=true;
		}

	}

}
