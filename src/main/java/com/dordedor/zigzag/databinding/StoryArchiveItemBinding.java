/*
 * Declares typed view fields and two bindable variables for the story archive item layout, plus
 * static factories that inflate or bind R.layout.story_archive_item. A concrete subclass must
 * implement both setters; the getters return the protected fields those setters write. Each
 * factory without a component argument forwards to its component overload with
 * DataBindingUtil.getDefaultComponent(). The component overloads call the library's
 * inflateInternal or bind directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.StoryListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class StoryArchiveItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected StoryListItem.Normal storyViewModel;

  /**
   * Holds the last value passed to setClickListener; it may be null.
   */
  @Bindable
  protected ItemClickHandler clickListener;

  /**
   * The view arguments come from the subclass's collected bindings and are kept as final public
   * fields.
   */
  protected StoryArchiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setStoryViewModel(@Nullable StoryListItem.Normal storyViewModel);

  @Nullable
  public StoryListItem.Normal getStoryViewModel() {
    return storyViewModel;
  }

  public abstract void setClickListener(@Nullable ItemClickHandler clickListener);

  @Nullable
  public ItemClickHandler getClickListener() {
    return clickListener;
  }

  @NonNull
  public static StoryArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false, so
    // the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding typed by the type argument.
    return ViewDataBinding.<StoryArchiveItemBinding>inflateInternal(inflater, R.layout.story_archive_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryArchiveItemBinding>inflateInternal(inflater, R.layout.story_archive_item, null, false, component);
  }

  public static StoryArchiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryArchiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a story_archive_item layout.
    return (StoryArchiveItemBinding)bind(component, view, R.layout.story_archive_item);
  }
}
