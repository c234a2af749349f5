/*
 * Binds the tagged-shop list layout so that the error view's visibility follows the LiveData
 * returned by vm.getHasError(). setVm and that LiveData's callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings clears the flags under the lock and, when any of the three
 * bits is set, fetches the LiveData again, re-registers it in observer slot 0 and sets the error
 * view VISIBLE or GONE.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

/**
 * Shows the error view while vm.hasError is true.
 */
public class TaggedShopListActivityBindingImpl extends TaggedShopListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The error view takes slot 1 and is not listed; btScrollTop, rvTaggedShop and toolbar
        // take 2–4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btScrollTop, 2);
        sViewsWithIds.put(R.id.rvTaggedShop, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaggedShopListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaggedShopListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for vm.getHasError().
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.dordedor.zigzag.presentation.widget.ErrorTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag only served to find it during mapBindings.
        this.tvNetworkError.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in mask 0x7, so the first pass sets the error view's visibility.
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
        // Any id other than vm returns false.
        if (BR.vm == variableId) {
            setVm((com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls in mask 0x7, so a new vm makes the next pass fetch its getHasError()
            // LiveData and move slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(LiveData<?> field, int fieldId) {
        // LiveData observers report BR._all. Returning true makes the base class request the
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during the pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListViewModel vm = mVm;
        boolean value0 = false;
        // Mask 0x7 covers all three flags, so a new LiveData value, a new vm or a full invalidate
        // each refresh the error view.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> source0 = null;
            // With vm null, source0 stays null; registration then releases slot 0 and the view
            // falls back to GONE.
            if (vm != null) {
                source0 = vm.getHasError();
            }
            updateLiveDataRegistration(0, source0);
            if (source0 != null) {
                // safeUnbox turns a null value into false, so an unset LiveData hides the error
                // view.
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(source0.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvNetworkError.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getHasError
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
