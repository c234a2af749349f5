/*
 * Keeps two view visibilities in step with their LiveData sources through a five-bit dirty mask.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings then reads and
 * clears the mask under the lock and updates only the views whose bits are set. The error source
 * is fetched from the view model and registered in slot 0 during each relevant pass, while the
 * button's LiveData is registered in slot 1 by its setter. A missing source or a null value counts
 * as false, which hides the view.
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
 * Shows the error view while viewModel.isErrorVisible is true and the scroll-to-top button while
 * isButtonVisible is.
 */
public class ShopCategoryGoodsListActivityBindingImpl extends ShopCategoryGoodsListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the number is their index in the
        // bindings array: rvGoodsList goes to 3 and toolbar to 4. The root (0) and the two bound
        // views (1, 2) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvGoodsList, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopCategoryGoodsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopCategoryGoodsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.dordedor.zigzag.presentation.widget.ErrorTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tags mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.tvNetworkError.setTag(null);
        this.btScrollTop.setTag(null);
        // Links the root view to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x10 lies in
                // both masks used by executeBindings, so the next pass updates both views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.shop_category_goods_list.ShopCategoryGoodsListViewModel) variable);
        }
        else if (BR.isButtonVisible == variableId) {
            setIsButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.shop_category_goods_list.ShopCategoryGoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the error mask 0x15, so a new view model makes the next pass fetch and
            // register its isErrorVisible source.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsButtonVisible(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsButtonVisible) {
        // Done before storing the field: it moves the slot 1 observer off any previous LiveData
        // and onto this one, and a null argument just drops the old observer.
        updateLiveDataRegistration(1, IsButtonVisible);
        this.mIsButtonVisible = IsButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 set above is in the button mask 0x1a, so the next pass rereads the new
        // LiveData's value.
        notifyPropertyChanged(BR.isButtonVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the bit to set: slot 0 (error source) sets 0x1, and slot 1 (button
        // source) sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeField1((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(LiveData<?> field, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(LiveData<?> field, int fieldId) {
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
            // Copies and clears the mask inside the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.shop_category_goods_list.ShopCategoryGoodsListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isButtonVisible = mIsButtonVisible;
        boolean value0 = false;
        // 0x15 = 0x1 | 0x4 | 0x10: the error value changed, the view model changed, or everything
        // was invalidated. For example, after only setIsButtonVisible the mask is 0x8, and 0x8 &
        // 0x15 = 0, so the error view is left as it is.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<Boolean> source0 = null;
            if (viewModel != null) {
                source0 = viewModel.isErrorVisible();
            }
            // Called even when source0 is null, so switching to a null view model stops observing
            // the old source.
            updateLiveDataRegistration(0, source0);
            if (source0 != null) {
                // safeUnbox turns a null Boolean into false.
                value0 = androidx.databinding.ViewDataBinding.safeUnbox(source0.getValue());
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvNetworkError.setVisibility(value0 ? View.VISIBLE : View.GONE);
        }
        boolean value1 = false;
        // 0x1a = 0x2 | 0x8 | 0x10: the button LiveData emitted, a new LiveData was set, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Not registered here; setIsButtonVisible already registered it in slot 1.
            LiveData<Boolean> source1 = isButtonVisible;
            if (source1 != null) {
                value1 = androidx.databinding.ViewDataBinding.safeUnbox(source1.getValue());
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btScrollTop.setVisibility(value1 ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorVisible
        flag 1 (0x2L): isButtonVisible (its value)
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): isButtonVisible
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
