/*
 * Binds one review attachment tile. It loads a thumbnail from the attachment URL and sets the
 * visibility of several overlay views from the video state. It also shows an included logo layout
 * when the image was deleted by an admin, and sends clicks, with the presenter, to an
 * ActionMediator. setPresenter and setListener set dirty bits 0x1 and 0x2, and invalidateAll sets
 * 0x4 and also invalidates the included binding. executeBindings turns the presenter's flags into
 * extra branch bits in a local copy of the flags, so isVideo and isFullThumbnail are read only
 * when a branch needs them. It then applies the results and finally runs the included binding's
 * own pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;

public class ReviewDisplayLimitedAttachmentBinding extends ReviewListItemAttachmentItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 7 matches the 7-slot bindings array. The include sits under
        // slot 0, the root, and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_review_display_limited_attachment_logo"},
            new int[] {6},
            new int[] {com.dordedor.zigzag.R.layout.layout_review_display_limited_attachment_logo});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    private final com.dordedor.zigzag.databinding.ReviewDisplayLimitedAttachmentLogoBinding mAttachmentLayout;
    @NonNull
    private final android.widget.ImageView mThumbnailImage;
    @NonNull
    private final android.widget.ImageView mBadgeImage;
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView mLoaderView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ReviewDisplayLimitedAttachmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 2 is mThumbnailImage, 3 is mBadgeImage, 5 is mLoaderView and 6 is
        // the included logo binding. Slots 4 and 1 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewDisplayLimitedAttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.deleteButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAttachmentLayout = (com.dordedor.zigzag.databinding.ReviewDisplayLimitedAttachmentLogoBinding) bindings[6];
        // The included binding is registered as a child before invalidateAll runs, because
        // invalidateAll calls mAttachmentLayout.invalidateAll.
        setContainedBinding(this.mAttachmentLayout);
        this.mThumbnailImage = (android.widget.ImageView) bindings[2];
        this.mThumbnailImage.setTag(null);
        this.mBadgeImage = (android.widget.ImageView) bindings[3];
        this.mBadgeImage.setTag(null);
        this.mLoaderView = (com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView) bindings[5];
        this.mLoaderView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the logo
        // layout.
        mAttachmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, so this binding
        // reports dirty until both are bound.
        if (mAttachmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setPresenter((com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel) variable);
        }
        else if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        mAttachmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel presenter = this.presenter;
        // presenter.isImageDeletedByAdmin()
        boolean isImageDeletedByAdmin = false;
        // presenter.isFullThumbnail()
        boolean presenterIsFullThumbnail = false;
        // presenter.isFailed()
        boolean presenterIsFailed = false;
        // presenter.isVideoLoading()
        boolean isVideoLoading = false;
        // presenter.isVideo()
        boolean isVideo = false;
        // thumbnailUrl
        java.lang.String thumbnailUrl = null;
        // presenter.isVideoReady()
        boolean presenterIsVideoReady = false;
        // presenter.getAttachment()
        com.dordedor.zigzag.domain.model.ProductReviewAttachment presenterAttachment = null;
        // !presenter.isFullThumbnail()
        boolean presenterNotFullThumbnail = false;
        // presenter.isFailed() ? presenter.isVideo() : false
        boolean presenterIsFailedIsVideo = false;
        // presenter.isVideoLoading() ? presenter.isVideo() : false
        boolean isVideoLoadingIsVideo = false;
        // presenter.isVideoReady() ? !presenter.isFullThumbnail() : false
        boolean presenterIsVideoReadyNotFullThumbnail = false;
        // presenter.isVideoReady() ? presenter.isFullThumbnail() : false
        boolean presenterIsVideoReadyFullThumbnail = false;

        // Mask 0x5 matches the presenter bit or the full-invalidation bit. A change to the
        // listener alone (0x2) skips this block, and also the click bind that needs 0x4, so it
        // updates no view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.isVideoLoading()
                    isVideoLoading = presenter.isVideoInProgress();
                    // read presenter.isVideoReady()
                    presenterIsVideoReady = presenter.isVideoReady();
                    // read presenter.isFailed()
                    presenterIsFailed = presenter.isVideoFailed();
                    // read presenter.getAttachment()
                    presenterAttachment = presenter.getAttachment();
                    // read presenter.isImageDeletedByAdmin()
                    isImageDeletedByAdmin = presenter.isImageDeletedByAdmin();
                }
            // Each presenter flag picks one of a pair of branch bits, set only in the local
            // dirtyFlags: 0x400 or 0x200 for loading, 0x100 plus 0x10 or 0x80 plus 0x8 for ready,
            // and 0x40 or 0x20 for failed. For example, loading true with ready and failed false
            // adds 0x400, 0x80, 0x8 and 0x20.
            if((dirtyFlags & 0x5L) != 0) {
                if(isVideoLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(presenterIsVideoReady) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(presenterIsFailed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A null presenter or a null attachment leaves thumbnailUrl null, and loadImage still
            // receives that null.
            if (presenterAttachment != null) {
                // read presenterAttachment.getThumbnailUrl()
                thumbnailUrl = presenterAttachment.getThumbnailUrl();
            }
        }
        // isVideo is only needed when the video is loading or has failed
        if ((dirtyFlags & 0x440L) != 0) {


                if (presenter != null) {
                    // read presenter.isVideo()
                    isVideo = presenter.isVideo();
                }
        }
        // isFullThumbnail is only needed when the video is ready
        if ((dirtyFlags & 0x110L) != 0) {


                if (presenter != null) {
                    // read presenter.isFullThumbnail()
                    presenterIsFullThumbnail = presenter.isFullThumbnail();
                }
            if ((dirtyFlags & 0x100L) != 0) {
                // read !presenter.isFullThumbnail()
                presenterNotFullThumbnail = !presenterIsFullThumbnail;
            }
        }
        // Each combined flag needs its state flag to be true before it uses the value read lazily
        // above. For example, ready true with full thumbnail false makes mThumbnailImage visible
        // and hides mBadgeImage, while ready false hides both.
        if ((dirtyFlags & 0x5L) != 0) {

                // read presenter.isVideoReady() ? presenter.isFullThumbnail() : false
                presenterIsVideoReadyFullThumbnail = ((presenterIsVideoReady) ? (presenterIsFullThumbnail) : (false));
                // read presenter.isFailed() ? presenter.isVideo() : false
                presenterIsFailedIsVideo = ((presenterIsFailed) ? (isVideo) : (false));
                // read presenter.isVideoReady() ? !presenter.isFullThumbnail() : false
                presenterIsVideoReadyNotFullThumbnail = ((presenterIsVideoReady) ? (presenterNotFullThumbnail) : (false));
                // read presenter.isVideoLoading() ? presenter.isVideo() : false
                isVideoLoadingIsVideo = ((isVideoLoading) ? (isVideo) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // All six adapters run together under mask 0x5. With a null presenter every visibility
            // flag is false and the image URL is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.thumbnail, presenterIsFailedIsVideo);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.deleteButton, thumbnailUrl, null, null, null, null, null, null, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.mAttachmentLayout.getRoot(), isImageDeletedByAdmin);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.mThumbnailImage, presenterIsVideoReadyNotFullThumbnail);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.mBadgeImage, presenterIsVideoReadyFullThumbnail);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.mLoaderView, isVideoLoadingIsVideo);
        }
        // The click listener is bound only on full invalidation. It is the same object for the
        // binding's lifetime and reads the listener and presenter only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindOnClick(this.deleteButton, mClickCallback);
        }
            // The included binding's pass runs last, on every call, whatever bits were set here.
            executeBindingsOn(mAttachmentLayout);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceIndex,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ActionMediator listener = this.listener;
        // presenter
        com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel presenter = this.presenter;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Only the listener has to be non-null; the presenter is passed even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
