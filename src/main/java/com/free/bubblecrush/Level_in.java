/*
 * Draws the level-complete screen and handles taps on its two buttons; both bank the level score
 * and save progress before setting Game_play flags that return to the menu or start the next
 * level.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Level_in {
	/**
	 * Kept across frames so each winfun call turns the radial 5 degrees further.
	 */
	private int degree;
	Rect home, next, backdrop;
	Draw_score scoreDrawer=new Draw_score();

	Paint paint = new Paint();

	public void winfun(Canvas c) {
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setAlpha(200);
		// Paint's default colour is black, so alpha 200 lays a translucent black cover over the
		// whole screen.
		backdrop = new Rect(0, 0, (int) Game_play.screenWidth, (int) Game_play.screenHeight);
		c.drawRect(backdrop, paint);
		c.save();
		degree += 5;
		// The pivot x matches the draw x (about 8 px on a 480 px screen) plus half the bitmap
		// width, so the radial spins about its own centre.
		c.rotate(degree,
				(float) (Game_play.screenWidth * 0.0166666 + Image_store.radial.getWidth() / 2),
				Image_store.radial.getHeight() / 2);
		c.drawBitmap(Image_store.radial, (int) (Game_play.screenWidth * 0.016666),
				0, MainActivity.staticpaint);
		c.restore();
		c.save();
		c.drawBitmap(Image_store.levelcomplete1, Splash_scale.width(20.0f),
				Splash_scale.height(100.0f), MainActivity.staticpaint);
		scoreDrawer.drawscoreandtarget(c);
	}

	public void click(int xcu, int ycu) {
		// Hit areas are rebuilt from the current screen size on each tap; on 480 by 800, home
		// spans x 124 to 201 and y 536 to 624.
		home = new Rect((int) (Game_play.screenWidth * 0.26f),
				(int) (Game_play.screenHeight * 0.67f), (int) (Game_play.screenWidth * 0.42f),
				(int) (Game_play.screenHeight * 0.78000003f));
		next = new Rect((int) (Game_play.screenWidth * 0.59f),
				(int) (Game_play.screenHeight * 0.67f), (int) (Game_play.screenWidth * 0.75f),
				(int) (Game_play.screenHeight * 0.78000003f));
		MainActivity main =(MainActivity)Game_play.context;
			if (home.contains(xcu, ycu)) {
				// Only finishing the highest unlocked level unlocks another, so replaying an
				// earlier level leaves the unlock unchanged.
				if (Game_play.curentlevel
						== MainActivity.curentlevelmain) {
					MainActivity.curentlevelmain++;
				}
				
				Game_play.savescore += Game_play.finalscore;
				
				main.curentstatussaving();
				Game_play.acheived = false;
				Game_play.gamerestart = true;
				Game_play.startplaying=false;
				Game_play.mainmenupage = true;
				if(!Game_play.gamesoundof){
					// Stopping first lets the click sound restart from the beginning if it is still
					// playing.
					Gamesound.stop(52);
					Gamesound.play(52);	
				}
				

			} else if (next.contains(xcu, ycu)) {
				// An interstitial is shown only when leaving an even-numbered level.
				if (Game_play.curentlevel%2==0) {
						MainActivity.showInterstitial();
				}
				if(!Game_play.gamesoundof){
					Gamesound.stop(52);
					Gamesound.play(52);	
				}
				Game_play.savescore += Game_play.finalscore;
				
				
				main.curentstatussaving();
							Game_play.acheived = false;
							Game_play.gamerestart = true;
							Game_play.next = true;
							}

						}
					
}
