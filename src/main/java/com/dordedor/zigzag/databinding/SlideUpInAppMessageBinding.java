/*
 * Binds an in-app message model to a slide-up view. The root's background and the title and
 * message texts come from the message, and the root gets a clipped corner radius. setInAppMessage
 * stores the message and sets bit 1, and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags, refreshes the colors and texts on either bit, and applies the corner radius
 * only on bit 2. The image view is found by id and handed to the superclass but is not bound here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.braze.models.inappmessage.IInAppMessage;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.braze.InAppMessageUtilsKt;
import com.dordedor.zigzag.presentation.braze.ZigZagSlideUpInAppMessageView;

public class SlideUpInAppMessageBinding extends ViewBrazeSlideUpInAppMessageBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ZigZagSlideUpInAppMessageView slideUpView;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id, at slot 3. Slots 1 and 2 are the two text views,
        // found through binding tags that the constructor clears, and slot 0 is the root view.
        sViewsWithIds.put(R.id.ivImage, 3);
    }

    public SlideUpInAppMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two text views and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private SlideUpInAppMessageBinding(DataBindingComponent bindingComponent, View root, Object[] it) {
        super(bindingComponent, root, 0
            , (ImageView)it[3]
            , (TextView)it[1]
            , (TextView)it[2]
            );
        this.dirtyFlags = -1L;
        this.slideUpView = (ZigZagSlideUpInAppMessageView) it[0];
        this.slideUpView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object iValue) {
        // Only id 31 is accepted. Its value is cast to IInAppMessage, and any other id returns
        // false.
        if (31 == variableId) {
            setInAppMessage((com.braze.models.inappmessage.IInAppMessage) iValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInAppMessage(@Nullable com.braze.models.inappmessage.IInAppMessage InAppMessage) {
        this.inAppMessage = InAppMessage;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IInAppMessage inAppMessage = this.inAppMessage;
        // Defaults apply when the message is null. For example, clearing the message gives a
        // background drawable of color 0, which is fully transparent, and a null title text.
        int inAppMessageMessageTextColor = 0;
        int inAppMessageBackgroundColor = 0;
        java.lang.String inAppMessageMessage = null;
        java.lang.String inAppMessageUtilsGetSubtitle = null;

        if ((dirtyFlags & 3) != 0) {
            if (inAppMessage != null) {
                inAppMessageMessageTextColor = inAppMessage.getMessageTextColor();
                inAppMessageBackgroundColor = inAppMessage.getBackgroundColor();
                inAppMessageMessage = inAppMessage.getMessage();
            }
            // Called outside the null check, so getSubtitle receives null when no message is set.
            inAppMessageUtilsGetSubtitle = InAppMessageUtilsKt.getSubtitle(inAppMessage);
        }
        // Mask 3 covers both bits, so a new message or a full invalidation refreshes the
        // background and both texts.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.slideUpView, Converters.convertColorToDrawable(inAppMessageBackgroundColor));
            TextViewBindingAdapter.setText(this.titleText, inAppMessageMessage);
            // The title view shows getMessage() in getMessageTextColor(). The message view shows
            // the subtitle, and its text color is not set here.
            this.titleText.setTextColor(inAppMessageMessageTextColor);
            TextViewBindingAdapter.setText(this.messageText, inAppMessageUtilsGetSubtitle);
        }
        // Bit 2 is set only by invalidateAll, so the corner radius is applied on the first pass
        // and after each later invalidation. For example, setInAppMessage alone leaves flags at 1,
        // and 1 & 2 is 0, so this step is skipped.
        if ((dirtyFlags & 2) != 0) {
            View view = this.slideUpView;
            // getDimension returns the corner_radius_6 resource as a float in pixels. The
            // remaining arguments are passed as they stand.
            BindingAdapterFunctions.setClipRadius(view, view.getResources().getDimension(R.dimen.corner_radius_6), null, null, null, null, false);
        }
    }
}
