/*
 * Connects the view_ux_search_keyword_guide layout to an ItemClickHandler and a
 * SearchKeywordGuideUIModel without exposing any view fields. Callers inflate or bind through the
 * static factories and then set both variables. Any view updates depend on how the concrete
 * subclass applies those variables.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchKeywordGuideUIModel;

public abstract class ViewUxSearchKeywordGuideBinding extends ViewDataBinding {
  /**
   * Null until setTabState runs. It is typed ItemClickHandler despite its name.
   */
  @Bindable
  protected ItemClickHandler mTabState;

  /**
   * Set separately from mTabState, so either setter can be called first.
   */
  @Bindable
  protected SearchKeywordGuideUIModel mKeywordGuide;

  /**
   * Only the root is passed to the constructor, since this class holds no view references.
   */
  protected ViewUxSearchKeywordGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setTabState(@Nullable ItemClickHandler tabState);

  @Nullable
  public ItemClickHandler getTabState() {
    return mTabState;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setKeywordGuide(@Nullable SearchKeywordGuideUIModel keywordGuide);

  @Nullable
  public SearchKeywordGuideUIModel getKeywordGuide() {
    return mKeywordGuide;
  }

  @NonNull
  public static ViewUxSearchKeywordGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxSearchKeywordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxSearchKeywordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_ux_search_keyword_guide. With attachToRoot true, the new tree becomes a child
    // of root.
    return ViewDataBinding.<ViewUxSearchKeywordGuideBinding>inflateInternal(inflater, R.layout.view_ux_search_keyword_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxSearchKeywordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no layout params from a container.
    return ViewDataBinding.<ViewUxSearchKeywordGuideBinding>inflateInternal(inflater, R.layout.view_ux_search_keyword_guide, null, false, component);
  }

  public static ViewUxSearchKeywordGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxSearchKeywordGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from view_ux_search_keyword_guide. Any other view fails
    // the lookup with an exception.
    return (ViewUxSearchKeywordGuideBinding)bind(component, view, R.layout.view_ux_search_keyword_guide);
  }
}
