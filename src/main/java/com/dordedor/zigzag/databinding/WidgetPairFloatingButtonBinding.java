/*
 * Binds the widget_pair_floating_button layout, exposing a CardView, a divider View and two
 * matching sets of LinearLayout container, ImageView and TextView label, marked first and second.
 * It also carries two bindable ButtonElement inputs. The view references are fixed in the
 * constructor. The primary and secondary elements go in through abstract setters that a concrete
 * subclass implements, and the getters return the protected fields. Every static factory reaches
 * ViewDataBinding with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.ButtonElement;

public abstract class WidgetPairFloatingButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected ButtonElement mPrimaryButton;

  @Bindable
  protected ButtonElement mSecondaryButton;

  protected WidgetPairFloatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, View divider, ImageView firstImage,
      ImageView secondImage, LinearLayout firstContainer, LinearLayout secondContainer,
      TextView firstLabel, TextView secondLabel) {
    // After the base constructor, the eight view references are assigned once. Being final, they
    // always point into the tree this binding was built for.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setPrimaryButton(@Nullable ButtonElement primaryButton);

  @Nullable
  public ButtonElement getPrimaryButton() {
    return mPrimaryButton;
  }

  /**
   * Mirrors setPrimaryButton for the second ButtonElement; both are abstract and accept null.
   */
  public abstract void setSecondaryButton(@Nullable ButtonElement secondaryButton);

  @Nullable
  public ButtonElement getSecondaryButton() {
    return mSecondaryButton;
  }

  @NonNull
  public static WidgetPairFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPairFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPairFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPairFloatingButtonBinding>inflateInternal(inflater, R.layout.widget_pair_floating_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetPairFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the given component, so the root receives no LayoutParams until it is
    // added to a parent.
    return ViewDataBinding.<WidgetPairFloatingButtonBinding>inflateInternal(inflater, R.layout.widget_pair_floating_button, null, false, component);
  }

  public static WidgetPairFloatingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPairFloatingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a widget_pair_floating_button tree, since the
    // layout id selects the binding type.
    return (WidgetPairFloatingButtonBinding)bind(component, view, R.layout.widget_pair_floating_button);
  }
}
