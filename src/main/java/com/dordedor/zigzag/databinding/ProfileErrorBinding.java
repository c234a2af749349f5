/*
 * Binds a profile view model to the profile screen: an empty view is shown or hidden from the
 * model's hasError LiveData, and the list gets a fixed-size flag once. hasError is watched in
 * observable slot 0, so a new LiveData value marks bit 0x1 dirty, while replacing the view model
 * marks 0x2. executeBindings re-reads the LiveData on either bit or on full invalidation,
 * re-registers it and pushes its current value. Setters and observer callbacks only set bits under
 * the lock; view writes happen in executeBindings.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.profile.ProfileViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class ProfileErrorBinding extends ProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by its view id rather than by a binding tag, at index 3 of the four
        // mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for the hasError LiveData.
        super(bindingComponent, root, 1
            , (ZEmptyViewMedium) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.emptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        if (90 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot is ignored.
                return onChangeHasError((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasError(LiveData<Boolean> HasError, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed; other field ids leave
            // the flags untouched.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasErrorGetValue = null;
        LiveData<Boolean> hasError = null;
        ProfileViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so a new view model, a new LiveData value and full
        // invalidation all re-read hasError.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.hasError
                hasError = viewModel.getHasError();
            }
            // Called even when hasError is null, so switching to a null view model drops the old
            // observation instead of leaving it registered in slot 0.
            updateLiveDataRegistration(0, hasError);


            if (hasError != null) {
                // read viewModel.hasError.getValue()
                hasErrorGetValue = hasError.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value may be null, both before the LiveData holds one and when the view model is
            // null.
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, hasErrorGetValue);
        }
        // Only the full-invalidation bit applies this constant flag, so it runs once after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
