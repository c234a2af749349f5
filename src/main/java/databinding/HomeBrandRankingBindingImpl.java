/*
 * Binds the brand ranking screen and shows its error view only while the view model's ranking data
 * LiveData holds a failure. Setting vm marks flag 0x2 and a change of the LiveData marks 0x1;
 * either one, or a full invalidation (0x4), makes executeBindings read vm.brandRankingData again,
 * register its observer at slot 0 and recompute the error view's visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;

import app.state.AsyncState;
import viewmodel.HomeBrandRankingViewModel;

/**
 * Shows the error view while vm.brandRankingData (local field 0) holds a failure, and hides it
 * otherwise.
 */
public class HomeBrandRankingBindingImpl extends HomeBrandRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Index 0 is the root and 1 the error view, the views that expressions set; 2 to 5 are
        // found only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvCategory, 3);
        sViewsWithIds.put(R.id.tbShadow, 4);
        sViewsWithIds.put(R.id.rvBrandRanking, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeBrandRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeBrandRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the mapping tag of the bound view.
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything; executeBindings tests 0x7, so every expression runs
                // again.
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
        if (BR.vm == variableId) {
            setVm((HomeBrandRankingViewModel) variable);
        }
        else {
            // Ids other than vm return false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HomeBrandRankingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 makes the next pass read brandRankingData again from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBrandRankingData((LiveData<AsyncState<HomeBrandRankingViewModel.BrandRankingData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBrandRankingData(LiveData<AsyncState<HomeBrandRankingViewModel.BrandRankingData>> VmBrandRankingData, int fieldId) {
        // Only a whole-value change marks flag 0 and asks for a rebind.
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
            // Taken and cleared under the lock so updates that arrive during the pass mark fresh
            // bits.
            mDirtyFlags = 0;
        }
        LiveData<AsyncState<HomeBrandRankingViewModel.BrandRankingData>> vmBrandRankingData = null;
        boolean isFailure = false;
        HomeBrandRankingViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.brandRankingData
                    vmBrandRankingData = vm.getBrandRankingData();
                }
                // Registered on every pass, so a new vm's LiveData replaces the old observer; a
                // null vm passes null and stops observing.
                updateLiveDataRegistration(0, vmBrandRankingData);

                if (vmBrandRankingData != null) {
                    // A null value, or any AsyncState other than Failure, leaves isFailure false.
                    // Example: after setVm, dirtyFlags 0x2 & 0x7 is nonzero and the LiveData holds
                    // a Failure, so the error view becomes VISIBLE; a later non-failure value
                    // marks 0x1 and hides it with GONE.
                    isFailure = vmBrandRankingData.getValue() instanceof AsyncState.Failure;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.errorView.setVisibility(isFailure ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.brandRankingData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
