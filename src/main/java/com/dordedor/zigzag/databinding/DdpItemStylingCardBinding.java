/*
 * Gives typed access to the three views of the ddp_item_styling_card layout and holds the card
 * variable that the concrete binding reads when it rebinds. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind for that one layout id. The object returned is
 * the subclass the data binding library maps to the layout. setItem is left to that subclass so it
 * can mark the card as changed and schedule a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.filtered_list.FilteredStylingCardItem;

/**
 * Binding for ddp_item_styling_card: a styling card's image, its save button and its style name.
 * Variable: item (the card).
 */
public abstract class DdpItemStylingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibSaveStyling;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvStyleName;

  @Bindable
  protected FilteredStylingCardItem mItem;

  protected DdpItemStylingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibSaveStyling, ImageView ivThumbnail, TextView tvStyleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibSaveStyling = ibSaveStyling;
    this.ivThumbnail = ivThumbnail;
    this.tvStyleName = tvStyleName;
  }

  public abstract void setItem(@Nullable FilteredStylingCardItem item);

  @Nullable
  public FilteredStylingCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static DdpItemStylingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpItemStylingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view and does not
    // become its parent.
    return ViewDataBinding.<DdpItemStylingCardBinding>inflateInternal(inflater, R.layout.ddp_item_styling_card, root, attachToRoot, component);
  }

  @NonNull
  public static DdpItemStylingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpItemStylingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped by LayoutInflater.
    return ViewDataBinding.<DdpItemStylingCardBinding>inflateInternal(inflater, R.layout.ddp_item_styling_card, null, false, component);
  }

  public static DdpItemStylingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpItemStylingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated ddp_item_styling_card layout that still
    // carries its binding tags.
    return (DdpItemStylingCardBinding)bind(component, view, R.layout.ddp_item_styling_card);
  }
}
