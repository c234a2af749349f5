/*
 * Draws the strip's decorations under and between its child tab views: a bottom border, a vertical
 * divider at the right edge of each tab but the last, and an indicator bar under the selected tab.
 * The owning layout reports pager progress through onViewPagerPageChanged, which stores the page
 * and fraction and invalidates. onDraw then interpolates the indicator's edges and color between
 * the current child and the next one. Colors come from a custom TabColorizer when one is set,
 * otherwise from the built-in SimpleTabColorizer, and each color setter drops the custom one.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row that holds SlidingTabLayout's tab views. It draws a thin bottom border, a divider between
 * tabs and an indicator under the selected tab, which slides toward the next tab as the pager
 * scrolls.
 */
public class SlidingTabStrip extends LinearLayout {
    /**
     * At 0 dips this gives 0 px, so the border rectangle in onDraw has equal top and bottom and
     * leaves no mark.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
    /**
     * Alpha for the border color: 0x26 is 38 of 255, about 15% opacity over the theme foreground's
     * RGB.
     */
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;
    /**
     * Fraction of the strip's height that each divider spans, centred vertically; onDraw clamps it
     * to 0..1, so a 48 px strip gets 24 px dividers.
     */
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;
    private final int selectedIndicatorThickness;
    private final Paint selectedIndicatorPaint;
    private final Paint dividerPaint;
    private final float dividerHeight;

    private int selectedPosition;
    private float selectionOffset;

    private SlidingTabLayout.TabColorizer customTabColorizer;
    private final SimpleTabColorizer defaultTabColorizer;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so without this call the indicator, border and
        // dividers would never be drawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // The theme's foreground color supplies the RGB of both the divider and the border; only
        // its alpha is replaced below.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;

        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        defaultTabColorizer.setDividerColors(setColorAlpha(themeForegroundColor, DEFAULT_DIVIDER_COLOR_ALPHA));

        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA));

        selectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        selectedIndicatorPaint = new Paint();

        dividerHeight = DEFAULT_DIVIDER_HEIGHT;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density));
    }

    /** A colorizer given here replaces the colors set with the two setters below. */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    /** Colors cycle by tab position; setting them clears a custom colorizer. */
    void setSelectedIndicatorColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setDividerColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    /** position is the page on the left; positionOffset (0..1) is how far the pager has moved right of it. */
    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultTabColorizer;

        if (childCount > 0) {
            // selectedPosition comes straight from the pager and is not range-checked, so
            // getChildAt can return null, and then no indicator is drawn.
            View selectedTitle = getChildAt(selectedPosition);
            if (selectedTitle != null) {
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = tabColorizer.getIndicatorColor(selectedPosition);

                // Interpolation runs only when a next tab exists, so on the last tab the indicator
                // stays in place whatever the offset.
                if (selectionOffset > 0f && selectedPosition < (childCount - 1)) {
                    int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                    if (color != nextColor) {
                        // With offset 0.25 the result takes 25% of the next tab's color and 75% of
                        // the current one; equal colors skip the blend.
                        color = blendColors(nextColor, color, selectionOffset);
                    }
                    View nextTitle = getChildAt(selectedPosition + 1);
                    // Both edges move linearly, so the bar's width also changes between the two
                    // tab widths: current left 0, next left 100 and offset 0.25 give 25.
                    left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                    right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
                }

                selectedIndicatorPaint.setColor(color);
                canvas.drawRect(left, height - selectedIndicatorThickness, right, height, selectedIndicatorPaint);
            }
        }

        // Drawn after the indicator, so where the two overlap the border paints on top.
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        final int separatorTop = (height - dividerHeightPx) / 2;
        // One divider per gap: n tabs get n-1 lines, each at the right edge of tab i in divider
        // color i.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** ratio 1.0 gives color1, 0.0 gives color2. */
    private static int blendColors(int color1, int color2, float ratio) {
        // Color.rgb returns full opacity, so any alpha in the two inputs is dropped from the
        // blend.
        final float inverseRation = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Position modulo the array length cycles the colors: with two colors, tab 3 uses
            // index 1. An empty array makes the modulo divide by zero and throw
            // ArithmeticException.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
