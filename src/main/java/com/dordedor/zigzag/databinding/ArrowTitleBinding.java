/*
 * Binds a profile row: executeBindings puts item's name into a text view and loads item's profile
 * image URL, center-cropped, into backgroundImage, whose corners are clipped with the
 * corner_radius_20 dimension. A click anywhere on the root layout goes through ClickCallback id 1
 * to onClickAt, which hands item.getTap() to handler. Setters mark dirty bits (0x1 item, 0x2
 * handler) and request a rebind. invalidateAll sets 0x4, the only bit that installs the clip and
 * the root listener.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ArrowTitleBinding extends MyPageZLoungeEditorProfileItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle (slot 3) and arrow (slot 4) are found by id and passed to the superclass without
        // tag clearing.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ArrowTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, from binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArrowTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.backgroundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes both the 0x4 and 0x5 masks, so
                // one pass redoes the clip, the listener, the image and the name.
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
        // Id 49 is item and id 1 is handler. Any other id returns false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeEditorProfileItem) variable);
        }
        else if (1 == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeEditorProfileItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable actions.ActionMediator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new handler redraws nothing.
            // onClickAt reads the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeEditorProfileItem item = this.item;
        java.lang.String itemName = null;
        java.lang.String itemProfileImageUrlValue = null;

        // With a null item both locals stay null and are still passed on to loadCenterCropImage
        // and setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.profileImageUrl
                    itemProfileImageUrlValue = item.getProfileImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The clip radius depends on no variable, so it is applied only under 0x4 and not
            // again on each item change.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.backgroundImage, this.backgroundImage.getResources().getDimension(R.dimen.corner_radius_20), null, null, null, null, false);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadCenterCropImage(this.backgroundImage, itemProfileImageUrlValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        actions.ActionMediator handler = this.handler;
        // item
        com.dordedor.zigzag.presentation.model.MyPageItem.ZLoungeEditorProfileItem item = this.item;

        // sourceId is ignored because only one callback exists. A null handler or item makes the
        // click a no-op.
        if (handler != null) {
            if (item != null) {
                handler.handle(callbackArg_0, (item.getTap()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
