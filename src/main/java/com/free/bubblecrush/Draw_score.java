/*
 * Draws numbers as outlined text: each value is drawn twice at one spot, first with paint1 as a
 * p2-coloured stroke, then with paint2 filled on top. gametext draws the small top bar with the
 * level centred, the target near the left and the score, savescore plus finalscore, near the
 * right. drawscoreandtarget draws score and target larger, one above the other, centred at 62.5%
 * of the width. Both methods share the two paints and set size, typeface and style again on every
 * call, so text size from one does not carry into the other.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Draw_score {
	Paint paint2 = new Paint();
	Paint paint1 = new Paint();

	public void gametext(Canvas c) {

		paint1.setColor(Game_play.context.getResources().getColor(R.color.p2));
		paint1.setTypeface(MainActivity.font);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setStrokeWidth(Splash_scale.width(3));
		paint1.setAntiAlias(true);
		paint1.setSubpixelText(true);
		// Text size scales with width: 1080 px wide gives 54 px text here and 72 px in
		// drawscoreandtarget.
		paint1.setTextSize(Game_play.screenWidth / 20.0f);
		paint2.setTextSize(Game_play.screenWidth / 20.0f);
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setTypeface(MainActivity.font);
		paint2.setColor(Game_play.context.getResources().getColor(R.color.p1));
		// x centres the text on a point: width 1080 and a 40-px-wide level string give 540 − 20 =
		// 520. Each pass measures with its own paint, and both paints share size and typeface.
		c.drawText("" + Game_play.curentlevel, (int) (Game_play.screenWidth
				* .5 - paint1.measureText("" + Game_play.curentlevel) * .5),
				(float) (Game_play.screenHeight * .1), paint1);
		c.drawText("" + Game_play.curentlevel, (int) (Game_play.screenWidth
				* .5 - paint2.measureText("" + Game_play.curentlevel) * .5),
				(float) (Game_play.screenHeight * .1), paint2);

		// The shown score is savescore plus finalscore, centred at 83% of the width, baseline at
		// 9% of the height.
		c.drawText(
				"" + (Game_play.savescore + Game_play.finalscore),
				(int) (Game_play.screenWidth
						* .830
						- paint1.measureText(""
								+ (Game_play.savescore + Game_play.finalscore))
						* .5), (float) (Game_play.screenHeight * .09), paint1);

		c.drawText(
				"" + (Game_play.savescore + Game_play.finalscore),
				(int) (Game_play.screenWidth
						* .830
						- paint2.measureText(""
								+ (Game_play.savescore + Game_play.finalscore))
						* .5), (float) (Game_play.screenHeight * .09), paint2);

		c.drawText("" + Game_play.target, (int) (Game_play.screenWidth * .165 - paint1
				.measureText("" + Game_play.target) * .5), (float) (Game_play.screenHeight * .09),
				paint1);

		c.drawText("" + Game_play.target, (int) (Game_play.screenWidth * .165 - paint2
				.measureText("" + Game_play.target) * .5), (float) (Game_play.screenHeight * .09),
				paint2);
	}

	public void drawscoreandtarget(Canvas c) {
		paint1.setColor(Game_play.context.getResources().getColor(R.color.p2));
		paint1.setTypeface(MainActivity.font);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setStrokeWidth(Splash_scale.width(3));
		paint1.setAntiAlias(true);
		paint1.setSubpixelText(true);
		paint1.setTextSize(Game_play.screenWidth / 15.0f);
		paint2.setTextSize(Game_play.screenWidth / 15.0f);
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setTypeface(MainActivity.font);
		int[] color = new int[] {
				Game_play.context.getResources().getColor(R.color.yellow),
				Game_play.context.getResources().getColor(R.color.deepgreen) };
		float[] position = new float[] { 0, 1 };
		// The gradient runs vertically from y 0 to 50 px in canvas coordinates and mirrors beyond
		// that, so its bands don't follow the text position. The shader stays set on paint2, so
		// later gametext calls also draw with this gradient.
		paint2.setShader(new LinearGradient(0, 0, 0, 50, color,
				position, Shader.TileMode.MIRROR));

		// Stroke pass first so the gradient fill covers the inner half of the outline.
		c.drawText(
				"" + (Game_play.savescore + Game_play.finalscore),
				(int) (Game_play.screenWidth
						* .625
						- paint1.measureText(""
								+ (Game_play.savescore + Game_play.finalscore))
						* .5), (float) (Game_play.screenHeight * .548), paint1);

		c.drawText(
				"" + (Game_play.savescore + Game_play.finalscore),
				(int) (Game_play.screenWidth
						* .625
						- paint2.measureText(""
								+ (Game_play.savescore + Game_play.finalscore))
						* .5), (float) (Game_play.screenHeight * .548), paint2);

		// Target sits below the score: baselines at 54.8% and 63.4% of the height.
		c.drawText("" + Game_play.target, (int) (Game_play.screenWidth * .625 - paint1
				.measureText("" + Game_play.target) * .5), (float) (Game_play.screenHeight * .634),
				paint1);

		c.drawText("" + Game_play.target, (int) (Game_play.screenWidth * .625 - paint2
				.measureText("" + Game_play.target) * .5), (float) (Game_play.screenHeight * .634),
				paint2);

	}
}
