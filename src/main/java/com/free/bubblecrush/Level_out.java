/*
 * Draws the centred level-failed panel and turns taps on its home and retry areas into Game_play
 * flag changes, followed by a save and reload of the stored status.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Level_out {
	Paint paint = new Paint();
	Rect home, retry;

	public void lossdialog(Canvas c) {
		paint.setColor(Color.BLACK);
		paint.setAlpha(200);
		c.drawBitmap(Image_store.failed, 
				(Game_play.screenWidth / 2.0f) - (Image_store.failed.getWidth() / 2),
				(Game_play.screenHeight / 2.0f) - (Image_store.failed.getHeight() / 2),
				MainActivity.staticpaint);
	}

	public void click(int xcu, int ycu) {
		// Hit areas follow the current screen size; retry's bottom edge sits at 76% of the height,
		// home's at 75%.
		home = new Rect((int) (Game_play.screenWidth * 0.25f),
				(int) (Game_play.screenHeight * 0.63f), (int) (Game_play.screenWidth * 0.44f),
				(int) (Game_play.screenHeight * 0.75f));
		retry = new Rect((int) (Game_play.screenWidth * 0.56f),
				(int) (Game_play.screenHeight * 0.63f), (int) (Game_play.screenWidth * 0.75f),
				(int) (Game_play.screenHeight * 0.76f));
		MainActivity main =(MainActivity)Game_play.context;
		// home button
			if (home.contains(xcu, ycu)) {
				if(!Game_play.gamesoundof){
					Gamesound.stop(52);
					Gamesound.play(52);	
				}
				
				Game_play.failed = false;
				Game_play.gamerestart = true;
				Game_play.startplaying=false;
				Game_play.mainmenupage = true;
				main.curentstatussaving();
				main.curentstatusget();
			}
			// retry button
			else if (retry.contains(xcu, ycu)) {
				if(!Game_play.gamesoundof){
					Gamesound.stop(52);
					Gamesound.play(52);	
				}
				// Unlike home, retry does not set mainmenupage or clear startplaying; it only
				// clears failed and raises gamerestart.
				Game_play.failed = false;
				Game_play.gamerestart = true;
				main.curentstatussaving();
				main.curentstatusget();
			}
		}

}
