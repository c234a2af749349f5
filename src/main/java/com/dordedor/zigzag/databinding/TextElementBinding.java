/*
 * Styles one banner text view from a review body model. The model's text element sets the text
 * through a custom HTML adapter with its flag set to true, and the model's background color and
 * alpha set the view's background. setReviewBodyModel sets bit 0x1 and invalidateAll bit 0x2; both
 * lie in the 0x3 mask, so either one re-reads all three values and calls both adapters.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.paris.element.TextElement;

public class TextElementBinding extends ReviewListItemBodyTypeBannerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // long is large enough to support 64 bindings
    private long mDirtyFlags = -1L;

    public TextElementBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view is slot 0 from mapBindings, and 0 local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.bannerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49, the body model, is accepted; other ids return false.
        if (49 == variableId) {
            setReviewBodyModel((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyTypeBannerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewBodyModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyTypeBannerUIModel ReviewBodyModel) {
        this.reviewBodyModel = ReviewBodyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewBodyTypeBannerUIModel reviewBodyModel = this.reviewBodyModel;
        TextElement reviewBodyModelText = null;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation reviewBodyModelBackgroundColor = null;
        java.lang.Float reviewBodyModelBackgroundAlpha = null;

        // With a null model all three values stay null and are still passed to the adapters below,
        // so the view is bound from nulls rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (reviewBodyModel != null) {
                // read reviewBodyModel.backgroundColor
                reviewBodyModelBackgroundColor = reviewBodyModel.getBackgroundColor();
                // read reviewBodyModel.backgroundAlpha
                reviewBodyModelBackgroundAlpha = reviewBodyModel.getBackgroundAlpha();
                // read reviewBodyModel.text
                reviewBodyModelText = reviewBodyModel.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // true is the only fixed argument; the text element comes from the model.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.bannerText, reviewBodyModelText, true);
            // Color and alpha are passed together, so any model change reapplies both.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.bannerText, reviewBodyModelBackgroundColor, reviewBodyModelBackgroundAlpha);
        }
    }
}
