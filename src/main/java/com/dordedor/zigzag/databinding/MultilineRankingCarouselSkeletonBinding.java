/*
 * Holds the seventeen placeholder views of the multiline ranking carousel skeleton layout and one
 * bindable loading flag that layout expressions read. The static inflate overloads build the view
 * tree from the layout resource and return the binding, while the bind overloads wrap a view tree
 * already inflated from that layout. The overloads without a component argument pass the library's
 * default component on to the deprecated overloads. The loading value is a LiveData, which data
 * binding only observes once a lifecycle owner has been set on the binding.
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
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;

/**
 * Abstract, so setLoading and the pushing of values into views come from a concrete subclass.
 * Obtain instances through inflate or bind rather than the constructor.
 */
public abstract class MultilineRankingCarouselSkeletonBinding extends ViewDataBinding {
  /**
   * The placeholder fields are declared in lexical order (1, 10 to 17, then 2 to 9), not numeric
   * order. Each field is final and assigned once in the constructor.
   */
  @NonNull
  public final View skeletonPlaceholder1;

  @NonNull
  public final View skeletonPlaceholder10;

  @NonNull
  public final View skeletonPlaceholder11;

  @NonNull
  public final View skeletonPlaceholder12;

  @NonNull
  public final View skeletonPlaceholder13;

  @NonNull
  public final View skeletonPlaceholder14;

  @NonNull
  public final View skeletonPlaceholder15;

  @NonNull
  public final View skeletonPlaceholder16;

  @NonNull
  public final View skeletonPlaceholder17;

  @NonNull
  public final View skeletonPlaceholder2;

  @NonNull
  public final View skeletonPlaceholder3;

  @NonNull
  public final View skeletonPlaceholder4;

  @NonNull
  public final View skeletonPlaceholder5;

  @NonNull
  public final View skeletonPlaceholder6;

  @NonNull
  public final View skeletonPlaceholder7;

  @NonNull
  public final View skeletonPlaceholder8;

  @NonNull
  public final View skeletonPlaceholder9;

  /**
   * Marked bindable so layout expressions can be told when it changes. It stays null until
   * setLoading is called, and getLoading returns it as stored.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  /**
   * Views arrive in numeric order 1 to 17, unlike the field declarations. Every argument has type
   * View, so a caller that reorders arguments would swap placeholders without any compile error.
   */
  protected MultilineRankingCarouselSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonPlaceholder1, View skeletonPlaceholder2,
      View skeletonPlaceholder3, View skeletonPlaceholder4, View skeletonPlaceholder5,
      View skeletonPlaceholder6, View skeletonPlaceholder7, View skeletonPlaceholder8,
      View skeletonPlaceholder9, View skeletonPlaceholder10, View skeletonPlaceholder11,
      View skeletonPlaceholder12, View skeletonPlaceholder13, View skeletonPlaceholder14,
      View skeletonPlaceholder15, View skeletonPlaceholder16, View skeletonPlaceholder17) {
    // Hands the root view and the count of observed local fields to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonPlaceholder1 = skeletonPlaceholder1;
    this.skeletonPlaceholder2 = skeletonPlaceholder2;
    this.skeletonPlaceholder3 = skeletonPlaceholder3;
    this.skeletonPlaceholder4 = skeletonPlaceholder4;
    this.skeletonPlaceholder5 = skeletonPlaceholder5;
    this.skeletonPlaceholder6 = skeletonPlaceholder6;
    this.skeletonPlaceholder7 = skeletonPlaceholder7;
    this.skeletonPlaceholder8 = skeletonPlaceholder8;
    this.skeletonPlaceholder9 = skeletonPlaceholder9;
    this.skeletonPlaceholder10 = skeletonPlaceholder10;
    this.skeletonPlaceholder11 = skeletonPlaceholder11;
    this.skeletonPlaceholder12 = skeletonPlaceholder12;
    this.skeletonPlaceholder13 = skeletonPlaceholder13;
    this.skeletonPlaceholder14 = skeletonPlaceholder14;
    this.skeletonPlaceholder15 = skeletonPlaceholder15;
    this.skeletonPlaceholder16 = skeletonPlaceholder16;
    this.skeletonPlaceholder17 = skeletonPlaceholder17;
  }

  /**
   * Abstract; the subclass decides how the new LiveData is stored and observed.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  @NonNull
  public static MultilineRankingCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that delegates with DataBindingUtil's default component, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultilineRankingCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the carousel skeleton layout. With attachToRoot false, the parent only supplies
    // layout params, and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<MultilineRankingCarouselSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_multiline_ranking_carousel_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static MultilineRankingCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultilineRankingCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<MultilineRankingCarouselSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_multiline_ranking_carousel_skeleton, null, false, component);
  }

  public static MultilineRankingCarouselSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultilineRankingCarouselSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast assumes the view was inflated from this same layout
    // resource.
    return (MultilineRankingCarouselSkeletonBinding)bind(component, view, R.layout.ddp_component_multiline_ranking_carousel_skeleton);
  }
}
