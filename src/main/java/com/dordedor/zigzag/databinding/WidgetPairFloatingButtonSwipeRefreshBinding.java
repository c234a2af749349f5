/*
 * Concrete binding that fills the fields of DdpFragmentBinding from an eight-slot view map, in
 * which slot 4 is an included floating-button binding. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies its property id and requests a rebind. onFieldChange sets bits when an
 * observed LiveData changes. executeBindings takes and clears the flags under a lock, reads the
 * error and item LiveData from the view model, and updates the back button, empty view and
 * recycler error state. It then pushes both buttons into the included binding and runs that
 * binding's pending work.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.state.AsyncState;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel;

public class WidgetPairFloatingButtonSwipeRefreshBinding extends DdpFragmentBinding  {

    /**
     * Records that the root, slot 0, includes widget_pair_floating_button, and that mapBindings
     * must store that layout's binding in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no expressions to fixed slots, 5 to 7, so the constructor can
     * cast them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"widget_pair_floating_button"}, new int[]{4}, new int[]{R.layout.widget_pair_floating_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresher, 5);
        sViewsWithIds.put(R.id.flStickyHeader, 6);
        sViewsWithIds.put(R.id.tbShadow, 7);
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll call replaces this with
     * the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WidgetPairFloatingButtonSwipeRefreshBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array, matching the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetPairFloatingButtonSwipeRefreshBinding(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // The 4 is the local field count, matching localFieldIds 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dordedor.zigzag.databinding.WidgetPairFloatingButtonBinding) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Gives backButton a tag read from a string resource, while emptyView's tag is cleared to
        // null.
        this.backButton.setTag(backButton.getResources().getString(R.string.tag_fixed_floating));
        this.emptyView.setTag(null);
        // Registers the included binding as contained by this one, so it is bound together with
        // its parent.
        setContainedBinding(this.contentLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(recyclerView.getResources().getString(R.string.tag_ddp));
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last, once every field is assigned, because it marks everything dirty and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask in executeBindings (0x90, 0xa0, 0xc6, 0xc2, 0xc4,
                // 0x88) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the layout's variable ids; an unknown id returns false so the caller knows
        // it is not a variable of this layout.
        if (20 == variableId) {
            setPrimaryButton((com.dordedor.zigzag.paris.element.ButtonElement) variable);
        }
        else if (21 == variableId) {
            setSecondaryButton((com.dordedor.zigzag.paris.element.ButtonElement) variable);
        }
        else if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel) variable);
        }
        else if (47 == variableId) {
            setLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryButton(@Nullable com.dordedor.zigzag.paris.element.ButtonElement PrimaryButton) {
        this.primaryButton = PrimaryButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSecondaryButton(@Nullable com.dordedor.zigzag.paris.element.ButtonElement SecondaryButton) {
        this.secondaryButton = SecondaryButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState) {
        // Observes the new LiveData under local field 3 and drops the old one first, so later
        // value changes reach onChangeIsLoading.
        updateLiveDataRegistration(3, LoadingState);
        this.loadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding also needs the owner, or it could not observe LiveData on its own.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 match the slots used in updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dordedor.zigzag.databinding.WidgetPairFloatingButtonBinding) object, fieldId);
            case 1 :
                return onChangeError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeItems((com.dordedor.zigzag.lifecycle.StateLiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem>>) object, fieldId);
            case 3 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dordedor.zigzag.databinding.WidgetPairFloatingButtonBinding ViewModel, int fieldId) {
        // LiveData changes arrive with fieldId 0, so any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(androidx.lifecycle.LiveData<java.lang.Throwable> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.dordedor.zigzag.lifecycle.StateLiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change during this pass sets bits
        // again for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 included layout, 0x2 error, 0x4 items, 0x8 loading state,
        // 0x10 primary button, 0x20 secondary button, 0x40 view model, 0x80 all
        ButtonElement primaryButton = this.primaryButton;
        ButtonElement secondaryButton = this.secondaryButton;
        DDPViewModel viewModel = this.viewModel;
        LiveData<Boolean> loadingState = this.loadingState;
        // For example, 0x90 means the primary button is pushed when its own bit 0x10 or the
        // full-rebind bit 0x80 is set.
        long primaryButtonDirty = dirtyFlags & 0x90L;
        long secondaryButtonDirty = dirtyFlags & 0xa0L;
        boolean itemsIsFailure = false;
        boolean hasError;
        // 0xc6 covers a full rebind, a new view model, or a change in the error or items LiveData.
        if ((dirtyFlags & 0xc6L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Throwable> viewModelError = null;
                if (viewModel != null) {
                    viewModelError = viewModel.getErrorLiveData();
                }
                // hasError ends true only if the error LiveData exists and holds a non-null value;
                // a null view model gives false.
                hasError = true;
                // Registering null drops the observation of the old view model's error LiveData.
                updateLiveDataRegistration(1, viewModelError);
                if ((viewModelError != null ? viewModelError.getValue() : null) == null) {
                    hasError = false;
                }
            } else {
                hasError = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItemList();
                }
                // Re-registers on every pass through here, so a new view model's item list
                // replaces the old one as the observed source.
                updateLiveDataRegistration(2, viewModelItems);
                // True only when the current value is an AsyncState.Failure; a null LiveData, a
                // null value or any other state gives false.
                itemsIsFailure = (viewModelItems != null ? (AsyncState) viewModelItems.getValue() : null) instanceof AsyncState.Failure;
            }
        } else {
            hasError = false;
        }
        // 0x88 means loading is re-read on a full rebind or when the loading LiveData changed or
        // was replaced.
        long loadingStateDirty = dirtyFlags & 0x88L;
        Boolean isLoading = null;
        // If loadingState is null, isLoading stays null and bindVisible receives null.
        if (loadingStateDirty != 0 && loadingState != null) {
            isLoading = loadingState.getValue();
        }
        if (loadingStateDirty != 0) {
            BindingAdapterFunctions.bindVisible(this.backButton, isLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Shows the empty view only when loading the items failed.
            BindingAdapterFunctions.bindVisible(this.emptyView, itemsIsFailure);
        }
        if (primaryButtonDirty != 0) {
            this.contentLayout.setPrimaryButton(primaryButton);
        }
        if (secondaryButtonDirty != 0) {
            this.contentLayout.setSecondaryButton(secondaryButton);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs under the same mask as the error lookup, so hasError was computed whenever this
            // branch runs.
            BindingAdapterFunctions.bindErrorState(this.recyclerView, hasError);
        }
        // Runs after the buttons are set, so the included binding applies those new values in this
        // same pass.
        executeBindingsOn(contentLayout);
    }
}
