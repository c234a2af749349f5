/*
 * Binds the short-form video detail screen: a page UI model supplies texts, images and product
 * data, a ShortFormController supplies the playing state, and an ActionMediator receives click
 * actions. Each setter stores its value, sets one dirty bit and requests a rebind; executeBindings
 * then takes the bits and refreshes only the view groups whose mask they hit. The playing state is
 * a StateFlow registered in local field slot 0, so each emitted value marks bit 0x1 and updates
 * the play button's selected state. Four ClickCallback listeners route taps to onClickAt, which
 * turns them into actions taken from the page model.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.domain.model.DDPShortFormProfile;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductUIModel;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormController;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel;

import actions.ActionMediator;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("RedundantSuppression")
public class ShortFormVideoBinding2 extends ShortFormDetailVideoFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; the include entry says the root view (slot 0) holds one included
        // product card layout, which mapBindings places at slot 7 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"product_simple_horizontal_card_layout"},
            new int[] {7},
            new int[] { com.dordedor.zigzag.R.layout.product_simple_horizontal_card_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 8 to 11; the casts in the private constructor read
        // the same slots.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.errorView, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.spBottom, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivPlay, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.pgIndicator, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackFour;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThree;

    public ShortFormVideoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShortFormVideoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the playing-state flow and slot 1 for the included product
        // card binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dordedor.zigzag.databinding.ProductSimpleHorizontalCardBinding) bindings[7]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (android.widget.Space) bindings[9]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Links topBar to this binding as its container; executeBindings later runs its pending
        // work through executeBindingsOn.
        setContainedBinding(this.topBar);
        // Clears the tags that mapBindings used to locate these views; the root is tagged again
        // through setRootTag.
        this.profileImage.setTag(null);
        this.playButton.setTag(null);
        this.muteButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        // listeners
        mCallbackFour = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 4);
        // The ids given here are what onClickAt switches on: 1 player view, 2 profile image, 3
        // title text, 4 play button, as wired in executeBindings.
        mCallbackTwo = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallbackOne = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        mCallbackThree = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        // Listeners exist before the first rebind, since the 0x20 block in executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit: it is part of every mask in executeBindings, so
                // each view group is refreshed and the listeners attached.
                mDirtyFlags = 0x20L;
        }
        // The included card is invalidated too, so its own bindings run on the next pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49, 1 and 90 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false and changes nothing. A value of the wrong type for its id fails the
        // cast.
        if (49 == variableId) {
            setPageViewModel((com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((actions.ActionMediator) variable);
        }
        else if (90 == variableId) {
            setVideoViewModel((com.dordedor.zigzag.presentation.ui.short_form.ShortFormController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel PageViewModel) {
        // Bit 0x4 makes the next executeBindings refresh texts, images, product card data and
        // visibility, but not the play button or listeners.
        this.pageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        // requestRebind schedules the pass instead of binding now, so several setters in a row
        // share one executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable actions.ActionMediator ClickHandler) {
        // Bit 0x8 only refreshes the card's product callback; click listeners read clickHandler
        // when tapped, so they see a new value without a rebind.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVideoViewModel(@Nullable com.dordedor.zigzag.presentation.ui.short_form.ShortFormController VideoViewModel) {
        // Bit 0x10 falls under mask 0x31, which re-reads the controller's playing-state flow and
        // re-registers it in slot 0.
        this.videoViewModel = VideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included card gets the same owner, so both bindings observe lifecycle-aware sources
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 for the StateFlow given to
        // updateStateFlowRegistration, 1 typed as the included card binding. Returning true asks
        // the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoViewModelPlayingState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProductCard((com.dordedor.zigzag.databinding.ProductSimpleHorizontalCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoViewModelPlayingState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VideoViewModelPlayingState, int fieldId) {
        // Only field id 0 sets the bit; any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductCard(com.dordedor.zigzag.databinding.ProductSimpleHorizontalCardBinding ProductCard, int fieldId) {
        // Only field id 0 marks the card dirty (bit 0x2); other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one consistent set of
        // variables.
        ShortFormDetailVideoUIModel pageViewModel = this.pageViewModel;
        ActionMediator clickHandler = this.clickHandler;
        ShortFormController videoViewModel = this.videoViewModel;
        ShortFormDetailVideoUIModel.Action pageViewModelToggleGoodsBookmarkAction = null;
        java.lang.String pageViewModelTitle = null;
        ShortFormDetailVideoUIModel.Action pageViewModelShowMoreProductsAction = null;
        java.lang.String pageViewModelThumbUrl = null;
        ProductUIModel pageViewModelTopProduct = null;
        ShortFormDetailVideoUIModel.Action pageViewModelProductAction = null;
        int pageViewModelMoreProductCount = 0;
        boolean pageViewModelTopProductJavaLangObjectNull = false;
        boolean pageViewModelProfileJavaLangObjectNull = false;
        java.lang.String pageViewModelProfileName = null;
        java.lang.String pageViewModelProfileImageUrlValue = null;
        boolean videoViewModelPlayingStateValue = false;

        // Runs on bit 0x4 (page model) or 0x20 (full rebind); with a null page model every value
        // keeps its default, so texts and images are bound to null, the count to 0 and both
        // visibility flags to false.
        if ((dirtyFlags & 0x24L) != 0) {
            DDPShortFormProfile pageViewModelProfile = null;
            ImageFoundation pageViewModelProfileImageUrl = null;
            if (pageViewModel != null) {
                // read pageViewModel.toggleGoodsBookmarkAction()
                pageViewModelToggleGoodsBookmarkAction = pageViewModel.toggleGoodsBookmarkAction();
                // read pageViewModel.title
                pageViewModelTitle = pageViewModel.getTitle();
                // read pageViewModel.showMoreProductsAction()
                pageViewModelShowMoreProductsAction = pageViewModel.showMoreProductsAction();
                // read pageViewModel.thumbnailImageUrl
                pageViewModelThumbUrl = pageViewModel.getThumbnailImageUrl();
                // read pageViewModel.productUi (its first product)
                pageViewModelTopProduct = pageViewModel.getProductUi();
                // read pageViewModel.profile
                pageViewModelProfile = pageViewModel.getProfile();
                // read pageViewModel.productAction()
                pageViewModelProductAction = pageViewModel.productAction();
                // read pageViewModel.moreProductCount
                pageViewModelMoreProductCount = pageViewModel.getMoreProductCount();
            }

            // read pageViewModel.topProduct != null
            pageViewModelTopProductJavaLangObjectNull = (pageViewModelTopProduct) != (null);
            // read pageViewModel.profile != null
            pageViewModelProfileJavaLangObjectNull = (pageViewModelProfile) != (null);
            // Name and image come only from a non-null profile; a profile without an image leaves
            // the URL null.
            if (pageViewModelProfile != null) {
                // read pageViewModel.profile.name
                pageViewModelProfileName = pageViewModelProfile.getName();
                // read pageViewModel.profile.imageUrl
                pageViewModelProfileImageUrl = pageViewModelProfile.getImageUrl();
            }
            // The URL string is read only when the profile has an image object.
            if (pageViewModelProfileImageUrl != null) {
                // read pageViewModel.profile.imageUrl.value
                pageViewModelProfileImageUrlValue = pageViewModelProfileImageUrl.getValue();
            }
        }
        // Runs on bit 0x1 (flow emitted), 0x10 (new controller) or 0x20; example:
        // setVideoViewModel sets 0x10, and 0x10 & 0x31 is non-zero, so the flow is re-read while
        // the 0x24 block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<java.lang.Boolean> videoViewModelPlayingState = null;
                if (videoViewModel != null) {
                    // read videoViewModel.playingState
                    videoViewModelPlayingState = videoViewModel.getPlayingState();
                }
            // Replaces whatever flow slot 0 watched before; with a null controller the slot is
            // cleared, so emissions from an old controller stop marking bit 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, videoViewModelPlayingState);

                // read videoViewModel.playingState.value
                videoViewModelPlayingStateValue = safeUnbox(videoViewModelPlayingState != null ? videoViewModelPlayingState.getValue() : null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The card is shown only when the page model has a top product.
            BindingAdapterFunctions.setVisibleFlag(this.topBar.getRoot(), pageViewModelTopProductJavaLangObjectNull);
            this.topBar.setProductUiModel(pageViewModelTopProduct);
            // The card's "+N" more button shows the tagged products beyond the featured one.
            this.topBar.setRanking(pageViewModelMoreProductCount);
            // Card clicks: like button -> extraData, more button -> thumbnailData, card -> badgeData.
            this.topBar.setExtraData(pageViewModelToggleGoodsBookmarkAction);
            this.topBar.setThumbnailData(pageViewModelShowMoreProductsAction);
            this.topBar.setBadgeData(pageViewModelProductAction);
            // Profile image and name are shown only when a profile exists; both are hidden when
            // the page model is null.
            BindingAdapterFunctions.setVisibleFlag(this.profileImage, pageViewModelProfileJavaLangObjectNull);
            // An absent profile or image passes null as the URL to the image loader.
            BindingAdapterFunctions.loadImageBackgroundRadius(this.profileImage, pageViewModelProfileImageUrlValue, null, null, null, null, null, null, null);
            BindingAdapterFunctions.loadImage(this.muteButton, pageViewModelThumbUrl, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, pageViewModelProfileName);
            BindingAdapterFunctions.setVisibleFlag(this.titleText, pageViewModelProfileJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.subtitleText, pageViewModelTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on bit 0x8 or 0x20, so a new click handler reaches the card without refreshing
            // page data.
            this.topBar.setProduct(clickHandler);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on a full rebind (0x20); the listeners are final, so attaching them once is
            // enough.
            this.profileImage.setOnClickListener(mCallbackTwo);
            this.playButton.setOnClickListener(mCallbackFour);
            this.playerView.setOnClickListener(mCallbackOne);
            this.titleText.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Selected mirrors the playing value computed above; it is false when no controller or
            // flow is set.
            BindingAdapterFunctions.applySelected(this.playButton, videoViewModelPlayingStateValue);
        }
        // Always runs, whatever the bits, so the included card applies any pending changes of its
        // own in the same pass.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackId, android.view.View callbackArg_0) {
        // Every case acts only when both clickHandler and pageViewModel are non-null; otherwise
        // the tap is dropped. The player view (1) sends toggleSoundAction, the play button (4)
        // togglePlayingAction, and the profile image (2) and title text (3) both send
        // profileAction.
        switch(callbackId) {
            case 4: {
                // localize variables for thread safety
                // clickHandler
                actions.ActionMediator clickHandler = this.clickHandler;
                // pageViewModel
                com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel pageViewModel = this.pageViewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // pageViewModel != null
                boolean pageViewModelJavaLangObjectNull = (pageViewModel) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    if (pageViewModelJavaLangObjectNull) {
                            clickHandler.onAction(callbackArg_0, pageViewModel.togglePlayingAction());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                actions.ActionMediator clickHandler = this.clickHandler;
                // pageViewModel
                com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel pageViewModel = this.pageViewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // pageViewModel != null
                boolean pageViewModelJavaLangObjectNull = (pageViewModel) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    if (pageViewModelJavaLangObjectNull) {
                            clickHandler.onAction(callbackArg_0, pageViewModel.profileAction());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                actions.ActionMediator clickHandler = this.clickHandler;
                // pageViewModel
                com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel pageViewModel = this.pageViewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // pageViewModel != null
                boolean pageViewModelJavaLangObjectNull = (pageViewModel) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    if (pageViewModelJavaLangObjectNull) {
                            clickHandler.onAction(callbackArg_0, pageViewModel.profileAction());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler
                actions.ActionMediator clickHandler = this.clickHandler;
                // pageViewModel
                com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel pageViewModel = this.pageViewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // pageViewModel != null
                boolean pageViewModelJavaLangObjectNull = (pageViewModel) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    if (pageViewModelJavaLangObjectNull) {
                            clickHandler.onAction(callbackArg_0, pageViewModel.toggleSoundAction());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoViewModel.playingState
        flag 1 (0x2L): topBar
        flag 2 (0x4L): pageViewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): videoViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
