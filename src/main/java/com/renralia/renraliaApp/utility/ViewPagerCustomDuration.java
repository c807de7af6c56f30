/*
 * Speeds up or slows down ViewPager page changes by replacing the pager's private scroller,
 * through reflection, with one that multiplies every requested scroll duration by a settable
 * factor. The factor starts at 1, so timing stays as stock until it is set.
 */
package com.renralia.renraliaApp.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** ViewPager whose page-change animation lasts {@link #setScrollDurationFactor} times longer. */
public class ViewPagerCustomDuration extends ViewPager {
    private final DurationScroller scroller;

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new DurationScroller(context);
        try {
            // The private field name must match ViewPager's own; if it is absent, the constructor
            // throws instead of quietly keeping the stock speed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setScrollDurationFactor(double factor) {
        scroller.factor = factor;
    }

    private static class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // With factor 2.5, a 250 ms scroll runs 625 ms; the cast truncates any fractional
            // millisecond.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
