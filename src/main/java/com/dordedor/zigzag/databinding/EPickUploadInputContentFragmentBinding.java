/*
 * Abstract base binding for an upload input layout: it holds a final reference to each mapped
 * view, two bindable variables, and static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id and casts the
 * result, so callers get whichever subclass data binding produced for it. The subclass fills the
 * view fields through the constructor and implements the two setters, while the getters here read
 * the protected fields directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadImageCarouselView;
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadProductCarouselView;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGraySmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class EPickUploadInputContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonSecondaryGrayMedium buttonSecondaryGrayMedium;

  @NonNull
  public final ZButtonPrimaryLarge buttonPrimaryLarge;

  @NonNull
  public final ZButtonSecondaryGraySmall buttonSecondaryGraySmall;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final KeyPreImeImplementableEditText titleEditText;

  @NonNull
  public final KeyPreImeImplementableEditText descriptionEditText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final EPickUploadImageCarouselView imageCarousel;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final EPickUploadProductCarouselView productCarousel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ZDividerHorizontal1 topDivider;

  @NonNull
  public final ZDividerHorizontal8 bottomDivider;

  @NonNull
  public final ConstraintLayout itemUploadPickPhoto;

  @NonNull
  public final ConstraintLayout itemUploadPickPhotoImage;

  @NonNull
  public final ConstraintLayout itemUploadPickPhotoMore;

  @NonNull
  public final LinearLayout tabWriteNotice;

  @NonNull
  public final TextView textAnnoWriteNotice;

  /**
   * Protected so the subclass setter can write it; the getter below returns it as is, which is
   * null until a setter runs.
   */
  @Bindable
  protected ItemClickHandler viewModel;

  /**
   * Same pattern as viewModel: written by the subclass setUploadViewModel and read by
   * getUploadViewModel.
   */
  @Bindable
  protected EPickUploadViewModel uploadViewModel;

  /**
   * Parameters must arrive in exactly this order. Several share a type, such as the
   * ConstraintLayouts or the TextViews, so passing two of them swapped compiles but wires each
   * field to the wrong view.
   */
  protected EPickUploadInputContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonSecondaryGrayMedium buttonSecondaryGrayMedium,
      ZButtonPrimaryLarge buttonPrimaryLarge, ZButtonSecondaryGraySmall buttonSecondaryGraySmall,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      KeyPreImeImplementableEditText titleEditText,
      KeyPreImeImplementableEditText descriptionEditText, FragmentContainerView fragmentContainer,
      ImageView closeImage, ImageView addImage, LinearLayout contentLayout,
      RecyclerView listRecycler, EPickUploadImageCarouselView imageCarousel,
      RecyclerView imageRecycler, RecyclerView tagRecycler,
      EPickUploadProductCarouselView productCarousel, NestedScrollView scrollView,
      TextView titleText, TextView subtitleText, TextView countText, TextView actionText,
      TextView hintText, ZDividerHorizontal1 topDivider, ZDividerHorizontal8 bottomDivider,
      ConstraintLayout itemUploadPickPhoto, ConstraintLayout itemUploadPickPhotoImage,
      ConstraintLayout itemUploadPickPhotoMore, LinearLayout tabWriteNotice,
      TextView textAnnoWriteNotice) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSecondaryGrayMedium = buttonSecondaryGrayMedium;
    this.buttonPrimaryLarge = buttonPrimaryLarge;
    this.buttonSecondaryGraySmall = buttonSecondaryGraySmall;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleEditText = titleEditText;
    this.descriptionEditText = descriptionEditText;
    this.fragmentContainer = fragmentContainer;
    this.closeImage = closeImage;
    this.addImage = addImage;
    this.contentLayout = contentLayout;
    this.listRecycler = listRecycler;
    this.imageCarousel = imageCarousel;
    this.imageRecycler = imageRecycler;
    this.tagRecycler = tagRecycler;
    this.productCarousel = productCarousel;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.itemUploadPickPhoto = itemUploadPickPhoto;
    this.itemUploadPickPhotoImage = itemUploadPickPhotoImage;
    this.itemUploadPickPhotoMore = itemUploadPickPhotoMore;
    this.tabWriteNotice = tabWriteNotice;
    this.textAnnoWriteNotice = textAnnoWriteNotice;
  }

  /**
   * Implemented by the subclass; getViewModel reflects the value only after the subclass stores it
   * in the protected field.
   */
  public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  public abstract void setUploadViewModel(@Nullable EPickUploadViewModel uploadViewModel);

  /**
   * Read straight from the field; nothing is computed or observed here.
   */
  @Nullable
  public EPickUploadViewModel getUploadViewModel() {
    return uploadViewModel;
  }

  /**
   * Uses the default binding component; with no parent, the inflated root gets no parent layout
   * params.
   */
  @NonNull
  public static EPickUploadInputContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadInputContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. The cast succeeds only if that
    // binding is an instance of this class and throws ClassCastException otherwise.
    return (EPickUploadInputContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_input_content_fragment, null, false, _bindingComponent);
  }

  /**
   * Same as the one-argument form, but lets the caller give a parent whose layout params apply and
   * choose whether to attach to it.
   */
  @NonNull
  public static EPickUploadInputContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form, so both
    // entry points share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadInputContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (EPickUploadInputContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_input_content_fragment, root, attachToRoot, _bindingComponent);
  }

  /**
   * For a view already inflated from this layout; binds it with the default component.
   */
  public static EPickUploadInputContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EPickUploadInputContentFragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The inherited static bind resolves the binding for view against this layout id. The result
    // is cast, so it must belong to this class.
    return (EPickUploadInputContentFragmentBinding)bind(_bindingComponent, view, R.layout.epick_upload_input_content_fragment);
  }
}
