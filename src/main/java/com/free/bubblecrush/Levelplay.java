/*
 * Draws the start menu: a background, two streams of rising bubbles held in Game_play's shared
 * lists, and "new play" and "continue" buttons whose width pulses. levelplaydraw runs once per
 * frame and spawns bubbles on frame counters. levelplaytouch builds the hit boxes on ACTION_DOWN
 * and reads them on ACTION_UP, then sets Game_play flags, saves through
 * MainActivity.curentstatussaving and resets the counters; only new play resets level and score
 * first.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Random;

public class Levelplay {

	
	/**
	 * Spawn y for bubbles added to whiteBubbleslist1, 600 of 800 layout units down; ymove1 puts
	 * whiteBubbleslist bubbles at 650.
	 */
	private int ymove=(int)Splash_scale.height(600);
	private int ymove1=(int)Splash_scale.height(650);
	private int px,py;
	private boolean isnewplaybutton=false;
	private boolean iscontinubutton=false;
	private Rect newplay;
	private Rect continu;
	private int counterplat2;
	/**
	 * Extra half-width of each button in pixels, swinging between about -1 and width(15)+1 and
	 * paced by the frame count counterplat2.
	 */
	private double counterplay;
	private boolean up;
	
	Random random=new Random();
	
	public void levelplaydraw(Canvas canv) {
		
		

		canv.drawBitmap(Image_store.homebg1, 0, 0, MainActivity.staticpaint);

		for (int k = 0; k < Game_play.whiteBubbleslist.size(); k++) {
			if (Game_play.whiteBubbleslist.get(k) != null) {
				Game_play.whiteBubbleslist.get(k).draw(canv);

			}
		}
		for (int k = 0; k < Game_play.whiteBubbleslist1.size(); k++) {
			if (Game_play.whiteBubbleslist1.get(k) != null) {
				Game_play.whiteBubbleslist1.get(k).draw2(canv);

			}
		}


		// counter starts at 0, so the first frame spawns; after that, every 10th frame adds a
		// bubble at a random x in [0, screenWidth - bubble width) with three more random values,
		// one in 0..4 and two in 1..2.
		if (counter%10==0){
            
			 WhiteBubble wt = new WhiteBubble(random
					.nextInt((int) (Game_play.screenWidth- Image_store.bubble1
							.getWidth())), ymove,random.nextInt(5),random.nextInt(2)+1,random.nextInt(2)+1);
			Game_play.whiteBubbleslist1.add(wt);
		}
		counter++;

		for (int k = 0; k < Game_play.whiteBubbleslist.size(); k++) {
			if (Game_play.whiteBubbleslist.get(k) != null) {
				Game_play.whiteBubbleslist.get(k).draw(canv);

			}
		}
		
		// Every 15th frame adds a bubble within the left quarter; nextInt needs a positive bound,
		// so a quarter of the width must exceed the bubble bitmap's width.
		if (counter1%15==0){
            
			 WhiteBubble wt = new WhiteBubble(random
					.nextInt((int) (Game_play.screenWidth/4.0f- Image_store.bubble1
							.getWidth())), ymove1,random.nextInt(5),random.nextInt(2)+1,random.nextInt(2)+1);
			Game_play.whiteBubbleslist.add(wt);
		}
		counter1++;

		
		
		counterplat2++;
		// Grows by 1 every 2nd frame and shrinks by 1 every 5th, so widening is faster; when up
		// flips to false, the shrink block runs in the same frame.
		if (up) {

			if (counterplay <= (int) Splash_scale.width(15)) {
				if (counterplat2 % 2 == 0)
					counterplay = counterplay + 1;

			} else
				up = false;
		}
		if (!up) {
			if (counterplay >= 0) {
				if (counterplat2 % 5 == 0)

					counterplay = counterplay - 1;
			} else
				up = true;
		}
		
		// Centred: on a 480-wide screen with counterplay 0 it spans x 156..324, and layout rows
		// 300..370.
		canv.drawBitmap(Image_store.newplay, new Rect(0, 0,
			
				Image_store.newplay.getWidth(), Image_store.newplay
						.getHeight()), new Rect((int) (Game_play.screenWidth*0.5 - counterplay- Splash_scale.width(84)), (int) Splash_scale.height(300),
						(int) (Game_play.screenWidth*0.5) + (int) Splash_scale.width(84)+ (int) counterplay,(int)Splash_scale.height(300)+ (int) Splash_scale.height(70)), MainActivity.staticpaint);
		canv.drawBitmap(Image_store.continu, new Rect(0, 0,
				
				Image_store.continu.getWidth(), Image_store.continu.getHeight()), new Rect((int) (Game_play.screenWidth*0.5 - counterplay- Splash_scale.width(84)),(int) Splash_scale.height(450),
				(int) (Game_play.screenWidth*0.5) + (int) Splash_scale.width(84)+ (int) counterplay,(int)Splash_scale.height(450)+ (int) Splash_scale.height(70)), MainActivity.staticpaint);
	}

	
	
	public boolean levelplaytouch(MotionEvent event) {
		 if (event.getAction() == MotionEvent.ACTION_DOWN) {

			px = (int) event.getX();
			py = (int) event.getY();
			// Hit boxes come from fixed screen fractions and the bitmap size, not from the
			// animated drawn rectangles.
			newplay = new Rect((int) (Game_play.screenWidth * 0.32),
					(int) (Game_play.screenHeight * 0.375),
					(int) (Game_play.screenWidth * 0.32 + Image_store.newplay
							.getWidth()), (int) (Game_play.screenHeight * 0.375)
							+ Image_store.newplay.getHeight());
			continu = new Rect(
					(int) (Game_play.screenWidth * 0.32),
					(int) (Game_play.screenHeight * 0.5575),
					(int) (Game_play.screenWidth * 0.32 + Image_store.newplay.getWidth()),
					(int) (Game_play.screenHeight * 0.5575) + Image_store.newplay.getHeight());
	 
			if (newplay.contains(px, py)) {
				isnewplaybutton = true;
				
			} 
			else if(continu.contains(px, py)){
				iscontinubutton=true;
			}
			
		}
		 if (event.getAction() == MotionEvent.ACTION_UP) {
			 MainActivity main = (MainActivity) Game_play.context;
			 px = (int) event.getX();
			 py = (int) event.getY();
			 if (isnewplaybutton) {
					isnewplaybutton = false;
				} else if (iscontinubutton) {
					iscontinubutton = false;
				}
			 
			 
			 // The action depends only on where the finger lifts.
			 if (newplay.contains(px, py)) {
					if (!Game_play.gamesoundof) {
						Gamesound.stop(52);
						Gamesound.play(52);
					}
					Game_play.gamerestart=true;
					Game_play.islevelplay = false;
					Game_play.startplaying = true;
					// Both level fields go to 1 before saving, so curentstatussaving stores level
					// 1 and score 0.
					Game_play.curentlevel=1;
					Game_play.savescore=0;
					MainActivity.curentlevelmain=1;
					main.curentstatussaving();
					// Reset so the next visit to this screen spawns bubbles on its first frame.
					counter=0;
					counter1=0;
			}
			 else if(continu.contains(px, py)){
				if (!Game_play.gamesoundof) {
						Gamesound.stop(52);
						Gamesound.play(52);
					}
					Game_play.gamerestart=true;
					Game_play.islevelplay = false;
					Game_play.startplaying = true;
					main.curentstatussaving();
					
					counter=0;	
					counter1=0;
			}
		}
	
		
		return false;
	}

	private int counter;
	private int counter1;

}
