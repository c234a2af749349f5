/*
 * Binds the ddp_component_image_banner_skeleton layout, exposing an ImageView, four
 * DDPProductCardSkeletonView placeholders and fourteen plain View placeholders, plus one bindable
 * LiveData<Boolean> named loading. Callers inflate or bind through the static overloads and hand
 * in the loading state with setLoading, which a concrete subclass implements. Data binding
 * observes a LiveData variable only after setLifecycleOwner is called on the binding, so without
 * an owner, later changes to loading are not observed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class DdpComponentImageBannerSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * skeleton1 to skeleton4 are typed as DDPProductCardSkeletonView, unlike skeleton5 onward, which
   * are plain View.
   */
  @NonNull
  public final DDPProductCardSkeletonView skeleton1;

  @NonNull
  public final DDPProductCardSkeletonView skeleton2;

  @NonNull
  public final DDPProductCardSkeletonView skeleton3;

  @NonNull
  public final DDPProductCardSkeletonView skeleton4;

  @NonNull
  public final View skeleton5;

  @NonNull
  public final View skeleton6;

  @NonNull
  public final View skeleton7;

  @NonNull
  public final View skeleton8;

  @NonNull
  public final View skeleton9;

  @NonNull
  public final View skeleton10;

  @NonNull
  public final View skeleton11;

  @NonNull
  public final View skeleton12;

  @NonNull
  public final View skeleton13;

  @NonNull
  public final View skeleton14;

  @NonNull
  public final View skeleton15;

  @NonNull
  public final View skeleton16;

  @NonNull
  public final View skeleton17;

  @NonNull
  public final View skeleton18;

  /**
   * The LiveData holder itself, not its Boolean value, is the variable; it starts null, and
   * getLoading returns whatever was last stored.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  /**
   * Arguments follow the field order: image first, then skeleton1 through skeleton18. The first
   * four skeleton slots require the card-skeleton type.
   */
  protected DdpComponentImageBannerSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, DDPProductCardSkeletonView skeleton1,
      DDPProductCardSkeletonView skeleton2, DDPProductCardSkeletonView skeleton3,
      DDPProductCardSkeletonView skeleton4, View skeleton5, View skeleton6, View skeleton7,
      View skeleton8, View skeleton9, View skeleton10, View skeleton11, View skeleton12,
      View skeleton13, View skeleton14, View skeleton15, View skeleton16, View skeleton17,
      View skeleton18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
    this.skeleton5 = skeleton5;
    this.skeleton6 = skeleton6;
    this.skeleton7 = skeleton7;
    this.skeleton8 = skeleton8;
    this.skeleton9 = skeleton9;
    this.skeleton10 = skeleton10;
    this.skeleton11 = skeleton11;
    this.skeleton12 = skeleton12;
    this.skeleton13 = skeleton13;
    this.skeleton14 = skeleton14;
    this.skeleton15 = skeleton15;
    this.skeleton16 = skeleton16;
    this.skeleton17 = skeleton17;
    this.skeleton18 = skeleton18;
  }

  /**
   * Null clears the variable; a concrete subclass implements how the change reaches the layout.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  /**
   * Returns the holder rather than its value, so callers read getValue themselves and must handle
   * a null holder or a null value.
   */
  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  @NonNull
  public static DdpComponentImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path: it ends in inflateInternal with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentImageBannerSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_image_banner_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentImageBannerSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_image_banner_skeleton, null, false, component);
  }

  public static DdpComponentImageBannerSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentImageBannerSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ddp_component_image_banner_skeleton.
    return (DdpComponentImageBannerSkeletonBinding)bind(component, view, R.layout.ddp_component_image_banner_skeleton);
  }
}
