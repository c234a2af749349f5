/*
 * Connects the review_writing_complete_title_item layout to a CompleteTitleUIModel and exposes two
 * TextViews from it. A caller inflates or binds through the static factories, then supplies the
 * model with setCompleteItem. Layout expressions that read the model see null until that call.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteTitleUIModel;

public abstract class ReviewWritingCompleteTitleItemBinding extends ViewDataBinding {
  /**
   * Final, and assigned in the constructor from the first TextView argument.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until setCompleteItem assigns a value.
   */
  @Bindable
  protected CompleteTitleUIModel mCompleteItem;

  /**
   * titleText and subtitleText share a type, so swapping these two arguments would compile but
   * bind each field to the other view.
   */
  protected ReviewWritingCompleteTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setCompleteItem(@Nullable CompleteTitleUIModel completeItem);

  @Nullable
  public CompleteTitleUIModel getCompleteItem() {
    return mCompleteItem;
  }

  @NonNull
  public static ReviewWritingCompleteTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates review_writing_complete_title_item. When attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ReviewWritingCompleteTitleItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params stay unresolved until it is added to a container.
    return ViewDataBinding.<ReviewWritingCompleteTitleItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_title_item, null, false, component);
  }

  public static ReviewWritingCompleteTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from review_writing_complete_title_item. Any other view fails
    // the lookup with an exception.
    return (ReviewWritingCompleteTitleItemBinding)bind(component, view, R.layout.review_writing_complete_title_item);
  }
}
