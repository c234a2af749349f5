/*
 * Connects the ddp_child_story_icon_button layout to a binding object. It exposes a
 * ConstraintLayout and a TextView from that layout and carries one bindable
 * StoryComponent.StoryItem. Instances come from inflating the layout or from binding a view
 * already built from it. The item is written through the abstract setStoryItem and read back
 * through getStoryItem. Any change to what the layout shows must go through the item, since the
 * views are only handed in at construction.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DdpChildStoryIconButtonBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Final and non-null. The subclass constructor passes this view from the inflated layout.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  /**
   * Also set once in the constructor. It is never replaced later.
   */
  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent.StoryItem storyItem;

  /**
   * Each passed view is kept in a final field, so one binding always points at the same view tree.
   */
  protected DdpChildStoryIconButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
  }

  public static DdpChildStoryIconButtonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildStoryIconButtonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails unless the view was inflated from ddp_child_story_icon_button, because the layout id
    // chooses which binding is built.
    return (DdpChildStoryIconButtonBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_child_story_icon_button);
  }

  @androidx.annotation.NonNull
  public static DdpChildStoryIconButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpChildStoryIconButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. That component is null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildStoryIconButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater. A true flag adds the new view to
    // root.
    return (DdpChildStoryIconButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_story_icon_button, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildStoryIconButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied at inflation.
    return (DdpChildStoryIconButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_story_icon_button, null, false, component);
  }

  /**
   * A concrete subclass implements this method. Null is allowed.
   */
  public abstract void setStoryItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent.StoryItem storyItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryComponent.StoryItem getStoryItem() {
    return storyItem;
  }
}
