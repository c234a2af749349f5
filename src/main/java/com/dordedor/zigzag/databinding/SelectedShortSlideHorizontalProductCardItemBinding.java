/*
 * Binds the short-slide horizontal product card item: a ConstraintLayout, a like button and a
 * horizontal product card, plus one bindable SelectedShortSlideProductCardUiModel. Callers inflate
 * the layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it. The model is set
 * through the abstract setter and read back from the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideProductCardUiModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class SelectedShortSlideHorizontalProductCardItemBinding extends ViewDataBinding {
  /**
   * Null until assigned; getSelectedModel returns it unchanged.
   */
  @Bindable
  protected SelectedShortSlideProductCardUiModel selectedModel;

  /**
   * This field is a ConstraintLayout taken from the layout; it is separate from the root parameter
   * of the static inflate overloads, which is the parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Exposed as its own final field, so callers can reach the button directly without going through
   * the product card.
   */
  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * The three views come in already located in the inflated hierarchy; _localFieldCount passes
   * unchanged to ViewDataBinding.
   */
  protected SelectedShortSlideHorizontalProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageButton likeButton,
      ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.likeButton = likeButton;
    this.productCard = productCard;
  }

  /**
   * A concrete subclass decides what assigning a new model does; null is permitted by the
   * annotation.
   */
  public abstract void setSelectedModel(@Nullable SelectedShortSlideProductCardUiModel selectedModel);

  @Nullable
  public SelectedShortSlideProductCardUiModel getSelectedModel() {
    return selectedModel;
  }

  @NonNull
  public static SelectedShortSlideHorizontalProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedShortSlideHorizontalProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the item detached, and its top element's
    // layout_ attributes are not applied.
    return ViewDataBinding.<SelectedShortSlideHorizontalProductCardItemBinding>inflateInternal(inflater, R.layout.selected_short_slide_horizontal_product_card_item, null, false, component);
  }

  @NonNull
  public static SelectedShortSlideHorizontalProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedShortSlideHorizontalProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here root names the parent ViewGroup argument; the static method cannot see the instance
    // field with the same name.
    return ViewDataBinding.<SelectedShortSlideHorizontalProductCardItemBinding>inflateInternal(inflater, R.layout.selected_short_slide_horizontal_product_card_item, root, attachToRoot, component);
  }

  public static SelectedShortSlideHorizontalProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedShortSlideHorizontalProductCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes for granted that the view was inflated from
    // selected_short_slide_horizontal_product_card_item.
    return (SelectedShortSlideHorizontalProductCardItemBinding)bind(component, view, R.layout.selected_short_slide_horizontal_product_card_item);
  }
}
