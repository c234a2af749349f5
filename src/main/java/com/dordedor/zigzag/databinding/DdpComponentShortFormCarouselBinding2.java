/*
 * Binds a carousel component to a view model that exposes several LiveData values (current index,
 * item list, header item, loading and idle flags) plus a group id and spacing. Setting the view
 * model, a LiveData change or invalidateAll sets bits in mDirtyFlags, and the base class then
 * calls executeBindings. That method reads the changed sources and pushes the values into the
 * carousel, the recycler view, two spacers and two included layouts. The header and skeleton
 * include bindings share this binding's dirty state: they are invalidated, given the lifecycle
 * owner and executed together with it.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselView;

import java.util.List;

public class DdpComponentShortFormCarouselBinding2 extends DdpComponentShortFormCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Six binding slots. The view in slot 0 (the carousel root) holds two included layouts,
        // whose bindings go to slots 4 and 5 in the order of the two layout resources.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
            0, new String[] {"ddp_header_child", "ddp_component_short_form_carousel_skeleton"}, new int[] {4, 5},
            new int[] {R.layout.ddp_header_child, R.layout.ddp_component_short_form_carousel_skeleton});
        // No id-to-slot map, so every view is found through the binding tags that mapBindings
        // reads.
        SPARSE_VIEW_IDS = null;
    }

    @Nullable
    private final ShortFormCarouselSkeletonBinding skeletonBinding;
    /**
     * Bits follow the flag mapping at the end of the class. It starts as -1 and is replaced with
     * 0x100 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public DdpComponentShortFormCarouselBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }
    private DdpComponentShortFormCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one for each observable id 0 to 6 that onFieldChange
        // dispatches on. The slots map as 0 carousel, 2 recyclerView, 3 spaceTop, 1 spaceBottom
        // and 4 header.
        super(bindingComponent, root, 7
            , (DDPShortFormCarouselView) bindings[0]
            , (RecyclerView) bindings[2]
            , (Space) bindings[3]
            , (Space) bindings[1]
            , (DdpHeaderChildBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.carousel.setTag(null);
        this.skeletonBinding = (ShortFormCarouselSkeletonBinding) bindings[5];
        setContainedBinding(this.skeletonBinding);
        this.recyclerView.setTag(null);
        this.spaceTop.setTag(null);
        this.spaceBottom.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // Must run last: invalidateAll dereferences skeletonBinding and header, so both have to be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x100 alone is enough, because every mask tested in
            // executeBindings contains 0x100, so every value is recomputed and applied.
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so their own views rebind on the next
        // pass.
        header.invalidateAll();
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted. Any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (49 == variableId) {
            setViewModel((DDPShortFormCarouselComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DDPShortFormCarouselComponentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a new view model makes each LiveData be
            // read and registered again, which replaces observers left on the previous model's
            // LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so the LiveData they observe follow the same
        // lifecycle as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings. Id 5 is the header include binding.
        switch (localFieldId) {
            case 0 :
                return onSelectedIndexChanged((LiveData<Integer>) object, fieldId);
            case 1 :
                return onItemListChanged((LiveData<List<DDPShortFormCarouselUIModel>>) object, fieldId);
            case 2 :
                return onHeaderChanged((LiveData<DDPHeaderChildItem>) object, fieldId);
            case 3 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onEmptyChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onHeaderBindingChanged((DdpHeaderChildBinding) object, fieldId);
            case 6 :
                return onLoadingStateChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0 and returns true, which makes the base class schedule a
     * rebind. Any other fieldId returns false and is ignored. The handlers below follow the same
     * pattern with bits 0x2 to 0x40.
     */
    private boolean onSelectedIndexChanged(LiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemListChanged(LiveData<List<DDPShortFormCarouselUIModel>> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(LiveData<DDPHeaderChildItem> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmptyChanged(LiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is the only bit left out of the 0x1dfL mask in executeBindings, so it recomputes no
     * value. The header's own bindings still run through executeBindingsOn.
     */
    private boolean onHeaderBindingChanged(DdpHeaderChildBinding DdpHeaderChildBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The LiveData registered under id 6 is the one returned by isIdle, the same source that is
     * also registered under id 4.
     */
    private boolean onLoadingStateChanged(LiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPShortFormCarouselComponentViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingStateGetValue = null;
        boolean viewModelHeaderStateGetValueNotNull;
        String viewModelGroupId;
        DDPHeaderChildItem viewModelHeaderStateGetValue;
        Boolean viewModelEmptyGetValue;
        int viewModelCurrentIndexValue;
        Boolean viewModelLoadingGetValue;
        int viewModelSpaceTop;
        List<DDPShortFormCarouselUIModel> viewModelItemsGetValue;
        int viewModelSpaceBottom;

        // If none of the bits in 0x1dfL are set, the else branch leaves defaults. Every apply
        // block below tests a mask inside 0x1dfL, so none of those defaults are ever written to a
        // view.
        if ((dirtyFlags & 0x1dfL) != 0) {
                // 0x181 means currentIndex, view model or invalidate all. For example, dirty 0x1
                // runs only this branch and the matching setCurrentPosition, while the items
                // branch (0x182) and its setItemList are both skipped.
                if ((dirtyFlags & 0x181L) != 0) {
                        LiveData<Integer> viewModelCurrentIndex = null;
                        if (viewModel != null) {
                            // read viewModel.currentIndex
                            viewModelCurrentIndex = viewModel.getCurrentIndex();
                        }
                    // Passing null when there is no view model drops any observer previously
                    // registered under id 0.
                    updateLiveDataRegistration(0, viewModelCurrentIndex);

                        // read ViewDataBinding.safeUnbox(viewModel.currentIndex.value)
                        viewModelCurrentIndexValue = ViewDataBinding.safeUnbox(viewModelCurrentIndex != null ? viewModelCurrentIndex.getValue() : null);
                }
                else {
                        // This 0 is never applied: setCurrentPosition is guarded by the same mask.
                        viewModelCurrentIndexValue = 0;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        LiveData<List<DDPShortFormCarouselUIModel>> viewModelItems = null;
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                    updateLiveDataRegistration(1, viewModelItems);

                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                        else {
                            viewModelItemsGetValue = null;
                        }
                }
                else {
                        viewModelItemsGetValue = null;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        LiveData<DDPHeaderChildItem> viewModelHeaderState = null;
                        if (viewModel != null) {
                            // read viewModel.headerState
                            viewModelHeaderState = viewModel.getHeaderState();
                        }
                    updateLiveDataRegistration(2, viewModelHeaderState);

                        if (viewModelHeaderState != null) {
                            // read viewModel.headerState.getValue()
                            viewModelHeaderStateGetValue = viewModelHeaderState.getValue();
                        }
                        else {
                            viewModelHeaderStateGetValue = null;
                        }

                        // read (viewModel.headerState.getValue()) != (null)
                        viewModelHeaderStateGetValueNotNull = (viewModelHeaderStateGetValue) != (null);
                }
                else {
                        viewModelHeaderStateGetValue = null;
                        viewModelHeaderStateGetValueNotNull = false;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        LiveData<Boolean> viewModelLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelLoading = viewModel.isLoading();
                        }
                    updateLiveDataRegistration(3, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                        else {
                            viewModelLoadingGetValue = null;
                        }
                }
                else {
                        viewModelLoadingGetValue = null;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        LiveData<Boolean> viewModelEmpty = null;
                        if (viewModel != null) {
                            // read viewModel.isIdle
                            viewModelEmpty = viewModel.isIdle();
                        }
                    updateLiveDataRegistration(4, viewModelEmpty);

                        if (viewModelEmpty != null) {
                            // read viewModel.isIdle.getValue()
                            viewModelEmptyGetValue = viewModelEmpty.getValue();
                        }
                        else {
                            viewModelEmptyGetValue = null;
                        }
                }
                else {
                        viewModelEmptyGetValue = null;
                }
                // groupId and spacing are plain getters with no observer registered, so they
                // refresh only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {
                        DDPSpace viewModelSpace = null;
                        if (viewModel != null) {
                            // read viewModel.groupId
                            viewModelGroupId = viewModel.getGroupId();
                            // read viewModel.spacing
                            viewModelSpace = viewModel.getSpacing();
                        }
                        else {
                            viewModelGroupId = null;
                        }

                        Integer viewModelSpaceTopValue = null;
                        Integer viewModelSpaceBottomValue = null;
                        if (viewModelSpace != null) {
                            // read viewModel.spacing.top
                            viewModelSpaceTopValue = viewModelSpace.getTop();
                            // read viewModel.spacing.bottom
                            viewModelSpaceBottomValue = viewModelSpace.getBottom();
                        }

                        // A null spacing, or a null top or bottom, unboxes to 0.
                        viewModelSpaceTop = ViewDataBinding.safeUnbox(viewModelSpaceTopValue);
                        viewModelSpaceBottom = ViewDataBinding.safeUnbox(viewModelSpaceBottomValue);
                }
                else {
                        viewModelGroupId = null;
                        viewModelSpaceBottom = 0;
                        viewModelSpaceTop = 0;
                }
                // There is no else branch here. When the mask misses, the value keeps its null
                // from the declaration, and the matching apply block is skipped anyway.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        LiveData<Boolean> viewModelLoadingState = null;
                        if (viewModel != null) {
                            // read viewModel.isIdle
                            viewModelLoadingState = viewModel.isIdle();
                        }
                    updateLiveDataRegistration(6, viewModelLoadingState);

                        if (viewModelLoadingState != null) {
                            // read viewModel.isIdle.getValue()
                            viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                        }
                }
        }
        else {
                viewModelItemsGetValue = null;
                viewModelLoadingGetValue = null;
                viewModelGroupId = null;
                viewModelLoadingStateGetValue = null;
                viewModelEmptyGetValue = null;
                viewModelHeaderStateGetValue = null;
                viewModelSpaceBottom = 0;
                viewModelSpaceTop = 0;
                viewModelCurrentIndexValue = 0;
                viewModelHeaderStateGetValueNotNull = false;
        }
        if ((dirtyFlags & 0x180L) != 0) {
                this.carousel.setGroupId(viewModelGroupId);
                // The carousel receives the view model itself as well as the values read from it.
                this.carousel.setViewModel(viewModel);
                DDPBindingAdaptersKt.setSpacing(this.spaceTop, viewModelSpaceBottom);
                DDPBindingAdaptersKt.setSpacing(this.spaceBottom, viewModelSpaceTop);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.carousel.setCurrentPosition(viewModelCurrentIndexValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.carousel.setItemList(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // The skeleton include's root visibility follows the isLoading value, and null is
                // passed through unchanged.
                BindingAdapterFunctions.bindVisibility(this.skeletonBinding.getRoot(), viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Runs only under 0x100, so only on the first bind and after each invalidateAll.
                // The argument is always true.
                BindingAdapterFunctions.bindRecyclerViewFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                // The recycler's visibility follows the isIdle value read under id 6.
                BindingAdapterFunctions.bindVisibleOrGone(this.recyclerView, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // Both spacers follow the isIdle value read under id 4.
                BindingAdapterFunctions.bindVisibility(this.spaceTop, viewModelEmptyGetValue);
                BindingAdapterFunctions.bindVisibility(this.spaceBottom, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // The header root is hidden whenever the header item is null. setItem marks the
                // header dirty, and executeBindingsOn below applies it in this same pass.
                BindingAdapterFunctions.bindVisibleOrGone(this.header.getRoot(), viewModelHeaderStateGetValueNotNull);
                this.header.setItem(viewModelHeaderStateGetValue);
        }
        // The included bindings run after this binding has set their inputs, so they see the
        // values from this pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.skeletonBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentIndex
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.headerState
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.empty
        flag 5 (0x20L): header
        flag 6 (0x40L): viewModel.loadingState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
