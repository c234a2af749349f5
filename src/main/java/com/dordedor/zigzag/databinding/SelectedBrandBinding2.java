/*
 * Binds a selected-brand section: a brand view that receives a header and an item list, two
 * spacers, and an included layout whose root is shown when loading is false. One SelectedBrandItem
 * supplies a loading LiveData (slot 0), a header StateFlow (slot 2) and an item-list StateFlow
 * (slot 3). Slot 1 is the included binding itself. Each slot's change sets one dirty bit. The item
 * sets 0x10 and invalidateAll sets 0x20. executeBindings recomputes only the values whose mask is
 * dirty and then runs the included binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the included binding so that the two stay in step.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class SelectedBrandBinding2 extends SelectedBrandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 6 slots. The view in slot 0 contains one included layout, whose
        // binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        String[] includeLayoutFileNames0 = {"ddp_component_selected_catalog_carousel_skeleton"};
        int[] includeLayoutExpectedLayouts0 = {com.dordedor.zigzag.R.layout.ddp_component_selected_catalog_carousel_skeleton};
        int[] includeLayoutIncludeIds0 = {3};
        sIncludes.setIncludes(0, includeLayoutFileNames0, includeLayoutIncludeIds0, includeLayoutExpectedLayouts0);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvCarousel, 5);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.DDPSelectedBrandView brandView;

    public SelectedBrandBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 4 and 5 come from the id map, 1–2 are the spacers found by tag, 3 is the include
        // and 0 is the root brand view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectedBrandBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBinding) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.brandView = (com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.DDPSelectedBrandView) bindings[0];
        this.brandView.setTag(null);
        // Registering the included binding as contained lets the parent track it and treat it as
        // part of this binding's pending work.
        setContainedBinding(this.headerContent);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated along with this one, so both rebind on the next
        // pass.
        this.headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (headerContent.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setSelectedBrand((com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedBrand(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItem selectedBrand) {
        this.selectedBrand = selectedBrand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that LiveData and StateFlow observations in the
        // included binding follow the same lifecycle.
        headerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 is the included binding. A change there sets 0x2, which is outside every
                // mask below, so it only leads to executeBindingsOn for the child.
                return onSkeletonChanged((com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBinding) object, fieldId);
            case 2 :
                return onHeaderChanged((StateFlow<HeaderElement>) object, fieldId);
            case 3 :
                return onItemListChanged((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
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
    private boolean onSkeletonChanged(com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBinding Skeleton, int fieldId) {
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
    private boolean onHeaderChanged(StateFlow<HeaderElement> Header, int fieldId) {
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
    private boolean onItemListChanged(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItemUiModel>> ItemList, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<SelectedBrandItemUiModel> selectedBrandItemList = null;
        int selectedBrandSpaceTop = 0;
        int selectedBrandSpaceBottom = 0;
        boolean selectedBrandNotLoading = false;
        HeaderElement selectedBrandHeaderValue = null;
        SelectedBrandItem selectedBrand = this.selectedBrand;

        // 0x3d is every base bit except the include's 0x2. The inner masks all contain 0x30, so a
        // new item or a full invalidate recomputes everything.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Boolean> selectedBrandLoading = null;
                    if (selectedBrand != null) {
                        // read selectedBrand.loadingState
                        selectedBrandLoading = selectedBrand.getLoadingState();
                    }
                    updateLiveDataRegistration(0, selectedBrandLoading);

                    // read !safeUnbox(selectedBrand.loadingState.getValue())
                    selectedBrandNotLoading = !safeUnbox(selectedBrandLoading != null ? selectedBrandLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    DDPSpace selectedBrandSpace = null;
                    if (selectedBrand != null) {
                        // read selectedBrand.space
                        selectedBrandSpace = selectedBrand.getSpace();
                    }

                    Integer selectedBrandSpaceTopValue = null;
                    Integer selectedBrandSpaceBottomValue = null;
                    if (selectedBrandSpace != null) {
                        // read selectedBrand.space.top
                        selectedBrandSpaceTopValue = selectedBrandSpace.getTop();
                        // read selectedBrand.space.bottom
                        selectedBrandSpaceBottomValue = selectedBrandSpace.getBottom();
                    }
                    // A missing space object or a missing side unboxes to 0.
                    selectedBrandSpaceTop = safeUnbox(selectedBrandSpaceTopValue);
                    selectedBrandSpaceBottom = safeUnbox(selectedBrandSpaceBottomValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    StateFlow<HeaderElement> selectedBrandHeader = null;
                    if (selectedBrand != null) {
                        // read selectedBrand.header
                        selectedBrandHeader = selectedBrand.getHeader();
                    }
                    // StateFlow slots are registered through the Ktx helper rather than
                    // updateLiveDataRegistration. New header values mark bit 0x4 through
                    // onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedBrandHeader);


                    if (selectedBrandHeader != null) {
                        // read selectedBrand.header.getValue()
                        selectedBrandHeaderValue = selectedBrandHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    StateFlow<List<SelectedBrandItemUiModel>> selectedBrandItemList1 = null;
                    if (selectedBrand != null) {
                        // read selectedBrand.itemList
                        selectedBrandItemList1 = selectedBrand.getItemList();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedBrandItemList1);


                    // A null item or a null flow leaves the list null, and that null is still
                    // passed to the brand view below.
                    if (selectedBrandItemList1 != null) {
                        // read selectedBrand.itemList.getValue()
                        selectedBrandItemList = selectedBrandItemList1.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {

                this.brandView.setHeader(selectedBrandHeaderValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.brandView.setItemList(selectedBrandItemList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The included layout's root is shown only while not loading. With the example
                // above, a null loading state makes it visible.
                BindingAdapterFunctions.setVisible(this.headerContent.getRoot(), selectedBrandNotLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, selectedBrandSpaceBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, selectedBrandSpaceTop);
        }
        // The included binding runs its own pending bindings last, after this binding's values are
        // applied.
        executeBindingsOn(headerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedBrand.loadingState
        flag 1 (0x2L): headerContent
        flag 2 (0x4L): selectedBrand.header
        flag 3 (0x8L): selectedBrand.itemList
        flag 4 (0x10L): selectedBrand
        flag 5 (0x20L): null
    flag mapping end*/
}
