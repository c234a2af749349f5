/*
 * Binds a CatalogCarouselItemModel to a carousel layout made of a header title row, a category
 * list, a selected-product carousel, a skeleton include and top and bottom spacers. Setting the
 * item, or an emission from one of its observed StateFlow or LiveData sources, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings then swaps the flags to zero under the lock,
 * re-reads only the sources whose bits are set, and pushes the results to the matching views. Bit
 * 0x20 marks a new item and 0x40 a full invalidation, and every read mask contains both, so either
 * one refreshes every view group. A lifecycle owner is needed for observation and is forwarded to
 * the included skeleton binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cardmodel.SelectedProductCardComponent;
import app.ddp.category.DdpCategoryChildViewModel;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselContractContainerView;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_c.CatalogCarouselItemModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class DDPSelectedCatalogBinding extends DdpComponentCatalogCarouselCTypeBinding {
    /**
     * Reserves 11 binding slots. Slot 0, the root, hosts the skeleton layout include, which
     * mapBindings places in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(11);
    /**
     * Views that carry an id but no binding expression are mapped to slots 9 and 10 so the
     * constructor can cast them from the array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0
                , new String[]{"ddp_component_selected_catalog_carousel_skeleton"}
                , new int[]{8}
                , new int[]{R.layout.ddp_component_selected_catalog_carousel_skeleton});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvCategory, 9);
        viewsWithIds.put(R.id.vCarouselBottomSpace, 10);
    }

    @NonNull
    private final View spaceView;
    @NonNull
    private final DDPSelectedCarouselContractContainerView contractContainer;

    /**
     * Bits: 0x1 categories, 0x2 hidden, 0x4 skeleton include, 0x8 item list, 0x10 header, 0x20
     * item variable, 0x40 full invalidation. The field starts with all bits set, but invalidateAll
     * in the constructor replaces it with 0x40.
     */
    private long dirtyFlags = -1L;


    public DDPSelectedCatalogBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includes, viewsWithIds));
    }
    private DDPSelectedCatalogBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 5 is the number of observable local field ids (0 to 4) that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[2]
                , (DDPSelectedCarouselView) bindings[6]
                , (RecyclerView) bindings[9]
                , (DdpComponentSelectedCatalogCarouselSkeletonBinding) bindings[8]
                , (Space) bindings[7]
                , (Space) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[10]
                , (DDPCategoryListChildView) bindings[5]
        );
        // Clears the layout-assigned tags once the views are held in fields.
        this.rootLayout.setTag(null);
        this.contractContainer = (DDPSelectedCarouselContractContainerView) bindings[0];
        this.contractContainer.setTag(null);
        this.spaceView = (View) bindings[4];
        this.spaceView.setTag(null);
        this.selectedCarousel.setTag(null);
        // Makes the skeleton binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(includedBinding);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.titleText.setTag(null);
        this.categoryListView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x40. Every mask in executeBindings matches that
        // bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. Changes that arrive during the
        // pass set fresh bits and schedule another pass, so they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CatalogCarouselItemModel carouselItem = this.carouselItem;
        boolean carouselItemCategoriesValueIsEmpty = false;
        boolean carouselItemHasCategories = false;
        boolean carouselItemHiddenValueBooleanValueInverseBooleanCarouselItemHiddenValueBooleanValue = false;
        boolean carouselItemHasItems = false;
        TextElement carouselItemHeaderValueLine1 = null;
        DdpCategoryChildViewModel.Style carouselItemStyle = null;
        int carouselItemSpaceTopValue = 0;
        List<SelectedProductCardComponent> carouselItemItemListValue = null;
        boolean carouselItemHasHeaderLine = false;
        List<DDPCategoryCarouselUIModel> carouselItemCategoriesValue = null;
        int carouselItemSpaceBottomValue = 0;


        // 0x7b is the union of the five read masks. When none of those bits is set, only the
        // nested skeleton bind at the end runs.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                DDPSpace carouselItemSpace = null;
                if (carouselItem != null) {
                    // read carouselItem.style
                    carouselItemStyle = carouselItem.getStyle();
                    // read carouselItem.space
                    carouselItemSpace = carouselItem.getSpace();
                }
                Integer carouselItemSpaceTop = null;
                Integer carouselItemSpaceBottom = null;
                if (carouselItemSpace != null) {
                    // read carouselItem.space.getTop()
                    carouselItemSpaceTop = carouselItemSpace.getTop();
                    // read carouselItem.space.getBottom()
                    carouselItemSpaceBottom = carouselItemSpace.getBottom();
                }
                // safeUnbox turns a missing space, or a null top or bottom, into 0.
                carouselItemSpaceTopValue = ViewDataBinding.safeUnbox(carouselItemSpaceTop);
                carouselItemSpaceBottomValue = ViewDataBinding.safeUnbox(carouselItemSpaceBottom);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow<List<DDPCategoryCarouselUIModel>> carouselItemCategories = null;
                if (carouselItem != null) {
                    // read carouselItem.categories
                    carouselItemCategories = carouselItem.getCategories();
                }
                // Moves observer slot 0 to the current item's categories flow. Passing null drops
                // the old subscription when the item is cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, carouselItemCategories);
                if (carouselItemCategories != null) {
                    // read carouselItem.categories.getValue()
                    carouselItemCategoriesValue = carouselItemCategories.getValue();
                }
                // A null list leaves isEmpty false, so hasCategories is true. The category list
                // stays visible (with null categories) and the spacer is hidden. An empty list
                // flips both.
                if (carouselItemCategoriesValue != null) {
                    carouselItemCategoriesValueIsEmpty = carouselItemCategoriesValue.isEmpty();
                }
                carouselItemHasCategories = !carouselItemCategoriesValueIsEmpty;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> carouselItemHidden = null;
                if (carouselItem != null) {
                    // read carouselItem.hidden
                    carouselItemHidden = carouselItem.getHidden();
                }
                // Slot 1 observes hidden as LiveData, which delivers values only through the
                // lifecycle owner.
                this.updateLiveDataRegistration(1, carouselItemHidden);
                // read !(carouselItem.hidden.getValue())?.booleanValue()
                carouselItemHiddenValueBooleanValueInverseBooleanCarouselItemHiddenValueBooleanValue = !ViewDataBinding.safeUnbox(carouselItemHidden != null ? carouselItemHidden.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                StateFlow<List<SelectedProductCardComponent>> carouselItemItemList = null;
                if (carouselItem != null) {
                    // read carouselItem.itemList
                    carouselItemItemList = carouselItem.getItemList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, carouselItemItemList);
                if (carouselItemItemList != null) {
                    // read carouselItem.itemList.getValue()
                    carouselItemItemListValue = carouselItemItemList.getValue();
                }
                // A null item list counts as non-empty here, so the carousel stays visible. Only
                // an empty list hides it.
                carouselItemHasItems = !(carouselItemItemListValue != null ? carouselItemItemListValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow<HeaderElement> carouselItemHeader = null;
                if (carouselItem != null) {
                    // read carouselItem.header
                    carouselItemHeader = carouselItem.getHeader();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, carouselItemHeader);
                HeaderElement carouselItemHeaderValue = null;
                if (carouselItemHeader != null) {
                    // read carouselItem.header.getValue()
                    carouselItemHeaderValue = carouselItemHeader.getValue();
                }
                if (carouselItemHeaderValue != null) {
                    // read carouselItem.header.getValue().getLine1()
                    carouselItemHeaderValueLine1 = carouselItemHeaderValue.getLine1();
                }
                // The title row is shown only when the header has a line1. A missing header or a
                // missing line1 hides the row and binds null text.
                carouselItemHasHeaderLine = carouselItemHeaderValueLine1 != null;
            }
        }
        // View writes use the same masks as the reads above, so each view group is touched only
        // when its own source or the item changed.
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.rootLayout, carouselItemHasHeaderLine);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, carouselItemHeaderValueLine1, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.spaceView, carouselItemCategoriesValueIsEmpty);
            this.categoryListView.setCategories(carouselItemCategoriesValue);
            BindingAdapterFunctions.setVisibleFlag(this.categoryListView, carouselItemHasCategories);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.selectedCarousel.setItemList(carouselItemItemListValue);
            BindingAdapterFunctions.setVisibleFlag(this.selectedCarousel, carouselItemHasItems);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.includedBinding.getRoot(), carouselItemHiddenValueBooleanValueInverseBooleanCarouselItemHiddenValueBooleanValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            DDPBindingAdaptersKt.setSpacing(this.topSpace, carouselItemSpaceBottomValue);
            DDPBindingAdaptersKt.setSpacing(this.bottomSpace, carouselItemSpaceTopValue);
            this.categoryListView.setStyle(carouselItemStyle);
        }
        // Runs the skeleton include's own pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public void setCarouselItem(@Nullable CatalogCarouselItemModel CarouselItem) {
        this.carouselItem = CarouselItem;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setCarouselItem((CatalogCarouselItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * A fieldId of 0 means the whole observed value changed. Other ids are ignored. Returning true
     * tells the base class to schedule a rebind.
     */
    private boolean onChangeItemList(StateFlow<List<SelectedProductCardComponent>> ItemList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeCategories(StateFlow<List<DDPCategoryCarouselUIModel>> Categories, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHeader(StateFlow<HeaderElement> Header, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeHidden(LiveData<Boolean> Hidden, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings. The include refreshes itself through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeSkeleton(DdpComponentSelectedCatalogCarouselSkeletonBinding Skeleton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((StateFlow<List<DDPCategoryCarouselUIModel>>) object, fieldId);
            case 1 :
                return onChangeHidden((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSkeleton((DdpComponentSelectedCatalogCarouselSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeItemList((StateFlow<List<SelectedProductCardComponent>>) object, fieldId);
            case 4 :
                return onChangeHeader((StateFlow<HeaderElement>) object, fieldId);
        }
        return false;
    }

}
