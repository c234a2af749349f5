/*
 * Binds a NewProductsModel to a carousel section made of a DDPSelectedCarouselView, a title, two
 * Space views and an included skeleton layout whose binding is held as catalogHeader.
 * setNewProducts and the observers for two LiveData values and two StateFlows each set one bit in
 * mDirtyFlags. executeBindings reads only the model paths whose bits are set, renews each observer
 * as it goes, and then writes only the matching views. The included binding is kept in step in
 * four ways: invalidateAll and the lifecycle owner are forwarded to it, its pending state is
 * checked, and its bindings run at the end of every pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectedCatalogCarouselBinding2 extends SelectedCatalogCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the layout's view count. The single include sits under view 0 (the root) and
        // lands in bindings slot 5, which the constructor passes up as the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_selected_catalog_carousel_skeleton"},
            new int[] {5},
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_selected_catalog_carousel_skeleton});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselContractContainerView contractContainerView;

    public SelectedCatalogCarouselBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectedCatalogCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields. Slots 0 to 4 are shouldShowHeader, shouldShowFooter, the
        // included binding, itemList and headerLine, as the cases in onFieldChange show.
        super(bindingComponent, root, 5
            , (com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselView) bindings[3]
            , (com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBinding) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contractContainerView = (com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselContractContainerView) bindings[0];
        this.contractContainerView.setTag(null);
        this.carousel.setTag(null);
        setContainedBinding(this.catalogHeader);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It is in every mask executeBindings tests, so one
                // pass rereads all model paths. The included binding is invalidated separately
                // because this flag does not reach it.
                mDirtyFlags = 0x40L;
        }
        catalogHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the included layout still counts as pending here, so callers
        // querying this binding see the state of the whole section.
        if (catalogHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49, the model, is accepted; any other id returns false and leaves state
        // untouched.
        if (49 == variableId) {
            setNewProducts((com.dordedor.zigzag.presentation.ui.ddp.component.selected_new_products.NewProductsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewProducts(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.selected_new_products.NewProductsModel newProducts) {
        this.newProducts = newProducts;
        synchronized(this) {
            // Bit 0x20 appears in all five model masks (0x61, 0x62, 0x60, 0x68, 0x70), so a new
            // model rereads every path and re-registers every observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings are tied to one lifecycle.
        catalogHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the included binding. Its change sets bit 0x4, which no mask in
        // executeBindings tests, so the only effect is a pass that ends in executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeShouldShowHeader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShouldShowFooter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSkeleton((com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeItemList((kotlinx.coroutines.flow.StateFlow<java.util.List<cardmodel.SelectedProductCardComponent>>) object, fieldId);
            case 4 :
                return onChangeHeaderLine((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.HeaderElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShouldShowHeader(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Each handler accepts only field id 0, the whole-value change, and sets its own bit from
        // the flag map at the end of the class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowFooter(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeleton(com.dordedor.zigzag.databinding.DdpComponentSelectedCatalogCarouselSkeletonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(kotlinx.coroutines.flow.StateFlow<java.util.List<cardmodel.SelectedProductCardComponent>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLine(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.HeaderElement> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits under the lock means a change arriving mid-pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowHeaderValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shouldShowHeader = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.selected_new_products.NewProductsModel newProductsVar = newProducts;
        java.lang.Boolean shouldShowFooterValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shouldShowFooter = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.HeaderElement> headerLine = null;
        int newProductsSpacingBottom = 0;
        int newProductsSpacingTop = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.List<cardmodel.SelectedProductCardComponent>> itemList = null;
        com.dordedor.zigzag.domain.model.DDPSpace newProductsSpacing = null;
        java.util.List<cardmodel.SelectedProductCardComponent> itemListValue = null;
        java.lang.Integer newProductsSpacingTopInt1 = null;
        com.dordedor.zigzag.paris.element.HeaderElement headerLineValue = null;
        java.lang.Integer newProductsSpacingBottomInt1 = null;
        com.dordedor.zigzag.paris.element.TextElement headerLineLine1 = null;

        // 0x7b is every bit except 0x4. Each read block below shares its mask with a write block
        // further down, so a local left null or 0 by a skipped read is never written to a view.
        // For example, an itemList emission sets 0x8, which matches only 0x68, so only
        // carousel.setItemList runs.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (newProductsVar != null) {
                        // read newProducts.shouldShowHeader
                        shouldShowHeader = newProductsVar.getShouldShowHeader();
                    }
                    // LiveData slot 0 is renewed each time this block runs. That moves the
                    // observer to the current model's LiveData, or drops it when the model is
                    // null.
                    updateLiveDataRegistration(0, shouldShowHeader);


                    // getValue is null until the LiveData holds a value, and in that case
                    // setVisibleFlag receives null.
                    if (shouldShowHeader != null) {
                        // read newProducts.shouldShowHeader.getValue()
                        shouldShowHeaderValue = shouldShowHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (newProductsVar != null) {
                        // read newProducts.shouldShowFooter
                        shouldShowFooter = newProductsVar.getShouldShowFooter();
                    }
                    updateLiveDataRegistration(1, shouldShowFooter);


                    if (shouldShowFooter != null) {
                        // read newProducts.shouldShowFooter.getValue()
                        shouldShowFooterValue = shouldShowFooter.getValue();
                    }
            }
            // Spacing is a plain property, not an observed one, so it is reread only on a new
            // model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (newProductsVar != null) {
                        // read newProducts.spacing
                        newProductsSpacing = newProductsVar.getSpacing();
                    }


                    // When spacing or either of its sides is missing, the safeUnbox calls below
                    // yield 0.
                    if (newProductsSpacing != null) {
                        // read newProducts.spacing.top
                        newProductsSpacingTopInt1 = newProductsSpacing.getTop();
                        // read newProducts.spacing.bottom
                        newProductsSpacingBottomInt1 = newProductsSpacing.getBottom();
                    }


                    // read safeUnbox(newProducts.spacing.top)
                    newProductsSpacingTop = androidx.databinding.ViewDataBinding.safeUnbox(newProductsSpacingTopInt1);
                    // read safeUnbox(newProducts.spacing.bottom)
                    newProductsSpacingBottom = androidx.databinding.ViewDataBinding.safeUnbox(newProductsSpacingBottomInt1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (newProductsVar != null) {
                        // read newProducts.itemList
                        itemList = newProductsVar.getItemList();
                    }
                    // StateFlow slot 3. A new list emission comes back through onFieldChange case
                    // 3 as bit 0x8.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemList);


                    if (itemList != null) {
                        // read newProducts.itemList.getValue()
                        itemListValue = itemList.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (newProductsVar != null) {
                        // read newProducts.headerLine
                        headerLine = newProductsVar.getHeaderLine();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, headerLine);


                    if (headerLine != null) {
                        // read newProducts.headerLine.getValue()
                        headerLineValue = headerLine.getValue();
                    }


                    // Only line1 of the header is used; a null header value leaves the title's
                    // text element null.
                    if (headerLineValue != null) {
                        // read newProducts.headerLine.getValue().line1
                        headerLineLine1 = headerLineValue.getLine1();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.carousel, shouldShowHeaderValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.title, shouldShowHeaderValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.carousel.setItemList(itemListValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.catalogHeader.getRoot(), shouldShowFooterValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, newProductsSpacingBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, newProductsSpacingTop);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, headerLineLine1, null);
        }
        // Runs last, so the included binding applies its own pending changes in the same pass,
        // after this binding's views are set.
        executeBindingsOn(catalogHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): newProducts.shouldShowHeader
        flag 1 (0x2L): newProducts.shouldShowFooter
        flag 2 (0x4L): skeleton
        flag 3 (0x8L): newProducts.itemList
        flag 4 (0x10L): newProducts.headerLine
        flag 5 (0x20L): newProducts
    flag mapping end*/
}
