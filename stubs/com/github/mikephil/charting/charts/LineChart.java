// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served here): only the members the app
// calls. It draws its data set as a plain line across the view; touch, axes, legend and description are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The listener is dropped and never called here, while MPAndroidChart calls onValueSelected
     * when the user taps a plotted value.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /**
     * These settings are ignored here, whereas MPAndroidChart uses them to change how the chart is
     * drawn and how it responds to touch.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() < 2)
            return;
        // Only the first data set is drawn, as bare straight segments.
        LineDataSet set = data.getDataSetByIndex(0);
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            minY = Math.min(minY, set.getEntryForIndex(i).getY());
            maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
        }
        float minX = set.getEntryForIndex(0).getX();
        float spanX = set.getEntryForIndex(set.getEntryCount() - 1).getX() - minX;
        float spanY = Math.max(maxY - minY, 1f);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        for (int i = 1; i < set.getEntryCount(); i++) {
            float x0 = set.getEntryForIndex(i - 1).getX(), y0 = set.getEntryForIndex(i - 1).getY();
            float x1 = set.getEntryForIndex(i).getX(), y1 = set.getEntryForIndex(i).getY();
            canvas.drawLine(getPaddingLeft() + w * (x0 - minX) / spanX, getPaddingTop() + h * (maxY - y0) / spanY,
                    getPaddingLeft() + w * (x1 - minX) / spanX, getPaddingTop() + h * (maxY - y1) / spanY, paint);
        }
    }
}
