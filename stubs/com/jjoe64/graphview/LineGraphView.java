package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

/*
 * Stand-in for the line chart of the GraphView 3.x API (small working replacement): joins each
 * series' points with straight lines. Not the real library.
 */
public class LineGraphView extends GraphView {
	public LineGraphView(Context context, String title) {
		super(context, title);
	}

	@Override
	protected void drawSeries(Canvas canvas, float[] xs, float[] ys) {
		paint.setColor(Color.rgb(0, 119, 204));
		paint.setStrokeWidth(3);
		for (int i = 1; i < xs.length; i++)
			canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
	}
}
