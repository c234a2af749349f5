/*
 * Binds a catalog carousel view model to a layout with a header, two lists, an action button, top
 * and bottom spacers and three included layouts. Setting the item, or a change in any LiveData the
 * item exposes, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. Each LiveData it reads is
 * registered under a fixed local slot (0 to 9), so onFieldChange can map a later change back to
 * its bit. The included error, skeleton title and skeleton cards bindings share this binding's
 * lifecycle owner, invalidation and pending checks, and are executed at the end of each pass;
 * button clicks and retries are forwarded to the current item.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DdpCatalogCarouselBTypeBinding extends DdpComponentCatalogCarouselBTypeAutoBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: the root layout at slot 0 includes the error view, skeleton title
        // and skeleton cards layouts, and their bindings land in slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_catalog_carousel_error_view", "ddp_component_catalog_carousel_b_type_skeleton_title", "ddp_component_catalog_carousel_b_type_skeleton_cards"},
            new int[] {6, 7, 8},
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_error_view,
                com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_skeleton_title,
                com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards});
        // These views are found by id rather than by tag: the title and the two barriers fill
        // slots 9 to 11, the last slots of the 12-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierTop, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.barrierBottom, 11);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback42;
    /**
     * One retry action is created lazily and then reused across rebinds; each pass points it at
     * the current item instead of allocating a new one.
     */
    private DdpCatalogCarouselBTypeBinding.CarouselRetryAction mCarouselRetryAction;

    /**
     * Bits: 0x1 products, 0x2 error, 0x4 loading, 0x8 error view binding, 0x10 category list, 0x20
     * skeleton cards binding, 0x40 UI state, 0x80 loading state, 0x100 skeleton title binding,
     * 0x200 category-empty state, 0x400 the item itself, 0x800 full invalidation; 0x1000 and
     * 0x2000 appear only in executeBindings' local copy. The starting value of -1 has every bit
     * set until invalidateAll resets it to 0x800.
     */
    private long mDirtyFlags = -1L;
    public DdpCatalogCarouselBTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and fills a 12-entry array with tagged views, included
        // bindings and id-mapped views, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DdpCatalogCarouselBTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field slots, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge) bindings[4]
            , (com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeView) bindings[0]
            , (com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeSkeletonCardsBinding) bindings[8]
            , (com.dordedor.zigzag.databinding.CarouselBTypeSkeletonTitleBinding) bindings[7]
            );
        // The layout tags that mapBindings used to find each view are cleared now that the views
        // are held in fields.
        this.actionButton.setTag(null);
        // Included bindings are attached as contained bindings, so a rebind they request is routed
        // through this binding.
        setContainedBinding(this.headerView);
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        this.bottomSpace.setTag(null);
        this.topSpace.setTag(null);
        this.carouselView.setTag(null);
        setContainedBinding(this.footerView);
        setContainedBinding(this.placeholderView);
        // Stores this binding as the root view's tag, where binding lookups for the inflated view
        // find it.
        setRootTag(root);
        // The click callback uses source id 1, the only source onClickAt receives, so onClickAt
        // ignores sourceId.
        mCallback42 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Starting with everything marked stale makes the first pass attach the click listener and
        // fixed-size flag and bind all item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every mask tested in executeBindings includes 0x800,
                // so this one bit forces a full pass and any other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the error
        // view and both skeletons.
        headerView.invalidateAll();
        placeholderView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside the lock, one after another; the first one
        // with pending work ends the check with true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (placeholderView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 49 is recognised; any other id returns false so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel Item) {
        // The item field is written before the bit is set, so the rebind that the bit triggers
        // reads the new item.
        this.item = Item;
        synchronized(this) {
            // 0x400 is part of every item-dependent mask, so a new item refreshes all item reads
            // and re-registers every LiveData observer.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData observed inside the included layouts also follows
        // this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        placeholderView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData or included binding was registered under, and each
        // case sets the matching dirty bit. Example: a new value in the item's loading LiveData
        // arrives as slot 2 and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCarouselItems((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel>>) object, fieldId);
            case 1 :
                return onChangeItemError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeItemLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorView((com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding) object, fieldId);
            case 4 :
                return onChangeItemCategoryList((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel>>) object, fieldId);
            case 5 :
                return onChangeSkeletonCardsView((com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeSkeletonCardsBinding) object, fieldId);
            case 6 :
                return onChangeItemButtonState((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel>) object, fieldId);
            case 7 :
                return onChangeItemRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSkeletonTitleView((com.dordedor.zigzag.databinding.CarouselBTypeSkeletonTitleBinding) object, fieldId);
            case 9 :
                return onChangeItemIsCategoryListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeItemCarouselItems(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel>> ItemCarouselItems, int fieldId) {
        // Only field id 0 marks the bit; a change reported with any other field id returns false
        // and leaves the flags untouched, and the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemError(androidx.lifecycle.LiveData<java.lang.Throwable> ItemError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x8, 0x20 or 0x100, so these bits only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeErrorView(com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCategoryList(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel>> ItemCategoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonCardsView(com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselBTypeSkeletonCardsBinding SkeletonCardsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemButtonState(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel> ItemButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ItemRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCategoryListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsCategoryListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonTitleView(com.dordedor.zigzag.databinding.CarouselBTypeSkeletonTitleBinding SkeletonTitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel>> itemCarouselItems = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel> itemCarouselItemsGetValue = null;
        int itemSpaceBottom = 0;
        java.lang.Boolean itemRefreshingGetValue = null;
        int itemSpaceTop = 0;
        // The item is read once into a local so the whole pass works on one snapshot even if
        // setItem runs meanwhile.
        com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel item = this.item;
        androidx.lifecycle.LiveData<java.lang.Throwable> itemError = null;
        java.lang.Throwable itemErrorGetValue = null;
        java.lang.Boolean itemLoadingGetValue = null;
        boolean itemLoadingUnboxed = false;
        boolean itemLoadingNot = false;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel>> itemCategoryList = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel> itemCategoryListGetValue = null;
        com.dordedor.zigzag.paris.element.ButtonElement itemButtonStateButton = null;
        boolean itemButtonStateButtonNull = false;
        java.lang.String itemCategoryGroupId = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel> itemButtonState = null;
        com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel itemButtonStateGetValue = null;
        com.dordedor.zigzag.paris.element.TextElement itemButtonStateButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoading = null;
        boolean skeletonCardsVisible = false;
        com.dordedor.zigzag.domain.model.DDPSpace itemSpaceSetting = null;
        java.lang.Integer itemSpaceSettingTop = null;
        java.lang.Integer itemSpaceSettingBottom = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsCategoryListEmpty = null;
        java.lang.Boolean itemIsCategoryListEmptyGetValue = null;
        DdpCatalogCarouselBTypeBinding.CarouselRetryAction itemErrorViewRetryAction = null;

        // 0xed7 covers every bit that drives an item read; a change only to the included bindings
        // (0x8, 0x20, 0x100) skips all reads.
        if ((dirtyFlags & 0xed7L) != 0) {


                // 0xc51 is products, category list, UI state, a new item or a full invalidation;
                // all four values feed the single carousel call, so a change to any one of them
                // reloads all four.
                if ((dirtyFlags & 0xc51L) != 0) {

                        if (item != null) {
                            // read item.getProducts()
                            itemCarouselItems = item.getProducts();
                            // read item.getGroupId()
                            itemCategoryGroupId = item.getGroupId();
                            // read item.getCategoryList()
                            itemCategoryList = item.getCategoryList();
                            // read item.getUiState()
                            itemButtonState = item.getUiState();
                        }
                        // Registration runs even when the item is null; a null LiveData removes
                        // the observer held in that slot, so a cleared item stops updates from the
                        // old one.
                        updateLiveDataRegistration(0, itemCarouselItems);
                        updateLiveDataRegistration(4, itemCategoryList);
                        updateLiveDataRegistration(6, itemButtonState);


                        if (itemCarouselItems != null) {
                            // read item.getProducts().getValue()
                            itemCarouselItemsGetValue = itemCarouselItems.getValue();
                        }
                        if (itemCategoryList != null) {
                            // read item.getCategoryList().getValue()
                            itemCategoryListGetValue = itemCategoryList.getValue();
                        }
                        if (itemButtonState != null) {
                            // read item.getUiState().getValue()
                            itemButtonStateGetValue = itemButtonState.getValue();
                        }


                        // 0xc40 limits the button reads to UI-state, item or full changes; the
                        // button counts as null both when the state value is null and when the
                        // state holds no button.
                        if ((dirtyFlags & 0xc40L) != 0) {
                                if (itemButtonStateGetValue != null) {
                                    // read item.getUiState().getValue().getButton()
                                    itemButtonStateButton = itemButtonStateGetValue.getButton();
                                }
                                if (itemButtonStateButton != null) {
                                    // read item.getUiState().getValue().getButton().getText()
                                    itemButtonStateButtonText = itemButtonStateButton.getText();
                                }
                                itemButtonStateButtonNull = itemButtonStateButton == null;
                        }
                }

                // 0xc02: the error LiveData is re-read on an error change, a new item or a full
                // invalidation, and the header binding receives the LiveData itself rather than
                // its value.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (item != null) {
                            // read item.getError()
                            itemError = item.getError();
                        }
                        updateLiveDataRegistration(1, itemError);


                        if (itemError != null) {
                            // read item.getError().getValue()
                            itemErrorGetValue = itemError.getValue();
                        }
                }
                // 0xc84 includes the loading-state bit 0x80, so a loading-state change also
                // re-reads loading and recomputes skeletonCardsVisible.
                if ((dirtyFlags & 0xc84L) != 0) {

                        if (item != null) {
                            // read item.isLoading()
                            itemLoading = item.isLoading();
                        }
                        updateLiveDataRegistration(2, itemLoading);


                        if (itemLoading != null) {
                            // read item.isLoading().getValue()
                            itemLoadingGetValue = itemLoading.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing item or an unset
                        // loading value counts as not loading.
                        itemLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadingGetValue);
                        itemLoadingNot = !itemLoadingUnboxed;

                        // The branch is recorded in the local flags, 0x2000 for not loading and
                        // 0x1000 for loading; only 0x1000 is tested below, to decide whether the
                        // loading-state LiveData is read.
                        if (!itemLoadingUnboxed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                // 0xc00 fires only on a new item or a full invalidation; spacing and the retry
                // action are not LiveData, so nothing else can change them.
                if ((dirtyFlags & 0xc00L) != 0) {


                        if (item != null) {
                            if (mCarouselRetryAction == null) {
                                mCarouselRetryAction = new DdpCatalogCarouselBTypeBinding.CarouselRetryAction();
                            }
                            // setValue returns null only for a null item, and this branch runs
                            // only with a non-null item, so the header gets the shared action
                            // here; with no item the retry stays null.
                            itemErrorViewRetryAction = mCarouselRetryAction.setValue(item);
                            // read item.getSpacing()
                            itemSpaceSetting = item.getSpacing();
                        }


                        // Missing spacing or a missing side unboxes to 0. Example: spacing with
                        // top 16 and bottom null gives itemSpaceTop 16 and itemSpaceBottom 0.
                        if (itemSpaceSetting != null) {
                            // read item.getSpacing().getTop()
                            itemSpaceSettingTop = itemSpaceSetting.getTop();
                            // read item.getSpacing().getBottom()
                            itemSpaceSettingBottom = itemSpaceSetting.getBottom();
                        }


                            // read ViewDataBinding.safeUnbox(item.getSpacing().getTop())
                            itemSpaceTop = androidx.databinding.ViewDataBinding.safeUnbox(itemSpaceSettingTop);

                        // read ViewDataBinding.safeUnbox(item.getSpacing().getBottom())
                        itemSpaceBottom = androidx.databinding.ViewDataBinding.safeUnbox(itemSpaceSettingBottom);
                }
                // 0xe00 means a category-empty change, a new item or a full invalidation; a null
                // item or value leaves itemIsCategoryListEmptyGetValue null for the secondary
                // list's gone state.
                if ((dirtyFlags & 0xe00L) != 0) {



                        if (item != null) {
                            // read item.isCategoryEmptyState()
                            itemIsCategoryListEmpty = item.isCategoryEmptyState();
                        }
                        updateLiveDataRegistration(9, itemIsCategoryListEmpty);


                        if (itemIsCategoryListEmpty != null) {
                            // read item.isCategoryEmptyState().getValue()
                            itemIsCategoryListEmptyGetValue = itemIsCategoryListEmpty.getValue();
                        }
                }
        }
        // Reached only when loading is true in this pass; the loading-state LiveData is read and
        // registered under slot 7 only then, so while loading is false its registration is not
        // touched here.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (item != null) {
                    // read item.isLoadingState()
                    itemRefreshing = item.isLoadingState();
                }
                updateLiveDataRegistration(7, itemRefreshing);


                if (itemRefreshing != null) {
                    // read item.isLoadingState().getValue()
                    itemRefreshingGetValue = itemRefreshing.getValue();
                }
                // A null loading-state value unboxes to false. Example: loading true with loading
                // state null gives false here, and loading false gives true at the next step.
                skeletonCardsVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemRefreshingGetValue);
        }
        // while loading the cards skeleton follows the refreshing state, otherwise it is shown
        if ((dirtyFlags & 0xc84L) != 0) {
                if (itemLoadingNot) {
                        skeletonCardsVisible = true;
                }
        }
        else {
                // When neither loading bit is dirty this value goes unused, because the footer
                // visibility is set only under the same 0xc84 mask.
                skeletonCardsVisible = false;
        }
        // Only a full invalidation attaches the click listener and the fixed-size flag; neither
        // depends on the item.
        if ((dirtyFlags & 0x800L) != 0) {

            this.actionButton.setOnClickListener(mCallback42);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.secondaryList, true);
        }
        // The button is gone when the UI state holds no button, and its text is then null.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.actionButton, itemButtonStateButtonNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.actionButton, itemButtonStateButtonText, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Passed as LiveData so the header binding observes the error itself.
            this.headerView.setError(itemError);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The header receives a null retry action when there is no item.
            this.headerView.setRetry(itemErrorViewRetryAction);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpace, itemSpaceBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpace, itemSpaceTop);
        }
        // 0xc04 leaves out the loading-state bit, so these two views follow the loading value
        // only. Example: loading true shows the primary list and hides the placeholder view; false
        // does the reverse.
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.primaryList, itemLoadingGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.placeholderView.getRoot(), itemLoadingNot);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.secondaryList, itemIsCategoryListEmptyGetValue);
        }
        if ((dirtyFlags & 0xc51L) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setCatalogCarouselB(this.carouselView, itemButtonStateGetValue, itemCarouselItemsGetValue, itemCategoryListGetValue, itemCategoryGroupId);
        }
        // footerView visibility uses skeletonCardsVisible as settled by the two steps above.
        if ((dirtyFlags & 0xc84L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.footerView.getRoot(), skeletonCardsVisible);
        }
        // Included bindings run last, so the error LiveData and the retry action set above are
        // bound in this same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(placeholderView);
        executeBindingsOn(footerView);
    }

    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A null item drops the click; reading the item once means a concurrent setItem cannot
        // make it null between the check and the call.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onButtonClick();
        }
    }

    /**
     * Adapts the item's refresh call to a Kotlin no-argument function for the header's retry;
     * invoke relies on setValue having stored a non-null item.
     */
    public static class CarouselRetryAction implements Function0<Unit> {
        @Override
        public Unit invoke() {
            this.binder.refresh();
            return null;
        }
        private com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel binder;
        /**
         * Returns this only when a non-null item was stored, so callers get null instead of an
         * action that would fail on invoke.
         */
        public DdpCatalogCarouselBTypeBinding.CarouselRetryAction setValue(com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel value) {
            this.binder = value;
            return this.binder == null ? null : this;
        }
    }
}
