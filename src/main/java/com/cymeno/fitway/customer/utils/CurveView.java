/*
 * Draws a filled shape whose top and sides follow the view's edges and whose bottom is a quadratic
 * curve. The one Path object is reused and reset on every draw.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The settings banner: the view's area with its lower edge bowed downwards, filled with the theme
 * colour. The colour is read on each draw, so a theme chosen elsewhere shows on the next redraw.
 */
public class CurveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        // The path starts at the top-left corner (0, 0), so this line runs along the top edge.
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.6f);
        // the curve's lowest point, halfway along, lies on the bottom edge
        path.quadTo(w / 2f, h * 1.4f, 0, h * 0.6f);
        path.close();
        paint.setColor(ContextCompat.getColor(getContext(), ApiConstants.getThemeColor(getContext())));
        canvas.drawPath(path, paint);
    }
}
