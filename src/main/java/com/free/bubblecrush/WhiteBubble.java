/*
 * Holds one decorative bubble's position, image index and speed, and each draw variant paints it
 * and then moves it upward. When the bubble reaches the top band, it removes itself from the
 * shared Game_play list that it belongs to. draw belongs to whiteBubbleslist, while draw1 and
 * draw2 belong to whiteBubbleslist1.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;

public class WhiteBubble {
       
         /**
          * index selects the image in Image_store's arrays; speedx and speedy are pixels moved per
          * draw.
          */
         int x,y,index,speedx,speedy;
        
         public WhiteBubble(int x,int y,int index,int speedx,int speedy){
             this.x = x;
             this.y = y;
             this.index= index;
             this.speedx=speedx;
             this.speedy=speedy;
         }
         public void draw(Canvas c){
        	 // Painting comes before moving, so each frame shows the position set by the previous
        	 // call.
        	 c.drawBitmap(Image_store.whitebubble[index], x, y, MainActivity.staticpaint);
        	 // The bubble keeps rising while y is greater than the image width; for example, with
        	 // a 40-pixel image and speedy 2, it stops when y reaches 40 or less.
        	 if(y>Image_store.whitebubble[index].getWidth()){
                 y-=speedy;
                 x+=speedx;
        	 }
        	 else 
        		 Game_play.whiteBubbleslist.remove(this);
         }
         
         
         
         public void draw1(Canvas c){
        	 c.drawBitmap(Image_store.whitebubblelight[index], x, y, MainActivity.staticpaint);
        	 // Moves only vertically; the limit here is the light image's height.
        	 if(y>Image_store.whitebubblelight[index].getHeight()){
                 y-=speedy;
        	 }
        	 else 
        		 Game_play.whiteBubbleslist1.remove(this);
         }
         public void draw2(Canvas c){
        	 c.drawBitmap(Image_store.whitebubblelight[index], x, y, MainActivity.staticpaint);
        	 if(y>Image_store.whitebubblelight[index].getHeight()){
                 y-=speedy;
                 // Drifts left, unlike draw, which drifts right.
                 x-=speedx;
        	 }
        	 else 
        		 Game_play.whiteBubbleslist1.remove(this);
         }         

 }
