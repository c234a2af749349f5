/*
 * Binds the lab_activity layout: a toolbar, a LinearLayout and four sections that are themselves
 * binding objects, plus two bindable variables, a Boolean flag and a LabViewModel. The static
 * inflate and bind methods create or attach the binding through the ViewDataBinding base with
 * R.layout.lab_activity, and a subclass supplies both setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.lab.LabViewModel;

public abstract class LabActivityBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it is null until assigned.
   * Code that unboxes getEnabled() has to check for null first.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected LabViewModel labModel;

  /**
   * The section fields hold nested binding objects, not views, so their own views and variables
   * are reached through them.
   */
  @NonNull
  public final AspectRatioItemBinding firstSection;

  @NonNull
  public final ColumnCountItemBinding secondSection;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LabSettingGifOnOffItemBinding thirdSection;

  @NonNull
  public final LabSettingSavedProductFolderManageBinding fourthSection;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored by position. contentLayout sits between secondSection and thirdSection in
   * the parameter list, so callers must follow this order, not the section numbering.
   */
  protected LabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioItemBinding firstSection, ColumnCountItemBinding secondSection,
      LinearLayout contentLayout, LabSettingGifOnOffItemBinding thirdSection,
      LabSettingSavedProductFolderManageBinding fourthSection, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.contentLayout = contentLayout;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.toolbar = toolbar;
  }

  /**
   * Abstract like setLabModel. getEnabled only returns the field.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setLabModel(@Nullable LabViewModel labModel);

  @Nullable
  public LabViewModel getLabModel() {
    return labModel;
  }

  /**
   * Uses the default binding component with no parent and attachToRoot false, going through the
   * deprecated two-argument overload.
   */
  @NonNull
  public static LabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LabActivityBinding>inflateInternal(inflater, R.layout.lab_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LabActivityBinding>inflateInternal(inflater, R.layout.lab_activity, null, false, bindingComponent);
  }

  public static LabActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from lab_activity.
   */
  @Deprecated
  public static LabActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LabActivityBinding)bind(bindingComponent, view, R.layout.lab_activity);
  }
}
