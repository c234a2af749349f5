/*
 * Abstract binding for the story_report_dialog layout, exposing an action button and a message
 * text. Each bind and inflate overload resolves to the library's bind or inflateInternal with this
 * layout id. The overloads without a component pass DataBindingUtil's default component. A
 * subclass supplies both views through the protected constructor.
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

public abstract class StoryReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final ZTextButton actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * The button comes before the message text; each is assigned to its field by name.
   */
  protected StoryReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextButton actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  public static StoryReportDialogBinding bind(@NonNull View view) {
    // Uses the default component and then calls the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result to this type.
    return (StoryReportDialogBinding)bind(component, view, R.layout.story_report_dialog);
  }

  @NonNull
  public static StoryReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return (StoryReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_report_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the root view.
    return (StoryReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.story_report_dialog, null, false, component);
  }
}
