/*
 * Gives typed access to a short-form detail screen's views (a ViewPager2 pager, a back button, a
 * loader and an empty view) and holds a bindable ShortFormController named viewModel. bind
 * attaches to an existing short_form_detail_activity view, and the inflate methods create one;
 * every path passes that layout's id to the base class and casts the result. setViewModel is
 * abstract, so the implementing subclass decides how the controller reaches the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormController;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ShortFormDetailActivityBinding extends ViewDataBinding {

   @NonNull
   public final GrayMiniLoaderView loaderView;

   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final ZEmptyViewMedium emptyView;

   @NonNull
   public final ImageButton backButton;

   /**
    * Returned as is by getViewModel; it is null until a value is written here.
    */
   @Bindable
   protected ShortFormController viewModel;

   /**
    * Parameter order is empty view, back button, loader, pager, which is not the field order. Each
    * has a distinct type, so a misordered call fails to compile rather than binding the wrong
    * view.
    */
   protected ShortFormDetailActivityBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ZEmptyViewMedium emptyView,
                                            ImageButton backButton, GrayMiniLoaderView loaderView,
                                            ViewPager2 pager) {
      super(_bindingComponent, _root,_localFieldCount);
      this.emptyView = emptyView;
      this.backButton = backButton;
      this.loaderView = loaderView;
      this.pager = pager;
   }

   public abstract void setViewModel(@Nullable ShortFormController viewModel);

   @Nullable
   public ShortFormController getViewModel() {
      return viewModel;
   }

   public static ShortFormDetailActivityBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ShortFormDetailActivityBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
      // A binding of any other type for this view makes the cast throw ClassCastException.
      return (ShortFormDetailActivityBinding)bind(bindingComponent, view, R.layout.short_form_detail_activity);
   }

   @NonNull
   public static ShortFormDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller adds the returned root to a
      // container.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ShortFormDetailActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil
          .getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ShortFormDetailActivityBinding inflateWithParentAndComponent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
       @Nullable Object bindingComponent) {
      // Every inflate path ends here or in inflateWithComponent, and both call inflateInternal
      // with this layout's id.
      return (ShortFormDetailActivityBinding)inflateInternal(inflater, R.layout.short_form_detail_activity, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static ShortFormDetailActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
      return (ShortFormDetailActivityBinding)inflateInternal(inflater, R.layout.short_form_detail_activity, null, false, bindingComponent);
   }
}
