/*
 * Keeps one screen's views in step with an upload view model that exposes its state as Kotlin
 * StateFlows, and forwards item clicks from two carousels to an ItemClickHandler. The constructor
 * maps the views into slots and marks everything dirty. Setters and flow-change callbacks then OR
 * bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings takes a
 * snapshot of those bits and re-reads and re-registers only the flows whose bits are set, in
 * observable slots 0 to 11. It then derives fallback texts and visibility flags and writes the
 * affected views. Click callbacks read the handler at click time, so setting it redraws nothing.
 */
package com.dordedor.zigzag.databinding;

/**
 * Extends the layout's base binding, which declares the view fields and the two variables. It also
 * implements both carousel callback Handler interfaces, so the callback objects built in the
 * constructor can route item actions back into this class.
 */
public class EPickUploadBinding2 extends EPickUploadInputContentFragmentBinding implements com.dordedor.zigzag.generated.callback.EPickUploadImageCarouselCallback.Handler, com.dordedor.zigzag.generated.callback.EPickUploadProductCarouselCallback.Handler {

    /**
     * The layout has no included child bindings, so mapBindings has none to resolve and
     * hasPendingBindings only needs to look at this binding's own flags.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to a slot in the bindings array, for views that are found by id
     * rather than bound through an expression.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put sends the view with that id to a fixed index from 15 to 32; the private
        // constructor casts those same indexes, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clContainer, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.fragmentSelectingStyle, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivAddImage, 17);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvEditImageTitle, 18);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvEditImageDescription, 19);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btEditImage, 20);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llContentLayout, 21);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.etDescription, 22);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vDivider, 23);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvHashtagList, 24);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvPointList, 25);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vDividerNotice, 26);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvNoticeTitle, 27);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.itemUploadPickPhoto, 28);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.itemUploadPickPhotoImage, 29);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.itemUploadPickPhotoMore, 30);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tabWriteNotice, 31);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.textAnnoWriteNotice, 32);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 10; written only from the flow in slot 9 (getDescriptionCountText).
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText2;
    /**
     * Slot 14; only its visibility is bound, from the flow in slot 4 (getPostCompleted).
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout fragmentContainer2;
    // listeners
    @androidx.annotation.Nullable
    private final com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView.ItemClickListener mImageCarouselCallback;
    /**
     * Both callback objects are created once in the constructor and attached to the carousels only
     * during a full invalidation pass (bit 0x4000).
     */
    @androidx.annotation.Nullable
    private final com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadProductCarouselView.ItemClickListener mProductCarouselCallback;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * The array that mapBindings returns is indexed by slot and passed to the private constructor,
     * which casts each entry to its view type.
     */
    public EPickUploadBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 33 is the total slot count: bound views 0 to 14, the id-only views 15 to 27 and the
        // five id-only views 28 to 32 that the fragment reads through the base binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private EPickUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching local field ids 0 to 11 that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 12
            , (com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium) bindings[5]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[13]
            , (com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGraySmall) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[22]
            , (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadProductCarouselView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[23]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal8) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // mapBindings found these views through their layout tags; each tag is cleared once its
        // view is held in a field.
        this.buttonSecondaryGrayMedium.setTag(null);
        this.buttonPrimaryLarge.setTag(null);
        this.firstLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.descriptionEditText.setTag(null);
        this.addImage.setTag(null);
        // Slot 0 is the root view itself, held locally and cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[10];
        this.titleText2.setTag(null);
        this.fragmentContainer2 = (android.widget.FrameLayout) bindings[14];
        this.fragmentContainer2.setTag(null);
        this.imageCarousel.setTag(null);
        this.imageRecycler.setTag(null);
        this.productCarousel.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mImageCarouselCallback = new com.dordedor.zigzag.generated.callback.EPickUploadImageCarouselCallback(this, 1);
        mProductCarouselCallback = new com.dordedor.zigzag.generated.callback.EPickUploadProductCarouselCallback(this, 2);
        // Runs last, after both callbacks exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask tested in executeBindings includes bit 0x4000 (for
        // example 0x5001 = 0x4000 | 0x1000 | 0x1), so this one bit forces every group, and 0x4000
        // on its own gates the listener setup.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x2000 from setViewModel, even though no view update
            // reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and leaves state untouched, and a value of the wrong type fails at the
        // cast.
        if (90 == variableId) {
            setUploadViewModel((com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.databinding.ItemClickHandler ViewModel) {
        // Bit 0x2000 is in no mask in executeBindings. The handler is read only when a carousel
        // item is clicked, so this setter redraws no view.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUploadViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel UploadViewModel) {
        // Bit 0x1000 is in every group mask, so a new or null view model makes the next pass
        // re-read and re-register all twelve flows. With null, each slot gets a null flow and the
        // views receive the default null or false values.
        this.uploadViewModel = UploadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration, and each case sets
        // bit 1 << slot. Returning true asks the base class to rebind; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.model.ProductCarouselUIModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHashtags((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.model.LayoutItemModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubmitting((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonText((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.domain.model.EPickUploadButtonText>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsChecked((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPointVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, this watches slot 1, the getCompleteButtonText flow; bit 0x2 refreshes the
     * primary button's text.
     */
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 9, the getDescriptionCountText flow; bit 0x200 refreshes titleText2.
     */
    private boolean onChangeViewModelSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 2, the getImageItems flow; bit 0x4 re-feeds the image carousel's data.
     */
    private boolean onChangeViewModelHashtags(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.model.LayoutItemModel>> ViewModelHashtags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 7, the getHasImagesAndTags flow; bit 0x80 refreshes whether the primary button
     * is enabled.
     */
    private boolean onChangeViewModelIsSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 11, the isEditing flow. Bit 0x800 is inside mask 0x5820, so the image-list
     * group recomputes and isEditing is read again.
     */
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 10, the getNoticeExpanded flow; bit 0x400 refreshes the arrow drawable and the
     * visibility of imageRecycler.
     */
    private boolean onChangeViewModelIsPointVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPointVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 8, the getEditingInfoLoaded flow; bit 0x100 refreshes the visibility of the
     * primary button and the scroll view.
     */
    private boolean onChangeViewModelIsChecked(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 4, the getPostCompleted flow; bit 0x10 refreshes the visibility of
     * fragmentContainer2.
     */
    private boolean onChangeViewModelIsSubmitting(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 3, the getTitleGuideShown flow; bit 0x8 refreshes the visibility of
     * descriptionEditText.
     */
    private boolean onChangeViewModelIsEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 0, the getProductItems flow; bit 0x1 re-feeds the product carousel's data.
     */
    private boolean onChangeViewModelImages(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.model.ProductCarouselUIModel>> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 5, the getUiStateFlow flow; bit 0x20 recomputes the empty and not-empty
     * image-list flags.
     */
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches slot 6, the getUploadButtonText flow; bit 0x40 recomputes the title, description and
     * add-image button texts.
     */
    private boolean onChangeViewModelButtonText(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.domain.model.EPickUploadButtonText> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setter running during the pass cannot switch the view model between
        // groups.
        com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel uploadViewModel = this.uploadViewModel;
        // These defaults (null or false) are what reach the views when the view model, a flow or a
        // flow's value is null.
        java.lang.String addImageButtonTitle = null;
        java.util.List<com.dordedor.zigzag.presentation.model.ProductCarouselUIModel> viewModelImagesGetValue = null;
        java.lang.String viewModelUploadButtonTitleGetValue = null;
        java.util.List<com.dordedor.zigzag.presentation.model.LayoutItemModel> viewModelImageItemsGetValue = null;
        java.lang.Boolean viewModelTitleGuideShownGetValue = null;
        java.lang.Boolean viewModelPostCompletedGetValue = null;
        com.dordedor.zigzag.domain.model.EPickUploadButtonText viewModelButtonTextGetValue = null;
        java.lang.String viewModelButtonTextGetTitle = null;
        java.lang.String viewModelButtonTextGetDescription = null;
        java.lang.String viewModelButtonTextGetButtonTitle = null;
        boolean viewModelButtonTextHasTitle = false;
        boolean viewModelButtonTextHasDescription = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasImagesAndTagsGetValue = false;
        java.lang.Boolean viewModelEditingInfoLoadedGetValue = null;
        java.lang.Boolean viewModelNoticeExpandedGetValue = null;
        android.graphics.drawable.Drawable viewModelNoticeExpandedArrowDrawable = null;
        java.lang.String viewModelDescriptionCountTextGetValue = null;
        boolean viewModelUiStateListImageIsEmpty = false;
        boolean viewModelUiStateListImageNotEmpty = false;
        boolean viewModelIsEditingNotGetValue = false;
        boolean viewModelUiStateListImageIsEmptyAndNotEditing = false;
        boolean viewModelUiStateListImageNotEmptyAndNotEditing = false;

        // 0x5fff covers the twelve flow bits 0x1 to 0x800 plus 0x1000 (new view model) and 0x4000
        // (full invalidation); if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x5fffL) != 0) {

            // Each group runs on its own flow bit, on a new view model or on a full invalidation,
            // and skips flows that did not change.
            if ((dirtyFlags & 0x5001L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.model.ProductCarouselUIModel>> viewModelImages = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.productItems
                    viewModelImages = uploadViewModel.getProductItems();
                }
                // Keeps slot 0 observing the current view model's flow, so a replaced view model's
                // flow no longer triggers rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImages);
                if (viewModelImages != null) {
                    // read uploadViewModel.images.getValue()
                    viewModelImagesGetValue = viewModelImages.getValue();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUploadButtonTitle = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.completeButtonText
                    viewModelUploadButtonTitle = uploadViewModel.getCompleteButtonText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUploadButtonTitle);
                if (viewModelUploadButtonTitle != null) {
                    viewModelUploadButtonTitleGetValue = viewModelUploadButtonTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.model.LayoutItemModel>> viewModelImageItems = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.imageItems
                    viewModelImageItems = uploadViewModel.getImageItems();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelImageItems);
                if (viewModelImageItems != null) {
                    viewModelImageItemsGetValue = viewModelImageItems.getValue();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelTitleGuideShown = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.titleGuideShown
                    viewModelTitleGuideShown = uploadViewModel.getTitleGuideShown();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTitleGuideShown);
                if (viewModelTitleGuideShown != null) {
                    viewModelTitleGuideShownGetValue = viewModelTitleGuideShown.getValue();
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelPostCompleted = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.postCompleted
                    viewModelPostCompleted = uploadViewModel.getPostCompleted();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPostCompleted);
                if (viewModelPostCompleted != null) {
                    viewModelPostCompletedGetValue = viewModelPostCompleted.getValue();
                }
            }
            // The mask includes 0x800 as well as 0x20, because the visibility values built from
            // this group also depend on isEditing.
            if ((dirtyFlags & 0x5820L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState> viewModelUiState = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.uiStateFlow
                    viewModelUiState = uploadViewModel.getUiStateFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelUiState);
                com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState viewModelUiStateGetValue = null;
                if (viewModelUiState != null) {
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
                java.util.List<com.dordedor.zigzag.domain.model.EPickUploadImage> viewModelUiStateListImage = null;
                // With a null state or a null image list, isEmpty stays false, so the list counts
                // as not empty; the carousel then shows, and thirdLayout shows when not editing.
                if (viewModelUiStateGetValue != null) {
                    // read uploadViewModel.uiState.getValue().images
                    viewModelUiStateListImage = viewModelUiStateGetValue.getImageList();
                }
                if (viewModelUiStateListImage != null) {
                    // read uploadViewModel.uiState.getValue().images.isEmpty()
                    viewModelUiStateListImageIsEmpty = viewModelUiStateListImage.isEmpty();
                }
                // These derived bits are set only in the local copy, never in mDirtyFlags. Empty
                // sets 0x100000 and not-empty sets 0x4000000, so the 0x4100000 test further down
                // passes either way, and isEditing is read whenever this group runs.
                if ((dirtyFlags & 0x5820L) != 0) {
                    if (viewModelUiStateListImageIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read !uploadViewModel.uiState.getValue().images.isEmpty()
                viewModelUiStateListImageNotEmpty = !viewModelUiStateListImageIsEmpty;
                if ((dirtyFlags & 0x5820L) != 0) {
                    if (viewModelUiStateListImageNotEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.domain.model.EPickUploadButtonText> viewModelButtonText = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.uploadButtonText
                    viewModelButtonText = uploadViewModel.getUploadButtonText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
                if (viewModelButtonTextGetValue != null) {
                    // read uploadViewModel.uploadButtonTextFlow.getValue().getTitle()
                    viewModelButtonTextGetTitle = viewModelButtonTextGetValue.getTitle();
                    // read uploadViewModel.uploadButtonTextFlow.getValue().getDescription()
                    viewModelButtonTextGetDescription = viewModelButtonTextGetValue.getDescription();
                }
                // A null value or a null title counts as missing, so the default resource string
                // is used further down.
                viewModelButtonTextHasTitle = viewModelButtonTextGetTitle != null;
                viewModelButtonTextHasDescription = viewModelButtonTextGetDescription != null;
                // Bits 0x8000 and 0x10000 are recorded but not tested later in this method.
                if ((dirtyFlags & 0x5040L) != 0) {
                    if (viewModelButtonTextHasTitle) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Only 0x40000 (description present) is tested later; it decides whether
                // getButtonTitle is read at all.
                if ((dirtyFlags & 0x5040L) != 0) {
                    if (viewModelButtonTextHasDescription) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasImagesAndTags = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.hasImagesAndTags
                    viewModelHasImagesAndTags = uploadViewModel.getHasImagesAndTags();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelHasImagesAndTags);

                // read uploadViewModel.hasImagesAndTags.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasImagesAndTagsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasImagesAndTags != null ? viewModelHasImagesAndTags.getValue() : null);
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditingInfoLoaded = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.editingInfoLoaded
                    viewModelEditingInfoLoaded = uploadViewModel.getEditingInfoLoaded();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelEditingInfoLoaded);
                if (viewModelEditingInfoLoaded != null) {
                    viewModelEditingInfoLoadedGetValue = viewModelEditingInfoLoaded.getValue();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelDescriptionCountText = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.descriptionCountText
                    viewModelDescriptionCountText = uploadViewModel.getDescriptionCountText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelDescriptionCountText);
                if (viewModelDescriptionCountText != null) {
                    viewModelDescriptionCountTextGetValue = viewModelDescriptionCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNoticeExpanded = null;
                if (uploadViewModel != null) {
                    // read uploadViewModel.noticeExpanded
                    viewModelNoticeExpanded = uploadViewModel.getNoticeExpanded();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelNoticeExpanded);
                if (viewModelNoticeExpanded != null) {
                    viewModelNoticeExpandedGetValue = viewModelNoticeExpanded.getValue();
                }

                // read uploadViewModel.noticeExpanded.getValue()
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoticeExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoticeExpandedGetValue);
                if ((dirtyFlags & 0x5400L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelNoticeExpandedGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // expanded notice shows the up arrow, collapsed the down arrow
                viewModelNoticeExpandedArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.addImage.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelNoticeExpandedGetValue ? com.dordedor.zigzag.R.drawable.icon_arrow_up_regular_32 : com.dordedor.zigzag.R.drawable.icon_arrow_down_regular_32);
            }
        }
        // Example: a value with title "Photos" and a null description keeps "Photos" but shows the
        // epick_upload_add_image_description string as the subtitle.
        if ((dirtyFlags & 0x5040L) != 0) {
            if (!viewModelButtonTextHasTitle) {
                    viewModelButtonTextGetTitle = this.titleText.getResources().getString(com.dordedor.zigzag.R.string.epick_upload_add_image_title);
            }
            if (!viewModelButtonTextHasDescription) {
                    viewModelButtonTextGetDescription = this.subtitleText.getResources().getString(com.dordedor.zigzag.R.string.epick_upload_add_image_description);
            }
        }
        // Set only when the description is present, so the button title is read only in that case
        // and stays null otherwise.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModelButtonTextGetValue != null) {
                // read uploadViewModel.uploadButtonTextFlow.getValue().getButtonTitle()
                viewModelButtonTextGetButtonTitle = viewModelButtonTextGetValue.getButtonTitle();
            }
        }
        // Read here rather than in the read phase, because its gate bits come from the image-list
        // group above.
        if ((dirtyFlags & 0x4100000L) != 0) {
            kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsEditing = null;
            if (uploadViewModel != null) {
                // read uploadViewModel.isEditing
                viewModelIsEditing = uploadViewModel.isEditing();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelIsEditing);

            // read !uploadViewModel.isEditing.getValue()
            viewModelIsEditingNotGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.getValue() : null);
        }
        // Example: with a description present, the button shows getButtonTitle, even if that is
        // null. Without a description, it shows the epick_upload_add_image_button_title string,
        // whatever getButtonTitle holds.
        if ((dirtyFlags & 0x5040L) != 0) {
            if (viewModelButtonTextHasDescription) {
                    addImageButtonTitle = viewModelButtonTextGetButtonTitle;
            }
            else {
                    addImageButtonTitle = this.buttonSecondaryGrayMedium.getResources().getString(com.dordedor.zigzag.R.string.epick_upload_add_image_button_title);
            }
        }
        if ((dirtyFlags & 0x5820L) != 0) {
            // Example: an empty list and isEditing false make firstLayout visible and thirdLayout
            // hidden; while editing, both are hidden whatever the list holds.
            viewModelUiStateListImageIsEmptyAndNotEditing = viewModelUiStateListImageIsEmpty ? viewModelIsEditingNotGetValue : false;
            viewModelUiStateListImageNotEmptyAndNotEditing = viewModelUiStateListImageNotEmpty ? viewModelIsEditingNotGetValue : false;
        }
        // batch finished
        if ((dirtyFlags & 0x5040L) != 0) {
            // Title, subtitle and button text share one mask, so all three are rewritten together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondaryGrayMedium, addImageButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelButtonTextGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelButtonTextGetTitle);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // Enabled state and text come from two separate flows (slots 7 and 1) and refresh on
            // their own bits.
            this.buttonPrimaryLarge.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasImagesAndTagsGetValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimaryLarge, viewModelUploadButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            // The same Boolean, possibly null, drives both views.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.buttonPrimaryLarge, viewModelEditingInfoLoadedGetValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.scrollView, viewModelEditingInfoLoadedGetValue);
        }
        if ((dirtyFlags & 0x5820L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.firstLayout, viewModelUiStateListImageIsEmptyAndNotEditing);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.thirdLayout, viewModelUiStateListImageNotEmptyAndNotEditing);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Visibility comes from the slot 3 flow (getTitleGuideShown), not from any text value.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.descriptionEditText, viewModelTitleGuideShownGetValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            // The drawable was resolved with addImage's context in the read phase; the same
            // expanded flag also drives imageRecycler's visibility.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addImage, viewModelNoticeExpandedArrowDrawable);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.imageRecycler, viewModelNoticeExpandedGetValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelDescriptionCountTextGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.fragmentContainer2, viewModelPostCompletedGetValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // The list may be null when the view model or flow is null; it is passed through
            // unchanged.
            this.imageCarousel.setData(viewModelImageItemsGetValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // The mask leaves out 0x800 because this visibility does not depend on isEditing.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.imageCarousel, viewModelUiStateListImageNotEmpty);
        }
        // Only a full invalidation sets 0x4000 here, so the click listeners and the enabled option
        // are attached once and are not redone on later flow changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.imageCarousel.setOnItemClick(mImageCarouselCallback);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOptionEnabled(this.productCarousel, true);
            this.productCarousel.setOnItemClick(mProductCarouselCallback);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // Product data refreshes on its own bit, independently of the image carousel.
            this.productCarousel.setData(viewModelImagesGetValue);
        }
    }

    /**
     * Called through the product carousel's callback. The handler is read at click time, so it
     * takes effect without a rebind.
     */
    @Override
    public final void onProductCarouselItemAction(int sourceId , android.view.View itemView, com.dordedor.zigzag.presentation.model.ProductCarouselUIModel item) {
        // localize variables for thread safety
        com.dordedor.zigzag.databinding.ItemClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call; with no handler, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(itemView, item);
        }
    }
    /**
     * Called through the image carousel's callback; it passes the pick action item to the same
     * onItemClick.
     */
    @Override
    public final void onCarouselItemAction(int sourceId , android.view.View itemView, com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem.PickAction item) {
        // localize variables for thread safety
        com.dordedor.zigzag.databinding.ItemClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Same local-copy guard as the product callback; a null handler drops the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(itemView, item);
        }
    }
}
