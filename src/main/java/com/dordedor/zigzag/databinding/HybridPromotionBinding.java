/*
 * Binds a promotion screen layout to a PromotionHybridViewModel and two Boolean LiveData inputs,
 * loading and empty. It turns their values into view visibility, a header image, a video source
 * and an error state. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bit groups are dirty. Each observed LiveData has a local slot n with dirty bit 1<<n; 0x200
 * marks a new view model and 0x400 marks a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

import app.state.AsyncState;

public class HybridPromotionBinding extends PromotionHybridFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 8 to 13 in the bindings
     * array, so mapBindings can find them; sIncludes is null because the layout has no included
     * layouts to map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.coordinatorLayout,8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout,9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.wvMain,10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.webviewErrorView,11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.webViewLoading,12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.space,13);
    }
    /**
     * Pending-change bits, read and written only under synchronized(this); the field starts with
     * every bit set, and the constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The only click listener here, created with source id 1; its clicks arrive at onClickAt
     * through the Handler interface.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings walks the root view tree and fills a 14-element array, indexed as in
     * sViewsWithIds and the bound views' layout tags, before the private constructor casts each
     * slot.
     */
    public HybridPromotionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 9 matches LiveData slots 0 to 8, which updateLiveDataRegistration
     * and onFieldChange use.
     */
    private HybridPromotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Space) bindings[13]
            , (com.dordedor.zigzag.presentation.ui.common.UxCommonVideoView) bindings[2]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[12]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[11]
            , (com.dordedor.zigzag.presentation.widget.ScrollInterceptNestedScrollWebView) bindings[10]
            );
        // Bound views carry layout tags that mapBindings used to locate them; those tags are
        // cleared here, except on backButton and topButton, which receive tags read from string
        // resources instead.
        this.loaderView.setTag(null);
        this.backButton.setTag(backButton.getResources().getString(com.dordedor.zigzag.R.string.tag_fixed_floating));
        this.topButton.setTag(topButton.getResources().getString(com.dordedor.zigzag.R.string.tag_relative_floating));
        this.emptyView.setTag(null);
        this.bannerImage.setTag(null);
        this.miniLoaderView.setTag(null);
        // Slot 0 is the layout root; it is kept in this class rather than in the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoView.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Called after clickCallback exists, so the first binding pass can hand the listener to
        // the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because every group mask in executeBindings contains
                // 0x400; any earlier pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; a value of the
        // wrong type under a known id fails the cast with ClassCastException.
        if (40 == variableId) {
            setEmptyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridViewModel) variable);
        }
        else if (33 == variableId) {
            setLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            // Unknown ids are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, not the LiveData's
        // meaning: slot 1 is viewModel.hasVideo (bit 0x2), slot 4 is viewModel.hasShareContent
        // (0x10) and slot 5 is loadingLiveData (0x20).
        switch (localFieldId) {
            case 0 :
                return onChangeIsRefreshingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsErrorLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePromotionLiveData((androidx.lifecycle.LiveData<AsyncState<com.dordedor.zigzag.domain.model.UxHybridPromotion>>) object, fieldId);
            case 3 :
                return onChangeMediatorLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsWebViewLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIsEmptyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHeaderLiveData((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxHybridPromotionHeader>) object, fieldId);
            case 7 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBrandChipLiveData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        // Slots outside 0 to 8 never cause a rebind.
        return false;
    }
    /**
     * Each handler below follows one pattern: on fieldId 0 it ORs its slot's bit into mDirtyFlags
     * under the lock and returns true, which asks the base class for a rebind; any other fieldId
     * sets nothing. Slot 0 holds emptyLiveData, and bit 0x1 reruns the 0x421 group for backButton.
     */
    private boolean onChangeIsRefreshingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> isRefreshingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.hasVideo; bit 0x2 reruns the 0x602 group, which sets videoView
     * visibility.
     */
    private boolean onChangeIsErrorLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> isErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.resultState; bit 0x4 reruns the 0x604 group for loaderView, emptyView
     * and miniLoaderView.
     */
    private boolean onChangePromotionLiveData(androidx.lifecycle.LiveData<AsyncState<com.dordedor.zigzag.domain.model.UxHybridPromotion>> promotionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.imageReady; bit 0x8 reruns the 0x608 group, which sets bannerImage
     * visibility.
     */
    private boolean onChangeMediatorLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> mediatorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.hasShareContent; bit 0x10 re-evaluates topButton through the 0x630
     * group.
     */
    private boolean onChangeIsWebViewLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> isWebViewLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds loadingLiveData; bit 0x20 is in both 0x630 and 0x421, so topButton and
     * backButton are both recomputed.
     */
    private boolean onChangeIsEmptyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> isEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.header; bit 0x40 rebinds the banner image and the video source.
     */
    private boolean onChangeHeaderLiveData(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxHybridPromotionHeader> headerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.ratioLabel; bit 0x80 reapplies the dimension ratio to bannerImage and
     * videoView.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> titleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.errorType; bit 0x100 rebinds the empty view's error.
     */
    private boolean onChangeBrandChipLiveData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> brandChipLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound fields are copied once, so the whole pass works from one snapshot of them.
        androidx.lifecycle.LiveData<java.lang.Boolean> emptyLiveData = this.emptyLiveData;
        com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = this.loadingLiveData;
        // Locals start as null or false. A group that is not dirty leaves its locals alone, and
        // its views are not written either, because each write block tests the same mask as its
        // read block.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasVideo = null;
        java.lang.Boolean hasVideoValue = null;
        androidx.lifecycle.LiveData<AsyncState<com.dordedor.zigzag.domain.model.UxHybridPromotion>> viewModelResultState = null;
        AsyncState<com.dordedor.zigzag.domain.model.UxHybridPromotion> viewModelResultStateGetValue = null;
        boolean viewModelResultStateFailure = false;
        boolean viewModelResultStateLoading = false;
        boolean viewModelResultStateSuccess = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageReady = null;
        java.lang.Boolean imageReadyValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.UxHybridPromotionHeader> viewModelHeader = null;
        com.dordedor.zigzag.domain.model.UxHybridPromotionHeader headerLiveDataGetValue = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonVideo headerLiveDataVideo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRatioLabel = null;
        java.lang.String viewModelRatioLabelValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> viewModelErrorType = null;
        com.dordedor.zigzag.presentation.ErrorType brandChipLiveDataGetValue = null;
        java.lang.Boolean loadingLiveDataValueGetValue = null;
        boolean booleanSafeUnboxMLoadingLiveDataGetValue = false;
        java.lang.Boolean emptyLiveDataGetValue = null;
        boolean emptyLiveDataValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasShareContent = null;
        java.lang.Boolean viewModelHasShareContentGetValue = null;
        boolean hasShareContentValue_viewModelHasShareContent = false;

        // 0x7ce is the union of every group that reads from viewModel, including 0x200 and 0x400.
        // A change to emptyLiveData, hasShareContent or loadingLiveData alone (0x1, 0x10 or 0x20)
        // skips this block.
        if ((dirtyFlags & 0x7ceL) != 0) {


            // Each group reacts to its own slot bit plus 0x200 and 0x400; here the slot bit is 0x2
            // for hasVideo.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasVideo
                        viewModelHasVideo = viewModel.getHasVideo();
                    }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData. With a null view model, null is registered, slot 1 is left unobserved
                // and hasVideoValue stays null.
                updateLiveDataRegistration(1, viewModelHasVideo);


                    if (viewModelHasVideo != null) {
                        // read viewModel.hasVideo.value
                        hasVideoValue = viewModelHasVideo.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultState
                        viewModelResultState = viewModel.getResultState();
                    }
                // Slot 2 follows resultState the same way, so swapping the view model also swaps
                // the observed state.
                updateLiveDataRegistration(2, viewModelResultState);


                    if (viewModelResultState != null) {
                        // read viewModel.resultState.value
                        viewModelResultStateGetValue = viewModelResultState.getValue();
                    }


                // With no state value, all three flags stay false, so loaderView, emptyView
                // and miniLoaderView are all hidden together.
                if (viewModelResultStateGetValue != null) {
                    // read viewModel.resultState.value.isFailure
                    viewModelResultStateFailure = viewModelResultStateGetValue.isFailure();
                    // read viewModel.resultState.value.isLoading
                    viewModelResultStateLoading = viewModelResultStateGetValue.isLoading();
                    // read viewModel.resultState.value.isSuccess
                    viewModelResultStateSuccess = viewModelResultStateGetValue.isSuccess();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageReady
                        viewModelImageReady = viewModel.getImageReady();
                    }
                updateLiveDataRegistration(3, viewModelImageReady);


                    if (viewModelImageReady != null) {
                        // read viewModel.imageReady.value
                        imageReadyValue = viewModelImageReady.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                updateLiveDataRegistration(6, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.value
                        headerLiveDataGetValue = viewModelHeader.getValue();
                    }


                    // headerLiveDataVideo stays null when there is no header value, and videoView
                    // is then given a null video.
                    if (headerLiveDataGetValue != null) {
                        // read viewModel.header.value.video
                        headerLiveDataVideo = headerLiveDataGetValue.getVideo();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratioLabel
                        viewModelRatioLabel = viewModel.getRatioLabel();
                    }
                updateLiveDataRegistration(7, viewModelRatioLabel);


                    if (viewModelRatioLabel != null) {
                        // read viewModel.ratioLabel.value
                        viewModelRatioLabelValue = viewModelRatioLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.getErrorType();
                    }
                updateLiveDataRegistration(8, viewModelErrorType);


                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.value
                        brandChipLiveDataGetValue = viewModelErrorType.getValue();
                    }
            }
        }
        // 0x631 covers both consumers of the loading value, topButton (0x630) and backButton
        // (0x421). The 0x1 and 0x10 bits each pull in a fresh read of loading because each is
        // combined with it.
        if ((dirtyFlags & 0x631L) != 0) {

                if (loadingLiveData != null) {
                    // read loadingLiveData.value
                    loadingLiveDataValueGetValue = loadingLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(loadingLiveData.value)
                booleanSafeUnboxMLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataValueGetValue);
            // A true loading value adds 0x1000, so hasShareContent is read below; when loading is
            // false, that read is skipped because topButton ends up hidden anyway.
            if((dirtyFlags & 0x630L) != 0) {
                if(booleanSafeUnboxMLoadingLiveDataGetValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Only a true loading value adds 0x4000 to read emptyLiveData. Example: only
            // emptyLiveData changed, so dirtyFlags is 0x1. 0x631 matches and loading is read,
            // 0x630 does not match, 0x421 does, and if loading is true, 0x4000 triggers the read
            // below.
            if((dirtyFlags & 0x421L) != 0) {
                if(booleanSafeUnboxMLoadingLiveDataGetValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reached only when loading is true and the backButton group is dirty; the stored value is
        // the negation that backButton needs.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (emptyLiveData != null) {
                    // read emptyLiveData.value
                    emptyLiveDataGetValue = emptyLiveData.getValue();
                }


                // read !ViewDataBinding.safeUnbox(emptyLiveData.value)
                emptyLiveDataValue = !androidx.databinding.ViewDataBinding.safeUnbox(emptyLiveDataGetValue);
        }
        // Reached only when loading is true and the topButton group is dirty. Slot 4's
        // registration is updated only on this path, so while loading is false it keeps the
        // LiveData it last observed.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasShareContent
                    viewModelHasShareContent = viewModel.getHasShareContent();
                }
            updateLiveDataRegistration(4, viewModelHasShareContent);


                if (viewModelHasShareContent != null) {
                    // read viewModel.hasShareContent.value
                    viewModelHasShareContentGetValue = viewModelHasShareContent.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.hasShareContent.value)
                hasShareContentValue_viewModelHasShareContent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShareContentGetValue);
        }

        // topButton is visible only when loading and share content are both true. A
        // null or false loading value hides it.
        if((dirtyFlags & 0x630L) != 0) {
            // read ViewDataBinding.safeUnbox(loadingLiveData.value) ? ViewDataBinding.safeUnbox(viewModel.hasShareContent.value) : false
            hasShareContentValue_viewModelHasShareContent = booleanSafeUnboxMLoadingLiveDataGetValue ? hasShareContentValue_viewModelHasShareContent : false;
        }
        // backButton: loading true with empty false or null shows it, for example loading
        // true and empty null. A null loading value hides it.
        if((dirtyFlags & 0x421L) != 0) {
            // read ViewDataBinding.safeUnbox(loadingLiveData.value) ? !ViewDataBinding.safeUnbox(emptyLiveData.value) : false
            emptyLiveDataValue = booleanSafeUnboxMLoadingLiveDataGetValue ? emptyLiveDataValue : false;
        }
        // Each view follows one flag of resultState: isLoading drives loaderView, isFailure drives
        // emptyView and isSuccess drives miniLoaderView.
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelResultStateLoading);
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelResultStateFailure);
            BindingAdapterFunctions.setVisibleFlag(this.miniLoaderView, viewModelResultStateSuccess);
        }
        // Uses the same 0x421 mask as its inputs, so backButton updates only after a change to
        // emptyLiveData or loadingLiveData, or after a full invalidate.
        if ((dirtyFlags & 0x421L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.backButton, emptyLiveDataValue);
        }
        if ((dirtyFlags & 0x630L) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.topButton, hasShareContentValue_viewModelHasShareContent);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Passes the error value, which may be null, together with clickCallback, whose clicks
            // end in onClickAt; the last argument is always true.
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, brandChipLiveDataGetValue, clickCallback, true);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The image and the video source come from one header snapshot. bannerImage visibility
            // is set separately, under imageReady.
            BindingAdapterFunctions.setHybridPromotionHeader(this.bannerImage, headerLiveDataGetValue);
            this.videoView.setUxCommonVideo(headerLiveDataVideo);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The boxed value is passed as is; it is null when there is no view model or no value
            // yet.
            BindingAdapterFunctions.setVisibleFlag(this.bannerImage, imageReadyValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The same ratio string, possibly null, goes to both media views, so they share one
            // aspect ratio.
            BindingAdapterFunctions.setConstraintDimensionRatio(this.bannerImage, viewModelRatioLabelValue);
            BindingAdapterFunctions.setConstraintDimensionRatio(this.videoView, viewModelRatioLabelValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // hasVideoValue is passed boxed and may be null, the same as imageReadyValue above.
            BindingAdapterFunctions.setVisibleFlag(this.videoView, hasVideoValue);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked; only one callback, id 1, is created, so every click leads here,
        // and nothing happens without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearPage();
        }
    }
    // Setters
    @Override
    public void setLoadingLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData) {
        // Registers slot 5 before storing the field, which drops the observer on the old LiveData
        // and starts one on the new. Bit 0x20 then marks both the topButton and backButton groups.
        updateLiveDataRegistration(5, LoadingLiveData);
        this.loadingLiveData = LoadingLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The id matches the one setVariable dispatches on; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setEmptyLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> EmptyLiveData) {
        // Slot 0 and bit 0x1 mark only the backButton group, and emptyLiveData is read later only
        // when loading is true.
        updateLiveDataRegistration(0, EmptyLiveData);
        this.emptyLiveData = EmptyLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridViewModel ViewModel) {
        // No registration happens here. The view model's LiveData are registered slot by slot
        // inside executeBindings, and bit 0x200 is in every view-model group, so all of them are
        // read again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
}
