/*
 * Binds one collapsible search-filter section: a title row with arrow icons, a filter list, a
 * loader and an included error footer, fed from a FilterUIModel, the four StateFlows of its view
 * model and an ItemClickHandler. Setters and flow emissions only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and pushes only the
 * affected values into the views. Flow emissions arrive through onFieldChange, which maps each
 * registration index to its flag. Clicks reach onClickAt through three ClickCallback listeners,
 * which either ask the view model to refetch or pass the view and filterItem to the
 * ItemClickHandler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public class SearchFilterItemBinding2 extends FilterComponentListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0, the root layout, includes the view_footer_error layout, whose
        // binding lands in slot 9 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_footer_error"},
            new int[] {9},
            new int[] {com.dordedor.zigzag.R.layout.view_footer_error});
        // No views are mapped by id alone, so every view reached here comes from a tag position in
        // the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;
    @Nullable
    private final com.dordedor.zigzag.databinding.FooterErrorBinding4 footerErrorBinding;
    @NonNull
    private final android.view.View clickableView;
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView loaderView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    /**
     * mapBindings walks the inflated tree once and returns the ten views or bindings in tag order;
     * the private constructor then only casts and stores them.
     */
    public SearchFilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, and it must match the four INDEX_
        // constants that are used with updateStateFlowRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags left by the layout keeps them from being taken for a view tag
        // later.
        this.imageViewTop.setTag(null);
        this.rootLayout.setTag(null);
        this.imageViewBottom.setTag(null);
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.footerErrorBinding = (com.dordedor.zigzag.databinding.FooterErrorBinding4) bindings[9];
        // Registers the included footer binding as a child, so it follows this binding's rebind
        // cycle.
        setContainedBinding(this.footerErrorBinding);
        this.clickableView = (android.view.View) bindings[6];
        this.clickableView.setTag(null);
        this.loaderView = (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[7];
        this.loaderView.setTag(null);
        this.titleText.setTag(null);
        this.space.setTag(null);
        this.filterRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        clickListener2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        clickListener3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Forces the first full bind, so every view gets a value before any variable is set.
        invalidateAll();
    }

    /**
     * Registration slots for the observed flows; onFieldChange must use the same numbers, or an
     * emission would mark the wrong flag.
     */
    private static final int INDEX_KEYWORD = 0;
    private static final int INDEX_ITEMS = 1;
    private static final int INDEX_IS_FETCHING = 2;
    private static final int INDEX_IS_LOADING = 3;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Only bit 0x40 is set, but every mask in executeBindings (0x50, 0x51, 0x54,
                    // 0x58, 0x72, 0x40) contains it, so this one bit rebinds everything.
                    mDirtyFlags = 0x40L;
        }
        // The included footer is invalidated too, since its own flags are separate from this
        // binding's.
        footerErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included footer also counts, because it is only executed from
        // this binding's executeBindings.
        if (footerErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyword(StateFlow<String> ViewModel_keyword, int fieldId) {
        // Only fieldId 0, a change of the whole flow value, marks the flag; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(StateFlow<Boolean> ViewModel_isFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(StateFlow<Boolean> ViewModel_isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(StateFlow<List<FilterItemUIModel>> ViewModel_items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_KEYWORD :
                return onChangeViewModelKeyword((StateFlow<String>) object, fieldId);
            case INDEX_ITEMS :
                return onChangeViewModelItems((StateFlow<List<FilterItemUIModel>>) object, fieldId);
            case INDEX_IS_FETCHING :
                return onChangeViewModelEnabled((StateFlow<Boolean>) object, fieldId);
            case INDEX_IS_LOADING :
                return onChangeViewModelLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an emission that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFetchingValue = null;
        boolean collapsableValue = false;
        java.lang.Boolean viewModelIsLoadingValue = null;
        java.lang.String viewModelKeywordValue = null;
        boolean hasSelectedAny = false;
        boolean isExpandedFlag = false;
        java.util.List<com.dordedor.zigzag.presentation.model.FilterItemUIModel> viewModelItemsValue = null;
        java.lang.String filterItemViewModelTitle = null;
        com.dordedor.zigzag.databinding.ItemClickHandler listItem = mListItem;
        boolean filterItemViewModelOpen = false;
        android.graphics.drawable.Drawable expandedFlagIc = null;
        com.dordedor.zigzag.domain.model.Padding filterItemViewModelPadding = null;
        com.dordedor.zigzag.presentation.model.FilterUIModel filterItem = mFilterItem;
        com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterItemViewModel viewModel = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x50 is filterItem (0x10) or a full invalidation (0x40); a null filterItem leaves
            // the defaults false and null, so the row is cleared.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (filterItem != null) {
                        // read filterItem.hasSelectedItem
                        hasSelectedAny = filterItem.getHasSelectedItem();
                        // read filterItem.isCollapsible
                        collapsableValue = filterItem.isCollapsible();
                        // read filterItem.padding
                        filterItemViewModelPadding = filterItem.getPadding();
                        // read filterItem.title
                        filterItemViewModelTitle = filterItem.getTitle();
                        // read filterItem.isExpanded
                        isExpandedFlag = filterItem.isExpanded();
                    }
            }
            // The mask 0x72 covers all the bits of 0x50, so whenever the icon below is needed,
            // isOpened has been read first.
            if ((dirtyFlags & 0x72L) != 0) {
                    if (filterItem != null) {
                        // read filterItem.isOpened
                        filterItemViewModelOpen = filterItem.isOpened();
                    }
                    if ((dirtyFlags & 0x50L) != 0) {
                        if (filterItemViewModelOpen) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x50L) != 0) {
                            // Opened shows the up arrow and closed shows the down arrow; for
                            // example, setFilterItem with an opened item sets 0x10 and selects
                            // icon_arrow_up_regular_24.
                            if (filterItemViewModelOpen) {
                                expandedFlagIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewTop.getContext(), com.dordedor.zigzag.R.drawable.icon_arrow_up_regular_24);
                            }
                            else {
                                expandedFlagIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewTop.getContext(), com.dordedor.zigzag.R.drawable.icon_arrow_down_regular_24);
                            }
                    }
            }
                    // The view model is read on any dirty bit, because each flow block below needs
                    // it to find its flow.
                    if (filterItem != null) {
                        viewModel = filterItem.getViewModel();
                    }
            if ((dirtyFlags & 0x51L) != 0) {
                    StateFlow<String> viewModelKeyword = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelKeyword = viewModel.getErrorMessage();
                    }
                    // Swaps the observed flow at this slot for the new one, or drops it when null,
                    // so later emissions come back through onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_KEYWORD, viewModelKeyword);
                    if (viewModelKeyword != null) {
                        viewModelKeywordValue = viewModelKeyword.getValue();
                    }
            }
            // Example: setListItem sets only 0x20, which passes 0x72 but not 0x51, 0x54 or 0x58,
            // so only the items flow and the list are refreshed.
            if ((dirtyFlags & 0x72L) != 0) {
                // read viewModel.items
                        StateFlow<List<FilterItemUIModel>> viewModelItems = null;
                        if (viewModel != null) {
                            viewModelItems = viewModel.getItems();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_ITEMS, viewModelItems);
                        if (viewModelItems != null) {
                            viewModelItemsValue = viewModelItems.getValue();
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // read viewModel.isFetching
                        StateFlow<Boolean> viewModelIsFetching = null;
                        if (viewModel != null) {
                            viewModelIsFetching = viewModel.isFetching();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_IS_FETCHING, viewModelIsFetching);
                        if (viewModelIsFetching != null) {
                            viewModelIsFetchingValue = viewModelIsFetching.getValue();
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // read viewModel.isLoading
                        StateFlow<Boolean> viewModelIsLoading = null;
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_IS_LOADING, viewModelIsLoading);
                        if (viewModelIsLoading != null) {
                            viewModelIsLoadingValue = viewModelIsLoading.getValue();
                        }
            }
        }
        // The title row, icons, spacing and padding depend only on filterItem, so they update only
        // for 0x10 or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewTop, expandedFlagIc);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageViewTop, collapsableValue);
                // The row gets clickListener3 and is clickable only when the section is
                // collapsible.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener3, collapsableValue ? true : false);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageViewBottom, hasSelectedAny);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setPaddingModel(this.filterRecyclerView, filterItemViewModelPadding);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.space, isExpandedFlag);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filterItemViewModelTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // The footer's root visibility follows the isFetching value.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.footerErrorBinding.getRoot(), viewModelIsFetchingValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.footerErrorBinding.setErrorMessage(viewModelKeywordValue);
        }
        // Bit 0x40 is set only by invalidateAll, so the fixed listeners are attached once per full
        // invalidation and not on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.footerErrorBinding.setClickListener(clickListener1);
            this.clickableView.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // The list depends on the items flow, listItem and open, so a change to any of them
            // (0x72) rebinds it.
            // The list's adapter takes its mediator once, on its first bind, so the list waits
            // for a listItem; setting listItem (0x2) comes back here.
            actions.ActionMediator listItemMediator = actions.ItemClickMediators.mediatorOf(listItem);
            // When no mediator comes back, bindFilterItems is skipped and the list keeps what it
            // showed before.
            if (listItemMediator != null) {
                com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView.bindFilterItems(this.filterRecyclerView, viewModelItemsValue, listItemMediator, null, null, filterItemViewModelOpen, null, null);
            }
        }
        // Runs the footer's own pending bindings after the error message and click listener were
        // handed to it above.
        executeBindingsOn(footerErrorBinding);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // Fields are copied into locals before the null checks, so a concurrent setter cannot swap
        // them between the check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // filterItem
                com.dordedor.zigzag.presentation.model.FilterUIModel filterItem = mFilterItem;
                if (filterItem != null) {
                    com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterItemViewModel viewModel = filterItem.getViewModel();
                    if (viewModel != null) {
                        // A null filterItem or view model makes the retry click do nothing.
                        viewModel.refetch();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listItem != null
                boolean listItemJavaLangObjectNull = false;
                // filterItem
                com.dordedor.zigzag.presentation.model.FilterUIModel filterItem = mFilterItem;
                // listItem
                com.dordedor.zigzag.databinding.ItemClickHandler listItem = mListItem;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    // A null handler makes the click do nothing; filterItem may still be null here
                    // and is passed as it is.
                    listItem.onClick(callbackArg_0, filterItem);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listItem != null
                boolean listItemJavaLangObjectNull = false;
                // filterItem
                com.dordedor.zigzag.presentation.model.FilterUIModel filterItem = mFilterItem;
                // listItem
                com.dordedor.zigzag.databinding.ItemClickHandler listItem = mListItem;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.onClick(callbackArg_0, filterItem);
                }
                break;
            }
        }
    }
    @Override
    public void setListItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler ListItem) {
        // Sets bit 0x20 and notifies property id 1, the same id that setVariable routes to this
        // setter.
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterItem(@Nullable com.dordedor.zigzag.presentation.model.FilterUIModel FilterItem) {
        // Sets bit 0x10, which triggers every mask in executeBindings, so a new filterItem rebinds
        // all views and re-registers all four flows.
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included footer is given the same owner, so it observes its flows with the same
        // lifecycle as this binding.
        footerErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 1 are the generated ids for filterItem and listItem; any other id returns false,
        // and the value is ignored.
        if (49 == variableId) {
            setFilterItem((com.dordedor.zigzag.presentation.model.FilterUIModel) variable);
        }
        else if (1 == variableId) {
            setListItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Dirty Flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isFetching
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): filterItem
        flag 5 (0x20L): listItem
        flag 6 (0x40L): null
        flag 7 (0x80L): filterItem.open is false (arrow down icon)
        flag 8 (0x100L): filterItem.open is true (arrow up icon)
    flag mapping end*/
}
