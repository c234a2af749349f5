/*
 * Wraps the expandable_clp_category_tab_layout views: two FrameLayouts, an icon, a dropdown
 * LinearLayout, a text-tab RecyclerView, a spacer, scrollable tabs, a header TextView and three
 * horizontal dividers. It holds three bindable variables: a String title, an
 * ExpandableClpViewModel named category and an ActionMediator named viewModel. A subclass
 * implements the setters. The inflate overloads resolve through ViewDataBinding.inflateInternal
 * with that layout id, defaulting the component when none is given, and bind wraps an existing
 * inflated view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge;

import actions.ActionMediator;

/**
 * All eleven view fields are set once in the constructor and never reassigned, so references taken
 * from them stay valid for the binding's lifetime.
 */
public abstract class ExpandableClpCategoryTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llCategoryDropDown;

  @NonNull
  public final ZTextTabFilterRecyclerViewMedium rvCategory;

  @NonNull
  public final View spacer;

  @NonNull
  public final ZTextTabScrollableLarge tabs;

  @NonNull
  public final TextView headerText;

  /**
   * dividerTop, dividerMiddle and dividerBottom share a type, so which divider is which depends
   * only on the constructor argument order.
   */
  @NonNull
  public final ZDividerHorizontal1 dividerTop;

  @NonNull
  public final ZDividerHorizontal1 dividerMiddle;

  @NonNull
  public final ZDividerHorizontal1 dividerBottom;

  /**
   * A nullable title, and the getter returns null until setTitle is called.
   */
  @Bindable
  protected String title;

  /**
   * The field named category holds the ExpandableClpViewModel, while the field named viewModel
   * holds the ActionMediator. Callers must match setters by type, not by name.
   */
  @Bindable
  protected ExpandableClpViewModel category;

  @Bindable
  protected ActionMediator viewModel;

  /**
   * Arguments are positional. container and content are both FrameLayouts, and the three dividers
   * share a type, so a reordered call still compiles but binds the wrong views.
   */
  protected ExpandableClpCategoryTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout content, ImageView icon,
      LinearLayout llCategoryDropDown, ZTextTabFilterRecyclerViewMedium rvCategory, View spacer,
      ZTextTabScrollableLarge tabs, TextView headerText, ZDividerHorizontal1 dividerTop,
      ZDividerHorizontal1 dividerMiddle, ZDividerHorizontal1 dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.icon = icon;
    this.llCategoryDropDown = llCategoryDropDown;
    this.rvCategory = rvCategory;
    this.spacer = spacer;
    this.tabs = tabs;
    this.headerText = headerText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The subclass decides how a new category reaches the views. Passing null is allowed by the
   * annotation.
   */
  public abstract void setCategory(@Nullable ExpandableClpViewModel category);

  @Nullable
  public ExpandableClpViewModel getCategory() {
    return category;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ExpandableClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, and it goes through the component overload
    // using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableClpCategoryTabLayoutBinding>inflateInternal(inflater, R.layout.expandable_clp_category_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableClpCategoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpandableClpCategoryTabLayoutBinding>inflateInternal(inflater, R.layout.expandable_clp_category_tab_layout, null, false, component);
  }

  public static ExpandableClpCategoryTabLayoutBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableClpCategoryTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id and casts it, so the view must come from
    // expandable_clp_category_tab_layout.
    return (ExpandableClpCategoryTabLayoutBinding)bind(component, view, R.layout.expandable_clp_category_tab_layout);
  }
}
