/*
 * Binds the saved-products-on-shops screen to a SavedProductOnShopsViewModel. It observes four
 * LiveData booleans: loading, scroll-to-top visibility, editing and selection. Each change sets
 * its own dirty bit, and executeBindings re-reads and re-registers only the affected values, then
 * toggles the visibility of the loader, the image button and the content layout and enables the
 * bottom container. Two click callbacks, created once, route taps on the image button and the
 * bottom container back into onClickAt, which calls into the current model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.saved.product.BaseSavedProductViewModel;
import com.dordedor.zigzag.presentation.ui.saved.product.on_shops.SavedProductOnShopsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

public class SavedProductOnShopsBinding extends SavedProductOnShopsActivityBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by resource id and take slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rvSavedProductOnShops, 6);
        sViewsWithIds.put(R.id.flStickyHeaderContainer, 7);
    }

    /**
     * The bits are 0x1 isLoading, 0x2 scrollToTopVisible, 0x4 editing, 0x8 hasSelection, 0x10 a
     * new view model and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ImageButton mBinding;
    /**
     * Both listeners are built once in the constructor and reattached only on full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public SavedProductOnShopsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots hold the root at 0, the tagged views at 1 to 4 and the id-mapped views
        // at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SavedProductOnShopsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches observed LiveData slots 0 to 3 registered in executeBindings.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (PinkMiniLoaderView) bindings[1]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBinding = (ImageButton) bindings[2];
        this.mBinding.setTag(null);
        this.loaderView.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the two cases handled in onClickAt.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask, so all LiveData are re-read and the click listeners
                // are attached.
                mDirtyFlags = 0x20L;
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
        // Id 90 is the only variable accepted; other ids return false.
        if (90 == variableId) {
            setViewModel((SavedProductOnShopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavedProductOnShopsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the four LiveData masks but not in the listener block. The listeners
            // are not reattached, yet they still act on the new model because onClickAt reads
            // this.viewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the registration slot: 0 loading, 1 scroll-to-top visibility, 2
        // editing and 3 selection.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFourthData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondData(LiveData<Boolean> ViewModelImageButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdData(LiveData<Boolean> ViewModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthData(LiveData<Boolean> ViewModelHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        Boolean ViewModelIsLoadingGetValue = null;
        LiveData<Boolean> ViewModelIsLoading = null;
        Boolean ViewModelEditingGetValue = null;
        SavedProductOnShopsViewModel viewModel = this.viewModel;
        Boolean ViewModelHasSelectionGetValue = null;
        Boolean ViewModelImageButtonVisibleGetValue = null;
        LiveData<Boolean> ViewModelImageButtonVisible = null;
        LiveData<Boolean> ViewModelHasSelection = null;
        LiveData<Boolean> ViewModelEditing = null;

        // Example: when only the loading LiveData emits, the flags are 0x1. Only 0x31 overlaps, so
        // just the loader's visibility is updated and the other three values are left untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isLoading
                    ViewModelIsLoading = viewModel.isLoading();
                }
                // Passing null drops any earlier observer in slot 0 when there is no model.
                updateLiveDataRegistration(0, ViewModelIsLoading);

                if (ViewModelIsLoading != null) {
                    // read ViewModel.isLoading.getValue()
                    ViewModelIsLoadingGetValue = ViewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.scrollToTopVisible
                    ViewModelImageButtonVisible = viewModel.getScrollToTopVisible();
                }
                updateLiveDataRegistration(1, ViewModelImageButtonVisible);

                if (ViewModelImageButtonVisible != null) {
                    // read ViewModel.scrollToTopVisible.getValue()
                    ViewModelImageButtonVisibleGetValue = ViewModelImageButtonVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.editing
                    ViewModelEditing = viewModel.getEditing();
                }
                updateLiveDataRegistration(2, ViewModelEditing);

                if (ViewModelEditing != null) {
                    // read ViewModel.editing.getValue()
                    ViewModelEditingGetValue = ViewModelEditing.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasSelection
                    ViewModelHasSelection = viewModel.getHasSelection();
                }
                updateLiveDataRegistration(3, ViewModelHasSelection);

                if (ViewModelHasSelection != null) {
                    // read ViewModel.hasSelection.getValue()
                    ViewModelHasSelectionGetValue = ViewModelHasSelection.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.contentLayout, ViewModelEditingGetValue);
        }
        // The listeners depend on no data, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mBinding.setOnClickListener(mCallback1);
            this.bottomContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.mBinding, ViewModelImageButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, ViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox turns a missing selection value into false, which leaves the container
            // disabled.
            this.bottomContainer.setEnabled(ViewDataBinding.safeUnbox(ViewModelHasSelectionGetValue));
        }
    }

    @Override
    public final void onClickAt(int sourceId, View view) {
        // Source 1 is the image button, which resets the model; source 2 is the bottom container,
        // which updates the selection count.
        switch(sourceId) {
            case 1: {
                SavedProductOnShopsViewModel viewModel = this.viewModel;
                // With no model bound, the click is ignored.
                if (viewModel != null) {
                    viewModel.triggerReset();
                }
                break;
            }
            case 2: {
                BaseSavedProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateSelectionCount();
                }
                break;
            }
        }
    }
}
