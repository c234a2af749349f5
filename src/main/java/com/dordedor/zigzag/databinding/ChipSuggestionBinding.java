/*
 * Binds a ChipButtonUiModel and an ActionMediator to one chip view and sends taps on that chip to
 * the mediator. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the object lock and applies only the work
 * those bits select. Bit 0x1 marks the mediator, 0x2 the chip item and 0x4 a full invalidation.
 * The click listener is attached only under 0x4, while the item's tag, text and background colour
 * are applied under 0x2 or 0x4.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.ChipButtonUiModel;

import actions.ActionMediator;
import app.ui.TextUIModel;

public class ChipSuggestionBinding extends ViewUxItemChipButtonBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final com.pelribex.design.z_components.button.chip.ZChipSuggestion chipSuggestion;
    @Nullable
    private final View.OnClickListener chipClickListener;

    
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x4
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;

    }

    public ChipSuggestionBinding(
            @Nullable DataBindingComponent bindingController,
            @NonNull View root
    ) {
        // One slot is mapped, and slot 0 is the root itself, which is the chip view.
        this(bindingController, root, ViewDataBinding.mapBindings(bindingController, root, 1, sIncludes, sViewsWithIds));
    }

    private ChipSuggestionBinding(
            DataBindingComponent bindingController,
            View root,
            Object[] bindings
    ) {
        super(bindingController, root, 0
        );
        this.chipSuggestion = (com.pelribex.design.z_components.button.chip.ZChipSuggestion) bindings[0];
        // Clears the tag that was on the chip at inflation; executeBindings later sets the tag to
        // the item's ubl value.
        this.chipSuggestion.setTag(null);
        setRootTag(root);
        // Built once with source id 1. It reads mListener and chipItem at tap time, so changing
        // the listener needs no view update.
        chipClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // no step in executeBindings tests 0x1. Since 0x4 falls inside the 0x6 mask, the next
            // pass reapplies both the listener and the item fields.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the initial 0x4 until the first bind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 49 are accepted; any other id stores nothing and returns false.
        if (1 == variableId) {
            setActionMediator((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setChipItem((com.dordedor.zigzag.presentation.model.ChipButtonUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void setActionMediator(@Nullable ActionMediator Listener) {
        this.actionMediator = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1; the new mediator takes effect because
            // onClickAt reads the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChipItem(@Nullable ChipButtonUiModel ChipItem) {
        this.chipItem = ChipItem;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reapplies tag, text and background
            // from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.log.model.UxUbl chipItemUbl = null;
        TextUIModel chipItemText = null;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation chipItemBackgroundColor = null;
        com.dordedor.zigzag.presentation.model.ChipButtonUiModel chipItem = this.chipItem;

        // When chipItem is null, all three locals stay null, and those nulls are still passed to
        // the chip below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (chipItem != null) {
                    // read chipItem.ubl
                    chipItemUbl = chipItem.getUbl();
                    // read chipItem.text
                    chipItemText = chipItem.getText();
                    // read chipItem.backgroundColor
                    chipItemBackgroundColor = chipItem.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.chipSuggestion.setOnClickListener(this.chipClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chipSuggestion.setTag(chipItemUbl);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setChipSuggestionUxText(this.chipSuggestion, chipItemText);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.chipSuggestion, chipItemBackgroundColor, null);
        }
    }
    // Listener Callback
    @Override
    public final void onClickAt(int sourceViewId, android.view.View callbackView) {
        // listener
        ActionMediator listener = actionMediator;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // chipItem
        com.dordedor.zigzag.presentation.model.ChipButtonUiModel chipItem = this.chipItem;

        // A tap with no mediator set does nothing. A null chipItem is passed to onItemClick
        // unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(callbackView, chipItem);
        }
    }
}
