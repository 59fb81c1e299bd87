package com.free.bubblecrush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * One particle of a popped bubble. It flies out from the cell centre in its own random direction,
 * fades, and dies after a fixed number of frames.
 */
public class Bubbleanim {
	// Set while particles fly; Game_play clears it once the last one is removed.
	static boolean animation = false;
	/**
	 * Each particle is drawn for frames 0 to 14 and is dead once update has run 15 times.
	 */
	private static final int life = 15;
	private static Random random = new Random();
	private Bitmap bitmap;
	private Paint paint = new Paint();
	private float x, y, speedx, speedy;
	private int frame;

	public Bubbleanim(int x, int y, Bitmap bitmap) {
		this.bitmap = bitmap;
		// Shifts the top-left corner so the bitmap is centred on the given point.
		this.x = x - bitmap.getWidth() / 2f;
		this.y = y - bitmap.getHeight() / 2f;
		double angle = random.nextDouble() * 2 * Math.PI;
		// nextInt(6) gives 0 to 5, so the value passed runs from 2 to 7.
		float speed = Splash_scale.width(2 + random.nextInt(6));
		speedx = (float) (speed * Math.cos(angle));
		speedy = (float) (speed * Math.sin(angle));
		animation = true;
	}

	public boolean isAlive() {
		return frame < life;
	}

	public void paint(Canvas c) {
		// Integer alpha fades from 255 at frame 0 to 17 at frame 14 (255 - 238), never quite zero.
		paint.setAlpha(255 - 255 * frame / life);
		c.drawBitmap(bitmap, x, y, paint);
	}

	public void update() {
		x += speedx;
		y += speedy;
		frame++;
	}
}
