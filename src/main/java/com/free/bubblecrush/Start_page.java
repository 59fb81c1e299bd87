/*
 * Draws the animated main menu and handles taps on it; a game loop is expected to call menupage
 * once per frame and pass touch events to menuclick. Rising bubbles are kept in two shared lists
 * on Game_play, which this class both adds to and clears. Frame counters set how often new bubbles
 * spawn, and a zoom value makes the play button pulse. The play, music and sound buttons read and
 * write shared flags on Game_play, and menuclick uses them to leave the menu or toggle audio.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Random;

public class Start_page{

	Random random=new Random();
	    /**
	     * Last tap position, kept so the same point can be tested against each button rectangle.
	     */
	    int clickx;
	    int clicky;
	    /**
	     * When false, menuclick ignores all touches but still reports the event as handled.
	     */
	    static boolean menutouch=true;
	    /**
	     * Frame counters, one per spawner; each is reset to 0 when play is tapped.
	     */
	    private int counter,counter1,counter2 ;
	    /**
	     * Extra pixels added on every side of the play button; moves between about -1 and the
	     * pulse limit plus one.
	     */
	    private int zoom;
	    private boolean zoombool;
	    private int ymove=(int)Splash_scale.height(600);// initial height of bubbles 
	    private int ymove1=(int)Splash_scale.height(650);
	    private int ymove2=(int)Splash_scale.height(670);
	  

	     static Rect play ;
	    static Rect sound ;
	    static Rect music ;
		public void menupage(Canvas c){
		    
			c.drawBitmap(Image_store.homebg1,0,0, MainActivity.staticpaint);
			for(int m=0;m<Game_play.whiteBubbleslist1.size();m++){
				if(Game_play.whiteBubbleslist1.get(m)!=null)
				 Game_play.whiteBubbleslist1.get(m).draw1(c);
			}
			
			// The divisor is drawn again each frame from 30 to 49, so spawn gaps vary; for
			// example, counter2 = 60 spawns when the draw gives 30.
			if(counter2%(random.nextInt(20)+30)==0 ){
				// Dim bubbles start at 68.75% of the screen width with speedx 0, so they rise
				// straight up.
				WhiteBubble wt1 = new WhiteBubble((int)(Game_play.screenWidth*0.6875),ymove2, random.nextInt(5), 0, 1+random.nextInt(3));
				Game_play.whiteBubbleslist1.add(wt1);
			}
			counter2++;
			c.drawBitmap(Image_store.hometext,(int)(Game_play.screenWidth*0.07291667),(int)(Game_play.screenHeight*0.075),MainActivity.staticpaint);
			// The bright list is drawn here and again after the next spawner, so these bubbles
			// move by their speed twice per frame.
			for(int k=0;k<Game_play.whiteBubbleslist.size();k++){
				if(Game_play.whiteBubbleslist.get(k)!=null)
				 Game_play.whiteBubbleslist.get(k).draw(c);
			}
			
			if(counter%Splash_scale.width(20)==0 ){
				// x is random within the left quarter of the screen minus one bubble width, so the
				// bubble starts inside that band.
				WhiteBubble wt = new WhiteBubble(random.nextInt((int)(Game_play.screenWidth/4.0f-Image_store.bubble1.getWidth()-random.nextInt(10))),ymove, random.nextInt(5), 1+random.nextInt(3), 1+random.nextInt(3));
				Game_play.whiteBubbleslist.add(wt);
			}
			counter++;
			for(int k=0;k<Game_play.whiteBubbleslist.size();k++){
				if(Game_play.whiteBubbleslist.get(k)!=null)
					 Game_play.whiteBubbleslist.get(k).draw(c);
				}
			
			if(counter1%Splash_scale.width(15)==0 ){
				WhiteBubble wt = new WhiteBubble(random.nextInt((int)(Game_play.screenWidth/4.0f-Image_store.bubble1.getWidth())),ymove1, random.nextInt(5), 1+random.nextInt(3), 1+random.nextInt(3));
				Game_play.whiteBubbleslist.add(wt);
			}
			counter1++;
			
			// pulse the play button size back and forth
			if(zoombool){
				if(zoom<=(int)(Game_play.screenWidth*0.01083))
					zoom++;
				else 
					zoombool=false;
			}
			if(!zoombool){
				if(zoom>=0)
					zoom--;
				else 
					zoombool=true;
			}
			// The destination rectangle widens by zoom on each side around the screen centre, so
			// the button scales in place.
			c.drawBitmap(Image_store.play,new Rect(0, 0, Image_store.play.getWidth(), Image_store.play.getHeight()),new Rect((int)(Game_play.screenWidth*0.5-Image_store.play.getWidth()/2-zoom), (int)(Game_play.screenHeight*0.4-zoom), (int)(Game_play.screenWidth*0.5)+Image_store.play.getWidth()/2+zoom,(int)(Game_play.screenHeight*0.4)+Image_store.play.getWidth()+zoom) ,MainActivity.staticpaint);
			
			if(Game_play.musicoff){// for music off
				c.drawBitmap(Image_store.musicoff, (int)Splash_scale.width(400), (int)Splash_scale.height(600), MainActivity.staticpaint);
			}
			else{// for music on
				c.drawBitmap(Image_store.musicon, (int)Splash_scale.width(400), (int)Splash_scale.height(600), MainActivity.staticpaint);
				}
		
			if(Game_play.gamesoundof){// for sound off
				c.drawBitmap(Image_store.soundoff, (int)(Game_play.screenWidth*0.83f), (int)(Game_play.screenHeight*0.64f), MainActivity.staticpaint);
			}
			else{// for sound on
				c.drawBitmap(Image_store.soundon, (int)(Game_play.screenWidth*0.83f), (int)(Game_play.screenHeight*0.64f), MainActivity.staticpaint);
				}
		}
	   
		
		public boolean menuclick(MotionEvent e){
			
			// Hit rectangles are rebuilt on every event from the current screen size; the play
			// area ignores the pulse zoom.
			play= new Rect((int)(Game_play.screenWidth*0.5-(Image_store.play.getWidth()/2)), (int)(Game_play.screenHeight*0.4), (int)(Game_play.screenWidth*0.5+(Image_store.play.getWidth()/2)), (int)(Game_play.screenHeight*0.4)+Image_store.play.getHeight());
			music= new Rect((int)(Game_play.screenWidth*0.8666f),(int)(Game_play.screenHeight*0.76f), (int)(Game_play.screenWidth*0.9666f), (int)(Game_play.screenHeight*0.82f));
			sound= new Rect((int)(Game_play.screenWidth*0.8666f),(int)(Game_play.screenHeight*0.67f), (int)(Game_play.screenWidth*0.9666f), (int)(Game_play.screenHeight*0.73f));
			
			
			if (menutouch) {
	            // Only the release of a tap counts, so a drag that ends off a button does nothing.
	            if (e.getAction()==MotionEvent.ACTION_UP) {
	                clickx = (int) e.getX();
	                clicky = (int) e.getY();
	                
	                if(play.contains(clickx, clicky)){
	                	  if(Game_play.gamesoundof==false){
	               			   Gamesound.stop(52);
	               			   Gamesound.play(52);
	               		   }
	                	// Leaving the menu clears both bubble lists and resets the counters, so
	                	// the next visit starts empty.
	                	Game_play.mainmenupage=false;
	      	            counter2=0;
	                    counter1=0;
	                    counter=0;
	                    Game_play.whiteBubbleslist.clear();
	                	Game_play.whiteBubbleslist1.clear();
	                	Game_play.islevelplay=true;
	                	// curentlevel is raised to the saved value only when that value is not
	                	// lower.
	                	if(MainActivity.curentlevelmain>=Game_play.curentlevel)
	                		Game_play.curentlevel=MainActivity.curentlevelmain;
	                	}
	                else if(music.contains(clickx, clicky)){
	                	    if(Game_play.musicoff){
	                	    	Game_play.musicoff=false;
	                	    	if(!MainActivity.mPlayer.isPlaying())
	     	            			  MainActivity.mPlayer.start();
	                	    	// Turning music on resumes the player only if it is paused, then
	                	    	// plays the click sound if sound is enabled.
	                	    	if(Game_play.gamesoundof==false){
	                   			   Gamesound.stop(52);
	                   			   Gamesound.play(52);
	                   		   }
	                	    }
	                	    else{
	                	    	if(Game_play.gamesoundof==false){
	                   			   Gamesound.stop(52);
	                   			   Gamesound.play(52);
	                   		   }
	    	            			  if(MainActivity.mPlayer.isPlaying()){
	    	            				  MainActivity.mPlayer.pause();
	    	            			  }
	    	            		  Game_play.musicoff=true;
	    	            	  }
	                	}
	                
	                else if(sound.contains(clickx, clicky)){
                 		   if(Game_play.gamesoundof){
                     		   Game_play.gamesoundof=false;
	   	            		}
                 		   else{
                 			 // The click sound plays before sound is switched off, so the tap that
                 			 // mutes is still heard.
                 			 if(Game_play.gamesoundof==false){
                      			   Gamesound.stop(52);
                      			   Gamesound.play(52);
                      		   }
    	            			  Game_play.gamesoundof=true;
    	            	  }
	                	}
	            	  }
	                }
			   return true;
			  }
		}
