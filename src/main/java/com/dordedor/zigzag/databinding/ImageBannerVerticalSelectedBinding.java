/*
 * Binds a SelectedImageBannerItem to a vertical banner made of two Space views around a
 * CatalogImageView. Setters and the LiveData callback only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and pushes values to
 * the views. Bit 0x1 means the observed image LiveData changed, 0x2 means a new item was set, and
 * 0x4 means everything must be rebound. The item's space values drive the spacer heights, and its
 * image LiveData, watched as local field 0, drives the image.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.component.presentation.view.catalog_image.CatalogImageView;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.DDPCatalogImageUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.DDPSelectedImageBannerVerticalView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.SelectedImageBannerItem;

public class ImageBannerVerticalSelectedBinding extends SelectedImageBannerVerticalComponentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, the
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final DDPSelectedImageBannerVerticalView bannerView;

  public ImageBannerVerticalSelectedBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns 4 views, which the private constructor below
    // picks out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageBannerVerticalSelectedBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of local fields that can be observed, here the single image LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (Space) bindings[3]
        , (Space) bindings[1]
        , (CatalogImageView) bindings[2]
        );
    this.bannerView = (DDPSelectedImageBannerVerticalView) bindings[0];
    // Clears the tags mapBindings used to find each view.
    this.bannerView.setTag(null);
    this.topSpacer.setTag(null);
    this.bottomSpacer.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings bind every view, even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them: 0x4 alone passes both the 0x6 and 0x7 checks
        // in executeBindings.
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 49 is handled; any other id returns false, so the caller can tell the variable was
    // not applied here.
    if (49 == variableId) {
      setItem((SelectedImageBannerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SelectedImageBannerItem Item) {
    this.item = Item;
    synchronized(this) {
      // Marks the item bit so the next pass reads the spacing, the listener and the image again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the image LiveData registered in executeBindings.
        return onChangeViewModelItem((LiveData<DDPCatalogImageUIModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItem(LiveData<DDPCatalogImageUIModel> ViewModelItem, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks a change of the LiveData value; any other id returns false and sets no
      // bit.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during binding sets fresh
    // bits for its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SelectedImageBannerItem item = this.item;
    int itemSpaceTop = 0;
    java.lang.Integer itemSpaceBottom = null;
    int itemSpaceBottom1 = 0;
    DDPCatalogImageUIModel itemImageLiveDataValue = null;
    java.lang.Integer itemSpaceTop1 = null;
    DDPSpace itemSpace = null;
    LiveData<DDPCatalogImageUIModel> itemImageLiveData = null;

    // Any set bit reaches here, so the image LiveData is registered again on every pass and the
    // observer follows the current item.
    if ((dirtyFlags & 0x7L) != 0) {


        // Spacing is reread only when the item changed or a full rebind is due. Example: flags 0x1
        // fail this check but pass the 0x7 check, so only the image is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.space
            itemSpace = (item != null) ? item.getSpace() : null;


            // Without a space object both values stay null, and safeUnbox below turns them into 0,
            // so both spacers get zero height.
            if (itemSpace != null) {
                // read item.space.bottom
                itemSpaceBottom = itemSpace.getBottom();
                // read item.space.top
                itemSpaceTop1 = itemSpace.getTop();
            }


            // read safeUnbox(item.space.bottom)
            itemSpaceBottom1 = ViewDataBinding.safeUnbox(itemSpaceBottom);
            // read safeUnbox(item.space.top)
            itemSpaceTop = ViewDataBinding.safeUnbox(itemSpaceTop1);
        }
        // read item.imageLiveData
        itemImageLiveData = (item != null) ? item.getImageLiveData() : null;
        // observe the image so later changes trigger a rebind
        updateLiveDataRegistration(0, itemImageLiveData);
        // read item.imageLiveData.value
        itemImageLiveDataValue = (itemImageLiveData != null) ? itemImageLiveData.getValue() : null;


    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapterFunctions.setHeightDp(this.topSpacer, itemSpaceBottom1);
        BindingAdapterFunctions.setHeightDp(this.bottomSpacer, itemSpaceTop);
        // The item itself is handed to the image view as its listener, so setting a new item
        // replaces the previous listener.
        this.imageView.setListener(item);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any bit, so a null item or a LiveData with no value yet sets the image item to
        // null.
        this.imageView.setItem(itemImageLiveDataValue);
    }
  }
}
