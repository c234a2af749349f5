/*
 * Binds a review photo model onto a card made of an image, a thumbnail that can be dimmed, a label
 * text and an icon, and forwards card taps to a click handler. Setting the photo sets bit 0x1,
 * setting the handler sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings copies and
 * clears these bits under the lock and refreshes the views when 0x1 or 0x4 is set. The handler is
 * read only when the card is tapped, so changing it needs no view update, and the card's click
 * listener is attached only on an invalidate pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem;

public class ProductCardBinding3 extends BestReviewListItemPhotoItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final android.widget.ImageView mImage;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ProductCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six slots: root 0, plus card 1, image 2 and thumbnail 3 for the superclass,
        // plus label text 4 and icon image 5 kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.card.setTag(null);
        this.image.setTag(null);
        this.thumbnail.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[4];
        this.mTitle.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[5];
        this.mImage.setTag(null);
        setRootTag(root);
        // One callback with source id 1 serves the card, and onClickAt does not branch on that id.
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewPhotoListItem.BestReviewPhotoListUIModel photo = this.photo;
        java.lang.String photoImageUrl = null;
        boolean photoIconVisible = false;
        int appCompatImageViewAndroidColorBlackA3AndroidColorColorSemanticBackgroundDimmedThumbnailAndroidColorBlackA3AndroidColorColorSemanticBackgroundDimmed = 0;
        boolean photoLabelVisible = false;
        java.lang.String photoLabel = null;

        // Mask 5 is the photo bit 0x1 plus the invalidate bit 0x4; when only the handler bit 0x2
        // is set, every view update here is skipped.
        long dirtyFlagsFor5 = dirtyFlags & 5L;
        if (dirtyFlagsFor5 != 0) {
            // With a null photo the icon and label stay hidden, the label text and image url are
            // null, and the thumbnail gets the black_a3 background.
            if (photo != null) {
                photoIconVisible = photo.isVideo();
                photoImageUrl = photo.getThumbnailUrl();
                photoLabelVisible = photo.isShowMore();
                photoLabel = photo.getShowMoreText();
            }
            if ((dirtyFlagsFor5) != 0) {
                if(photoLabelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // dimmed thumbnail background while the label is shown
            appCompatImageViewAndroidColorBlackA3AndroidColorColorSemanticBackgroundDimmedThumbnailAndroidColorBlackA3AndroidColorColorSemanticBackgroundDimmed = ViewDataBinding.getColorFromResource(thumbnail, photoLabelVisible ? R.color.color_semantic_background_dimmed: R.color.black_a3);
        }
        // Bit 0x4 comes only from invalidateAll, which the constructor calls, so the card listener
        // is set on the first pass and again only on a later full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(mCallback);
        }
        if ((dirtyFlagsFor5) != 0) {
            BindingAdapterFunctions.loadImage(this.image, photoImageUrl, null, null, null, null, null, null, null);
            // The resolved color int is wrapped as a drawable and set as the thumbnail's
            // background.
            ViewBindingAdapter.setBackground(this.thumbnail, Converters.convertColorToDrawable(appCompatImageViewAndroidColorBlackA3AndroidColorColorSemanticBackgroundDimmedThumbnailAndroidColorBlackA3AndroidColorColorSemanticBackgroundDimmed));
            TextViewBindingAdapter.setText(this.mTitle, photoLabel);
            // The label's text and visibility both come from the show-more fields, while the icon
            // is shown only when the photo is a video.
            BindingAdapterFunctions.setVisible(this.mTitle, photoLabelVisible);
            BindingAdapterFunctions.setVisible(this.mImage, photoIconVisible);
        }
    }

    // tracks which bound variables changed since the last executeBindings()
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to the photo and id 1 goes to the click handler; any other id returns false.
        if (49 == variableId) {
            setPhoto((ReviewPhotoListItem.BestReviewPhotoListUIModel) variable);
        }
        else if (1 == variableId) {
            setOption((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable actions.ActionMediator ClickHandler) {
        this.option = ClickHandler;
        synchronized(this) {
            // Bit 0x2 lies outside both masks checked in executeBindings, so this only schedules a
            // pass; the new handler is used on the next tap, through onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable ReviewPhotoListItem.BestReviewPhotoListUIModel Product) {
        this.photo = Product;
        synchronized(this) {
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
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        // The handler and the photo are both read at tap time. If either is still null the tap is
        // ignored; otherwise the handler receives the tapped view and the photo's target.
        actions.ActionMediator ClickHandler = option;
        ReviewPhotoListItem.BestReviewPhotoListUIModel photo = this.photo;
        if (ClickHandler != null && photo != null) {
            ClickHandler.onItemClick(callbackArg_0, photo.toTarget());
        }
    }
}
