/*
 * Binds a carousel component's view model to a container that holds a title, a top list, a bottom
 * list, a button, two spacers and three included layouts. Setting the view model, or a change in
 * any observed LiveData, sets a bit in dirtyFlags2 and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and reads only the view model values whose masks
 * match. It registers each LiveData it reads, so later changes come back through onFieldChange,
 * and pushes the results to the views. The included bindings get their values before they are
 * executed at the end of each pass, and button clicks and retry calls go back to the view model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.CatalogCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeView;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

import java.util.List;

import kotlin.Unit;

/**
 * Implements ClickCallback.Handler so that the button's listener calls back into onClickAt, which
 * reads the current view model.
 */
public class CatalogCarouselBTypeBinding2 extends CatalogCarouselBTypeBinding  implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes2;
    @Nullable
    private static final SparseIntArray sViewsWithIds2;
    static {
        // Slot 0 is the root; the three named layouts are included into it, and their bindings
        // land at indices 6, 7 and 8 of the bindings array.
        sIncludes2 = new ViewDataBinding.IncludedLayouts(12);
        sIncludes2.setIncludes(0, 
            new String[] {"ddp_component_catalog_carousel_error_view", "ddp_component_catalog_carousel_b_type_skeleton_title", "ddp_component_catalog_carousel_b_type_skeleton_cards"},
            new int[] {6, 7, 8},
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_error_view,
                com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_skeleton_title,
                com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards});
        // These three views are found by id rather than by binding tag and fill indices 9 to 11;
        // none of them is bound to data here.
        sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(com.dordedor.zigzag.R.id.tvTitle, 9);
        sViewsWithIds2.put(com.dordedor.zigzag.R.id.barrierTop, 10);
        sViewsWithIds2.put(com.dordedor.zigzag.R.id.barrierBottom, 11);
    }
    // cached retry callback handed to the error view
    private RetryFunctionImpl retryFunction;
    /**
     * Created once in the constructor with source id 1 and attached to the button only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x800.
     * Bits 0x1 to 0x200 follow local field ids 0 to 9, 0x400 is the view model and 0x800 is a full
     * rebind.
     */
    private long dirtyFlags2 = -1L;
    public CatalogCarouselBTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, which the private constructor below casts into its
        // views and included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes2, sViewsWithIds2));
    }
    private CatalogCarouselBTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (Barrier) bindings[11]
            , (Barrier) bindings[10]
            , (ZButtonTertiaryGrayLarge) bindings[4]
            , (DdpComponentCatalogCarouselErrorViewBinding) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (TextView) bindings[9]
            , (DDPCatalogCarouselBTypeView) bindings[0]
            , (DdpComponentCatalogCarouselBTypeSkeletonCardsBinding) bindings[8]
            , (CarouselBTypeSkeletonTitleBinding) bindings[7]
            );
        this.button.setTag(null);
        // Links each included binding to this one as its container, alongside the plain views
        // whose tags are cleared.
        setContainedBinding(this.headerView);
        this.recyclerViewBottom.setTag(null);
        this.recyclerViewTop.setTag(null);
        this.spacerBottom.setTag(null);
        this.spacerTop.setTag(null);
        this.carouselView.setTag(null);
        setContainedBinding(this.footerView);
        setContainedBinding(this.bannerView);
        setRootTag(root);
        // The id 1 passed here comes back as sourceId in onClickAt, which ignores it because this
        // is the only callback.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x800 is part of every mask in
                // executeBindings, so this bit alone makes every value be read and every view be
                // set.
                dirtyFlags2 = 0x800L;
        }
        // The included bindings hold their own dirty state, so they are invalidated as well.
        headerView.invalidateAll();
        bannerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the three included bindings counts as pending.
        synchronized(this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49, the view model, is accepted; any other id returns false, which tells the
        // caller the variable was not used.
        if (49 == variableId) {
            setViewModel((DDPCatalogCarouselBTypeComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DDPCatalogCarouselBTypeComponentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags2 |= 0x400L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that their LiveData observers follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.bannerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes, where localFieldId is the id given to
        // updateLiveDataRegistration and each case turns it into one dirty bit. Returning true
        // asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogItems((LiveData<List<CatalogCarouselBUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewModel((DdpComponentCatalogCarouselErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeButtonData((LiveData<CatalogCarouselUIModel>) object, fieldId);
            case 3 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeError((LiveData<Throwable>) object, fieldId);
            case 5 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeCategoryItems((LiveData<List<DDPCategoryCarouselUIModel>>) object, fieldId);
            case 7 :
                return onChangeTitle((DdpComponentCatalogCarouselBTypeSkeletonCardsBinding) object, fieldId);
            case 8 :
                return onChangeFooter((CarouselBTypeSkeletonTitleBinding) object, fieldId);
            case 9 :
                return onChangeDimmed((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatalogItems(LiveData<List<CatalogCarouselBUiModel>> LiveData, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other field id leaves the flags
        // alone and returns false, the same in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DdpComponentCatalogCarouselErrorViewBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonData(LiveData<CatalogCarouselUIModel> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(LiveData<Throwable> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryItems(LiveData<List<DDPCategoryCarouselUIModel>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(DdpComponentCatalogCarouselBTypeSkeletonCardsBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(CarouselBTypeSkeletonTitleBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDimmed(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags2 |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive while views are
        // being set mark a fresh pass instead of being lost.
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        List<CatalogCarouselBUiModel> catalogItems = null;
        LiveData<List<CatalogCarouselBUiModel>> catalogItemsLiveData = null;
        CatalogCarouselUIModel buttonData = null;
        LiveData<CatalogCarouselUIModel> buttonDataLiveData = null;
        int spacingBottom = 0;
        LiveData<Throwable> errorLiveData = null;
        int spacingTop = 0;
        LiveData<Boolean> loadingLiveData = null;
        Boolean visibleLiveData = null;
        LiveData<Boolean> dimmedLiveData = null;
        LiveData<List<DDPCategoryCarouselUIModel>> categoryItemsLiveData = null;
        Boolean dimmedGetValue = null;
        TextElement buttonDataText = null;
        DDPCatalogCarouselBTypeComponentViewModel viewModel = this.viewModel;
        String viewModelGroupId = null;
        LiveData<Boolean> viewModelTopListGone = null;
        Boolean viewModelTopListGoneValue = null;
        boolean dimmedGetValueJavaLangBooleanFalse = false;
        List<DDPCategoryCarouselUIModel> categoryItems = null;
        boolean visible = false;
        DDPSpace viewModelSpace = null;
        RetryFunctionImpl viewModelRetry = null;
        boolean buttonDataDetailPathIsNull = false;

        // Mask 0xe7d holds every bit except 0x2, 0x80 and 0x100, so a change under only those ids
        // reads nothing from the view model.
        if ((dirtyFlags2 & 0xe7dL) != 0) {
                // 0xc45 covers catalog items, button data, category items, the view model and a
                // full rebind. The four values are read together because all of them go to one
                // setCatalogCarouselB call.
                if ((dirtyFlags2 & 0xc45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            catalogItemsLiveData = viewModel.getItems();
                            // read viewModel.groupId
                            viewModelGroupId = viewModel.getGroupId();
                            // read viewModel.carouselData
                            buttonDataLiveData = viewModel.getCarouselData();
                            // read viewModel.categoryList
                            categoryItemsLiveData = viewModel.getCategoryList();
                        }

                        // Re-registering on each pass moves the observation to whatever LiveData
                        // the view model now returns; with a null view model all three get null.
                        updateLiveDataRegistration(0, catalogItemsLiveData);
                        updateLiveDataRegistration(2, buttonDataLiveData);
                        updateLiveDataRegistration(6, categoryItemsLiveData);

                        if (catalogItemsLiveData != null) {
                            catalogItems = catalogItemsLiveData.getValue();
                        }
                        if (buttonDataLiveData != null) {
                            buttonData = buttonDataLiveData.getValue();
                        }
                        if (categoryItemsLiveData != null) {
                            categoryItems = categoryItemsLiveData.getValue();
                        }
                        // Only a button-data change, a new view model or a full rebind recomputes
                        // the button. If buttonData or its button is null, the path flag is true
                        // and the button is set gone, so data without a button hides it.
                        if ((dirtyFlags2 & 0xc04L) != 0) {
                            ButtonElement buttonDataDetail = null;
                            if (buttonData != null) {
                                // read buttonData.button
                                buttonDataDetail = buttonData.getButton();
                            }
                            if (buttonDataDetail != null) {
                                // read buttonData.button.text
                                buttonDataText = buttonDataDetail.getText();
                            }
                            buttonDataDetailPathIsNull = (buttonDataDetail) == (null);
                        }
                }
                if ((dirtyFlags2 & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.spacing
                            viewModelSpace = viewModel.getSpacing();
                            // The retry function is made once and reused, and setValue points it
                            // at the current view model.
                            if (this.retryFunction == null) {
                                this.retryFunction = new RetryFunctionImpl();
                            }
                            // setValue returns null when the view model is null, and in that case
                            // headerView gets no retry function.
                            viewModelRetry = this.retryFunction.setValue(viewModel);
                        }
                        Integer viewModelSpaceTop = null;
                        Integer viewModelSpaceBottom = null;
                        if (viewModelSpace != null) {
                            // read viewModel.space.top
                            viewModelSpaceTop = viewModelSpace.getTop();
                            // read viewModel.space.bottom
                            viewModelSpaceBottom = viewModelSpace.getBottom();
                        }
                        // safeUnbox turns a null Integer into 0, so a space with no top value
                        // gives a top spacer of 0.
                        spacingTop = safeUnbox(viewModelSpaceTop);
                        spacingBottom = safeUnbox(viewModelSpaceBottom);
                }
                if ((dirtyFlags2 & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.error
                            errorLiveData = viewModel.getError();
                        }

                        // The LiveData itself, not its value, is later passed to
                        // headerView.setError, and the value read here is not kept.
                        updateLiveDataRegistration(4, errorLiveData);

                        if (errorLiveData != null) {
                            errorLiveData.getValue();
                        }
                }
                // 0xc28 covers the loading LiveData (0x20), the visible LiveData (0x8), the view
                // model and a full rebind.
                if ((dirtyFlags2 & 0xc28L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            dimmedLiveData = viewModel.getLoading();
                        }

                        updateLiveDataRegistration(5, dimmedLiveData);

                        if (dimmedLiveData != null) {
                            dimmedGetValue = dimmedLiveData.getValue();
                        }

                        // A null loading value unboxes to false, which counts as not loading.
                        boolean dimmedGetValueJavaLangBooleanTrue = safeUnbox(dimmedGetValue);
                        dimmedGetValueJavaLangBooleanFalse = !dimmedGetValueJavaLangBooleanTrue;
                        // The branch taken is recorded in spare bits: 0x1000 when loading is true
                        // and 0x2000 when it is false. Only 0x1000 is read below, and it decides
                        // whether isLoading is read at all.
                        if((dirtyFlags2 & 0xc28L) != 0) {
                            if(!dimmedGetValueJavaLangBooleanTrue) {
                                    dirtyFlags2 |= 0x2000L;
                            }
                            else {
                                    dirtyFlags2 |= 0x1000L;
                            }
                        }
                }
                // The category-empty LiveData is registered under local id 9, whose bit 0x200 is
                // in this mask. A change to it alone reruns only this block and the gone state of
                // the top list.
                if ((dirtyFlags2 & 0xe00L) != 0) {
                        if (viewModel != null) {
                            viewModelTopListGone = viewModel.getCategoryEmpty();
                        }

                        updateLiveDataRegistration(9, viewModelTopListGone);

                        if (viewModelTopListGone != null) {
                            viewModelTopListGoneValue = viewModelTopListGone.getValue();
                        }
                }
        }

        // the skeleton value is only read while dimmed
        if ((dirtyFlags2 & 0x1000L) != 0) {
                if (viewModel != null) {
                    // isLoading is a LiveData separate from getLoading, and it is registered under
                    // local id 3.
                    loadingLiveData = viewModel.isLoading();
                }

                updateLiveDataRegistration(3, loadingLiveData);

                if (loadingLiveData != null) {
                    visibleLiveData = loadingLiveData.getValue();
                }

                visible = safeUnbox(visibleLiveData);
        }
        // Footer visibility: while loading is false it is forced to true, and while loading is
        // true it is the isLoading value, false when that is null. For example, loading true with
        // isLoading false hides the footer. The else branch runs only in passes that do not update
        // the footer.
        if ((dirtyFlags2 & 0xc28L) != 0) {
                if (dimmedGetValueJavaLangBooleanFalse) {
                    visible = true;
                }
        }
        else {
                visible = false;
        }
        // The click listener and the fixed-size flag do not depend on data, so they are set only
        // on a full rebind.
        if ((dirtyFlags2 & 0x800L) != 0) {
            this.button.setOnClickListener(mCallback2);
            BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerViewTop, true);
        }
        if ((dirtyFlags2 & 0xc04L) != 0) {
            BindingAdapterFunctions.setGoneState(this.button, buttonDataDetailPathIsNull);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.button, buttonDataText, null);
        }
        if ((dirtyFlags2 & 0xc10L) != 0) {
            this.headerView.setError(errorLiveData);
        }
        if ((dirtyFlags2 & 0xc00L) != 0) {
            this.headerView.setRetry(viewModelRetry);
            DDPBindingAdaptersKt.setSpacing(this.spacerBottom, spacingBottom);
            DDPBindingAdaptersKt.setSpacing(this.spacerTop, spacingTop);
        }
        // The bottom list gets the raw loading value, which may be null, and the bannerView root
        // gets its negation, so the two take turns: loading true shows the list and hides the
        // banner.
        if ((dirtyFlags2 & 0xc20L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.recyclerViewBottom, dimmedGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.bannerView.getRoot(), dimmedGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags2 & 0xe00L) != 0) {
            // The Boolean goes through as read, and it is null when the view model or its LiveData
            // is absent.
            BindingAdapterFunctions.setGoneState(this.recyclerViewTop, viewModelTopListGoneValue);
        }
        // All four carousel inputs go in one call, so a change to any one of them also resends the
        // others.
        if ((dirtyFlags2 & 0xc45L) != 0) {
                DDPBindingAdaptersKt.setCatalogCarouselB(this.carouselView, buttonData, catalogItems, categoryItems, viewModelGroupId);
        }
        if ((dirtyFlags2 & 0xc28L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.footerView.getRoot(), visible);
        }
        // The included bindings run after their variables are set above, so they bind the new
        // error and retry values in the same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(bannerView);
        executeBindingsOn(footerView);
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // Runs for the button's click; with no view model the click does nothing.
        DDPCatalogCarouselBTypeComponentViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onSeeMoreClick();
        }
    }

    /**
     * Wraps the view model as a Kotlin no-argument function so that the error view can trigger a
     * category refresh.
     */
    public static class RetryFunctionImpl implements Function0<Unit> {
        private DDPCatalogCarouselBTypeComponentViewModel viewModel;

        @Override
        public Unit invoke() {
            // Uses the view model stored by the latest setValue call, and returns null rather than
            // the Unit instance.
            viewModel.refreshCategory();
            return null;
        }

        /**
         * Stores the value even when it is null, but returns null in that case so that the caller
         * passes no function on.
         */
        public RetryFunctionImpl setValue(DDPCatalogCarouselBTypeComponentViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
