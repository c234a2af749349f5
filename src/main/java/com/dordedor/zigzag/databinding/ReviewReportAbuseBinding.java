/*
 * Inflates or binds review_report_abuse_activity and exposes its app bar, toolbar, scroll view,
 * form container, edit text, loader, submit button, radio group and six radio buttons. The
 * constructor fills two sets of final fields from the same arguments, so some views can be reached
 * under two names. The bindable ReviewReportAbuseViewModel has an abstract setter and a plain
 * getter. The inflate and bind overloads supply the default component and pass the fixed layout id
 * to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.control.radio.ZRadioButtonMedium;

public abstract class ReviewReportAbuseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ZButtonPrimaryLarge submitButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final KeyPreImeImplementableEditText contentEditText;

  @NonNull
  public final WhiteMiniLoaderView loaderView;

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
  public final ZRadioButtonMedium reasonRadio6;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is typed as a plain View, so it gives no access to members of a subclass without a
   * cast.
   */
  @NonNull
  public final View rootDivider;

  /*
   * The tagged views under their layout-id names, which the concrete binding reads; each is the
   * same view object as the field named beside it.
   */
  @NonNull
  public final Space space; // spacer

  /**
   * Because the alias and the primary field get the same constructor argument, reading text from
   * either name gives the same result; for example, reportAbuseEditText.getText() equals
   * contentEditText.getText().
   */
  @NonNull
  public final KeyPreImeImplementableEditText reportAbuseEditText; // contentEditText

  @NonNull
  public final WhiteMiniLoaderView reviewAbuseMiniLoader; // loaderView

  @NonNull
  public final RadioGroup reasonRadioGroup; // radioGroup

  @NonNull
  public final ZRadioButtonMedium reasonCopyRightViolation; // reasonRadio1

  /**
   * This aliases reasonRadio3, not reasonRadio2. reasonRadio2 has no alias field, so code that
   * uses only the alias names cannot reach that button.
   */
  @NonNull
  public final ZRadioButtonMedium reasonNotRelated; // reasonRadio3

  @NonNull
  public final ZRadioButtonMedium reasonObsceneContent; // reasonRadio4

  @NonNull
  public final ZRadioButtonMedium reasonPersonalInfo; // reasonRadio5

  @NonNull
  public final ZRadioButtonMedium reasonPromotional; // reasonRadio6

  @Bindable
  protected ReviewReportAbuseViewModel reportAbuse;

  protected ReviewReportAbuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Space spacer, ZButtonPrimaryLarge submitButton,
      ConstraintLayout constraintLayout, KeyPreImeImplementableEditText contentEditText,
      WhiteMiniLoaderView loaderView, ZRadioButtonMedium reasonRadio1,
      ZRadioButtonMedium reasonRadio2, ZRadioButtonMedium reasonRadio3,
      ZRadioButtonMedium reasonRadio4, ZRadioButtonMedium reasonRadio5,
      ZRadioButtonMedium reasonRadio6, RadioGroup radioGroup, NestedScrollView scrollView,
      Toolbar toolbar, View rootDivider) {
    // The base constructor runs first, and then all fields are set, so every field is non-null as
    // declared only if the caller passes non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.spacer = spacer;
    this.submitButton = submitButton;
    this.constraintLayout = constraintLayout;
    this.contentEditText = contentEditText;
    this.loaderView = loaderView;
    this.reasonRadio1 = reasonRadio1;
    this.reasonRadio2 = reasonRadio2;
    this.reasonRadio3 = reasonRadio3;
    this.reasonRadio4 = reasonRadio4;
    this.reasonRadio5 = reasonRadio5;
    this.reasonRadio6 = reasonRadio6;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.rootDivider = rootDivider;
    // Aliases are assigned from the parameters, not from the fields above, so both names point at
    // the same object whatever order the assignments run in.
    this.space = spacer;
    this.reportAbuseEditText = contentEditText;
    this.reviewAbuseMiniLoader = loaderView;
    this.reasonRadioGroup = radioGroup;
    this.reasonCopyRightViolation = reasonRadio1;
    this.reasonNotRelated = reasonRadio3;
    this.reasonObsceneContent = reasonRadio4;
    this.reasonPersonalInfo = reasonRadio5;
    this.reasonPromotional = reasonRadio6;
  }

  /**
   * The method is abstract, so how a new view model reaches the views is up to the concrete
   * subclass.
   */
  public abstract void setReportAbuse(@Nullable ReviewReportAbuseViewModel reportAbuse);

  @Nullable
  public ReviewReportAbuseViewModel getReportAbuse() {
    // This returns the last value the subclass stored, or null.
    return reportAbuse;
  }

  @NonNull
  public static ReviewReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form does the inflation, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this one layout id, so the alias fields and the primary fields
    // always come from the same layout.
    return ViewDataBinding.<ReviewReportAbuseBinding>inflateInternal(inflater, R.layout.review_report_abuse_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewReportAbuseBinding>inflateInternal(inflater, R.layout.review_report_abuse_activity, null, false, component);
  }

  public static ReviewReportAbuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReportAbuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of review_report_abuse_activity.
    return (ReviewReportAbuseBinding)bind(component, view, R.layout.review_report_abuse_activity);
  }
}
