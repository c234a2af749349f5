/*
 * Binds the saved-shop-list screen to a SavedShopListViewModel and shows the secondary button only
 * while the model's editMode LiveData holds true. Setting the model or a change in editMode sets a
 * dirty bit. executeBindings then re-reads editMode, re-registers its observer and updates the
 * button's visibility.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondarySmall;

public class SavedShopListBinding extends SavedShopListDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app bar, the toolbar and the content frame are found by resource id in slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }

    /**
     * The bits are 0x1 editMode changed, 0x2 new view model and 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mRoot;

    public SavedShopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0, the secondary button by its binding tag at 1 and the
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, which holds the editMode LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ZButtonSecondarySmall) bindings[1]
            , (FrameLayout) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.secondaryButton.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1 with the full-invalidation bit, which is
                // covered by the 0x7 mask.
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
        // Id 90 is the only variable accepted; any other id returns false.
        if (90 == variableId) {
            setViewModel((SavedShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavedShopListViewModel ViewModel) {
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
                return onChangeBookmarkState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkState(LiveData<Boolean> ViewModelEditMode, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        LiveData<Boolean> ViewModelEditMode = null;
        Boolean ViewModelEditModeGetValue = null;
        SavedShopListViewModel viewModel = this.viewModel;

        // 0x7 spans all three bits, so any trigger re-reads editMode. For example, a new model
        // sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.editMode
                    ViewModelEditMode = viewModel.getEditMode();
                }
                // Registering null when there is no model drops the observer on the previous
                // editMode LiveData.
                updateLiveDataRegistration(0, ViewModelEditMode);

                if (ViewModelEditMode != null) {
                    // read ViewModel.editMode.getValue()
                    ViewModelEditModeGetValue = ViewModelEditMode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The button's visibility follows the current editMode value, which is null when no
            // model or LiveData is present.
            BindingAdapterFunctions.setVisibleFlag(this.secondaryButton, ViewModelEditModeGetValue);
        }
    }
}
