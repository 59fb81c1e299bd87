/*
 * Draws the pause overlay and handles taps on it, both working from shared static flags in
 * Game_play. pause paints the paused image and picks the music and sound icons from musicoff and
 * gamesoundof, so a toggle made in pausedialogtouch shows on the next drawn frame.
 * pausedialogtouch rebuilds its hit rectangles from the screen size, then on a finger lift changes
 * those flags, the MainActivity media player, or the game's screen state. Sound 52 is the click
 * sound; stopping it first ends the previous click stream before a new one starts.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class Back_button_click {
	static Rect menu;
	static Rect resume;
	static Rect sound;
	static Rect music;
	int clickx = 0;
	int clicky = 0;
	Paint paint = new Paint();

	public void pause(Canvas canv) {
		paint.setColor(Color.BLACK);
		paint.setAlpha(200);
		canv.drawBitmap(Image_store.paused,
				Splash_scale.width(50), Splash_scale.height(100),
				MainActivity.staticpaint);
		// The icon's top-left corner sits at the same fractions of the screen as the top-left of
		// the music hit rectangle.
		if (Game_play.musicoff) {
			canv.drawBitmap(Image_store.musicoff1,
					(int) (Game_play.screenWidth * .1966f),
					(int) (Game_play.screenHeight * .610f),
					MainActivity.staticpaint);

		} else {
			canv.drawBitmap(Image_store.musicon1,
					(int) (Game_play.screenWidth * .1966f),
					(int) (Game_play.screenHeight * .610f),
					MainActivity.staticpaint);
		}
		if (Game_play.gamesoundof) {
			canv.drawBitmap(Image_store.soundoff1,
					(int) (Game_play.screenWidth * .610f),
					(int) (Game_play.screenHeight * .610f),
					MainActivity.staticpaint);
		} else {
			canv.drawBitmap(Image_store.soundon1,
					(int) (Game_play.screenWidth * .610f),
					(int) (Game_play.screenHeight * .610f),
					MainActivity.staticpaint);
		}
	}

	/**
	 * Rectangles are recreated on every event so they follow the current screen size; on a
	 * 1080×1920 screen resume spans x 453–604, y 1344–1497. Returns true for every event, so the
	 * whole gesture is consumed.
	 */
	public boolean pausedialogtouch(MotionEvent e) {
		menu = new Rect((int) (Game_play.screenWidth * .42f),
				(int) (Game_play.screenHeight * .550f),
				(int) (Game_play.screenWidth * .56f),
				(int) (Game_play.screenHeight * .63f));
		resume = new Rect((int) (Game_play.screenWidth * .42f),
				(int) (Game_play.screenHeight * .7f),
				(int) (Game_play.screenWidth * .56f),
				(int) (Game_play.screenHeight * .78f));
		music = new Rect((int) (Game_play.screenWidth * .1966f),
				(int) (Game_play.screenHeight * .610f),
				(int) (Game_play.screenWidth * .3366f),
				(int) (Game_play.screenHeight * .695f));
		sound = new Rect((int) (Game_play.screenWidth * .640f),
				(int) (Game_play.screenHeight * .610f),
				(int) (Game_play.screenWidth * .780f),
				(int) (Game_play.screenHeight * .695f));
		if (e.getAction() == MotionEvent.ACTION_UP) {
			clickx = (int) e.getX();
			clicky = (int) e.getY();
			// Only the first matching rectangle acts, checked in the order resume, music, sound,
			// menu.
			if (resume.contains(clickx, clicky)) {
				Game_play.pausedkey = false;
				if (!Game_play.gamesoundof) {
					Gamesound.stop(52);
					Gamesound.play(52);
				}
				if (!Game_play.musicoff) {
					if (!MainActivity.mPlayer.isPlaying()) {
						MainActivity.mPlayer.start();
					}
				}
				
			} else if (music.contains(clickx, clicky)) {
				// Turning music on starts the player and then clicks; turning it off clicks first,
				// then pauses the player.
				if (Game_play.musicoff) {
					Game_play.musicoff = false;
					if (!MainActivity.mPlayer.isPlaying()) {
						MainActivity.mPlayer.start();
					}
					if (!Game_play.gamesoundof) {
						Gamesound.stop(52);
						Gamesound.play(52);
					}

				} else {
					if (!Game_play.gamesoundof) {
						Gamesound.stop(52);
						Gamesound.play(52);
					}
					if (MainActivity.mPlayer.isPlaying()) {
						MainActivity.mPlayer.pause();
					}
					Game_play.musicoff = true;
				}
			} else if (sound.contains(clickx, clicky)) {

				if (Game_play.gamesoundof) {
					Game_play.gamesoundof = false;

				} else {
					Game_play.gamesoundof = true;
				}
				// Tested after the flip, so turning sound off makes no click and turning it on
				// does.
				if (!Game_play.gamesoundof) {
					Gamesound.stop(52);
					Gamesound.play(52);
				}

			} else if (menu.contains(clickx, clicky)) {
				if (!Game_play.gamesoundof) {
					Gamesound.stop(52);
					Gamesound.play(52);
				}
				// Leaves both pause and play, shows the main menu and flags a restart; music keeps
				// playing unless it is off.
				Game_play.gamerestart = true;
				Game_play.pausedkey = false;
				Game_play.startplaying = false;
				Game_play.mainmenupage = true;
				if (!Game_play.musicoff) {
					if (!MainActivity.mPlayer.isPlaying()) {
						MainActivity.mPlayer.start();
					}
				}

			}
		}
		return true;
	}
}
