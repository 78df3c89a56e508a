package com.jjoe64.graphview;

/*
 * Stand-in for the chart style of the GraphView 3.x API (small working replacement): the label
 * text size. Not the real library.
 */
public class GraphViewStyle {
	private float textSize = 14;

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}
}
