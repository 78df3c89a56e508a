package com.jjoe64.graphview;

import com.jjoe64.graphview.GraphView.GraphViewData;

/*
 * Stand-in for a data series of the GraphView 3.x API (small working replacement): the points,
 * in x order. Not the real library.
 */
public class GraphViewSeries {
	private final GraphViewData[] values;

	public GraphViewSeries(GraphViewData[] values) {
		this.values = values;
	}

	public GraphViewData[] getValues() {
		return values;
	}
}
