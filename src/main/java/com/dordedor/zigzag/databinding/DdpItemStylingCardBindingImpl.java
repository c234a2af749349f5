/*
 * Fills the styling card's views from a FilteredStylingCardItem and sends taps on the save button
 * back to the item. setItem records a dirty bit and asks for a rebind. executeBindings later takes
 * the bits under the lock, reads the item's four values once and pushes them into the views. The
 * constructor maps the tagged views, creates one click callback and calls invalidateAll, so the
 * first pass also attaches that listener. Clicks arrive in onClickAt, which uses whatever item is
 * bound at that moment.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.presentation.ui.ddp.filtered_list.FilteredStylingCardItem;

/**
 * Binds a FilteredStylingCardItem: the image in the card's ratio, the style name, the save button
 * selected while the styling is saved, and the button's tap to item.onSaveClick.
 */
public class DdpItemStylingCardBindingImpl extends DdpItemStylingCardBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DdpItemStylingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and 1 to 3 hold the tagged image, button and text. No
        // ids or included layouts are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DdpItemStylingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are only needed while mapBindings finds the views, so they are cleared
        // once each view is held.
        this.ibSaveStyling.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStyleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets both the
        // item values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. Because item values are tested with 0x3, a full
                // invalidate still rebinds the item, and it is the only path that attaches the
                // listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FilteredStylingCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilteredStylingCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. On the next pass, 0x1 & 0x3 is non-zero, so the
            // views update; 0x1 & 0x2 is zero, so the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setItem from
            // another thread during the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilteredStylingCardItem item = mItem;
        java.lang.String itemThumbnailUrl = null;
        java.lang.String itemThumbnailRatio = null;
        java.lang.String itemStyleName = null;
        boolean itemIsSavedStyling = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: null strings and false. The button is then
                // unselected and the style name is cleared.
                if (item != null) {
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.thumbnailRatio
                    itemThumbnailRatio = item.getThumbnailRatio();
                    // read item.styleName
                    itemStyleName = item.getStyleName();
                    // read item.isSavedStyling
                    itemIsSavedStyling = item.isSavedStyling();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ibSaveStyling.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ibSaveStyling.setSelected(itemIsSavedStyling);
            // A null ratio leaves the image's current dimensionRatio in place, so a reused card
            // keeps the previous item's ratio. A value such as "3:4" shapes the image once the
            // params are set back.
            if (itemThumbnailRatio != null) {
                // The cast holds only while the image's parent is a ConstraintLayout. Setting the
                // params again makes the view lay out with the new ratio.
                ConstraintLayout.LayoutParams thumbnailParams = (ConstraintLayout.LayoutParams) this.ivThumbnail.getLayoutParams();
                thumbnailParams.dimensionRatio = itemThumbnailRatio;
                this.ivThumbnail.setLayoutParams(thumbnailParams);
            }
            // Runs on every item pass, and receives a null URL when no item is bound.
            com.dordedor.zigzag.presentation.util.ViewExtensions.loadImageUrl(this.ivThumbnail, itemThumbnailUrl, false, null, null);
            // The adapter skips the call when the text is unchanged, so an unchanged name causes
            // no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStyleName, itemStyleName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // item
        FilteredStylingCardItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The item is read at tap time, not when the listener was attached, so a tap with no item
        // bound is ignored. sourceId is always 1 because only one callback exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
