/*
 * Abstract binding for the talk_lounge_reward_select_dialog_fragment layout. It exposes two
 * primary buttons, eight text views, a divider and the root ConstraintLayout, and holds a bindable
 * TalkLoungeRewardSelectViewModel. The bind and inflate overloads resolve to the library's bind or
 * inflateInternal with that layout id. The forms without a component use DataBindingUtil's default
 * component. Setting the view model is left to the concrete subclass, and the getter only returns
 * the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungeRewardSelectViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class TalkLoungeRewardSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimarySmall firstButton;

  @NonNull
  public final ZButtonPrimarySmall secondButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final ZDividerHorizontal1 primaryDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected TalkLoungeRewardSelectViewModel pointViewModel;

  /**
   * Twelve views arrive in the order buttons, texts one to eight, divider, root, and each is
   * assigned by name; the local field count comes from the subclass.
   */
  protected TalkLoungeRewardSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimarySmall firstButton, ZButtonPrimarySmall secondButton,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      ZDividerHorizontal1 primaryDivider, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.primaryDivider = primaryDivider;
    this.rootLayout = rootLayout;
  }

  public static TalkLoungeRewardSelectDialogBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeRewardSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts it to this type.
    return (TalkLoungeRewardSelectDialogBinding)bind(component, view, R.layout.talk_lounge_reward_select_dialog_fragment);
  }

  @NonNull
  public static TalkLoungeRewardSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungeRewardSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungeRewardSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added.
    return (TalkLoungeRewardSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_reward_select_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkLoungeRewardSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the caller places the root view itself.
    return (TalkLoungeRewardSelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_reward_select_dialog_fragment, null, false, component);
  }

  /**
   * The implementation decides how the value reaches the views and whether it schedules a rebind.
   */
  public abstract void setPointViewModel(@Nullable TalkLoungeRewardSelectViewModel pointViewModel);

  @Nullable
  public TalkLoungeRewardSelectViewModel getPointViewModel() {
    // Returns the field as last written; it reflects setPointViewModel only if the implementation
    // stores the value here, and it is null before any set.
    return pointViewModel;
  }
}
