/*
 * Binds one attachment tile of a review-writing form: a card root, four image views and a gray
 * loader, all filled from an AttachmentItemModel, with clicks routed to an ActionMediator. Each
 * setter records its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the views. The card's
 * long click and the second image's click go through two listener objects that read the current
 * item and handler when the event fires, so they are attached only on a full invalidate.
 * mDirtyFlags is read and written under the binding's own lock.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel;

import actions.ActionMediator;

/**
 * Implements both callback handler interfaces so the two listener objects built in the constructor
 * can call back into onClickAt and onLongClickAt.
 */
public class AttachmentItemBinding extends ReviewWritingAttachmentItemBinding implements com.dordedor.zigzag.generated.callback.LongClickCallback.Handler, com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AttachmentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root; the casts below place the card in slot
        // 0, the image views in slots 1 to 4 and the loader in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view, so no bound view keeps a
        // binding tag after construction.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dordedor.zigzag.generated.callback.LongClickCallback(this, 1);
        mCallback10 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // Sets only bit 0x4, so the first executeBindings attaches the listeners and, because mask
        // 0x5 includes 0x4, also binds the item values even while attachmentItem is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already falls inside every mask that
                // executeBindings tests on the stored flags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, which executeBindings never tests, so a handler
            // change alone still reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 49 goes to the item setter and id 1 to the handler setter; any other id
        // returns false and changes nothing.
        if (49 == variableId) {
            setAttachmentItem((com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentItemModel) variable);
        }
        else if (1 == variableId) {
            setAttachmentHandler((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentHandler(@Nullable ActionMediator AttachmentHandler) {
        this.attachmentHandler = AttachmentHandler;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so a new handler rebinds
            // nothing. The callbacks read attachmentHandler when the event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAttachmentItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentItemModel AttachmentItem) {
        this.attachmentItem = AttachmentItem;
        synchronized(this) {
            // Bits 0x1 and 0x4 make up mask 0x5, so a new item rebinds the image, the visibilities
            // and the alpha but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs while binding is in
            // progress sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentItemImageUrl = null;
        boolean attachmentItemDimmed = false;
        float attachmentItemDimming = 0f;
        ReviewWritingAttachmentItemModel.AttachmentItemModel attachmentItem = this.attachmentItem;
        boolean attachmentItemLoading = false;
        boolean attachmentItemBadgeVisible = false;
        boolean attachmentItemOverlayVisible = false;
        boolean attachmentItemActive = false;
        boolean overlayVisible = false;
        boolean loaderVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every derived value at its default: no URL, all visibility
                // flags false and, further down, an alpha of 1.0.
                if (attachmentItem != null) {
                    attachmentItemDimmed = attachmentItem.isUploading();
                    attachmentItemImageUrl = attachmentItem.getUrlString();
                    attachmentItemLoading = attachmentItem.isInProgress();
                    attachmentItemBadgeVisible = attachmentItem.isPlayable();
                    attachmentItemOverlayVisible = attachmentItem.isFailed();
                }
                // This inner test repeats the outer mask and passes whenever it is reached. Each
                // of these blocks records which branch a condition took by setting one of the bits
                // 0x8 to 0x100 in the local copy only.
                if((dirtyFlags & 0x5L) != 0) {
                    if(attachmentItemDimmed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(attachmentItemLoading) {
                            // Bit 0x40 marks an in-progress item; the 0x50 test below depends on
                            // it.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(attachmentItemOverlayVisible) {
                            // Bit 0x10 marks a failed item; the 0x50 test below depends on it.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read attachmentItem.isUploading() ? 0.3f : 1.0f
                attachmentItemDimming = ((attachmentItemDimmed) ? (0.3f) : (1.0f));
        }
        // isActive() is only needed when the overlay or the loader may be shown
        if ((dirtyFlags & 0x50L) != 0) {
                // isVideo() is read only when the item is failed (0x10) or in progress (0x40);
                // otherwise attachmentItemActive stays false, and that is all the two ternaries
                // below need.
                if (attachmentItem != null) {
                    attachmentItemActive = attachmentItem.isVideo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The overlay shows only for a failed video and the loader only for an in-progress
                // video; for example, failed=true and video=false give overlayVisible=false.
                overlayVisible = attachmentItemOverlayVisible ? attachmentItemActive : false;
                loaderVisible = attachmentItemLoading ? attachmentItemActive : false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Receives a null URL when no item is bound; the seven trailing nulls leave the other
            // loadImage arguments unset.
            BindingAdapterFunctions.loadImage(this.imageView1, attachmentItemImageUrl, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisible(this.imageView3, overlayVisible);
            BindingAdapterFunctions.setVisible(this.imageView4, attachmentItemBadgeVisible);
            BindingAdapterFunctions.setVisible(this.mboundView5, loaderVisible);
            // View.setAlpha needs API 11. The whole card is drawn at 0.3 while the item is
            // uploading and at 1.0 otherwise.
            if(getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(attachmentItemDimming);
            }
        }
        // Runs only after invalidateAll, which is enough because the listeners read the current
        // fields at event time.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.setClickListener(this.imageView2, this.mCallback10);
            this.mboundView0.setOnLongClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        // Copies both fields into locals so the null checks and the call see the same references.
        ActionMediator attachmentHandler = this.attachmentHandler;
        com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentItemModel attachmentItem = this.attachmentItem;



        // attachmentHandler != null
        boolean attachmentHandlerJavaLangObjectNull = false;
        // attachmentItem != null
        boolean attachmentItemJavaLangObjectNull = false;



        attachmentHandlerJavaLangObjectNull = (attachmentHandler) != (null);
        attachmentItemJavaLangObjectNull = (attachmentItem) != (null);
        // The click is dropped unless both the handler and the item are set; the handler receives
        // the clicked view and the item's getClearTap() value.
        if ((attachmentHandlerJavaLangObjectNull) && (attachmentItemJavaLangObjectNull)) {



            attachmentHandler.onClick(callbackArg_1, attachmentItem.getClearTap());
        }
    }
    @Override
    public final boolean onLongClickAt(int callbackArg_0, android.view.View callbackArg_1) {
        boolean retval = false;
        com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel.AttachmentItemModel attachmentItem = this.attachmentItem;
        ActionMediator attachmentHandler = this.attachmentHandler;
        // attachmentHandler != null
        boolean attachmentHandlerJavaLangObjectNull = false;



        attachmentHandlerJavaLangObjectNull = (attachmentHandler) != (null);
        if (attachmentHandlerJavaLangObjectNull) {

            // Only the handler is checked. Its boolean result is returned to the view and decides
            // whether the long click is consumed.
            retval = attachmentHandler.onLongClick(callbackArg_1, attachmentItem);
        }
        else {
            // Without a handler the long click is reported as not consumed.
            retval = false;
        }
        return retval;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentItem
        flag 1 (0x2L): attachmentHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): attachmentItem.isFailed() false
        flag 4 (0x10L): attachmentItem.isFailed() true
        flag 5 (0x20L): attachmentItem.isInProgress() false
        flag 6 (0x40L): attachmentItem.isInProgress() true
        flag 7 (0x80L): attachmentItem.isUploading() false
        flag 8 (0x100L): attachmentItem.isUploading() true
    flag mapping end*/
}
