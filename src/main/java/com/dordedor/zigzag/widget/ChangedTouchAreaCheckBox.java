/*
 * A check box whose touch area, as seen by its parent, is its hit rect with each edge moved by a
 * dimension read from layout attributes. The extents are read once at construction. On every
 * layout pass the adjusted rect is registered with a TouchDelegateComposite on the parent, which
 * is created and installed first if the parent has none.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dordedor.zigzag.R;
import app.ui.util.TouchDelegateComposite;

public class ChangedTouchAreaCheckBox extends AppCompatCheckBox {
    /**
     * Pixel extents: positive values move an edge toward the centre and shrink the touch area,
     * while negative values enlarge it. They stay 0 when there are no attributes, so the area is
     * unchanged.
     */
    private float leftExtent;
    private float topExtent;
    private float rightExtent;
    private float bottomExtent;

    public ChangedTouchAreaCheckBox(final Context context) {
        super(context);
    }

    public ChangedTouchAreaCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public ChangedTouchAreaCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
    }

    private void readStyleAttributes(final Context context, final AttributeSet attrs) {
        if (attrs == null)
            return;

        // The indices are positions in the ChangedTouchAreaView styleable array, so each one must
        // match that array's order; a missing attribute yields 0.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChangedTouchAreaView);

        leftExtent = a.getDimension(1, 0);
        topExtent = a.getDimension(3, 0);
        rightExtent = a.getDimension(2, 0);
        bottomExtent = a.getDimension(0, 0);

        a.recycle();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final ViewParent parent = getParent();

        // If the view is detached or its parent is not a View, there is nowhere to register, so
        // the default hit area stays.
        if (!(parent instanceof View))
            return;

        // Adjust the hit rect by the configured extents and register it with the parent's delegate.
        final Rect rect = new Rect();
        this.getHitRect(rect);
        // The compound assignment truncates the float sum: with left at 100 and an extent of 12.7,
        // left becomes 112.
        rect.left += leftExtent;
        rect.top += topExtent;
        rect.right -= rightExtent;
        rect.bottom -= bottomExtent;

        final View parentView = (View)parent;
        // The parent's touch delegate must be null or a TouchDelegateComposite; any other
        // TouchDelegate makes this cast throw ClassCastException.
        TouchDelegateComposite touchAreaDelegate = (TouchDelegateComposite) parentView.getTouchDelegate();

        if (touchAreaDelegate == null) {
            touchAreaDelegate = new TouchDelegateComposite(this);

            parentView.setTouchDelegate(touchAreaDelegate);
        }

        touchAreaDelegate.addDelegate(rect, this);
    }
}
