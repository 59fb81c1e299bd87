/*
 * Scales sizes from a 480x800 layout to the real screen.
 */
package com.free.bubblecrush;

public class Splash_scale {
	static float width(float w) {
		return w / 480f * Game_play.screenWidth;
	}

	static float height(float h) {
		return h / 800f * Game_play.screenHeight;
	}

}
