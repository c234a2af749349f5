/*
 * An abstract binding for one item in a style-review group, exposing four views and three bindable
 * variables: an item model, a click handler and a result callback. Getters read the protected
 * fields directly, while the setters are abstract, so storing a value and updating views happens
 * in a concrete subclass. The static inflate and bind overloads produce the binding for this
 * layout, passing DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class PdpStyleReviewGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView countText;

  @Bindable
  protected PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel mItem;

  @Bindable
  protected ItemClickHandler mHandler;

  @Bindable
  protected ResultCallback mAtfItem;

  protected PdpStyleReviewGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, ImageView badgeIcon, ImageView starIcon,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.badgeIcon = badgeIcon;
    this.starIcon = starIcon;
    this.countText = countText;
  }

  /**
   * The setter is abstract because only the concrete subclass knows which views depend on the
   * item; the getter can still read the field here.
   */
  public abstract void setItem(
      @Nullable PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel item);

  /**
   * Returns whatever was last stored, which is null before any assignment.
   */
  @Nullable
  public PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel getItem() {
    return mItem;
  }

  /**
   * Storing a handler here follows the same abstract-setter pattern as the item.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Follows the same abstract-setter and direct-getter pattern as the other two variables.
   */
  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return mAtfItem;
  }

  @NonNull
  public static PdpStyleReviewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpStyleReviewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached.
    return ViewDataBinding.<PdpStyleReviewGroupItemBinding>inflateInternal(inflater, R.layout.view_pdp_component_style_review_group_item, null, false, component);
  }

  @NonNull
  public static PdpStyleReviewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpStyleReviewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpStyleReviewGroupItemBinding>inflateInternal(inflater, R.layout.view_pdp_component_style_review_group_item, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of creating a new one.
   */
  public static PdpStyleReviewGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpStyleReviewGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind path ends here with this layout resource, casting the framework's result to this
    // type.
    return (PdpStyleReviewGroupItemBinding)bind(component, view, R.layout.view_pdp_component_style_review_group_item);
  }
}
