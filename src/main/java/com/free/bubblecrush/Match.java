/*
 * Finds the cells of Game_play.gamemat that hold a value and connect orthogonally to a start cell.
 * Members are marked 1 in the shared static tempmat and all other cells 99. The members are
 * counted into totCount, and a group of two or more cells sets the burst flag.
 */
package com.free.bubblecrush;

public class Match {
	public int totCount = 0;
	private boolean growing;

	public static int[][] tempmat = new int[10][10];
	public static int row;
	public static int col;
	public static int totCount1;
	public static int totalpoint = 0;
	public static boolean burstanim;

	/**
	 * Resizes the static arrays to the board, so build it after totalrow and totalcol are set.
	 */
	Match() {
		row = Game_play.totalrow;
		col = Game_play.totalcol;
		tempmat = new int[row][col];
		Game_play.totalpoint1 = 0;
		burstanim = false;

	}

	private void start() {
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				tempmat[i][j] = 99;

			}
		}

	}

	protected void matchingfun(int val, int r, int c) {
		start();
		tempmat[r][c] = 1; // mark the starting cell
		totCount = 0;
		growing = true;

		// grow the connected group of equal cells until no new cells are added
		while (growing) {
			int count = 0;

			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					if (Game_play.gamemat[i][j] == val
							&& tempmat[i][j] == 1) {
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

			// Stops when a pass counts no more neighbour hits than the one before; two equal
			// neighbours searched from (0,0) give counts 1, 2, 2, so three passes and totCount 2.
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
			burstanim = true;
			totCount1++;
		}

	}

}
