/*
 * Holds references to the views of the review report reply screen and the
 * ReviewReportReplyViewModel that drives them. The screen includes an app bar, a toolbar, a
 * scrolling content area, a text input, five radio buttons with a RadioGroup, a loader and a
 * submit button. The inflate overloads build the tree from review_report_reply_activity. The bind
 * overloads wrap a tree that already exists. The view model is set through setViewModel and read
 * with getViewModel rather than setModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.report_reply.ReviewReportReplyViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.control.radio.ZRadioButtonMedium;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewReportReplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZButtonPrimaryLarge submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final KeyPreImeImplementableEditText contentEdit;

  /**
   * Declared after contentEdit, but passed last to the constructor.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WhiteMiniLoaderView loaderView;

  /**
   * The five reasonRadio fields and reasonRadioGroup are separate references. Nothing in this
   * class links one radio button to another or to the group.
   */
  @NonNull
  public final ZRadioButtonMedium reasonRadio1;

  @NonNull
  public final ZRadioButtonMedium reasonRadio2;

  @NonNull
  public final ZRadioButtonMedium reasonRadio3;

  @NonNull
  public final ZRadioButtonMedium reasonRadio4;

  @NonNull
  public final ZRadioButtonMedium reasonRadio5;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReviewReportReplyViewModel mViewModel;

  /**
   * Parameter order differs from field order: divider comes last, after toolbar. A caller that
   * passes views in field order would put the wrong views in the wrong fields, and the compiler
   * would not catch it because divider and contentEdit are both Views. For example, passing the
   * divider in fifth place would put it into loaderView's slot, which fails to compile only
   * because the types differ there.
   */
  protected ReviewReportReplyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ZButtonPrimaryLarge submitButton,
      ConstraintLayout contentLayout, KeyPreImeImplementableEditText contentEdit,
      WhiteMiniLoaderView loaderView, ZRadioButtonMedium reasonRadio1,
      ZRadioButtonMedium reasonRadio2, ZRadioButtonMedium reasonRadio3,
      ZRadioButtonMedium reasonRadio4, ZRadioButtonMedium reasonRadio5, RadioGroup reasonRadioGroup,
      NestedScrollView scrollView, Space space, Toolbar toolbar, View divider) {
    // The parent constructor has to run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.contentEdit = contentEdit;
    this.divider = divider;
    this.loaderView = loaderView;
    this.reasonRadio1 = reasonRadio1;
    this.reasonRadio2 = reasonRadio2;
    this.reasonRadio3 = reasonRadio3;
    this.reasonRadio4 = reasonRadio4;
    this.reasonRadio5 = reasonRadio5;
    this.reasonRadioGroup = reasonRadioGroup;
    this.scrollView = scrollView;
    this.space = space;
    this.toolbar = toolbar;
  }

  /**
   * Named setViewModel, not setModel, so the layout's variable is the view model. A subclass
   * supplies the body.
   */
  public abstract void setViewModel(@Nullable ReviewReportReplyViewModel viewModel);

  @Nullable
  public ReviewReportReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewReportReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewReportReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters. attachToRoot true also adds the view to root.
    return ViewDataBinding.<ReviewReportReplyActivityBinding>inflateInternal(inflater, R.layout.review_report_reply_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewReportReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewReportReplyActivityBinding>inflateInternal(inflater, R.layout.review_report_reply_activity, null, false, component);
  }

  public static ReviewReportReplyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportReplyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of review_report_reply_activity for the cast to succeed.
    return (ReviewReportReplyActivityBinding)bind(component, view, R.layout.review_report_reply_activity);
  }
}
