/*
 * TextView whose touch area is inset from its edges by amounts from the ChangedTouchAreaView
 * attributes. On every layout it reads its hit rectangle in the parent's coordinates, pulls each
 * edge in by its inset and adds the result to the parent's TouchDelegateComposite, which it
 * creates and sets on the parent if the parent has none.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import app.ui.util.TouchDelegateComposite;

public class ChangedTouchAreaTextView extends TextView {
    /**
     * Pixel values from getDimension; negative insets move an edge outward, enlarging the touch
     * area.
     */
    private float touchInsetTop;
    private float touchInsetBottom;
    private float touchInsetLeft;
    private float touchInsetRight;

    public ChangedTouchAreaTextView(Context context) {
        super(context);
    }

    public ChangedTouchAreaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTouchAreaAttributes(context, attrs);
    }

    public ChangedTouchAreaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTouchAreaAttributes(context, attrs);
    }

    private void readTouchAreaAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Indexes 0 to 3 map to bottom, left, right and top. All insets stay 0 when
            // no attributes are given.
            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.ChangedTouchAreaView);
            touchInsetLeft = attrArray.getDimension(1, 0);
            touchInsetTop = attrArray.getDimension(3, 0);
            touchInsetRight = attrArray.getDimension(2, 0);
            touchInsetBottom = attrArray.getDimension(0, 0);
            attrArray.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        ViewParent parent = getParent();
        // A touch delegate can only be set on a parent that is a View.
        if (parent != null && View.class.isInstance(parent)) {
            Rect rect = new Rect();
            getHitRect(rect);

            // Example: a 0,0,300,60 hit rect with insets left 0, top 10, right 30, bottom 10 gives
            // 0,10,270,50.
            rect.left += touchInsetLeft;
            rect.top += touchInsetTop;
            rect.right -= touchInsetRight;
            rect.bottom -= touchInsetBottom;

            View parentView = View.class.cast(parent);
            // Class.cast returns null for a null delegate, which leads to a new composite; a
            // delegate of another type throws ClassCastException.
            TouchDelegateComposite touchDelegate = TouchDelegateComposite.class.cast(parentView.getTouchDelegate());
            if (touchDelegate == null) {
                touchDelegate = new TouchDelegateComposite(this);
                parentView.setTouchDelegate(touchDelegate);
            }
            touchDelegate.addDelegate(rect, this);
        }
    }
}
