/*
 * EditText whose touch area is moved in from each edge by insets read from the
 * ChangedTouchAreaView attributes. After each layout pass it takes its hit rectangle in parent
 * coordinates, shrinks it by the insets and registers it with the parent's TouchDelegateComposite,
 * creating and installing that delegate on the parent the first time.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.dordedor.zigzag.R;
import app.ui.util.TouchDelegateComposite;

public class ChangedTouchAreaEditText extends EditText {
    /**
     * Insets in pixels, since getDimension converts; a negative value pushes that edge outward and
     * widens the touch area.
     */
    private float touchInsetTop;
    private float touchInsetBottom;
    private float touchInsetLeft;
    private float touchInsetRight;

    public ChangedTouchAreaEditText(Context context) {
        super(context);
    }

    public ChangedTouchAreaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTouchAreaAttributes(context, attrs);
    }

    public ChangedTouchAreaEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTouchAreaAttributes(context, attrs);
    }

    private void readTouchAreaAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Indexes 0 to 3 map to bottom, left, right and top. Missing attributes, and the
            // one-argument constructor, leave every inset at 0.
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
        // Only a View parent can hold a touch delegate.
        if (parent != null && View.class.isInstance(parent)) {
            Rect rect = new Rect();
            getHitRect(rect);

            // Example: hit rect 0,0,200,80 with left 10, top 4, right 20, bottom 4 becomes
            // 10,4,180,76.
            rect.left += touchInsetLeft;
            rect.top += touchInsetTop;
            rect.right -= touchInsetRight;
            rect.bottom -= touchInsetBottom;

            View parentView = View.class.cast(parent);
            // The cast passes null through, so a parent without a delegate gets a new one; a
            // parent delegate of any other type makes the cast throw.
            TouchDelegateComposite touchDelegate = TouchDelegateComposite.class.cast(parentView.getTouchDelegate());
            if (touchDelegate == null) {
                touchDelegate = new TouchDelegateComposite(this);
                parentView.setTouchDelegate(touchDelegate);
            }
            touchDelegate.addDelegate(rect, this);
        }
    }
}
