/*
 * Runs the render loop: while running is true it locks the canvas, has Game_play draw a frame,
 * pads it to the frame time and posts it; setRunning(false) stops after the current frame.
 */
package com.free.bubblecrush;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

@SuppressLint("WrongCall")
class Engin extends Thread {
	private static final int updaterate = 20;
	/**
	 * 20 updates per second gives 1000 / 20 = 50 ms per frame.
	 */
	private static final int timer =  (1000 / updaterate);
	private SurfaceHolder sh;
	private Game_play game;
	public boolean running;

	public Engin(SurfaceHolder surfaceHolder, Game_play game) {
		sh = surfaceHolder;
		this.game = game;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	public SurfaceHolder getSurfaceHolder() {
		return sh;
	}

	@Override
	public void run() {
		Canvas canvas;
		while (running) {
			canvas = null;
			try {
				canvas = sh.lockCanvas();
				synchronized (sh) {

					long beginTime = System.currentTimeMillis();
					game.onDraw(canvas);

					// sleep for the rest of the frame time
					long timeDiff = System.currentTimeMillis() - beginTime;
					// A 12 ms draw sleeps 38 ms; one over 50 ms sleeps none. The frame is posted
					// only after the sleep.
					int sleepTime = (int) (timer - timeDiff);
					if (sleepTime > 0) {
						try {
							Thread.sleep(sleepTime);
						} catch (InterruptedException e) {
						}
					}
				}
			} catch (Exception e) {
			} finally {
				if (canvas != null) {
					sh.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
