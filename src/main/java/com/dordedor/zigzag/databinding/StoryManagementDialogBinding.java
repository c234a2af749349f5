/*
 * Holds two ZTextButton views and a message TextView for story_management_dialog, along with
 * static inflate and bind methods that create the binding from that layout id. It declares no
 * binding variables.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.text.ZTextButton;

public abstract class StoryManagementDialogBinding extends ViewDataBinding {

  @NonNull
  public final ZTextButton positiveButton;

  @NonNull
  public final ZTextButton negativeButton;

  @NonNull
  public final TextView messageView;

  /**
   * The views arrive already found in the inflated layout; this class only keeps them in public
   * final fields.
   */
  protected StoryManagementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextButton positiveButton, ZTextButton negativeButton, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
  }

  @NonNull
  public static StoryManagementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the overload chain using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryManagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryManagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<StoryManagementDialogBinding>inflateInternal(inflater, R.layout.story_management_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryManagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and is not attached anywhere.
    return ViewDataBinding.<StoryManagementDialogBinding>inflateInternal(inflater, R.layout.story_management_dialog, null, false, component);
  }

  public static StoryManagementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryManagementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from story_management_dialog; the cast assumes the binding for that
    // layout is of this type.
    return (StoryManagementDialogBinding)bind(component, view, R.layout.story_management_dialog);
  }
}
