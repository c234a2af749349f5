/*
 * Binds the similar-goods layout to two inputs: the isButtonVisible LiveData and the vm whose
 * isErrorVisible() LiveData drives the error view. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose mask matches. Local field slot 0 observes isButtonVisible and
 * slot 1 observes vm's error LiveData. Slot 1 is registered again whenever vm or a full rebind is
 * pending, so a new vm moves the observer. Clicks on the button go through a ClickCallback to
 * onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

/**
 * Shows the scroll-to-top button while isButtonVisible is true and the error view while
 * vm.isErrorVisible is; a tap on the button asks vm to scroll the list up.
 */
public class SimilarGoodsBindingImpl extends SimilarGoodsBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: rvSimilarGoods gets 3 and toolbar gets 4.
        // The root, the button and the error view take slots 0–2 and are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSimilarGoods, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public SimilarGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array (indices 0–4), which
        // the private constructor casts into the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimilarGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 for isButtonVisible and slot 1 for
        // vm's error LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find these views during mapBindings and are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.btScrollTop.setTag(null);
        this.errorView.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets only flag 0x10, but 0x10 is in both masks 0x19 and 0x16 and in the listener check,
        // so the first pass computes both visibilities and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which is harmless because 0x10 alone
                // already selects every update in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value held before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than vm and isButtonVisible return false so the caller knows the variable was
        // not taken. An object of the wrong type fails on the cast.
        if (BR.vm == variableId) {
            setVm((viewmodel.SimilarGoodsViewModel) variable);
        }
        else if (BR.isButtonVisible == variableId) {
            setIsButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable viewmodel.SimilarGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in mask 0x16 only. A new vm therefore re-reads and re-registers the error
            // LiveData and leaves the button untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setIsButtonVisible(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsButtonVisible) {
        // Moves observer slot 0 to the new LiveData before the field is stored, so later value
        // changes arrive through onChangeField0.
        updateLiveDataRegistration(0, IsButtonVisible);
        this.mIsButtonVisible = IsButtonVisible;
        synchronized(this) {
            // 0x8 is in mask 0x19 (0x10 | 0x8 | 0x1), so only the button's visibility is
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isButtonVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeField1((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(LiveData<?> field, int fieldId) {
        // LiveData observers report BR._all. Returning true makes the base class request a rebind
        // for flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(LiveData<?> field, int fieldId) {
        // Same as slot 0, but marks flag 0x2, which lies only in the error-view mask 0x16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change arriving during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.SimilarGoodsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isButtonVisible = mIsButtonVisible;
        // Stays false when the LiveData is null. safeUnbox turns a null value into false, so the
        // button is GONE in both cases.
        boolean value0 = false;
        // Example: a new isButtonVisible value sets 0x1, and 0x1 & 0x19 = 0x1, so the button
        // updates. Because 0x1 & 0x16 = 0, the error view is left as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> source0 = isButtonVisible;
            if (source0 != null) {
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(source0.getValue());
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btScrollTop.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
        boolean value1 = false;
        if ((dirtyFlags & 0x16L) != 0) {
            // Stays null while vm is null. The registration below then releases slot 1, and the
            // error view falls back to GONE.
            LiveData<Boolean> source1 = null;
            if (vm != null) {
                source1 = vm.isErrorVisible();
            }
            // Registering on every matching pass keeps slot 1 on the current vm's LiveData. A
            // LiveData from an earlier vm stops triggering rebinds.
            updateLiveDataRegistration(1, source1);
            if (source1 != null) {
                value1 = androidx.databinding.ViewDataBinding.safeUnbox(source1.getValue());
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.errorView.setVisibility(value1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener depends on nothing, so it is set only on a full rebind.
            this.btScrollTop.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClickAt(int callbackId, android.view.View callbackArg_0) {
        // vm.scrollUp(), read at click time; nothing happens before vm is set.
        viewmodel.SimilarGoodsViewModel vm = mVm;
        if (vm != null) {
            vm.scrollUp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isButtonVisible (its value)
        flag 1 (0x2L): vm.isErrorVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): isButtonVisible
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
