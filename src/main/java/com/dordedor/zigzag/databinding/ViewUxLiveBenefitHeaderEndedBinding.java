/*
 * Holds the ZContentHeader of the view_ux_live_benefit_header_ended layout and one bindable
 * variable. That variable is an UxLiveEndedHeaderUIModel stored under the name benefitGroup. The
 * static bind and inflate overloads route to ViewDataBinding with
 * R.layout.view_ux_live_benefit_header_ended. They use DataBindingUtil's default component when
 * the caller gives none. The model goes in through setBenefitGroup, and getBenefitGroup returns
 * the protected field, which is null until assigned.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedHeaderUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ViewUxLiveBenefitHeaderEndedBinding extends ViewDataBinding {
  /**
   * Header component from the design library; it is the only view kept as a field.
   */
  @NonNull
  public final ZContentHeader header;

  /**
   * Field named benefitGroup but typed as the ended-header UI model; the layout refers to it by
   * the name benefitGroup.
   */
  @Bindable
  protected UxLiveEndedHeaderUIModel benefitGroup;

  /**
   * Java requires super to run first; the header is then stored once in a final field.
   */
  protected ViewUxLiveBenefitHeaderEndedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * DataBindingUtil's default component may be null; the component overload accepts that.
   */
  public static ViewUxLiveBenefitHeaderEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ViewUxLiveBenefitHeaderEndedBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ViewUxLiveBenefitHeaderEndedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.view_ux_live_benefit_header_ended.
    return (ViewUxLiveBenefitHeaderEndedBinding) bind(component, view, R.layout.view_ux_live_benefit_header_ended);
  }

  @NonNull
  public static ViewUxLiveBenefitHeaderEndedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxLiveBenefitHeaderEndedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ViewUxLiveBenefitHeaderEndedBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewUxLiveBenefitHeaderEndedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewUxLiveBenefitHeaderEndedBinding) inflateInternal(inflater, R.layout.view_ux_live_benefit_header_ended, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link ViewUxLiveBenefitHeaderEndedBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewUxLiveBenefitHeaderEndedBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no parent
    // layout parameters.
    return (ViewUxLiveBenefitHeaderEndedBinding) inflateInternal(inflater, R.layout.view_ux_live_benefit_header_ended, null, false, component);
  }

  @Nullable
  public UxLiveEndedHeaderUIModel getBenefitGroup() {
    // May return null before setBenefitGroup has stored a model.
    return benefitGroup;
  }

  /**
   * Abstract, so a concrete subclass decides how the model reaches the field and the header; null
   * is allowed.
   */
  public abstract void setBenefitGroup(
      @Nullable UxLiveEndedHeaderUIModel benefitGroup);
}
