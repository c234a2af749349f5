/*
 * Wires a single LinearLayout, container, as a clickable area. invalidateAll sets bit 0x2, and the
 * pass that sees it attaches a ClickCallback whose clicks land in onClickAt, which invokes item's
 * onClick function. The item is never drawn into any view: setItem sets bit 0x1, which
 * executeBindings does not test, so it only requests a rebind that changes nothing. onClickAt
 * reads the current item at click time.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FittingModelBinding extends PdpFittingModelMoreButtonBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id. The single bindings slot, index 0, is the root container,
        // found by its tag.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FittingModelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FittingModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this is what attaches the click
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
        // Only id 49 is accepted. Any other id returns false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel.MoreButtonUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel.MoreButtonUIModel Item) {
        this.item = Item;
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
        // The flags are snapshotted and cleared under the lock, so an item set during the pass
        // keeps its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel.MoreButtonUIModel item = this.item;

        // A null item or a null onClick function makes the click do nothing. The Unit returned by
        // invoke is discarded.
        if (item != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClickCallback = item.getOnClick();


            if (itemOnClickCallback != null) {
                kotlin.Unit itemOnClickCallbackInvoke = itemOnClickCallback.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
