/*
 * Declares the binding for the story archive screen: four view references (the empty view, loader,
 * list and toolbar) plus a bindable archiveState view model. Callers get an instance through
 * inflate or bind. These go through ViewDataBinding with the story_archive_activity layout and use
 * the default binding component unless one is passed. The concrete subclass implements
 * setArchiveState. getArchiveState only reads the field that setter writes, so it returns null
 * until a state has been set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class StoryArchiveActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ZEmptyViewMedium emptyView;

  @androidx.annotation.NonNull
  public final PinkMiniLoaderView loaderView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.databinding.Bindable
  protected StoryArchiveViewModel archiveState;

  protected StoryArchiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, PinkMiniLoaderView loaderView, RecyclerView recyclerView,
      Toolbar toolbar) {
    // The local field count comes from the concrete subclass and sizes the library's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setArchiveState(@androidx.annotation.Nullable StoryArchiveViewModel archiveState);

  @androidx.annotation.Nullable
  public StoryArchiveViewModel getArchiveState() {
    return archiveState;
  }

  @androidx.annotation.NonNull
  public static StoryArchiveActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default component and delegates to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StoryArchiveActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and the caller must add
    // binding.getRoot() to a hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StoryArchiveActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The caller decides through attachToRoot whether the new root is added to root or only uses
    // it for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_archive_activity, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StoryArchiveActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_archive_activity, null, false, component);
  }

  public static StoryArchiveActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryArchiveActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id lets the library build the binding registered for story_archive_activity; the
    // cast holds only when the view is that layout's root.
    return (StoryArchiveActivityBinding)ViewDataBinding.bind(component, view, R.layout.story_archive_activity);
  }
}
