/*
 * Binds or inflates the view_ux_search_form_segment_keyword layout. It exposes its header view, a
 * segment chip carousel, and two HorizontalScrollView and LinearLayout pairs named keyword and
 * history. Two bindable variables, an ItemClickHandler state and a
 * UxSearchFormSegmentKeywordUIModel model, are read back by getters. Their setters are abstract,
 * so the concrete subclass decides how they reach the views. All static bind and inflate overloads
 * end in ViewDataBinding.bind or inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSegmentChipCarouselView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchFormSegmentKeywordBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler mState;

  @Bindable
  protected UxSearchFormSegmentKeywordUIModel mModel;

  @NonNull
  public final SearchFormSegmentChipCarouselView segmentChipCarousel;

  /**
   * keywordScroll and historyScroll share a type, as do keywordContainer and historyContainer. The
   * constructor's argument order is therefore the only thing keeping each field on its intended
   * view.
   */
  @NonNull
  public final HorizontalScrollView keywordScroll;

  @NonNull
  public final HorizontalScrollView historyScroll;

  @NonNull
  public final LinearLayout keywordContainer;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final SearchFormContentHeaderView contentHeader;

  protected SearchFormSegmentKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchFormSegmentChipCarouselView segmentChipCarousel,
      HorizontalScrollView keywordScroll, HorizontalScrollView historyScroll,
      LinearLayout keywordContainer, LinearLayout historyContainer,
      SearchFormContentHeaderView contentHeader) {
    // Java requires the super call first. All six view fields are final, so these assignments are
    // the only place they are ever set.
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentChipCarousel = segmentChipCarousel;
    this.keywordScroll = keywordScroll;
    this.historyScroll = historyScroll;
    this.keywordContainer = keywordContainer;
    this.historyContainer = historyContainer;
    this.contentHeader = contentHeader;
  }

  public static SearchFormSegmentKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormSegmentKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFormSegmentKeywordBinding)bind(component, view, R.layout.view_ux_search_form_segment_keyword);
  }

  @NonNull
  public static SearchFormSegmentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormSegmentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once, while false leaves adding it to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormSegmentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchFormSegmentKeywordBinding)inflateInternal(inflater, R.layout.view_ux_search_form_segment_keyword, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchFormSegmentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchFormSegmentKeywordBinding)inflateInternal(inflater, R.layout.view_ux_search_form_segment_keyword, null, false, component);
  }

  /**
   * Abstract, so the concrete subclass decides how the click handler reaches the layout. getState
   * below only returns mState and notifies nothing.
   */
  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return mState;
  }

  public abstract void setModel(@Nullable UxSearchFormSegmentKeywordUIModel model);

  @Nullable
  public UxSearchFormSegmentKeywordUIModel getModel() {
    return mModel;
  }
}
