// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart 3.1.0), a chart
// renderer: it holds its PieData and draws the slices as plain coloured arcs, plus the
// description text. Values, entry labels, the hole, centre text, tap highlight and the legend
// are not drawn; the app turns all of them off.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {

    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    //动画进度 0 - 1, 按比例画出扇形
    private float mPhaseX = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * 从 0 到 1 线性展开扇形
     */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // 以下各项替身本就不绘制
    public void setUsePercentValues(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawSlicesUnderHole(boolean enable) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas the library's chart draws its no-data text
        // in its place.
        if (mData == null) {
            return;
        }
        PieDataSet dataSet = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            total += dataSet.getEntryForIndex(i).getValue();
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        mPaint.setStyle(Paint.Style.FILL);
        // 从正上方(270 度)顺时针画
        float angle = 270f;
        for (int i = 0; total > 0f && i < dataSet.getEntryCount(); i++) {
            float sweep = 360f * dataSet.getEntryForIndex(i).getValue() / total * mPhaseX;
            mPaint.setColor(dataSet.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        String text = mDescription.getText();
        if (text != null && !text.isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            // The text is drawn flush at the padded bottom-right corner, whereas the library moves
            // the description inward from that corner by its default offsets.
            canvas.drawText(text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), mPaint);
        }
    }
}
