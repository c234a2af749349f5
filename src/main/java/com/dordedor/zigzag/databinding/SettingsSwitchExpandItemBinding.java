/*
 * Gives typed access to a settings row with a title, a description, a ZSwitch and a row view. It
 * holds two bindable inputs, an ActionMediator item and a MyPageItem.SwitchExpandItem settings
 * model. Instances come from bind on an existing settings_switch_expand_item view or from the
 * inflate methods, which all pass that layout's id to the base class and cast the result. Both
 * setters are abstract, so the subclass decides how each input reaches the views.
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
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.pelribex.design.z_components.control.compound.ZSwitch;

public abstract class SettingsSwitchExpandItemBinding extends ViewDataBinding {

   @NonNull
   public final TextView descriptionText;

   @NonNull
   public final View rowView;

   @NonNull
   public final ZSwitch toggle;

   @NonNull
   public final TextView titleText;

   /**
    * The two inputs are independent: each has its own setter and getter, and either may be null.
    */
   @Bindable
   protected ActionMediator item;

   @Bindable
   protected MyPageItem.SwitchExpandItem settingsModel;

   /**
    * Parameter order is row, toggle, title, description. Title and description share a type, so
    * swapping them would still compile but would bind each text to the other view.
    */
   protected SettingsSwitchExpandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             View rowView, ZSwitch toggle, TextView titleText,
                                             TextView descriptionText) {
      super(_bindingComponent, _root,_localFieldCount);
      this.rowView = rowView;
      this.toggle = toggle;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }

   public abstract void setItem(@Nullable ActionMediator item);

   /**
    * Both getters return the fields as last written, so they reflect a setter call only if the
    * subclass stores the value.
    */
   @Nullable
   public ActionMediator getItem() {
      return item;
   }

   public abstract void setSettingsModel(@Nullable MyPageItem.SwitchExpandItem settingsModel);

   @Nullable
   public MyPageItem.SwitchExpandItem getSettingsModel() {
      return settingsModel;
   }

   public static SettingsSwitchExpandItemBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SettingsSwitchExpandItemBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
      // A view whose binding is of another type makes this cast throw ClassCastException.
      return (SettingsSwitchExpandItemBinding)bind(bindingComponent, view, R.layout.settings_switch_expand_item);
   }

   @NonNull
   public static SettingsSwitchExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Creates a tree with no parent that is not attached to anything.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SettingsSwitchExpandItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, the parent only supplies layout params and the caller adds the
      // root itself.
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil
          .getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static SettingsSwitchExpandItemBinding inflateWithParentAndComponent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
       @Nullable Object bindingComponent) {
      return (SettingsSwitchExpandItemBinding)inflateInternal(inflater, R.layout.settings_switch_expand_item, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static SettingsSwitchExpandItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
      return (SettingsSwitchExpandItemBinding)inflateInternal(inflater, R.layout.settings_switch_expand_item, null, false, bindingComponent);
   }
}
