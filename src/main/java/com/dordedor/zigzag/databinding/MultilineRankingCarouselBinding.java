/*
 * Binds a ranking carousel view model to a layout with a MultilineCarouselView, two Space views, a
 * mini loader, an error view and an included skeleton layout. executeBindings registers each of
 * the model's seven LiveData values in its own local slot, 0 to 6. A value change then comes back
 * through onFieldChange, sets that slot's dirty bit and schedules a rebind. Replacing the model
 * sets 0x80 and invalidateAll sets 0x100, and either bit re-reads every value. The skeleton
 * binding shares invalidation, pending checks, the lifecycle owner and the bind pass with this
 * binding.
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
import androidx.lifecycle.MediatorLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselCategoryUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselProductUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

import java.util.List;

public class MultilineRankingCarouselBinding extends DdpComponentMultilineRankingCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Sized for the 7 binding slots; one include at root index 0 puts the skeleton layout's
        // binding into slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"ddp_component_multiline_ranking_carousel_skeleton"}, new int[] {5}, new int[] {R.layout.ddp_component_multiline_ranking_carousel_skeleton});
        VIEW_ID_MAP = new SparseIntArray();
        // vError is located by its id and stored in slot 6.
        VIEW_ID_MAP.put(R.id.vError, 6);
    }

    /**
     * Pending-work bits: 0x1 to 0x40 track LiveData slots 0 to 6, 0x80 marks a new rankingModel
     * and 0x100 a full refresh. 0x1ff covers all nine.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final PinkMiniLoaderView loaderView;

    @Nullable
    private final MultilineRankingCarouselSkeletonBinding skeletonBinding;

    public MultilineRankingCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private MultilineRankingCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of local field slots that executeBindings fills with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (MultilineCarouselView) bindings[2]
                , (Space) bindings[3]
                , (Space) bindings[1]
                , (ZEmptyViewSmall) bindings[6]
                , (DDPMultilineCarouselView) bindings[0]
                );
        this.skeletonBinding = (MultilineRankingCarouselSkeletonBinding) bindings[5];
        {
            this.setContainedBinding(skeletonBinding);
        }
        this.loaderView = (PinkMiniLoaderView) bindings[4];
        this.loaderView.setTag(null);
        this.carousel.setTag(null);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.rankingCarousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Each onChange method reacts only to fieldId 0, the id a registered LiveData reports when its
     * value changes. Any other id returns false and marks nothing. This method serves slot 1
     * (action button) and sets bit 0x2.
     */
    private boolean onChangeActionButton(LiveData<ButtonElement> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x2L;
            }
        }
        return true;
    }


    /**
     * Serves slot 5 (product list) and sets 0x20. That bit also refreshes the group id, which is
     * read in the same block.
     */
    private boolean onChangeGroupItems(LiveData<List<DDPMultilineCarouselProductUIModel>> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x20L;
            }
        }
        return true;
    }


    /**
     * Serves slot 2 (category list) and sets 0x4.
     */
    private boolean onChangeCategoryList(LiveData<List<DDPMultilineCarouselCategoryUIModel>> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x4L;
            }
        }
        return true;
    }


    /**
     * Serves slot 4 (error) and sets 0x10.
     */
    private boolean onChangeError(LiveData<ErrorType> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x10L;
            }
        }
        return true;
    }


    /**
     * Serves slot 0, which executeBindings fills with the model's isIdle LiveData, and sets 0x1 so
     * that the skeleton's visibility is recomputed.
     */
    private boolean onChangeLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x1L;
            }
        }
        return true;
    }


    /**
     * Serves slot 6 (the header MediatorLiveData) and sets 0x40.
     */
    private boolean onChangeHeader(MediatorLiveData<HeaderElement> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x40L;
            }
        }
        return true;
    }


    /**
     * Serves slot 3, which executeBindings fills with the model's getLoading LiveData, and sets
     * 0x8 so that the loader view's visibility is recomputed.
     */
    private boolean onChangeEmptyState(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 0x8L;
            }
        }
        return true;
    }


    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a LiveData change that arrives during the bind sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rankingModelGroupId = null;
        DDPMultilineCarouselComponentViewModel rankingModel = this.rankingModel;
        List<DDPMultilineCarouselCategoryUIModel> rankingModelCategoryListGetValue = null;
        ErrorType rankingModelErrorGetValue = null;
        Integer rankingModelSpaceBottom = null;
        int rankingModelSpaceBottomInt = 0;
        boolean notRankingModelIsLoadedGetValue = false;
        ButtonElement rankingModelActionButtonGetValue = null;
        Boolean rankingModelIsLoadingMoreGetValue = null;
        LiveData<List<DDPMultilineCarouselCategoryUIModel>> rankingModelCategoryList = null;
        List<DDPMultilineCarouselProductUIModel> rankingModelProductsGetValue = null;
        LiveData<Boolean> rankingModelIsLoadingMore = null;
        LiveData<Boolean> rankingModelIsLoaded = null;
        MediatorLiveData<HeaderElement> rankingModelHeader = null;
        DDPSpace rankingModelSpace = null;
        LiveData<ErrorType> rankingModelError = null;
        HeaderElement rankingModelHeaderGetValue = null;
        LiveData<ButtonElement> rankingModelActionButton = null;
        Boolean rankingModelIsLoadedGetValue = null;
        LiveData<List<DDPMultilineCarouselProductUIModel>> rankingModelProducts = null;
        Integer rankingModelSpaceTop = null;
        int rankingModelSpaceTopInt = 0;

        // Each block below tests its own bit together with 0x180. A new model or a full refresh
        // therefore re-reads everything, while a single LiveData change re-reads only its own
        // value.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (rankingModel != null) {
                        // read rankingModel.isIdle()
                        rankingModelIsLoaded = rankingModel.isIdle();
                    }
                    // This runs even when rankingModel is null. Registering null drops whatever
                    // slot 0 observed, so a previous model's LiveData no longer drives this
                    // binding.
                    updateLiveDataRegistration(0, rankingModelIsLoaded);


                    // Example: until the idle LiveData holds a value, getValue() returns null and
                    // safeUnbox gives false. The negation is then true, so the skeleton stays
                    // visible until the value becomes true.
                    if (rankingModelIsLoaded != null) {
                        // read rankingModel.isIdle().getValue()
                        rankingModelIsLoadedGetValue = rankingModelIsLoaded.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(rankingModel.isIdle().getValue())
                    notRankingModelIsLoadedGetValue = !ViewDataBinding.safeUnbox(rankingModelIsLoadedGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (rankingModel != null) {
                        // read rankingModel.getActionButton()
                        rankingModelActionButton = rankingModel.getActionButton();
                    }
                    updateLiveDataRegistration(1, rankingModelActionButton);


                    if (rankingModelActionButton != null) {
                        // read rankingModel.getActionButton().getValue()
                        rankingModelActionButtonGetValue = rankingModelActionButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (rankingModel != null) {
                        // read rankingModel.getGroupId()
                        rankingModelGroupId = rankingModel.getGroupId();
                        // read rankingModel.getProductList()
                        rankingModelProducts = rankingModel.getProductList();
                    }
                    // The group id has no LiveData of its own. It is re-read only together with
                    // the product list, on bit 0x20, 0x80 or 0x100.
                    updateLiveDataRegistration(5, rankingModelProducts);


                    if (rankingModelProducts != null) {
                        // read rankingModel.getProductList().getValue()
                        rankingModelProductsGetValue = rankingModelProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    if (rankingModel != null) {
                        // read rankingModel.getCategoryList()
                        rankingModelCategoryList = rankingModel.getCategoryList();
                    }
                    updateLiveDataRegistration(2, rankingModelCategoryList);


                    if (rankingModelCategoryList != null) {
                        // read rankingModel.getCategoryList().getValue()
                        rankingModelCategoryListGetValue = rankingModelCategoryList.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (rankingModel != null) {
                        // read rankingModel.getLoading()
                        rankingModelIsLoadingMore = rankingModel.getLoading();
                    }
                    // Slot 3 observes getLoading, and its value controls the loaderView's
                    // visibility.
                    updateLiveDataRegistration(3, rankingModelIsLoadingMore);


                    if (rankingModelIsLoadingMore != null) {
                        // read rankingModel.getLoading().getValue()
                        rankingModelIsLoadingMoreGetValue = rankingModelIsLoadingMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (rankingModel != null) {
                        // read rankingModel.getError()
                        rankingModelError = rankingModel.getError();
                    }
                    updateLiveDataRegistration(4, rankingModelError);


                    if (rankingModelError != null) {
                        // read rankingModel.getError().getValue()
                        rankingModelErrorGetValue = rankingModelError.getValue();
                    }
            }
            // Spacing is a plain value rather than LiveData, so it is re-read only when the model
            // is replaced or a full refresh runs.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (rankingModel != null) {
                        // read rankingModel.getSpacing()
                        rankingModelSpace = rankingModel.getSpacing();
                    }


                    // If the spacing or either of its values is null, safeUnbox turns it into 0.
                    if (rankingModelSpace != null) {
                        // read rankingModel.getSpacing().getTop()
                        rankingModelSpaceTop = rankingModelSpace.getTop();
                        // read rankingModel.getSpacing().getBottom()
                        rankingModelSpaceBottom = rankingModelSpace.getBottom();
                    }


                    // read ViewDataBinding.safeUnbox(rankingModel.getSpacing().getTop())
                    rankingModelSpaceTopInt = ViewDataBinding.safeUnbox(rankingModelSpaceTop);
                    // read ViewDataBinding.safeUnbox(rankingModel.getSpacing().getBottom())
                    rankingModelSpaceBottomInt = ViewDataBinding.safeUnbox(rankingModelSpaceBottom);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (rankingModel != null) {
                        // read rankingModel.getHeaderElement()
                        rankingModelHeader = rankingModel.getHeaderElement();
                    }
                    updateLiveDataRegistration(6, rankingModelHeader);


                    if (rankingModelHeader != null) {
                        // read rankingModel.getHeaderElement().getValue()
                        rankingModelHeaderGetValue = rankingModelHeader.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The skeleton root is visible whenever the idle value is not true.
            BindingAdapterFunctions.setVisibleFlag(this.skeletonBinding.getRoot(), notRankingModelIsLoadedGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The raw Boolean, which may be null, is passed straight to setVisibleFlag.
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, rankingModelIsLoadingMoreGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.carousel.setActionButton(rankingModelActionButtonGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.carousel.setHeader(rankingModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The model itself acts as the carousel's listener and is re-attached whenever the
            // model is replaced.
            this.carousel.setListener(rankingModel);
            DDPBindingAdaptersKt.setSpacing(this.topSpace, rankingModelSpaceBottomInt);
            DDPBindingAdaptersKt.setSpacing(this.bottomSpace, rankingModelSpaceTopInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.carousel.setCategories(rankingModelCategoryListGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.rankingCarousel.setError(rankingModelErrorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The products and the group id are read in the same pass and passed in one call.
            DDPBindingAdaptersKt.setMultilineCarousel(this.rankingCarousel, rankingModelProductsGetValue, rankingModelGroupId);
        }
        // Runs any pending bindings of the skeleton in the same pass, after this binding's own
        // views.
        executeBindingsOn(skeletonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // The binding also counts as pending when only the skeleton has work left.
        if (this.skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so it alone refreshes every
            // view. The skeleton is invalidated as well.
            dirtyFlags = 0x100L;
        }
        this.skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Registered LiveData values are observed against the lifecycle owner. Passing the owner
        // on lets the skeleton's own observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot; each case number matches the first argument of an
        // updateLiveDataRegistration call in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeActionButton((LiveData<ButtonElement>) object, fieldId);
            }
            case 2: {
                return onChangeCategoryList((LiveData<List<DDPMultilineCarouselCategoryUIModel>>) object, fieldId);
            }
            case 3: {
                return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeError((LiveData<ErrorType>) object, fieldId);
            }
            case 5: {
                return onChangeGroupItems((LiveData<List<DDPMultilineCarouselProductUIModel>>) object, fieldId);
            }
            case 6: {
                return onChangeHeader((MediatorLiveData<HeaderElement>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted; every other id returns false.
        if (49 == variableId) {
            setRankingModel((DDPMultilineCarouselComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingModel(@Nullable DDPMultilineCarouselComponentViewModel RankingModel) {
        this.rankingModel = RankingModel;
        synchronized(this) {
            // Bit 0x80 re-reads every value and re-registers all seven slots on the new model's
            // LiveData objects.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

}
