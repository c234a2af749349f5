/*
 * Binds one banner view to a promotion banner model and a click handler. Each setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later applies only the steps
 * whose bits are set. The bits are 0x1 for the handler, 0x2 for the model and 0x4 for a full
 * refresh. The click listener is installed only on a full refresh, and onClickAt reads the current
 * model and handler when the click happens.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.component.presentation.view.HighlightBannerView;

public class HighlightBannerViewBinding extends FloatingBannerBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback4;

    public HighlightBannerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot, holding the root at index 0, which becomes the inherited
        // bannerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HighlightBannerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HighlightBannerView) bindings[0]
            );
        this.bannerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 1 or 49 is ignored, and false is returned.
        if (1 == variableId) {
            setState((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler State) {
        this.mState = State;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the handler is only read at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel item = mModel;
        // field item.bannerData
        app.ui.HighlightBannerUIModel itemBannerData = null;

        // Mask 0x6 means a new model or a full refresh. For example, setModel sets 0x2. Then 0x2 &
        // 0x6 pushes the banner data, while 0x2 & 0x4 is zero and the listener is not set again. A
        // null model passes null to setItem.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.bannerData
                    itemBannerData = item.getBanner();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.bannerView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bannerView.setItem(itemBannerData);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // item
        com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel item = mModel;
        // presenter
        com.dordedor.zigzag.databinding.ItemClickHandler presenter = mState;

        // The click is ignored if the handler or the model is null. Otherwise the clicked view and
        // the model's click data are forwarded.
        if (presenter != null && item != null) {




            presenter.onItemClick(callbackArg_0, item.toClickModel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
