/*
 * Binds a catalog carousel layout, with an included skeleton binding, to a
 * CatalogCarouselViewModel. setViewModel marks bit 0x8. executeBindings then reads the model's
 * skeleton-visible LiveData and its header and items StateFlows, registering them as local fields
 * 0 to 2. Later changes to those sources come back through onFieldChange as bits 0x1, 0x2 and 0x4.
 * Each read block and apply block uses a mask made of its own bit plus 0x8 and 0x10, so a single
 * source change refreshes only its own views. invalidateAll, hasPendingBindings, the lifecycle
 * owner and each binding pass are all passed on to the skeleton binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DDPCatalogCarouselImageVerticalGroupBinding extends CatalogCarouselImageVerticalGroupBinding {

    /**
     * The root layout, index 0, includes the skeleton layout, and its binding is stored in slot 4
     * of the bindings array.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"ddp_component_catalog_carousel_image_vertical_group_skeleton"}, new int[] {4}, new int[] { com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton});
    }
    /**
     * No view is located by id alone. Every slot comes from tags or from the include.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    public DDPCatalogCarouselImageVerticalGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DDPCatalogCarouselImageVerticalGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalGroupView) bindings[2]
            );
        this.spaceBottom.setTag(null);
        // The root, slot 0, is held here under its own type, apart from the slot 2 view given to
        // the superclass.
        this.catalogView = (com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.DDPCatalogCarouselImageVerticalGroupView) bindings[0];
        this.catalogView.setTag(null);
        this.skeletonBinding = (com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding) bindings[4];
        // This links the skeleton binding as a child, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.skeletonBinding);
        this.spaceTop.setTag(null);
        this.imageGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of every mask in executeBindings
                // (0x19, 0x18, 0x1a, 0x1c), so everything refreshes. The assignment also drops any
                // other pending bits.
                dirtyFlags = 0x10L;
        }
        // The skeleton is invalidated as well, so that executeBindingsOn at the end of the next
        // pass re-applies its bindings.
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton counts as pending work here.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted, and any other id returns false. A value of another type fails
        // the cast, while null passes through as a cleared view model.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.CatalogCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.CatalogCarouselViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, so a new model re-reads every value and re-registers all
            // three observed sources.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The skeleton binding is given the same lifecycle owner as this binding.
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to the registration calls in executeBindings: 0 for the
        // visibility LiveData, 1 for the header flow and 2 for the items flow.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeader((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.HeaderElement>) object, fieldId);
            case 2 :
                return onChangeItems((kotlinx.coroutines.flow.StateFlow<java.util.List<app.ui.ItemsViewId>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0x19 mask picks up. Returning true lets the base class schedule
     * a rebind.
     */
    private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Visible, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is picked up by the 0x1a mask, so only the header is re-read and
     * re-applied.
     */
    private boolean onChangeHeader(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.HeaderElement> Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is picked up by the 0x1c mask, so only the item list is re-read and
     * re-applied.
     */
    private boolean onChangeItems(kotlinx.coroutines.flow.StateFlow<java.util.List<app.ui.ItemsViewId>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or one of its values is null,
        // because every apply block uses the same mask as its read block.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSkeletonVisible = null;
        int viewModelBottomSpace = 0;
        int viewModelTopSpace = 0;
        java.lang.Boolean skeletonBindingViewVisible = null;
        int viewModelBannerStyleRes = 0;
        com.dordedor.zigzag.domain.model.DDPSpace viewModelSpace = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.HeaderElement> viewModelHeader = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<app.ui.ItemsViewId>> viewModelItems = null;
        java.lang.Integer viewModelSpaceBottom = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.CatalogCarouselViewModel mViewModel = this.mViewModel;
        java.lang.Integer viewModelSpaceTop = null;
        java.lang.String viewModelGroupId = null;
        com.dordedor.zigzag.paris.element.HeaderElement skeletonBindingViewHeader = null;
        java.util.List<app.ui.ItemsViewId> skeletonBindingViewItems = null;

        // 0x19 is skeleton visibility (0x1), the view model (0x8) and invalidate all (0x10). For
        // example, a LiveData change sets only 0x1: 0x1 & 0x19 is nonzero, so this block runs,
        // while 0x1 & 0x18 is zero, so spacing is left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.getSkeletonVisible()
                    viewModelSkeletonVisible = mViewModel.getSkeletonVisible();
                }
            // Registration is redone on every pass. Passing the new LiveData, or null, replaces
            // what slot 0 observed before, so the LiveData of a replaced model stops marking this
            // binding dirty.
            updateLiveDataRegistration(0, viewModelSkeletonVisible);


                // With a null model or LiveData, the value stays null and is still handed to
                // setVisibleFlag.
                if (viewModelSkeletonVisible != null) {
                    // read mViewModel.getSkeletonVisible().getValue()
                    skeletonBindingViewVisible = viewModelSkeletonVisible.getValue();
                }
        }
        // 0x18 is the view model plus invalidate all. Group id, style and space are not observed,
        // so they are read only when the model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.getGroupId()
                    viewModelGroupId = mViewModel.getGroupId();
                    // read mViewModel.getBannerStyleRes()
                    viewModelBannerStyleRes = mViewModel.getBannerStyleRes();
                    // read mViewModel.getSpace()
                    viewModelSpace = mViewModel.getSpace();
                }


                // A null space, or a null side, becomes 0 through safeUnbox. For example, a top of
                // 8 with a null bottom gives top 8 and bottom 0.
                if (viewModelSpace != null) {
                    // read mViewModel.getSpace().getTop()
                    viewModelSpaceTop = viewModelSpace.getTop();
                    // read mViewModel.getSpace().getBottom()
                    viewModelSpaceBottom = viewModelSpace.getBottom();
                }
                // read mViewModel.getSpace().getTop() ?: 0
                viewModelTopSpace = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceTop);
                // read mViewModel.getSpace().getBottom() ?: 0
                viewModelBottomSpace = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceBottom);
        }
        // 0x1a is the header bit (0x2), the view model and invalidate all.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.getHeader()
                    viewModelHeader = mViewModel.getHeader();
                }
            // The header flow is registered in slot 1. Passing null drops the previous flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHeader);


                if (viewModelHeader != null) {
                    // read mViewModel.getHeader().getValue()
                    skeletonBindingViewHeader = viewModelHeader.getValue();
                }
        }
        // 0x1c is the items bit (0x4), the view model and invalidate all.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.getItems()
                    viewModelItems = mViewModel.getItems();
                }
            // The items flow is registered in slot 2, and as with the header, the registration is
            // replaced on every pass.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItems);


                if (viewModelItems != null) {
                    // read mViewModel.getItems().getValue()
                    skeletonBindingViewItems = viewModelItems.getValue();
                }
        }
        // The model itself is handed to imageGroup as its listener, and it is passed even when
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.spaceBottom, viewModelBottomSpace);
            this.catalogView.setGroupId(viewModelGroupId);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.spaceTop, viewModelTopSpace);
            this.imageGroup.setBannerStyleRes(viewModelBannerStyleRes);
            this.imageGroup.setListener(mViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The item list goes to catalogView, while the header below goes to imageGroup.
            this.catalogView.setItem(skeletonBindingViewItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is applied to the skeleton binding's root view, using the LiveData value
            // read above.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.skeletonBinding.getRoot(), skeletonBindingViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imageGroup.setHeader(skeletonBindingViewHeader);
        }
        // Runs any pending skeleton bindings at the end of this pass, after this binding's own
        // views are set.
        ViewDataBinding.executeBindingsOn(skeletonBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.getSkeletonVisible()
        flag 1 (0x2L): mViewModel.getHeader()
        flag 2 (0x4L): mViewModel.getItems()
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.DDPCatalogCarouselImageVerticalGroupView catalogView;
    @androidx.annotation.Nullable
    private final com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding skeletonBinding;
}
