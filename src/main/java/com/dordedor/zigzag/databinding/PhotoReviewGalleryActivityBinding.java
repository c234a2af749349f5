/*
 * Declares the abstract binding for the photo review gallery activity layout. It holds public
 * fields for the back button, empty view, loader, list, filter bottom bar and toolbar. It also
 * declares two bindable variables, a loading LiveData and the PhotoReviewGalleryViewModel, whose
 * setters are left abstract for a subclass while the getters return the stored fields. The static
 * inflate and bind methods create or attach the binding for
 * R.layout.photo_review_gallery_activity, using the default DataBindingComponent when none is
 * given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class PhotoReviewGalleryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final DotLoaderView loader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bottomBar is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final ReviewListItemFilterBinding bottomBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LiveData<Boolean> loading;

  @Bindable
  protected PhotoReviewGalleryViewModel viewModel;

  /**
   * The superclass receives the root and the number of observed local fields; each view argument
   * is stored in the field of the same name.
   */
  protected PhotoReviewGalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ZEmptyViewMedium emptyView, DotLoaderView loader,
      RecyclerView recyclerView, ReviewListItemFilterBinding bottomBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setViewModel(@Nullable PhotoReviewGalleryViewModel viewModel);

  @Nullable
  public PhotoReviewGalleryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PhotoReviewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no explicit component, DataBindingUtil's default is used, and this overload inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoReviewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoReviewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<PhotoReviewGalleryActivityBinding>inflateInternal(inflater, R.layout.photo_review_gallery_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoReviewGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<PhotoReviewGalleryActivityBinding>inflateInternal(inflater, R.layout.photo_review_gallery_activity, null, false, component);
  }

  public static PhotoReviewGalleryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoReviewGalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast holds only for such a view.
    return (PhotoReviewGalleryActivityBinding)bind(component, view, R.layout.photo_review_gallery_activity);
  }
}
