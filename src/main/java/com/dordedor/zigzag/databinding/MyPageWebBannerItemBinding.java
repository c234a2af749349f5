/*
 * Binds the my page web banner item layout to a single MyPageWebBannerView and one bindable value,
 * a MyPageItem.WebBannerItem in model. The inflate overloads build the views from
 * view_item_mypage_web_banner and the bind overloads wrap a root that is already inflated. Each
 * overload falls back to the default component, and model changes only through the abstract
 * setModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.dordedor.zigzag.presentation.ui.my_page.MyPageWebBannerView;

public abstract class MyPageWebBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final MyPageWebBannerView banner;

  /**
   * Starts null; getModel returns null until setModel is given a value.
   */
  @Bindable
  protected MyPageItem.WebBannerItem model;

  /**
   * The banner view is the only view argument and is assigned once.
   */
  protected MyPageWebBannerItemBinding(Object bindingComponent, View root, int localFieldCount,
      MyPageWebBannerView banner) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
  }

  /**
   * The parameter is named item but holds the WebBannerItem model; the concrete binding decides
   * how it reaches the banner view.
   */
  public abstract void setModel(@Nullable MyPageItem.WebBannerItem item);

  @Nullable
  public MyPageItem.WebBannerItem getModel() {
    return model;
  }

  @NonNull
  public static MyPageWebBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent the root gets layout params from it; it is attached only when attachToParent is
   * true.
   */
  @NonNull
  public static MyPageWebBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageWebBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MyPageWebBannerItemBinding) inflateInternal(inflater, R.layout.view_item_mypage_web_banner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyPageWebBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyPageWebBannerItemBinding) inflateInternal(inflater, R.layout.view_item_mypage_web_banner, null, false, component);
  }

  public static MyPageWebBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of view_item_mypage_web_banner, since that layout id chooses the
   * binding that is cast here.
   */
  @Deprecated
  public static MyPageWebBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPageWebBannerItemBinding) bind(component, view, R.layout.view_item_mypage_web_banner);
  }
}
