/*
 * Binds one photo card of a review gallery: it loads a photo URL into an image, shows or hides a
 * video marker, and forwards a click on the card to a handler. Both setters store a variable, set
 * a dirty bit and request a rebind. executeBindings later reads and clears the bits under the
 * instance lock and updates only the views whose bits were set. Bit 0x1 is the handler, 0x2 the
 * photo model and 0x4 the full invalidate, which also attaches the click listener. A click reads
 * both variables at the moment it happens.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class PdpCardItemBinding extends PhotoReviewGalleryItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1;

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  @androidx.annotation.NonNull
  private final android.widget.ImageView mboundView3;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public PdpCardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings fills 4 slots: 0 root, 1 card, 2 photo image, 3 video marker. No id table is
    // given, so every view is found by its layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PdpCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
    // Zero observable local fields is why onFieldChange below always returns false.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2] );
    this.cardView.setTag(null);
    this.photoImage.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, leaving only 0x4, which matches both the 0x4 and 0x6 masks
      // in executeBindings, so the listener, image and marker are all bound again.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 49 and 1 are the generated variable ids for the photo model and the click handler. Any other
    // id returns false, telling the caller the variable was not taken.
    if (49 == variableId) {
      setPhotoDetail((com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryPhotoUiModel) variable);
    }
    else if (1 == variableId) {
      setPhotoItem((ItemClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotoDetail(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryPhotoUiModel Detail) {
    this.photoDetail = Detail;
    synchronized(this) {
      // 0x2 falls under mask 0x6 in executeBindings, so a new photo model reloads the image and
      // the video marker.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setPhotoItem(@androidx.annotation.Nullable ItemClickHandler Item) {
    this.photoItem = Item;
    synchronized(this) {
      // No mask in executeBindings tests 0x1 alone, so a new handler changes no view and is only
      // read inside onClickAt.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Copying and clearing under the lock means a setter that runs during binding sets its bit
      // for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryPhotoUiModel detail = photoDetail;

    boolean videoYN = false;
    java.lang.String detailContentImageUrl = null;

    // Mask 0x6 is photo model or full invalidate. With a null model the URL stays null and videoYN
    // stays false, so the image is loaded with null and the marker is hidden.
    if ((dirtyFlags & 0x6L) != 0) {



        if (detail != null) {
          // read detail.videoYN
          videoYN = detail.isVideo();
          // read detail.contentImageUrl
          detailContentImageUrl = detail.getImageUrl();
        }
    }

    if ((dirtyFlags & 0x4L) != 0) {
      this.cardView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The seven trailing nulls leave the adapter's optional arguments unset.
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.photoImage, detailContentImageUrl, null, null, null, null, null, null, null);
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView3, videoYN);
    }
  }
  // callback impls
  @Override
  public final void onClickAt(int id, View view) {
      ItemClickHandler item = photoItem;
      com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryPhotoUiModel detail = photoDetail;
      // A null handler makes the click do nothing. The model passed along may itself be null.
      boolean itemNotNull = (item) != (null);
      if (itemNotNull) {
        item.onItemClick(view, detail);
      }
  }

}
