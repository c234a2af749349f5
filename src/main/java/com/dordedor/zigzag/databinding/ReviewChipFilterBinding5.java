/*
 * Binds one range-filter chip inside a FrameLayout to a segment item model and a click handler.
 * Each setter stores its variable, ORs a dirty bit and schedules a rebind. executeBindings
 * snapshots and clears those bits under the lock, reads the checked state, label and colour code
 * from the model, and pushes them to the chip. The click listener is installed once on a full
 * refresh and looks up the current handler and model only when the chip is tapped, so swapping
 * either needs no reinstall.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewChipFilterBinding5 extends ReviewFilterRangeSegmentItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout container;
    @Nullable
    private final android.view.View.OnClickListener chipClickListener;

    public ReviewChipFilterBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 is the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ReviewChipFilterBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.chipFilter.setTag(null);
        setRootTag(root);
        // Clicks on this listener come back to onClickAt with flag 1.
        chipClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set by setters during the
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rangeModelCodeValue = null;
        java.lang.String rangeModelLabelText = null;
        com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel rangeModel = this.rangeModel;
        boolean rangeModelIsChecked = false;

        // Mask 0x6 covers a new range model (0x2) and a full refresh (0x4). With a null model the
        // defaults stay, so the chip is unchecked and gets null text and a null colour code.
        if ((dirtyFlags & 0x6L) != 0) {
                if (rangeModel != null) {
                    // read rangeModel.codeValue
                    rangeModelCodeValue = rangeModel.getCodeValue();
                    // read rangeModel.labelText
                    rangeModelLabelText = rangeModel.getLabelText();
                    // read rangeModel.isChecked
                    rangeModelIsChecked = rangeModel.isChecked();
                }
        }
        // Only a full refresh (0x4) installs the listener and outline clipping. For example, after
        // setRangeModel the flags are 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chipFilter.setOnClickListener(chipClickListener);
            // setClipToOutline exists from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.chipFilter.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.chipFilter.setChecked(rangeModelIsChecked);
            this.chipFilter.setText(rangeModelLabelText);
            this.chipFilter.setColorChipCode(rangeModelCodeValue);
        }
    }
    @Override
    public void setOption(@Nullable ItemClickHandler Option) {
        // Option's flag (0x1) drives no view update. onClickAt reads option at click time.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable maps to option.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRangeModel(@Nullable com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel RangeModel) {
        this.rangeModel = RangeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 49 matches the range model branch in setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int flag, android.view.View view) {
        // localize variables for thread safety
        ItemClickHandler option = this.option;
        com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel rangeModel = this.rangeModel;

        boolean optionJavaLangObjectNull = false;

        optionJavaLangObjectNull = (option) != (null);
        // The handler receives the model as read at click time, which may be null; with no handler
        // the tap is ignored.
        if (optionJavaLangObjectNull) {
            option.onItemClick(view, rangeModel);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setOption((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setRangeModel((com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone already passes both masks used in
                // executeBindings, so pending 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): Option
        flag 1 (0x2L): RangeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
