/*
 * Binds one ZChip to a hashtag item and a click listener, which are kept in the inherited
 * hashtagItem and listener fields. Each setter sets its dirty bit and schedules a rebind.
 * executeBindings then writes the chip text from the item, and on a full invalidation it also
 * attaches the click callback and the corner radius. A click comes back through onClickAt, which
 * passes the clicked view and the current item to the listener.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipBinding3 extends EpickUploadHashtagSelectedItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.pelribex.design.z_components.button.chip.ZChip chip;
    /**
     * A single ClickCallback with source id 1 that sends clicks to onClickAt; it is created once
     * in the constructor and attached again on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ChipBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.chip = (com.pelribex.design.z_components.button.chip.ZChip) bindings[0];
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 0x4 is in both masks of executeBindings,
                // so the next pass redoes the text, the listener and the radius anyway.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 49 the hashtag item. Any other id changes nothing and
        // returns false, so the caller knows the variable was not consumed.
        if (1 == variableId) {
            setListener((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setHashtagItem((com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable actions.ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 is in neither read mask (0x6, 0x4), so a new listener changes no view;
            // onClickAt reads this.listener at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHashtagItem(@Nullable com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel HashtagItem) {
        this.hashtagItem = HashtagItem;
        synchronized(this) {
            // With only this bit set, dirtyFlags is 0x2: 0x2 & 0x6 = 0x2 runs the text step, while
            // 0x2 & 0x4 = 0 skips the listener and radius step.
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for a later pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String hashtagItemText = null;
        com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel hashtagItem = this.hashtagItem;

        if ((dirtyFlags & 0x6L) != 0) {



                if (hashtagItem != null) {
                    // read hashtagItem.text
                    hashtagItemText = hashtagItem.getText();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.chip.setOnClickListener(clickListener);
            // getDimension returns the corner_radius_6 dimension in pixels.
            this.chip.setCornerRadius(this.chip.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_6));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chip.setText(hashtagItemText);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // hashtagItem
        com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel hashtagItem = this.hashtagItem;
        // listener
        actions.ActionMediator listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // With no listener the click is dropped; the item passed is whatever hashtagItem holds
            // at click time, which may be null.
            listener.onClick(callbackArg_0, hashtagItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): hashtagItem
        flag 2 (0x4L): null
    flag mapping end*/
}
