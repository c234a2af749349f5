/*
 * Declares the binding for an add-photo upload screen. It holds the layout's add-photo button,
 * image carousel, image indicator, product list and guide text, plus two bindable variables: a
 * view model and an ActionMediator listener. Concrete subclasses implement both setters, and the
 * getters only return the stored fields. Every static inflate and bind overload targets
 * epick_upload_add_photo_fragment. The shorter forms fill in DataBindingUtil's default component
 * and then delegate to the longer ones.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoViewModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImageIndicatorView;
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadProductListView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public abstract class EPickUploadAddPhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryGrayLarge addPhotoButton;

  @NonNull
  public final EPickUploadImageCarouselView imageCarousel;

  @NonNull
  public final EPickUploadImageIndicatorView imageIndicator;

  @NonNull
  public final EPickUploadProductListView productList;

  @NonNull
  public final TextView guideText;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected EPickUploadAddPhotoViewModel viewModel;

  /**
   * Written only through the subclass's setListener and read back by getListener.
   */
  @Bindable
  protected ActionMediator listener;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected EPickUploadAddPhotoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonTertiaryGrayLarge addPhotoButton,
      EPickUploadImageCarouselView imageCarousel, EPickUploadImageIndicatorView imageIndicator,
      EPickUploadProductListView productList, TextView guideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoButton = addPhotoButton;
    this.imageCarousel = imageCarousel;
    this.imageIndicator = imageIndicator;
    this.productList = productList;
    this.guideText = guideText;
  }

  /**
   * Left to the concrete subclass; getViewModel returns whatever that subclass stores in
   * viewModel.
   */
  public abstract void setViewModel(@Nullable EPickUploadAddPhotoViewModel viewModel);

  @Nullable
  public EPickUploadAddPhotoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  @NonNull
  public static EPickUploadAddPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadAddPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (EPickUploadAddPhotoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_add_photo_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static EPickUploadAddPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadAddPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to the given parent; root may be null
    // only when attachToRoot is false.
    return (EPickUploadAddPhotoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_add_photo_fragment, root, attachToRoot, bindingComponent);
  }

  public static EPickUploadAddPhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EPickUploadAddPhotoFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from epick_upload_add_photo_fragment.
    return (EPickUploadAddPhotoFragmentBinding)bind(bindingComponent, view, R.layout.epick_upload_add_photo_fragment);
  }
}
