/*
 * Serializable pair that ties one drawn path to the paint it was drawn with; both are kept exactly
 * as passed in.
 */
package com.evmevan.whiteboard;

import java.io.Serializable;

public class PathSegment implements Serializable {
	private static final long serialVersionUID = 519067123721295774L;

	private MyPaint mPaint;
	private CustomPath mPath;

	public MyPaint getPaint() {
		return mPaint;
	}

	public CustomPath getPath() {
		return mPath;
	}

	public PathSegment(MyPaint paint, CustomPath path) {
		mPaint = paint;
		mPath = path;
	}
}
