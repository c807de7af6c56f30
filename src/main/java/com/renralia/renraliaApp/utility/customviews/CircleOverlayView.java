package com.renralia.renraliaApp.utility.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay (its background darkens what lies behind) with a translucent light circle, centred, whose
 * radius is a percentage of half the smaller side.
 */
public class CircleOverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radiusPercent;

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x40FFFFFF);
    }

    public void setRadiusBitmap(float percent) {
        radiusPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = radiusPercent * (Math.min(getWidth(), getHeight()) / 2f) / 100f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
