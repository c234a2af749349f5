/*
 * Holds references to the button, list, image, text, loader and group views of
 * R.layout.talk_lounge_product_layout. The productInfo section is exposed as its own nested
 * FooterErrorBinding4 rather than as a single view. It declares no bindable variables, so callers
 * fill the views themselves. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that layout, or from bind on an existing view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public abstract class TalkLoungeProductBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryGrayMedium showAllButton;

  /**
   * A binding for an included layout, so its views are reached through this object's own fields
   * rather than through this class.
   */
  @NonNull
  public final FooterErrorBinding4 productInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * contentGroup changes several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  protected TalkLoungeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonTertiaryGrayMedium showAllButton, FooterErrorBinding4 productInfo, Group contentGroup,
      ImageView thumbnailImage, RecyclerView productList, TextView titleText,
      PinkMiniLoaderView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showAllButton = showAllButton;
    this.productInfo = productInfo;
    this.contentGroup = contentGroup;
    this.thumbnailImage = thumbnailImage;
    this.productList = productList;
    this.titleText = titleText;
    this.loaderView = loaderView;
  }

  @NonNull
  public static TalkLoungeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the two-argument overload, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate route arrives here or at the sibling overload with the same layout id; the
    // overloads differ only in root, attach flag and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_product_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkLoungeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_product_layout, null, false, component);
  }

  public static TalkLoungeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from talk_lounge_product_layout; a binding of another
    // type fails with ClassCastException.
    return (TalkLoungeProductBinding)bind(component, view, R.layout.talk_lounge_product_layout);
  }
}
