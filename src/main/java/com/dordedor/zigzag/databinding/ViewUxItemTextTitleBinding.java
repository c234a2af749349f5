/*
 * Binds the view_ux_item_text_title layout to two variables, an ActionMediator named item and a
 * TextTitleUiModel. It exposes no views as fields. Instances come from the static bind or inflate
 * overloads. Each ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.view_ux_item_text_title. Data goes in through the abstract setters, and the getters
 * return the stored fields, which are null until assigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TextTitleUiModel;

import actions.ActionMediator;

public abstract class ViewUxItemTextTitleBinding extends ViewDataBinding {
  /**
   * Typed as ActionMediator rather than ItemClickHandler; the layout sees it as item.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected TextTitleUiModel titleModel;

  /**
   * Takes no view arguments because the class keeps no view fields; the root still goes to
   * ViewDataBinding.
   */
  protected ViewUxItemTextTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DataBindingUtil's default component may be null; the component overload accepts that.
   */
  public static ViewUxItemTextTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ViewUxItemTextTitleBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ViewUxItemTextTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.view_ux_item_text_title.
    return (ViewUxItemTextTitleBinding) bind(component, view, R.layout.view_ux_item_text_title);
  }

  @NonNull
  public static ViewUxItemTextTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemTextTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ViewUxItemTextTitleBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewUxItemTextTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewUxItemTextTitleBinding) inflateInternal(inflater, R.layout.view_ux_item_text_title, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link ViewUxItemTextTitleBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewUxItemTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached.
    return (ViewUxItemTextTitleBinding) inflateInternal(inflater, R.layout.view_ux_item_text_title, null, false, component);
  }

  @Nullable
  public ActionMediator getItem() {
    // May return null before setItem has stored a mediator.
    return item;
  }

  @Nullable
  public TextTitleUiModel getTitleModel() {
    // May return null before setTitleModel has stored a model.
    return titleModel;
  }

  /**
   * Abstract, so a concrete subclass decides how the mediator reaches the field and the layout.
   */
  public abstract void setItem(@Nullable ActionMediator item);

  public abstract void setTitleModel(
      @Nullable TextTitleUiModel titleModel);
}
