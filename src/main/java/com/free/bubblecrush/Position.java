package com.free.bubblecrush;

/**
 * A point on the screen, in pixels.
 */
public class Position {
	/**
	 * Coordinates are floats so fractional pixel positions are kept.
	 */
	float X;
	float Y;

	public Position(float x, float y) {
		X = x;
		Y = y;
	}
}
