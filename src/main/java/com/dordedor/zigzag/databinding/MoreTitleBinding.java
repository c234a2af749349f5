/*
 * Wires a tile in a review photo list so that a tap reports the detail model's tap data to a click
 * handler. No display values are bound: executeBindings only installs a single-click listener on
 * the root layout when the full-rebind bit 0x4 is set. setItem and setDetail store their values
 * and set bits 0x1 and 0x2, and no binding expression reads those bits. Both values are read only
 * in onClickAt, at the moment of the tap.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class MoreTitleBinding extends ReviewListItemPhotoMoreItemBinding implements ClickCallback.Handler {

    /** Listener Callbacks */
    @Nullable
    private final View.OnClickListener clickListener;

    public MoreTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 is the tagged root ConstraintLayout, and slots 1 and 2 are the image and
    // text views that sViewsWithIds maps from R.id.ivMore and R.id.tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
    private MoreTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit attaches the listener. For example, setDetail alone leaves 0x2,
        // and 0x2 & 0x4 = 0, so the view is not touched and the new detail takes effect on the
        // next tap.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.rootLayout, clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int flag, android.view.View callbackArg_0) {
        // Both values are read at tap time, so a handler or detail set after binding needs no
        // rebind to take effect.
        ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.model.ReviewPhotoListItem.ReviewPhotoListMoreUIModel detail = this.detail;
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // item != null && detail != null
        boolean itemJavaLangObjectNullDetailJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        detailJavaLangObjectNull = (detail) != (null);
        itemJavaLangObjectNullDetailJavaLangObjectNull = (itemJavaLangObjectNull) && (detailJavaLangObjectNull);
        // Both must be non-null; if either is missing the tap is ignored, which keeps
        // detail.toTap() from running on null.
        if (itemJavaLangObjectNullDetailJavaLangObjectNull) {
                item.onClick(callbackArg_0, detail.toTap());
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the click handler's variable id, 49 the model's
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setDetail((com.dordedor.zigzag.presentation.model.ReviewPhotoListItem.ReviewPhotoListMoreUIModel) variable);
        }
        else {
            // Unknown ids return false without touching the flags.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.dordedor.zigzag.presentation.model.ReviewPhotoListItem.ReviewPhotoListMoreUIModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Assigns 0x4 outright, replacing the all-ones start value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change notices never cause a rebind.
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
