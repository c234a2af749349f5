/*
 * Binds a CompleteLineBannerUiModel onto a frame container and a title text inside a
 * ConstraintLayout root. setCompleteItem and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings reads the background, title and border once, then applies the background
 * and border to the container and the title to the text view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.UxBannerBackground;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.foundation.StrokeFoundation;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteLineBannerUiModel;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;

public class ReviewWritingCompleteBinding3 extends ReviewWritingCompleteLineBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for a new completeItem and 0x2 for a full refresh. The initial all-ones
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout itemLayout;
    @NonNull
    private final TextView titleView;

    public ReviewWritingCompleteBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root layout at 0, the container at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewWritingCompleteBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
        );
        this.container.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompleteLineBannerUiModel completeItem = this.completeItem;
        long completeItemDirty = dirtyFlags & 0x3L;
        UxBannerBackground completeItemBackground2;
        TextElement completeItemTextElement;
        StrokeFoundation completeItemStroke;

        // Either bit triggers the read. A null item gives a null background, title and border, and
        // those nulls are still applied.
        if (completeItemDirty != 0 && completeItem != null) {
            completeItemBackground2 = completeItem.getBackground();
            completeItemTextElement = completeItem.getTitle();
            completeItemStroke = completeItem.getBorder();
        } else {
            completeItemBackground2 = null;
            completeItemTextElement = null;
            completeItemStroke = null;
        }
        if (completeItemDirty != 0) {
            // Background and border go through a single call, so both are updated together on
            // every pass that reaches here.
            UxCommonExtensionsKt.setBackgroundBorder(this.container, completeItemBackground2, completeItemStroke);
            // The title is set with the flag argument fixed to Boolean.TRUE.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, completeItemTextElement, Boolean.TRUE);
        }
    }
    @Override
    public void setCompleteItem(@Nullable CompleteLineBannerUiModel CompleteItem) {
        this.completeItem = CompleteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 49 is accepted; any other id returns false and leaves completeItem
            // unchanged.
            if (49 == variableId) {
                setCompleteItem((CompleteLineBannerUiModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
