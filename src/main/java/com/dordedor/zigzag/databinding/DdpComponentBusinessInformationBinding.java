/*
 * Binds the ddp_component_business_information layout to a single bindable
 * BusinessInformationComponent and exposes no view references of its own. The setter is abstract,
 * so an instance must come from a concrete subclass that implements it. The getter just reads
 * mBusinessInformation back. The static inflate and bind overloads all funnel into ViewDataBinding
 * with this layout id, and the short ones fill in DataBindingUtil's default component.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.business_information.BusinessInformationComponent;

public abstract class DdpComponentBusinessInformationBinding extends ViewDataBinding {
  @Bindable
  protected BusinessInformationComponent mBusinessInformation;

  protected DdpComponentBusinessInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBusinessInformation(
      @Nullable BusinessInformationComponent businessInformation);

  @Nullable
  public BusinessInformationComponent getBusinessInformation() {
    // Returns the field as it stands, null if nothing has written it; it reads nothing back from
    // the views.
    return mBusinessInformation;
  }

  @NonNull
  public static DdpComponentBusinessInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentBusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentBusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentBusinessInformationBinding>inflateInternal(inflater, R.layout.ddp_component_business_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentBusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the same as the three-argument form with
    // root null and attachToRoot false but with a caller-chosen component.
    return ViewDataBinding.<DdpComponentBusinessInformationBinding>inflateInternal(inflater, R.layout.ddp_component_business_information, null, false, component);
  }

  public static DdpComponentBusinessInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentBusinessInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentBusinessInformationBinding)bind(component, view, R.layout.ddp_component_business_information);
  }
}
