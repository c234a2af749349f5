/*
 * Declares the binding for view_pdp_component_expandable_explanation_item: a title and a body
 * TextView plus one bindable PDPExpandableExplanationItemUIModel. setExplanation is abstract, so
 * the concrete subclass decides how the model is pushed into the two views, and getExplanation
 * just returns the stored field. Callers either inflate the layout through the inflate helpers or
 * wrap an existing view with the bind helpers. Each helper without a component passes
 * DataBindingUtil.getDefaultComponent() along.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import elralor.PDPExpandableExplanationItemUIModel;

public abstract class ViewPdpComponentExpandableExplanationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  /**
   * Protected so the subclass setter can store into it; the getter returns it without copying or
   * converting it.
   */
  @Bindable
  protected PDPExpandableExplanationItemUIModel explanation;

  /**
   * The views are assigned once and are final, so a binding always refers to the same title and
   * body views.
   */
  protected ViewPdpComponentExpandableExplanationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.body = body;
  }

  public abstract void setExplanation(@Nullable PDPExpandableExplanationItemUIModel explanation);

  @Nullable
  public PDPExpandableExplanationItemUIModel getExplanation() {
    return explanation;
  }

  @NonNull
  public static ViewPdpComponentExpandableExplanationItemBinding inflateExpandableExplanationItem(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and the caller must attach
    // getRoot() itself.
    return inflateExpandableExplanationItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentExpandableExplanationItemBinding inflateExpandableExplanationItemWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent at inflate time, and adding it again
    // afterwards would fail because a view can have only one parent.
    return inflateExpandableExplanationItemWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentExpandableExplanationItemBinding inflateExpandableExplanationItemWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentExpandableExplanationItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_expandable_explanation_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentExpandableExplanationItemBinding inflateExpandableExplanationItemWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentExpandableExplanationItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_expandable_explanation_item, null, false, component);
  }

  public static ViewPdpComponentExpandableExplanationItemBinding bindExpandableExplanationItem(
      @NonNull View view) {
    return bindExpandableExplanationItemWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentExpandableExplanationItemBinding bindExpandableExplanationItemWithComponent(
      @NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast to this type for the caller.
    return (ViewPdpComponentExpandableExplanationItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_component_expandable_explanation_item);
  }
}
