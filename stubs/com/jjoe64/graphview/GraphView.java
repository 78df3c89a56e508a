package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the chart view of the GraphView 3.x API (small working replacement): keeps a
 * title, horizontal labels and series, and draws the title, the y range, the labels spread
 * evenly under the plot, and each series through drawSeries. Not the real library.
 */
public abstract class GraphView extends View {
	public static class GraphViewData {
		public final double valueX;
		public final double valueY;

		public GraphViewData(double valueX, double valueY) {
			this.valueX = valueX;
			this.valueY = valueY;
		}
	}

	private final String title;
	private final GraphViewStyle style = new GraphViewStyle();
	private final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	private String[] horizontalLabels = new String[0];
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public GraphViewStyle getGraphViewStyle() {
		return style;
	}

	public void setHorizontalLabels(String[] horizontalLabels) {
		this.horizontalLabels = horizontalLabels;
		invalidate();
	}

	public String[] getHorizontalLabels() {
		return horizontalLabels;
	}

	public void addSeries(GraphViewSeries newSeries) {
		series.add(newSeries);
		invalidate();
	}

	public List<GraphViewSeries> getSeries() {
		return series;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (style.getTextSize() * 12);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	/**
	 * Labels only the top and bottom y values, cut to whole numbers, draws no grid, and draws no
	 * horizontal labels unless they are set, whereas GraphView 3.x steps vertical labels and grid
	 * lines over the range and derives horizontal labels from x when none are set.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		float text = style.getTextSize();
		float left = text * 4;
		float top = text * 2;
		float width = getWidth() - left - text;
		float height = getHeight() - top - text * 2;
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData d : s.getValues()) {
				minX = Math.min(minX, d.valueX);
				maxX = Math.max(maxX, d.valueX);
				minY = Math.min(minY, d.valueY);
				maxY = Math.max(maxY, d.valueY);
			}
		}
		paint.setColor(Color.GRAY);
		paint.setTextSize(text);
		paint.setStrokeWidth(1);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(title, left + width / 2, text * 1.2f, paint);
		for (int i = 0; i < horizontalLabels.length; i++) {
			float x = horizontalLabels.length == 1 ? left + width / 2 : left + width * i / (horizontalLabels.length - 1);
			canvas.drawText(horizontalLabels[i], x, top + height + text * 1.5f, paint);
		}
		canvas.drawLine(left, top + height, left + width, top + height, paint);
		if (minX > maxX || width <= 0 || height <= 0)
			return;
		paint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText(String.valueOf((long) maxY), left - text / 2, top + text / 2, paint);
		canvas.drawText(String.valueOf((long) minY), left - text / 2, top + height, paint);
		for (GraphViewSeries s : series) {
			GraphViewData[] values = s.getValues();
			float[] xs = new float[values.length];
			float[] ys = new float[values.length];
			for (int i = 0; i < values.length; i++) {
				xs[i] = maxX == minX ? left + width / 2 : (float) (left + width * (values[i].valueX - minX) / (maxX - minX));
				ys[i] = maxY == minY ? top + height / 2 : (float) (top + height * (maxY - values[i].valueY) / (maxY - minY));
			}
			// Series get points already in view coordinates here, unlike the library, which passes
			// raw values and bounds.
			drawSeries(canvas, xs, ys);
		}
	}

	/** Draws one series, given as its points in view coordinates. */
	protected abstract void drawSeries(Canvas canvas, float[] xs, float[] ys);
}
