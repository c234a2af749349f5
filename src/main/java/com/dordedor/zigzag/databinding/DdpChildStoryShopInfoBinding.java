/*
 * Binds the ddp_child_story_shop_info layout and exposes four of its views as final fields: the
 * shop info container, the logo view, the name text and the description text. It also carries two
 * nullable variables, a StoryShopInfoModel and a ResultCallback. Each bind or inflate overload
 * reaches the base bind or inflateInternal with that layout id, and the shorter ones use
 * DataBindingUtil's default component. The abstract setters leave storing the variables to a
 * subclass, and the getters return whatever the @Bindable fields hold.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.story.StoryItem.StoryShopInfoModel;
import com.dordedor.zigzag.widget.StoryShopLogoView;

public abstract class DdpChildStoryShopInfoBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so code can call methods on these view fields without null checks once the
   * binding exists.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout shopInfoLayout;

  @androidx.annotation.NonNull
  public final StoryShopLogoView shopLogoView;

  @androidx.annotation.NonNull
  public final TextView shopNameText;

  @androidx.annotation.NonNull
  public final TextView shopDescriptionText;

  /**
   * Stays null until a subclass stores a model, so binding expressions that read it must tolerate
   * null.
   */
  @Bindable
  protected StoryShopInfoModel storyShopInfoModel;

  /**
   * Holds a ResultCallback rather than a model object, even though the property is called
   * atfModel.
   */
  @Bindable
  protected ResultCallback atfModel;

  /**
   * Copies the view references handed over by the subclass constructor. The fields are final, so
   * they cannot be repointed afterwards.
   */
  protected DdpChildStoryShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shopInfoLayout, StoryShopLogoView shopLogoView, TextView shopNameText,
      TextView shopDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopInfoLayout = shopInfoLayout;
    this.shopLogoView = shopLogoView;
    this.shopNameText = shopNameText;
    this.shopDescriptionText = shopDescriptionText;
  }

  /**
   * Works only on a view inflated from ddp_child_story_shop_info, because the cast in the
   * two-argument overload depends on it.
   */
  public static DdpChildStoryShopInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildStoryShopInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DdpChildStoryShopInfoBinding)bind(component, view, R.layout.ddp_child_story_shop_info);
  }

  @androidx.annotation.NonNull
  public static DdpChildStoryShopInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false and root is
    // non-null, root is used only to build the top view's LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildStoryShopInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DdpChildStoryShopInfoBinding)inflateInternal(inflater, R.layout.ddp_child_story_shop_info, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DdpChildStoryShopInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildStoryShopInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The layout is inflated without a parent, so the caller must attach the returned root view
    // itself.
    return (DdpChildStoryShopInfoBinding)inflateInternal(inflater, R.layout.ddp_child_story_shop_info, null, false, component);
  }

  public abstract void setStoryShopInfoModel(
      @androidx.annotation.Nullable StoryShopInfoModel storyShopInfoModel);

  public abstract void setAtfModel(@androidx.annotation.Nullable ResultCallback atfModel);

  @androidx.annotation.Nullable
  public StoryShopInfoModel getStoryShopInfoModel() {
    return storyShopInfoModel;
  }

  @androidx.annotation.Nullable
  public ResultCallback getAtfModel() {
    // Returns null until a ResultCallback has been stored.
    return atfModel;
  }
}
