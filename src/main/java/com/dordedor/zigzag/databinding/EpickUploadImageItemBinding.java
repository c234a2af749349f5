/*
 * Binds one upload-image carousel item (image, pin overlay, worn-toggle button and delete button)
 * to a LayoutItemModel.UploadImageItem and sends user actions to an ActionMediator. The setters
 * mark dirty bits and request a rebind. executeBindings takes a snapshot of the bits under the
 * lock, reads the model into locals, then pushes visibility, image, pin mode and the product list
 * into the views. Listeners are attached only on a full rebind. Four callback objects carry source
 * ids 1 to 4 back into onPinClick, onSecondaryClickAt and onClickAt. Each handler reads the
 * current eventHandler and itemModel when it fires and sends an action built from the model.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.EPickUploadImage;
import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.domain.model.UploadImage;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.EPickUploadImagePinClickCallback;
import com.dordedor.zigzag.generated.callback.EPickUploadImagePinSecondaryCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.LayoutItemModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImagePinView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

import java.util.List;

public class EpickUploadImageItemBinding extends EpickUploadImageCarouselItemBinding implements ClickCallback.Handler, EPickUploadImagePinClickCallback.Handler, EPickUploadImagePinSecondaryCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x4.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final EPickUploadImagePinView pinView;

  @NonNull
  private final ZButtonTertiaryGraySmall deleteButton;

  @Nullable
  private final View.OnClickListener wornClickListener;

  @Nullable
  private final View.OnClickListener productClickListener;

  @Nullable
  private final EPickUploadImagePinView.OnDragListener dragListener;

  @Nullable
  private final EPickUploadImagePinView.OnRemoveListener removeListener;

  public EpickUploadImageItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 5 gives slots 0 to 4: root ConstraintLayout, image, pin view, remove button and delete
    // button. The casts below rely on that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
  }

  private EpickUploadImageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 1 become the inherited removeButton and imageView fields; the other three views
    // are kept in this class.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (ImageView) bindings[1]
        );
    this.removeButton.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pinView = (EPickUploadImagePinView) bindings[2];
    this.pinView.setTag(null);
    this.deleteButton = (ZButtonTertiaryGraySmall) bindings[4];
    this.deleteButton.setTag(null);
    setRootTag(root);
    // Ids 3 and 4 are told apart by the switch in onClickAt. Ids 1 and 2 go to onPinClick and
    // onSecondaryClickAt, which do not read the id.
    wornClickListener = new ClickCallback(this, 3);
    productClickListener = new ClickCallback(this, 4);
    dragListener = new EPickUploadImagePinClickCallback(this, 1);
    removeListener = new EPickUploadImagePinSecondaryCallback(this, 2);
    // Ensures the first executeBindings is a full pass that wires the listeners and applies the
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5 mask used in executeBindings, so a full rebind also reapplies
        // every model-driven value.
        dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49: item model, 1: event handler
    if (49 == variableId) {
      // Casts to the expected types; a value of another type throws ClassCastException.
      setItemModel((LayoutItemModel.UploadImageItem) variable);
    }
    else if (1 == variableId) {
      setEventHandler((ActionMediator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventHandler(@Nullable ActionMediator eventHandler) {
    // This only marks bit 0x2, and executeBindings never acts on that bit alone. The click
    // callbacks read eventHandler at the moment they fire.
    this.eventHandler = eventHandler;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setItemModel(@Nullable LayoutItemModel.UploadImageItem itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
        // Bit 0x1 lets the next executeBindings reread every model-derived value.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
          return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during the pass then sets fresh bits for the next pass instead of having them wiped.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LayoutItemModel.UploadImageItem itemModel = this.itemModel;
    // 0x1: item model, 0x2: event handler, 0x4: full rebind; 0x8 / 0x10: toggle pin flag off / on
    long itemModelDirtyFlags = dirtyFlags & 0x5L;
    List<EpickSelectedProduct> wornProductList = null;
    boolean removeButtonVisible = false;
    boolean itemModelIsVisibleDeleteFlag;
    EPickUploadImage itemModelGetUploadImage;
    boolean isEditPinPositionFlag;
    boolean itemModelIsPinVisibleFlag;
    boolean itemModelIsVisibleTogglePinFlag;
    UploadImage itemModelGetUploadImageGetUploadImage;
    List<EpickSelectedProduct> itemModelGetUploadImageGetProductList;

    if (itemModelDirtyFlags != 0) {
        // A null model falls through to false flags and a null image, so the views receive false
        // and null values.
        if (itemModel != null) {
          itemModelIsVisibleDeleteFlag = itemModel.isVisibleDelete();
          itemModelGetUploadImage = itemModel.getImage();
          isEditPinPositionFlag = itemModel.isEditPinPosition();
          itemModelIsPinVisibleFlag = itemModel.isVisiblePin();
          itemModelIsVisibleTogglePinFlag = itemModel.isVisibleTogglePin();
        }
        else {
          itemModelGetUploadImage = null;
          itemModelIsVisibleTogglePinFlag = false;
          itemModelIsVisibleDeleteFlag = false;
          isEditPinPositionFlag = false;
          itemModelIsPinVisibleFlag = false;
        }

        if (itemModelDirtyFlags != 0) {
          // Only 0x10 is tested later, so the worn-product list is read only when the toggle
          // button is shown.
          if (itemModelIsVisibleTogglePinFlag) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

        if (itemModelGetUploadImage != null) {
          itemModelGetUploadImageGetUploadImage = itemModelGetUploadImage.getUploadImage();
          itemModelGetUploadImageGetProductList = itemModelGetUploadImage.getProductList();
        }
        else {
          itemModelGetUploadImageGetProductList = null;
          itemModelGetUploadImageGetUploadImage = null;
        }
    }
    else {
      itemModelGetUploadImageGetProductList = null;
      itemModelGetUploadImageGetUploadImage = null;
      itemModelGetUploadImage = null;
      itemModelIsVisibleTogglePinFlag = false;
      itemModelIsVisibleDeleteFlag = false;
      isEditPinPositionFlag = false;
      itemModelIsPinVisibleFlag = false;
    }

    boolean hasWornProducts;
    if ((dirtyFlags & 0x10L) != 0) {
      if (itemModelGetUploadImage != null) {
        wornProductList = itemModelGetUploadImage.getWornProductList();
      }
      // A non-empty worn list gives true and an empty list gives false.
      hasWornProducts = !(wornProductList != null ? wornProductList.isEmpty() : false);
    }
    else {
      hasWornProducts = false;
    }
    long bindingDirtyFlags = dirtyFlags & 0x5L;
    // The remove button's visibility starts false and takes hasWornProducts only when the toggle
    // is visible. For example, a visible toggle with two worn products gives true, and a hidden
    // toggle gives false whatever the list holds.
    if (bindingDirtyFlags != 0 && itemModelIsVisibleTogglePinFlag) {
      removeButtonVisible = hasWornProducts;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are set only on a full rebind because they do not depend on the model; the
      // callbacks read eventHandler and itemModel when they fire.
      this.removeButton.setOnClickListener(this.wornClickListener);
      this.pinView.setOnDrag(this.dragListener);
      this.pinView.setOnRemove(this.removeListener);
      this.deleteButton.setOnClickListener(this.productClickListener);
    }
    if (bindingDirtyFlags != 0) {
      // All six view updates run together whenever bit 0x1 or 0x4 was set, so the views always
      // reflect one consistent snapshot of the model.
      BindingAdapterFunctions.setVisibleFlag(this.removeButton, removeButtonVisible);
      BindingAdapterFunctions.loadUploadedImage(this.imageView, itemModelGetUploadImageGetUploadImage);
      this.pinView.setIsEditablePinPosition(isEditPinPositionFlag);
      BindingAdapterFunctions.setVisibleFlag(this.pinView, itemModelIsPinVisibleFlag);
      this.pinView.setProducts(itemModelGetUploadImageGetProductList);
      BindingAdapterFunctions.setVisibleFlag(this.deleteButton, itemModelIsVisibleDeleteFlag);
    }
  }

  @Override
  public final void onClickAt(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        // Copying the fields into locals makes the null check and the call use the same objects,
        // even if a setter replaces them in between.
        ActionMediator eventHandler = this.eventHandler;
        LayoutItemModel.UploadImageItem itemModel = this.itemModel;
        if (eventHandler != null && itemModel != null) {
          // The worn-toggle button sends the model's toTogglePin action, with the clicked view as
          // the first argument.
          eventHandler.onItemClick(callbackArg_0, itemModel.toTogglePin());
        }
        break;
      }
      case 4: {
        ActionMediator eventHandler = this.eventHandler;
        LayoutItemModel.UploadImageItem itemModel = this.itemModel;
        if (eventHandler != null && itemModel != null) {
          // The delete button sends toRemove. Both cases do nothing while either the handler or
          // the model is null.
          eventHandler.onItemClick(callbackArg_0, itemModel.toRemove());
        }
        break;
      }
    }
  }

  @Override
  public final void onSecondaryClickAt(int sourceId , View callbackArg_0) {
    // Only the remove listener (source id 2) reaches this method, so sourceId is not checked.
    ActionMediator eventHandler = this.eventHandler;
    LayoutItemModel.UploadImageItem itemModel = this.itemModel;
    if (eventHandler != null && itemModel != null) {
      // The pin view's remove event becomes the model's toRemovePin action.
      eventHandler.onItemClick(callbackArg_0, itemModel.toRemovePin());
    }
  }

  @Override
  public final void onPinClick(int sourceId , View callbackArg_0) {
    // Reached through the drag listener created with source id 1.
    ActionMediator eventHandler = this.eventHandler;
    LayoutItemModel.UploadImageItem itemModel = this.itemModel;
    if (eventHandler != null && itemModel != null) {
      // A drag on the pin view is sent as the model's toDragPin action, and is dropped while
      // either field is null.
      eventHandler.onItemClick(callbackArg_0, itemModel.toDragPin());
    }
  }
}
