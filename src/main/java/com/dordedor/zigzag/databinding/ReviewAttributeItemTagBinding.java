/*
 * Binding for review_attribute_item_tag that holds three layout variables: a review input
 * attribute, a text string and an ActionMediator. It keeps no view references, since its
 * constructor takes nothing beyond the root. Subclasses implement the setters, and the getters
 * return the protected fields. The static inflate and bind methods go through ViewDataBinding with
 * the default component unless one is supplied.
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
import com.dordedor.zigzag.domain.model.CreateProductReviewInputAttribute;

import actions.ActionMediator;

public abstract class ReviewAttributeItemTagBinding extends ViewDataBinding {
  @Bindable
  protected CreateProductReviewInputAttribute mAttribute;

  /**
   * Kept apart from mAttribute with its own setter, so either can change without the other; null
   * until set.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected ActionMediator mListener;

  /**
   * Takes only the root and the local field count; views are reached through getRoot().
   */
  protected ReviewAttributeItemTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how the attribute reaches the views; null is
   * accepted.
   */
  public abstract void setAttribute(@Nullable CreateProductReviewInputAttribute attribute);

  @Nullable
  public CreateProductReviewInputAttribute getAttribute() {
    return mAttribute;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  @NonNull
  public static ReviewAttributeItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sends DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewAttributeItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewAttributeItemTagBinding>inflateInternal(inflater, R.layout.review_attribute_item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewAttributeItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewAttributeItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<ReviewAttributeItemTagBinding>inflateInternal(inflater, R.layout.review_attribute_item_tag, null, false, component);
  }

  public static ReviewAttributeItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAttributeItemTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for the view, and the result is cast to this class.
    return (ReviewAttributeItemTagBinding)bind(component, view, R.layout.review_attribute_item_tag);
  }
}
