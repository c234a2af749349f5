/*
 * Binds a short-form detail screen to a ShortFormDetailImageUIModel, an ActionMediator and a
 * ShortFormController. It also drives an included ProductSimpleHorizontalCardBinding, called
 * animationView. Setters mark bits in mDirtyFlags, and executeBindings reads the model's profile,
 * title, selected product, actions and more-product count, pushes them into the avatar, the two
 * text views and the included card, and then runs the card's own pending bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to the included binding. Taps on the avatar
 * and on one text view both send the model's profile action to the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPShortFormProfile;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductUIModel;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormController;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailImageUIModel;

public class ShortFormProfileBinding extends ShortFormDetailImageFragmentBinding implements ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots. Slot 0, the root ConstraintLayout, includes
    // product_simple_horizontal_card_layout, and that included binding goes in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"product_simple_horizontal_card_layout"},
        new int[] {4},
        new int[] { com.dordedor.zigzag.R.layout.product_simple_horizontal_card_layout});
    // Views with ids but no expressions get slots 5 to 8. Slots 1 to 3 are the views that take
    // part in binding expressions without ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBlurred, 5);
    sViewsWithIds.put(R.id.ivThumbnail, 6);
    sViewsWithIds.put(R.id.spBottom, 7);
    sViewsWithIds.put(R.id.pgIndicator, 8);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener callback;
  @Nullable
  private final android.view.View.OnClickListener callback2;

  // long used to indicate dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ShortFormProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ShortFormProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included card is the only observed object, with local
    // field id 0. The slot casts must stay in the order the superclass constructor declares its
    // views.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.dordedor.zigzag.databinding.ProductSimpleHorizontalCardBinding) bindings[4], (android.widget.ImageView) bindings[5], (com.pelribex.design.ks_components.image.KSCircleImageView) bindings[2], (android.widget.ImageView) bindings[6], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8], (android.widget.Space) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Links the included card binding to this one so its updates can reach onFieldChange as local
    // field 0.
    setContainedBinding(this.animationView);
    this.avatarView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ClickCallback(this, 1);
    callback2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included card's pending work counts as well, so a clean outer binding can still report
    // true.
    if (animationView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, which every update block below includes in its mask.
        mDirtyFlags = 0x10L;
    }
    // Invalidating the card here means it rebinds all of its views when executeBindingsOn runs.
    this.animationView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included card, is observed. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeProductCard((com.dordedor.zigzag.databinding.ProductSimpleHorizontalCardBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 49, 1 and 90 are the BR ids for targetComponent, detailModel and viewModel. Unknown ids
    // return false.
    if (49 == variableId) {
      setTargetComponent((ShortFormDetailImageUIModel) variable);
    }
    else if (1 == variableId) {
      setDetailModel((actions.ActionMediator) variable);
    }
    else if (90 == variableId) {
      setViewModel((ShortFormController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailModel(@Nullable actions.ActionMediator detailModel) {
    this.detailModel = detailModel;
    synchronized(this) {
      // Bit 0x4 triggers only the setProduct block, so a new mediator leaves the profile and
      // product views untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setTargetComponent(@Nullable ShortFormDetailImageUIModel targetComponent) {
    this.targetComponent = targetComponent;
    synchronized(this) {
      // Bit 0x2 refreshes everything taken from the model, but the click listeners are not
      // attached again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ShortFormController viewModel) {
    // Only stores the controller. No dirty bit is set and no rebind is requested, so no view in
    // this binding updates from it.
    this.viewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included card needs the same owner to observe LiveData in its own expressions.
    this.animationView.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeProductCard(com.dordedor.zigzag.databinding.ProductSimpleHorizontalCardBinding ProductCard, int fieldId) {
    // Field id 0 means the whole card binding changed. Other property changes on it return false
    // and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        // No block below tests 0x1 on its own. Its effect is that a rebind pass runs and
        // executeBindingsOn refreshes the card.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
    // targetComponent
    ShortFormDetailImageUIModel targetComponent = this.targetComponent;
    // detailModel
    actions.ActionMediator detailModel = this.detailModel;
    // targetComponent.moreProductCount
    int targetComponentMoreProductCount = 0;
    // targetComponent.title
    java.lang.String targetComponentTitle = null;
    // targetComponent.selectedProduct
    ProductUIModel targetComponentSelectedProduct = null;
    // targetComponent.selectedProduct != null
    boolean targetComponentSelectedProductJavaLangObjectNull = false;
    // targetComponent.profile
    DDPShortFormProfile targetComponentProfile = null;
    // targetComponent.profile != null
    boolean targetComponentProfileJavaLangObjectNull = false;
    // targetComponent.toggleBookmarkAction
    ShortFormDetailImageUIModel.Action targetComponentToggleBookmarkAction = null;
    // targetComponent.productAction
    ShortFormDetailImageUIModel.Action targetComponentProductAction = null;
    // targetComponent.showMoreProductsAction
    ShortFormDetailImageUIModel.Action targetComponentShowMoreProductsAction = null;
    // targetComponent.profile.name
    java.lang.String targetComponentProfileName = null;
    // targetComponent.profile.imageUrl
    ImageFoundation targetComponentProfileImageUrl = null;
    // targetComponent.profile.imageUrl.value
    java.lang.String targetComponentProfileImageUrlValue = null;

    // Mask 0x12 means targetComponent changed or a full rebind is pending. With a null model,
    // every local keeps its default: null, false or 0.
    if ((dirtyFlags & 0x12L) != 0) {
      if (targetComponent != null) {
        // read targetComponent.toggleBookmarkAction
        targetComponentToggleBookmarkAction = targetComponent.getToggleBookmarkAction();
        // read targetComponent.title
        targetComponentTitle = targetComponent.getTitle();
        // read targetComponent.productAction
        targetComponentProductAction = targetComponent.getProductAction();
        // read targetComponent.selectedProduct
        targetComponentSelectedProduct = targetComponent.getSelectedProduct();
        // read targetComponent.profile
        targetComponentProfile = targetComponent.getProfile();
        // read targetComponent.showMoreProductsAction
        targetComponentShowMoreProductsAction = targetComponent.getShowMoreProductsAction();
        // read targetComponent.moreProductCount
        targetComponentMoreProductCount = targetComponent.getMoreProductCount();
      }

      // These two flags control visibility below. For example, a model with a selected product and
      // no profile passes true for the card root and false for the avatar and the title view.
      targetComponentSelectedProductJavaLangObjectNull = (targetComponentSelectedProduct) != (null);
      targetComponentProfileJavaLangObjectNull = (targetComponentProfile) != (null);
      if (targetComponentProfileJavaLangObjectNull) {
        // read targetComponent.profile.name
        targetComponentProfileName = targetComponentProfile.getName();
        // read targetComponent.profile.imageUrl
        targetComponentProfileImageUrl = targetComponentProfile.getImageUrl();
      }

      // The image URL is read only through a non-null profile, so a missing profile or URL leaves
      // the value null.
      if (targetComponentProfileImageUrl != null) {
        // read targetComponent.profile.imageUrl.value
        targetComponentProfileImageUrlValue = targetComponentProfileImageUrl.getValue();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The card stays in the layout, but its visibility depends on whether a product is selected.
      // It is still given the other values even when that product is null.
      BindingAdapterFunctions.setVisibleFlag(this.animationView.getRoot(), targetComponentSelectedProductJavaLangObjectNull);
      this.animationView.setProductUiModel(targetComponentSelectedProduct);
      // The card's "+N" more button shows the tagged products beyond the featured one.
      this.animationView.setRanking(targetComponentMoreProductCount);
      this.animationView.setExtraData(targetComponentToggleBookmarkAction);
      this.animationView.setThumbnailData(targetComponentShowMoreProductsAction);
      this.animationView.setBadgeData(targetComponentProductAction);
      BindingAdapterFunctions.setVisibleFlag(this.avatarView, targetComponentProfileJavaLangObjectNull);
      // Only the URL is given; the seven trailing null arguments leave the adapter's other options
      // unset.
      BindingAdapterFunctions.loadImageForDarkMode(this.avatarView, targetComponentProfileImageUrlValue, null, null, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.titleView, targetComponentProfileName);
      BindingAdapterFunctions.setVisibleFlag(this.titleView, targetComponentProfileJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.subtitleView, targetComponentTitle);
    }
    // Mask 0x14 means detailModel changed or a full rebind is pending. The mediator goes to the
    // card through setProduct.
    if ((dirtyFlags & 0x14L) != 0) {
      {
        this.animationView.setProduct(detailModel);
      }
    }
    // The callbacks never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      this.avatarView.setOnClickListener(callback);
      this.titleView.setOnClickListener(callback2);
    }
    // Runs the card's pending bindings in the same pass, after the values above have been pushed
    // into it.
    executeBindingsOn(animationView);
  }

  @Override
  public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Both fields are read at click time, so taps use the latest mediator and model.
        actions.ActionMediator detailModel = this.detailModel;
        // targetComponent
        ShortFormDetailImageUIModel targetComponent2 = this.targetComponent;

          // detailModel != null
          boolean detailModelJavaLangObjectNull = false;
          // targetComponent != null
          boolean targetComponentJavaLangObjectNull = false;

        detailModelJavaLangObjectNull = (detailModel) != (null);
        targetComponentJavaLangObjectNull = (targetComponent2) != (null);
        // Nothing is sent unless both the mediator and the model are set.
        if ((detailModelJavaLangObjectNull) && (targetComponentJavaLangObjectNull)) {
          // targetComponent.getProfileAction
          ShortFormDetailImageUIModel.Action getProfileAction = targetComponent2.getProfileAction();

          detailModel.onClick(callbackArg_0, getProfileAction);
        }
        break;
      }
      case 2: {
        actions.ActionMediator detailModel3 = this.detailModel;
        // targetComponent
        ShortFormDetailImageUIModel targetComponent4 = this.targetComponent;

          // detailModel != null
          boolean detailModelJavaLangObjectNull5 = false;
          // targetComponent != null
          boolean targetComponentJavaLangObjectNull6 = false;

        detailModelJavaLangObjectNull5 = (detailModel3) != (null);
        targetComponentJavaLangObjectNull6 = (targetComponent4) != (null);
        // Same rule as source 1: both must be set, and the same profile action is sent.
        if ((detailModelJavaLangObjectNull5) && (targetComponentJavaLangObjectNull6)) {
          // targetComponent.getProfileAction
          ShortFormDetailImageUIModel.Action getProfileAction7 = targetComponent4.getProfileAction();

          detailModel3.onClick(callbackArg_0, getProfileAction7);
        }
        break;
      }
      default: break;
    }
  }
}
