/*
 * Moves a score label along a cubic Bezier curve, one step per paint call, while its text swells
 * and then shrinks. Each frame draws the label twice: a stroked outline, then a filled copy over
 * it. On arrival it adds its number to Game_play.finalscore and clears the whole sflst list.
 */
package com.free.bubblecrush;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Scorefly {
	Position startPos;
	Position ctrlPos1;
	Position ctrlPos2;
	Position endPos;
	float progress;
	Paint paint = new Paint();
	Paint paint1 = new Paint();

	public Scorefly(Position startPos, Position ctrlPos1, Position ctrlPos2,
			Position endPos, int n) {
		paint.setColor(Game_play.context.getResources().getColor(R.color.p2));
		paint.setTypeface(MainActivity.font);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(Splash_scale.width(3));
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTextSize(Game_play.screenHeight / 20.0f);
		paint1.setTextSize(Game_play.screenHeight / 20.0f);
		paint1.setAntiAlias(true);
		paint1.setSubpixelText(true);
		paint1.setTypeface(MainActivity.font);
		paint1.setColor(Game_play.context.getResources().getColor(R.color.p1));

		this.startPos = startPos;
		this.ctrlPos1 = ctrlPos1;
		this.ctrlPos2 = ctrlPos2;
		this.endPos = endPos;
		this.progress = 0;
		this.number = n;
		this.scale = Splash_scale.width(20);

	}

	int number;

	public void paint(Canvas c) {

		// progress climbs by 0.1 per frame, so the label arrives after about 11 frames.
		if (progress < 1)
			progress += 0.1f;
		// scale falls by width(4) per frame from width(20) and is added to the text size each
		// time; on a 480-wide screen that adds 16, 12, 8, 4, 0, -4 ... -20, peaking 40 px larger
		// and ending 20 px smaller.
		if (scale > -Splash_scale.width(20)) {
			scale -= Splash_scale.width(4);
			paint.setTextSize(paint.getTextSize() + scale);
			paint1.setTextSize(paint1.getTextSize() + scale);
		}
		Position plotPoint = bezierpos(progress, startPos, ctrlPos1,
				ctrlPos2, endPos);

		c.drawText(" " + number,
				(int) (plotPoint.X + Splash_scale.width(10) + scale),
				plotPoint.Y, paint);
		c.drawText(" " + number,
				(int) (plotPoint.X + Splash_scale.width(10) + scale),
				plotPoint.Y, paint1);

		if (progress > 1) {
			Game_play.finalscore += number;
			Game_play.finalscore1 = 0;
			Game_play.sflst.clear();
		}

	}

	private float scale;

	// cubic Bezier point at parameter s
	Position bezierpos(float s, Position startPos, Position ctrlPos1,
			Position ctrlPos2, Position endPos) {
		float posx;
		float posy;

		float px = 3.0f * (ctrlPos1.X - startPos.X);
		float py = 3.0f * (ctrlPos1.Y - startPos.Y);
		float qx = 3.0f * (ctrlPos2.X - ctrlPos1.X) - px;
		float qy = 3.0f * (ctrlPos2.Y - ctrlPos1.Y) - py;
		float rx = endPos.X - startPos.X - px - qx;
		float ry = endPos.Y - startPos.Y - py - qy;
		// Polynomial form of the Bezier: s = 0 gives startPos, and at s = 1 rx + qx + px sums to
		// endPos.X - startPos.X, giving endPos.
		posx = (rx * (s * s * s)) + (s * s * qx) + (s * px) + startPos.X;
		posy = (ry * (s * s * s)) + (s * s * qy) + (s * py) + startPos.Y;
		return new Position(posx, posy);

	}

}
