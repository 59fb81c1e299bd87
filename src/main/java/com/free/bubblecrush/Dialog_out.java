/*
 * Shows a quit confirmation over a darkened screen and resolves a tap on it. On a finger lift, the
 * left button exits through MainActivity.exit and the right one clears Game_play.quit and returns
 * to the main menu; both click first when sound is on. touch returns false for every event.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class Dialog_out {
	int clickx;
	int clicky;
	private Rect right;
	private Rect wrong;
	Paint paint = new Paint();

	public void quit(Canvas c) {
		paint.setColor(Color.BLACK);
		paint.setAlpha(200);
		c.drawRect(0, 0, Game_play.screenWidth, Game_play.screenHeight, paint);
		// Centres the image: on a 1080-wide screen a 600-px image starts at x 540 − 300 = 240.
		c.drawBitmap(Image_store.exit, (Game_play.screenWidth / 2.0f)
				- Image_store.exit.getWidth() / 2, (Game_play.screenHeight / 2.0f)
				- Image_store.exit.getHeight() / 2, MainActivity.staticpaint);
	}

	public boolean touch(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_UP) {
			clickx = (int) e.getX();
			clicky = (int) e.getY();
			right = new Rect((int) (Game_play.screenWidth * .25f),
					(int) (Game_play.screenHeight * .630f),
					(int) (Game_play.screenWidth * .440f),
					(int) (Game_play.screenHeight * .750f));
			wrong = new Rect((int) (Game_play.screenWidth * .56f),
					(int) (Game_play.screenHeight * .630f),
					(int) (Game_play.screenWidth * .750f),
					(int) (Game_play.screenHeight * .760f));
			if (right.contains(clickx, clicky)) {
				if (!Game_play.gamesoundof) {
					Gamesound.stop(52);
					Gamesound.play(52);
				}
				Game_play.quit = false;
				// Game_play.context must be the MainActivity, or this cast throws.
				MainActivity main = (MainActivity) Game_play.context;
				main.exit();

			} else if (wrong.contains(clickx, clicky)) {
				if (!Game_play.gamesoundof) {
					Gamesound.stop(52);
					Gamesound.play(52);
				}
				Game_play.quit = false;
				Game_play.mainmenupage = true;

			}
		}
		return false;
	}
}
