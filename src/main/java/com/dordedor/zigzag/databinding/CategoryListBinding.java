/*
 * Binds a HomeUxListViewModel and an ActionMediator to a category list screen whose views the
 * superclass holds by index. Setters and LiveData change callbacks each set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. The itemListState and backButtonVisible LiveData
 * are observed through local field slots 0 and 2, re-registered on each pass that reads them. The
 * constructor's invalidateAll sets the bit every block tests, so the first pass gives every view
 * its starting state.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ListItemModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListViewModel;

import java.util.List;

import actions.ActionMediator;
import binding.BusinessInformationBindingKt;
import app.state.AsyncState;

/**
 * Bits of mDirtyFlags: 0x1 is the itemsList slot, 0x2 the emptyState slot, 0x4 the
 * backButtonVisible slot, 0x8 a new itemModel, 0x10 a new tabModel and 0x20 a full rebind; 0x40
 * and 0x80 are only set on the local copy inside executeBindings.
 */
public class CategoryListBinding extends HomeRankingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land at indices 11, 12 and 13 of the array from mapBindings, which the
     * constructor hands to the superclass as the refresher and the two dividers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresher, 11);
        sViewsWithIds.put(R.id.vDividerSubCategory, 12);
        sViewsWithIds.put(R.id.vDividerCategory, 13);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then overwrites it with 0x20, which
     * alone passes every mask executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 views, indices 0 to 13, which the private constructor
        // casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[6]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[9]
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium) bindings[4]
            , (com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher) bindings[11]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[13]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[12]
            , (com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView) bindings[2]
            );
        // btScrollTop gets a tag read from the tag_fixed_floating string resource, while every
        // other bound view has its tag set to null.
        this.btScrollTop.setTag(btScrollTop.getResources().getString(R.string.tag_fixed_floating));
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.loaderView.setTag(null);
        this.rvCategoryFirst.setTag(null);
        this.rvCategoryLast.setTag(null);
        this.rvRecommendList.setTag(null);
        this.vSegmentTab.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask executeBindings tests, so any
                // bits already pending are covered by it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setters or LiveData changes not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 90, 1 and 36 select the three variables; any other id is left alone and reported
        // with false.
        if (90 == variableId) {
            setItemModel((com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListViewModel) variable);
        }
        else if (1 == variableId) {
            setTabModel((ActionMediator) variable);
        }
        else if (36 == variableId) {
            setVisibleLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListViewModel ItemModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new model; bit 0x8 re-reads every value derived from it.
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTabModel(@Nullable ActionMediator TabModel) {
        // Bit 0x10 only affects the action mediator handed to mboundView7.
        this.tabModel = TabModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisibleLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> VisibleLiveData) {
        this.visibleLiveData = VisibleLiveData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration; a true result tells
        // ViewDataBinding to request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsList((androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ListItemModel>>>) object, fieldId);
            case 1 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBackButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsList(androidx.lifecycle.LiveData<AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.ListItemModel>>> ItemsList, int fieldId) {
        // Only fieldId 0, the whole-value change of a LiveData, marks bit 0x1, so just the views
        // depending on itemListState are rebound; the two handlers below do the same with 0x2 and
        // 0x4.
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
    private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyState, int fieldId) {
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
    private boolean onChangeBackButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> BackButtonVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeUxListViewModel itemModel = this.itemModel;
        ActionMediator tabModel = this.tabModel;
        boolean itemsListIsLoading = false;
        boolean itemsListIsFailure = false;
        int backButtonVisibility = 0;
        boolean itemModelIsHomeTabSelected = false;
        // 0x2d is 0x20|0x8|0x4|0x1, the union of the three read masks below. Example: a
        // backButtonVisible change alone (0x4) passes this and 0x2c but fails 0x29 and 0x28, so
        // only btScrollTop is updated.
        if ((dirtyFlags & 0x2dL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        // read itemModel.itemListState
                        LiveData<AsyncState<List<ListItemModel>>> itemsList = itemModel != null ? itemModel.getItemListState() : null;
                        // Re-registers slot 0 against the current LiveData so later changes reach
                        // onChangeItemsList, also after itemModel is replaced.
                        updateLiveDataRegistration(0, itemsList);
                        AsyncState<List<ListItemModel>> itemsListValue = itemsList != null ? itemsList.getValue() : null;
                        // With no model, no LiveData or no value yet, loading and failure both
                        // stay false, so the error view, the loader and their containers are
                        // hidden.
                        if (itemsListValue != null) {
                                itemsListIsLoading = itemsListValue.isLoading();
                                itemsListIsFailure = itemsListValue.isFailure();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        // read itemModel.backButtonVisible
                        LiveData<java.lang.Boolean> backButtonVisible = itemModel != null ? itemModel.getBackButtonVisible() : null;
                        updateLiveDataRegistration(2, backButtonVisible);
                        // safeUnbox turns a missing or null value into false, which maps to GONE.
                        boolean backButtonVisibleValue = safeUnbox(backButtonVisible != null ? backButtonVisible.getValue() : null);
                        if ((dirtyFlags & 0x2cL) != 0) {
                            // remember which branch of the visibility expression was taken
                            if (backButtonVisibleValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        backButtonVisibility = backButtonVisibleValue ? View.VISIBLE : View.GONE;
                }
                // isHomeTabSelected is a plain getter, not LiveData, so it is re-read only when
                // itemModel is set or everything is invalidated.
                if ((dirtyFlags & 0x28L) != 0 && itemModel != null) {
                        // read itemModel.isHomeTabSelected
                        itemModelIsHomeTabSelected = itemModel.isHomeTabSelected();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.btScrollTop.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // errorView and mboundView5 share the failure flag; mboundView8 and loaderView share
            // the loading flag.
            BindingAdapterFunctions.setVisible(this.errorView, itemsListIsFailure);
            BindingAdapterFunctions.setVisible(this.mboundView5, itemsListIsFailure);
            BindingAdapterFunctions.setVisible(this.mboundView8, itemsListIsLoading);
            BindingAdapterFunctions.setVisible(this.loaderView, itemsListIsLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapterFunctions.setVisible(this.mboundView7, itemModelIsHomeTabSelected);
        }
        // 0x30 is a new tabModel (0x10) or a full rebind (0x20); the mediator is passed on even
        // when it is null.
        if ((dirtyFlags & 0x30L) != 0) {
            BusinessInformationBindingKt.setActionMediator(this.mboundView7, tabModel);
        }
        // These constant options are applied only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapterFunctions.setOptionEnabled(this.rvCategoryFirst, true);
            BindingAdapterFunctions.setOptionEnabled(this.rvCategoryLast, true);
            BindingAdapterFunctions.setOptionEnabled(this.rvRecommendList, true);
            BindingAdapterFunctions.setOptionEnabled(this.vSegmentTab, true);
        }
    }
}
