/*
 * Paint whose colour, width, cap and style are copied into plain fields so they survive Java
 * serialization. Each setter records its value before passing it to Paint, and after reading,
 * restorePaint applies the stored values again.
 */
package com.evmevan.whiteboard;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class MyPaint extends Paint implements Serializable {
	private static final long serialVersionUID = 519067123721295775L;

	private int penColor = Color.TRANSPARENT;
	private float penSize = 10.0f;
	private Cap penCap;
	private Style penStyle;

	public MyPaint() {
		super();
	}

	@Override
	public void setColor(@ColorInt int color) {
		penColor = color;
		super.setColor(color);
	}

	@Override
	public void setStrokeWidth(float width) {
		penSize = width;
		super.setStrokeWidth(width);
	}

	@Override
	public void setStrokeCap(Cap cap) {
		penCap = cap;
		super.setStrokeCap(cap);
	}

	@Override
	public void setStyle(Style style) {
		penStyle = style;
		super.setStyle(style);
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Paint is not Serializable, so its native state comes from its no-argument constructor
		// rather than from the stream, and it must be set again from the fields.
		in.defaultReadObject();
		restorePaint();
	}

	private void restorePaint() {
		// Anti-aliasing is always switched on here, whatever it was before saving.
		super.setAntiAlias(true);
		super.setColor(penColor);
		super.setStrokeCap(penCap);
		super.setStrokeWidth(penSize);
		super.setStyle(penStyle);
	}
}
