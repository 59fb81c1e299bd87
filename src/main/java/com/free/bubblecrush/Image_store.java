/*
 * Decodes the game's bitmaps from drawable resources, scales most of them to the screen, and
 * publishes them through public static fields that other classes such as Level_in and Level_out
 * read directly. Constructing an instance with a Context runs the whole load at once, so the
 * bitmap fields and array slots stay null until that constructor has finished.
 * Game_play.screenWidth must already hold the real screen width, since the bubble tile size is
 * derived from it. Building a second instance decodes everything again and overwrites the shared
 * fields. Loading ends by handing the same Context to Gamesound.
 */
package com.free.bubblecrush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Image_store {
	/**
	 * Kept so Resouceloading can reach getResources() and pass the same Context to Gamesound; the
	 * constructor sets it before any decoding starts.
	 */
	Context context;
	/**
	 * Single-bitmap slots for the five bubble images at tile size and the sound and music toggles
	 * in two sizes, plus a three-slot array of star images that is never scaled.
	 */
	public static Bitmap bubble1, bubble2, bubble3, bubble4, bubble5,
			soundoff,soundon,musicon,musicoff,soundoff1,soundon1,musicon1,musicoff1,Stars[]=new Bitmap[3];
	/**
	 * Five-slot arrays loaded at decoded size; whitebubble holds four distinct drawables with slot
	 * 4 repeating the drawable of slot 0, and every whitebubblelight slot holds the same drawable.
	 */
	public static Bitmap whitebubble[] = new Bitmap[5],whitebubblelight[] = new Bitmap[5];
	/**
	 * Each ballN array holds five copies of drawable bubbleN, each scaled to its own size; the
	 * size order differs between arrays, so the same index does not give the same size in every
	 * array.
	 */
	public static Bitmap ball1[] = new Bitmap[5], ball2[] = new Bitmap[5],
			ball3[] = new Bitmap[5], ball4[] = new Bitmap[5],
			ball5[] = new Bitmap[5], levelcomplete1;
	/**
	 * Dialog, menu and background bitmaps; most are scaled through Splash_scale, but good, great,
	 * amazing and excelent are kept at decoded size.
	 */
	public static Bitmap exit,failed,transparent,right,wrong,radial,radial1,hometext,play,newplay,continu,paused,
	newplay1,continu1,good,great,amazing,excelent,gamebg,homebg1;
	/**
	 * Pixel size of one bubble tile, square by construction; static and public so other code can
	 * use the same tile size as the scaled bubbles.
	 */
	public static float matblockwith1, matblockheight1;
	public static Bitmap levelfailed;

	/**
	 * Loading runs inside the constructor, so the object is ready only after every decode and
	 * scale below has finished, and the call blocks the calling thread for the whole load.
	 */
	public Image_store(Context context) {
		this.context = context;
		Resouceloading();
	}

	/**
	 * Decodes each resource, then replaces the field with a scaled copy where a size is given, so
	 * the field keeps only the scaled result. Order matters for the bubble tiles: matblockwith1
	 * must be computed before the bubble1 to bubble5 scaling reads it.
	 */
	public void Resouceloading() {
		// Tile width is 9.58% of the screen width, truncated to whole pixels when used: a 480 px
		// wide screen gives 45.984, so bubbles become 45 by 45. Bitmap.createScaledBitmap rejects
		// a zero width or height, so a screen width of 10 px or less here, including an unset 0,
		// makes the bubble scaling throw.
		matblockwith1 = (float) (Game_play.screenWidth * 0.0958);
		matblockheight1 = matblockwith1;
		// Every bubble is scaled with the filter flag set to true, which smooths the image while
		// resizing it.
		bubble1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble1);
		bubble1 = Bitmap.createScaledBitmap(bubble1, (int) matblockwith1,
				(int) matblockheight1, true);
		bubble2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble2);
		bubble2 = Bitmap.createScaledBitmap(bubble2, (int) matblockwith1,
				(int) matblockheight1, true);
		bubble3 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble3);
		bubble3 = Bitmap.createScaledBitmap(bubble3, (int) matblockwith1,
				(int) matblockheight1, true);
		bubble4 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble4);
		bubble4 = Bitmap.createScaledBitmap(bubble4, (int) matblockwith1,
				(int) matblockheight1, true);
		bubble5 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble5);
		bubble5 = Bitmap.createScaledBitmap(bubble5, (int) matblockwith1,
				(int) matblockheight1, true);
		
		// Stars are not scaled, so their drawn size follows the drawable's decoded density rather
		// than the screen size.
		Stars[0]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.star1);
		Stars[1]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.star3);
		Stars[2]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.star4);
		
		whitebubble[0]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white1);
		whitebubble[1]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white2);
		whitebubble[2]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white3);
		whitebubble[3]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white4);
		whitebubble[4]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white1);
		whitebubblelight[0]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.whitelight1);
		whitebubblelight[1]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.whitelight1);
		whitebubblelight[2]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.whitelight1);
		whitebubblelight[3]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.whitelight1);
		whitebubblelight[4]=BitmapFactory.decodeResource(context.getResources(),
				R.drawable.whitelight1);
	
		

		// ball1 reuses the bubble1 drawable; decoding it five times gives five separate bitmaps
		// that are then each scaled to a different size.
		ball1[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble1);
		ball1[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble1);
		ball1[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble1);
		ball1[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble1);
		ball1[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble1);
		// Most slots pass the same number to Splash_scale.width and Splash_scale.height; slot 3 of
		// this array uses 12 for width and 13 for height.
		ball1[0] = Bitmap.createScaledBitmap(ball1[0],
				(int) Splash_scale.width(20.0f),
				(int) Splash_scale.height(20.0f), true);
		ball1[1] = Bitmap.createScaledBitmap(ball1[1],
				(int) Splash_scale.width(10.0f),
				(int) Splash_scale.height(10.0f), true);
		ball1[2] = Bitmap.createScaledBitmap(ball1[2],
				(int) Splash_scale.width(15.0f),
				(int) Splash_scale.height(15.0f), true);
		ball1[3] = Bitmap.createScaledBitmap(ball1[3],
				(int) Splash_scale.width(12.0f),
				(int) Splash_scale.height(13.0f), true);
		ball1[4] = Bitmap.createScaledBitmap(ball1[4],
				(int) Splash_scale.width(18.0f),
				(int) Splash_scale.height(18.0f), true);

		ball2[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble2);
		ball2[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble2);
		ball2[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble2);
		ball2[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble2);
		ball2[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble2);
		ball2[0] = Bitmap.createScaledBitmap(ball2[0],
				(int) Splash_scale.width(20.0f),
				(int) Splash_scale.height(20.0f), true);
		ball2[1] = Bitmap.createScaledBitmap(ball2[1],
				(int) Splash_scale.width(10.0f),
				(int) Splash_scale.height(10.0f), true);
		ball2[2] = Bitmap.createScaledBitmap(ball2[2],
				(int) Splash_scale.width(15.0f),
				(int) Splash_scale.height(15.0f), true);

		ball2[3] = Bitmap.createScaledBitmap(ball2[3],
				(int) Splash_scale.width(13.0f),
				(int) Splash_scale.height(13.0f), true);
		ball2[4] = Bitmap.createScaledBitmap(ball2[4],
				(int) Splash_scale.width(18.0f),
				(int) Splash_scale.height(18.0f), true);

		// ball3 and ball4 use the 13-unit size at slot 0 and the 20-unit size at slot 3, while
		// ball1, ball2 and ball5 start with 20 at slot 0.
		ball3[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble3);
		ball3[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble3);
		ball3[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble3);
		ball3[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble3);
		ball3[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble3);
		ball3[0] = Bitmap.createScaledBitmap(ball3[0],
				(int) Splash_scale.width(13.0f),
				(int) Splash_scale.height(13.0f), true);
		ball3[1] = Bitmap.createScaledBitmap(ball3[1],
				(int) Splash_scale.width(10.0f),
				(int) Splash_scale.height(10.0f), true);
		ball3[2] = Bitmap.createScaledBitmap(ball3[2],
				(int) Splash_scale.width(15.0f),
				(int) Splash_scale.height(15.0f), true);
		ball3[3] = Bitmap.createScaledBitmap(ball3[3],
				(int) Splash_scale.width(20.0f),
				(int) Splash_scale.height(20.0f), true);
		ball3[4] = Bitmap.createScaledBitmap(ball3[4],
				(int) Splash_scale.width(18.0f),
				(int) Splash_scale.height(18.0f), true);

		ball4[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble4);
		ball4[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble4);
		ball4[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble4);
		ball4[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble4);
		ball4[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble4);
		ball4[0] = Bitmap.createScaledBitmap(ball4[0],
				(int) Splash_scale.width(13.0f),
				(int) Splash_scale.height(13.0f), true);
		ball4[1] = Bitmap.createScaledBitmap(ball4[1],
				(int) Splash_scale.width(10.0f),
				(int) Splash_scale.height(10.0f), true);
		ball4[2] = Bitmap.createScaledBitmap(ball4[2],
				(int) Splash_scale.width(15.0f),
				(int) Splash_scale.height(15.0f), true);
		ball4[3] = Bitmap.createScaledBitmap(ball4[3],
				(int) Splash_scale.width(20.0f),
				(int) Splash_scale.height(20.0f), true);
		ball4[4] = Bitmap.createScaledBitmap(ball4[4],
				(int) Splash_scale.width(18.0f),
				(int) Splash_scale.height(18.0f), true);

		ball5[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble5);
		ball5[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble5);
		ball5[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble5);
		ball5[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble5);
		ball5[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bubble5);
		ball5[0] = Bitmap.createScaledBitmap(ball5[0],
				(int) Splash_scale.width(20.0f),
				(int) Splash_scale.height(20.0f), true);
		ball5[1] = Bitmap.createScaledBitmap(ball5[1],
				(int) Splash_scale.width(10.0f),
				(int) Splash_scale.height(10.0f), true);
		ball5[2] = Bitmap.createScaledBitmap(ball5[2],
				(int) Splash_scale.width(15.0f),
				(int) Splash_scale.height(15.0f), true);
		ball5[3] = Bitmap.createScaledBitmap(ball5[3],
				(int) Splash_scale.width(13.0f),
				(int) Splash_scale.height(13.0f), true);
		ball5[4] = Bitmap.createScaledBitmap(ball5[4],
				(int) Splash_scale.width(18.0f),
				(int) Splash_scale.height(18.0f), true);

		// exit and failed are scaled to the same 370 by 455 units.
		exit = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.exit);
		exit = Bitmap.createScaledBitmap(exit,
				(int) Splash_scale.width(370),
				(int) Splash_scale.height(455), true);
		
		transparent = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.transparent);
		transparent = Bitmap.createScaledBitmap(transparent,
				(int) Splash_scale.width(480),
				(int) Splash_scale.width(507), true);
		
		hometext = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.hometext);
		hometext = Bitmap.createScaledBitmap(hometext,
				(int) Splash_scale.width(438),
				(int) Splash_scale.height(233), true);
		
		failed = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.failed);
		failed = Bitmap.createScaledBitmap(failed,
				(int) Splash_scale.width(370),
				(int) Splash_scale.height(455), true);
		play = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.play);
		play = Bitmap.createScaledBitmap(play,
				(int) Splash_scale.width(152),
				(int) Splash_scale.height(153), true);
		// radial is the bitmap Level_in.winfun rotates behind the level-complete panel.
		radial= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.radial);
		radial= Bitmap.createScaledBitmap(radial,
				(int) Splash_scale.width(480),
				(int) Splash_scale.height(480), true);
		radial1= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.radial1);
		radial1= Bitmap.createScaledBitmap(radial1,
				(int) Splash_scale.width(351),
				(int) Splash_scale.height(334), true);
		newplay= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.newplay);
		newplay= Bitmap.createScaledBitmap(newplay,
				(int) Splash_scale.width(208),
				(int) Splash_scale.height(67), true);
		continu= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.continu);
		continu= Bitmap.createScaledBitmap(continu,
				(int) Splash_scale.width(216),
				(int) Splash_scale.height(69), true);
		// These four are left at decoded size, unlike the dialog images around them.
		good= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.good);
		great= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.great);
		amazing= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.amazing);
		excelent= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.excelent);
		
		// Both backgrounds are scaled from the same 480 by 800 units passed to Splash_scale.
		gamebg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg);
		gamebg = Bitmap.createScaledBitmap(gamebg,
				(int) Splash_scale.width(480), (int) Splash_scale.height(800),
				true);
		homebg1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bg2);
		homebg1 = Bitmap.createScaledBitmap(homebg1,
				(int) Splash_scale.width(480), (int) Splash_scale.height(800),
				true);
		
		paused = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.paused);
		paused = Bitmap.createScaledBitmap(paused,
				(int) Splash_scale.width(370), (int) Splash_scale.height(540),
				true);
		// The four toggles below use 75 units; the 1-suffixed set that follows uses 85.
		soundon= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.soundon);
		soundon= Bitmap.createScaledBitmap(soundon,
				(int) Splash_scale.width(75), (int) Splash_scale.height(75),
				true);
		soundoff= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.soundoff);
		soundoff= Bitmap.createScaledBitmap(soundoff,
				(int) Splash_scale.width(75), (int) Splash_scale.height(75),
				true);
		musicon= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.musicon);
		musicon= Bitmap.createScaledBitmap(musicon,
				(int) Splash_scale.width(75), (int) Splash_scale.height(75),
				true);
		musicoff= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.musicoff);
		musicoff= Bitmap.createScaledBitmap(musicoff,
				(int) Splash_scale.width(75), (int) Splash_scale.height(75),
				true);
		soundon1= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.soundon1);
		soundon1= Bitmap.createScaledBitmap(soundon1,
				(int) Splash_scale.width(85), (int) Splash_scale.height(85),
				true);
		soundoff1= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.soundoff1);
		soundoff1= Bitmap.createScaledBitmap(soundoff1,
				(int) Splash_scale.width(85), (int) Splash_scale.height(85),
				true);
		musicon1= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.musicon1);
		musicon1= Bitmap.createScaledBitmap(musicon1,
				(int) Splash_scale.width(85), (int) Splash_scale.height(85),
				true);
		musicoff1= BitmapFactory.decodeResource(context.getResources(),
				R.drawable.musicoff1);
		musicoff1= Bitmap.createScaledBitmap(musicoff1,
				(int) Splash_scale.width(85), (int) Splash_scale.height(85),
				true);

		// Drawn by Level_in.winfun once a level is completed.
		levelcomplete1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.levelcompleted);
		levelcomplete1 = Bitmap.createScaledBitmap(levelcomplete1,
				(int) Splash_scale.width(375),
				(int) Splash_scale.height(555), true);

		// Sound setup runs last, after every bitmap is ready, and receives the same Context.
		Gamesound.objcreating(context);
	}

}
