/*
 * Binds the widget_shop_open_floating_button layout: it exposes a CardView and a title TextView
 * and carries two bindable values, a UxCommonText and a UxCommonImageUrl. A caller gets an
 * instance from inflateLayout or bindLayout, then supplies the values through setText and
 * setImageUrl. Both setters are abstract, while the getters only return the protected fields, so
 * each reads null until its setter's implementation stores a value. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

public abstract class WidgetShopOpenFloatingButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  @Bindable
  protected UxCommonText text;

  /**
   * Null until setImageUrl stores a value; it is set independently of text.
   */
  @Bindable
  protected UxCommonImageUrl imageUrl;

  /**
   * Protected; cardView and title are stored as given.
   */
  protected WidgetShopOpenFloatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.title = title;
  }

  /**
   * Abstract; null is allowed by the annotation.
   */
  public abstract void setText(@Nullable UxCommonText text);

  @Nullable
  public UxCommonText getText() {
    return text;
  }

  /**
   * Abstract; null is allowed by the annotation.
   */
  public abstract void setImageUrl(@Nullable UxCommonImageUrl imageUrl);

  @Nullable
  public UxCommonImageUrl getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static WidgetShopOpenFloatingButtonBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, through the component-taking overload.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetShopOpenFloatingButtonBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetShopOpenFloatingButtonBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal returns the layout's binding, which is cast to this class.
    return (WidgetShopOpenFloatingButtonBinding)inflateInternal(inflater, R.layout.widget_shop_open_floating_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WidgetShopOpenFloatingButtonBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (WidgetShopOpenFloatingButtonBinding)inflateInternal(inflater, R.layout.widget_shop_open_floating_button, null, false, bindingComponent);
  }

  public static WidgetShopOpenFloatingButtonBinding bindLayout(@NonNull View view) {
    // Wraps existing views from this layout; creates none.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetShopOpenFloatingButtonBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetShopOpenFloatingButtonBinding)bind(bindingComponent, view, R.layout.widget_shop_open_floating_button);
  }
}
