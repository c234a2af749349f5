/*
 * Binds a ZigzinCategorizedItemsViewModel to a collapsing-toolbar screen with an error view, a
 * loader, a category list, an item list and an included full-width banner. Four LiveData sources
 * on the view model are observed in slots 0, 1, 3 and 4. Each emission ORs its bit into dirtyFlags
 * and requests a rebind, and executeBindings re-reads only the flagged sources before setting
 * visibility on the matching views. Bit 0x20 marks a new view model and 0x40 a full invalidation;
 * both are in every read mask, while the fixed-size setting on the category list runs only on
 * 0x40. A lifecycle owner is needed for LiveData to deliver, and it is forwarded to the banner
 * binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinCategorizedItemsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import java.util.List;

public class ZigzinCollapsingBinding extends ZigzinCategorizedItemsActivityBinding {
    /**
     * Nine slots. The banner layout is included under slot 1, the collapsing toolbar, and mapped
     * into slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(9);
    /**
     * The toolbar and the sticky header have ids but no expressions, so they are mapped to slots 7
     * and 8.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(1
                , new String[]{"view_ux_item_full_width_image_banner_pager_old"}
                , new int[]{6}
                , new int[]{R.layout.view_ux_item_full_width_image_banner_pager_old});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.flStickyHeader, 8);
    }

    @NonNull
    private final CoordinatorLayout rootCoordinator;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Bits: 0x1 isLoading, 0x2 hasError, 0x4 banner include, 0x8 filters, 0x10 loading, 0x20 view
     * model, 0x40 full invalidation. invalidateAll in the constructor replaces the all-ones start
     * value.
     */
    private long dirtyFlags = -1L;


    public ZigzinCollapsingBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includes, viewsWithIds));
    }
    private ZigzinCollapsingBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 5 observable local field ids, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (ZEmptyViewMedium) bindings[5]
                , (FrameLayout) bindings[8]
                , (ImageBannerPagerBinding) bindings[6]
                , (PinkMiniLoaderView) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[7]
        );
        this.errorView.setTag(null);
        // Makes the banner binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(fullWidthBanner);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.loaderView.setTag(null);
        this.rvCategory.setTag(null);
        this.rvZigzinItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Swaps the pending bits to zero under the lock, so emissions that arrive during the pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZigzinCategorizedItemsViewModel zigzinItem = this.zigzinItem;
        Boolean zigzinItemIsLoadingValue = null;
        boolean zigzinItemFiltersValueIsEmpty = false;
        Boolean zigzinItemLoadingFlagValue = null;
        Boolean zigzinItemHasErrorValue = null;
        boolean zigzinItemHasErrorValueInverse = false;


        // 0x7b is the union of the four LiveData masks, each of which also contains 0x20 and 0x40.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> zigzinItemIsLoading = null;
                if (zigzinItem != null) {
                    // read zigzinItem.isLoading
                    zigzinItemIsLoading = zigzinItem.isLoading();
                }
                // Moves observer slot 0 to the current view model's isLoading. Null removes the
                // previous registration.
                this.updateLiveDataRegistration(0, zigzinItemIsLoading);
                if (zigzinItemIsLoading != null) {
                    // read zigzinItem.isLoading.getValue()
                    zigzinItemIsLoadingValue = zigzinItemIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> zigzinItemHasError = null;
                if (zigzinItem != null) {
                    // read zigzinItem.hasError
                    zigzinItemHasError = zigzinItem.getHasError();
                }
                this.updateLiveDataRegistration(1, zigzinItemHasError);
                if (zigzinItemHasError != null) {
                    // read zigzinItem.hasError.getValue()
                    zigzinItemHasErrorValue = zigzinItemHasError.getValue();
                }
                // read !(zigzinItem.hasError.getValue())?.booleanValue()
                zigzinItemHasErrorValueInverse = !ViewDataBinding.safeUnbox(zigzinItemHasErrorValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<List<Filter>> zigzinItemFilters = null;
                if (zigzinItem != null) {
                    // read zigzinItem.filters
                    zigzinItemFilters = zigzinItem.getFilters();
                }
                this.updateLiveDataRegistration(3, zigzinItemFilters);
                List<Filter> zigzinItemFiltersValue = null;
                if (zigzinItemFilters != null) {
                    // read zigzinItem.filters.getValue()
                    zigzinItemFiltersValue = zigzinItemFilters.getValue();
                }
                // A null filters list leaves isEmpty false, so the category list is not put in the
                // gone state.
                if (zigzinItemFiltersValue != null) {
                    // read zigzinItem.filters.getValue().isEmpty()
                    zigzinItemFiltersValueIsEmpty = zigzinItemFiltersValue.isEmpty();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> zigzinItemLoadingFlag = null;
                if (zigzinItem != null) {
                    // read zigzinItem.loading
                    zigzinItemLoadingFlag = zigzinItem.getLoading();
                }
                // The banner root's visibility follows this loading source, which is separate from
                // isLoading and lives in its own slot 4.
                this.updateLiveDataRegistration(4, zigzinItemLoadingFlag);
                if (zigzinItemLoadingFlag != null) {
                    // read zigzinItem.loading.getValue()
                    zigzinItemLoadingFlagValue = zigzinItemLoadingFlag.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.errorView, zigzinItemHasErrorValue);
            BindingAdapterFunctions.setVisibleFlag(this.rvZigzinItems, zigzinItemHasErrorValueInverse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.fullWidthBanner.getRoot(), zigzinItemLoadingFlagValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.loaderView, zigzinItemIsLoadingValue);
        }
        // Only invalidateAll sets bit 0x40. Fixed size is therefore applied on the first bind and
        // after each full invalidation, not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapterFunctions.setHasFixedSizeFlag(this.rvCategory, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapterFunctions.setGoneState(this.rvCategory, zigzinItemFiltersValueIsEmpty);
        }
        // The banner's own pending bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.fullWidthBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.fullWidthBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        fullWidthBanner.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 selects the view model variable. Any other id returns false.
        if (90 == variableId) {
            setZigzinItem((ZigzinCategorizedItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setZigzinItem(@Nullable ZigzinCategorizedItemsViewModel viewModel) {
        this.zigzinItem = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fullWidthBanner.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeIncludedLayout(ImageBannerPagerBinding IncludedLayout, int fieldId) {
        // No mask in executeBindings tests bit 0x4. The banner refreshes itself through
        // executeBindingsOn.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeHasError(LiveData<Boolean> HasError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludedVisible(LiveData<Boolean> IncludedVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeFilters(LiveData<List<Filter>> Filters, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHasError((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludedLayout((ImageBannerPagerBinding) object, fieldId);
            case 3 :
                return onChangeFilters((LiveData<List<Filter>>) object, fieldId);
            case 4 :
                return onChangeIncludedVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

}
