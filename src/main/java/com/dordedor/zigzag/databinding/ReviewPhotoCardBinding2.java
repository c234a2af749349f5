/*
 * Binds a review photo card: a thumbnail image, a second image shown only for videos, and a
 * clickable card. setPhotoItem sets bit 0x2 and setViewModel sets 0x1, and each requests a rebind.
 * executeBindings reloads the thumbnail and the video marker when the photo bit or the full-rebind
 * bit 0x4 is set. The ActionMediator is not read while binding but at click time, when it receives
 * the photo item's target.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem;
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoCardView;

public class ReviewPhotoCardBinding2 extends ReviewListPhotoItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final ReviewPhotoCardView photoCard;

    @androidx.annotation.NonNull
    private final ImageView photoImage;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    // 0x1: viewModel changed, 0x2: photoItem changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public ReviewPhotoCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the card at 0, the thumbnail view at 1 and the video marker at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ReviewPhotoCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.photoView.setTag(null);
        this.photoCard = (ReviewPhotoCardView) bindings[0];
        this.photoCard.setTag(null);
        this.photoImage = (ImageView) bindings[2];
        this.photoImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Leaves only 0x4 set, which the 0x6 mask includes, so the first pass loads the image and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during binding survive to the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String photoItemThumbnailUrlValue = null;
        ReviewPhotoListItem.ReviewPhotoListUIModel photoItem = this.photoItem;
        boolean photoItemIsVideoValue = false;
        long dirtyFlagsOrZero = 0L;

        // Example: setViewModel alone leaves the flags at 0x1. Both 0x1 & 0x6 and 0x1 & 0x4 are 0,
        // so the pass touches no view, yet hasPendingBindings reports true until it runs.
        dirtyFlagsOrZero = dirtyFlags & 0x6L;
        if (dirtyFlagsOrZero != 0) {
            // A null item leaves the URL null and the video flag false, and both are still passed
            // on below.
            if (photoItem != null) {
                // read photoItem.isVideoValue
                photoItemIsVideoValue = photoItem.isVideo();
                // read photoItem.thumbnailUrlValue
                photoItemThumbnailUrlValue = photoItem.getThumbnailUrl();
            }
        }

        if ((dirtyFlagsOrZero) != 0) {
            BindingAdapterFunctions.loadImage(this.photoView, photoItemThumbnailUrlValue, null, null, null, null, null, null, null);
            BindingAdapterFunctions.setVisibleFlag(this.photoImage, photoItemIsVideoValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once; the handler fetches the mediator and item when clicked.
            this.photoCard.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ActionMediator viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPhotoItem(@androidx.annotation.Nullable ReviewPhotoListItem.ReviewPhotoListUIModel photoItem) {
        this.photoItem = photoItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int code, View view) {
        ActionMediator viewModel = this.viewModel;
        ReviewPhotoListItem.ReviewPhotoListUIModel photoItem = this.photoItem;
        // Both the mediator and the item must be present, otherwise the click is dropped.
        if (viewModel != null && photoItem != null) {
            viewModel.onClick(view, photoItem.toTarget());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 or 0x2; losing 0x2 is harmless since 0x6 also
                // matches 0x4.
                dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setPhotoItem((ReviewPhotoListItem.ReviewPhotoListUIModel) variable);
        }
        else {
            // Ids other than 1 and 49 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
