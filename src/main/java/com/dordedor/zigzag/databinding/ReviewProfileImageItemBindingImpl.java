/*
 * Keeps the cell in step with its item through a bit mask of pending changes. Setters and
 * invalidateAll set bits under the object's lock and request a rebind; executeBindings later takes
 * and clears the mask and writes only the views whose bits were set. The item drives the image and
 * the selection frame, but the handler is never written into a view. onClick reads both fields at
 * tap time, so a handler set after binding is used without a rebind. The root frame is its own
 * click listener, installed by a full refresh.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.presentation.model.ReviewProfileImageItem;

/**
 * Shows item's image (or its icon) and, while the item is selected, the frame; a tap on the cell
 * goes to handler.onClick with the item.
 */
public class ReviewProfileImageItemBindingImpl extends ReviewProfileImageItemBinding implements View.OnClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id, so mapBindings fills its three slots from tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ReviewProfileImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, slot 1 the image and slot 2 the selection frame; the
        // casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewProfileImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSelected.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full refresh bit: it passes both the 0x5 mask for the item views and
                // the 0x4 mask for the click listener. It replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell this layout has no such variable.
        if (BR.item == variableId) {
            setItem((ReviewProfileImageItem) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReviewProfileImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reruns only the image and frame branch; the listener branch needs 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandler(@Nullable actions.ActionMediator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new handler changes no view
            // and is only picked up by the next onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps any bits a setter adds during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewProfileImageItem item = mItem;
        String imageUrl = null;
        int iconRes = 0;
        boolean isSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the defaults (no URL, icon 0, not selected), so the cell takes
            // the crop branch with a null URL and hides the frame.
            if (item != null) {
                // read item.imageUrl, item.iconRes, item.isSelected
                imageUrl = item.getImageUrl();
                iconRes = item.getIconRes();
                isSelected = item.isSelected();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A nonzero icon resource wins over the URL. For example, iconRes set together with
            // imageUrl shows the icon centered and never scaled up, while iconRes 0 loads imageUrl
            // center-cropped.
            if (iconRes != 0) {
                this.ivImage.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                this.ivImage.setImageResource(iconRes);
            } else {
                this.ivImage.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadCenterCropImage(this.ivImage, imageUrl, null, null);
            }
            // The frame shows only while isSelected is true.
            this.vSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh, because the listener is this object and never changes.
            this.mboundView0.setOnClickListener(this);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(View callbackArg_0) {
        ReviewProfileImageItem item = mItem;
        actions.ActionMediator handler = mHandler;
        // Taps with no handler or no item are dropped; otherwise the tapped view and the current
        // item are passed on.
        if (handler != null && item != null) {
            handler.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
