/*
 * Declares the binding for the talk lounge upload screen: twenty public view references (buttons,
 * three constraint layouts, two text inputs, images, the poll, product and image carousel views, a
 * scroll view, toolbar, four labels and a footer) and two bindable variables, uploadState and
 * viewModel. Instances come from the static inflate and bind overloads, which pass the
 * talk_lounge_upload_activity layout to ViewDataBinding, with the default component unless one is
 * supplied. The concrete subclass implements both setters and fills the protected fields. Each
 * getter reads its field directly, so it returns null until its setter has run.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadImageCarouselView;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.poll.TalkLoungePollView;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.product.TalkLoungeProductView;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;
import com.pelribex.design.z_components.emptyview.ZEmptyView;

import actions.ActionMediator;

public abstract class TalkLoungeUploadActivityBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so screen code reads views straight from the binding;
   * this class itself never reads them after the constructor stores them.
   */
  @androidx.annotation.NonNull
  public final ZButtonPrimarySmall submitButton;

  @androidx.annotation.NonNull
  public final ZTextButtonSmall cancelButton;

  /**
   * The three ConstraintLayout fields share one type, so only the constructor's argument order
   * decides which view each name holds.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layoutOne;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutTwo;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutThree;

  @androidx.annotation.NonNull
  public final ZEmptyView emptyView;

  /**
   * titleInput and descInput share a type; swapping their arguments in the subclass would compile
   * and silently exchange the fields.
   */
  @androidx.annotation.NonNull
  public final KeyPreImeImplementableEditText titleInput;

  @androidx.annotation.NonNull
  public final KeyPreImeImplementableEditText descInput;

  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final TalkLoungePollView pollView;

  @androidx.annotation.NonNull
  public final TalkLoungeProductView productView;

  @androidx.annotation.NonNull
  public final TalkLoungeUploadImageCarouselView imageCarouselView;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * The four labels are all TextView, so they are told apart only by their position among the
   * constructor arguments.
   */
  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  @androidx.annotation.NonNull
  public final TextView labelFour;

  @androidx.annotation.NonNull
  public final LinearLayout footer;

  @androidx.databinding.Bindable
  protected ActionMediator uploadState;

  @androidx.databinding.Bindable
  protected TalkLoungeUploadViewModel viewModel;

  /**
   * The parameter order is the contract with the concrete subclass, which passes cast views in
   * exactly this order. Several neighbours share a type (ConstraintLayout, the edit text,
   * ImageView, TextView), so a reorder would still compile but mismatch views.
   */
  protected TalkLoungeUploadActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimarySmall submitButton, ZTextButtonSmall cancelButton,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      ZEmptyView emptyView, KeyPreImeImplementableEditText titleInput,
      KeyPreImeImplementableEditText descInput, ImageView imageOne, ImageView imageTwo,
      TalkLoungePollView pollView, TalkLoungeProductView productView,
      TalkLoungeUploadImageCarouselView imageCarouselView, NestedScrollView scrollView,
      Toolbar toolbar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      LinearLayout footer) {
    // The super call must come first in Java; only after it are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.emptyView = emptyView;
    this.titleInput = titleInput;
    this.descInput = descInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.pollView = pollView;
    this.productView = productView;
    this.imageCarouselView = imageCarouselView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.footer = footer;
  }

  /**
   * Implemented by the concrete binding, which stores the value and requests a rebind.
   */
  public abstract void setUploadState(@androidx.annotation.Nullable ActionMediator uploadState);

  @androidx.annotation.Nullable
  public ActionMediator getUploadState() {
    return uploadState;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable TalkLoungeUploadViewModel viewModel);

  @androidx.annotation.Nullable
  public TalkLoungeUploadViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static TalkLoungeUploadActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TalkLoungeUploadActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches the returned root, for example as activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TalkLoungeUploadActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot is passed through, so with true the new root is added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_upload_activity, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TalkLoungeUploadActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_upload_activity, null, false, component);
  }

  public static TalkLoungeUploadActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeUploadActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id picks the binding built for view; the cast assumes view is the root of
    // talk_lounge_upload_activity.
    return (TalkLoungeUploadActivityBinding)ViewDataBinding.bind(component, view, R.layout.talk_lounge_upload_activity);
  }
}
