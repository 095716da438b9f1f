/*
 * Draws a run of text as a tag: a rounded rectangle in bgColor with the text on top in textColor.
 */
package com.prirenia.basictools.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundedTagSpan extends ReplacementSpan {
	
	private int bgColor;
	private int textColor;
	
	/** 构造方法 */
	public RoundedTagSpan(int bgColor, int textColor) {
		this.bgColor = bgColor;
		this.textColor = textColor;
	}
	
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		// Reserves 60 px more than the text, but draw fills only 40 of them, 20 on each side of
		// the text, so 20 px stay blank after the tag. Example: 100 px of text gives a width of
		// 160 and a 140 px box.
		int widthLeftRight = 60;
		return widthLeftRight + (int) paint.measureText(text, start, end);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		final int savePaintColor = paint.getColor();
		paint.setColor(bgColor);
		
		RectF rect = new RectF(x, top + 1, (int) paint.measureText(text, start, end) + 40 + x, bottom - 1);
		canvas.drawRoundRect(rect, 15, 15, paint);
		
		paint.setColor(textColor);
		canvas.drawText(text, start, end, x + 20, y, paint);
		
		// Restores the caller's paint colour so that text drawn later is unchanged.
		paint.setColor(savePaintColor);
	}
	
}
