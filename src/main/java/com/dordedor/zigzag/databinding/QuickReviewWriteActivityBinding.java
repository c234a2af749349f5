/*
 * Declares the typed handle for the quick review writing screen's layout. It holds seven view
 * references fixed at construction and one bindable QuickReviewWriteViewModel, whose setter a
 * subclass implements. The bind overloads wrap a view already inflated from
 * quick_review_write_activity, and the inflate overloads create a new view tree. Each short form
 * supplies DataBindingUtil's default component and forwards to a longer form, which passes the
 * layout id to ViewDataBinding and casts the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public abstract class QuickReviewWriteActivityBinding extends ViewDataBinding {
   @NonNull
   public final DotLoaderView loaderView;
   @NonNull
   public final ImageView backImage;
   @NonNull
   public final ReviewRatingView ratingView;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView titleText;
   /**
    * The view model changes only through setViewModel, and getViewModel reads it back.
    */
   @Bindable
   protected QuickReviewWriteViewModel viewModel;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView actionText;

   /**
    * _localFieldCount goes straight to ViewDataBinding; the seven views arrive already located by
    * the concrete binding and are only stored.
    */
   protected QuickReviewWriteActivityBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      DotLoaderView loaderView,
      ImageView backImage,
      ReviewRatingView ratingView,
      Toolbar toolbar,
      TextView titleText,
      TextView subtitleText,
      TextView actionText
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.loaderView = loaderView;
      this.backImage = backImage;
      this.ratingView = ratingView;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }

   /**
    * Forwards with the default component. The view must come from quick_review_write_activity, or
    * the cast in the overload below does not hold.
    */
   public static QuickReviewWriteActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static QuickReviewWriteActivityBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes it is
      // this type.
      return (QuickReviewWriteActivityBinding)ViewDataBinding.bind(component, view, R.layout.quick_review_write_activity);
   }

   @NonNull
   public static QuickReviewWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static QuickReviewWriteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only lends layout parameters and the view is not added to
      // it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static QuickReviewWriteActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
   ) {
      // Inflates under root, attaching only when attachToRoot is true.
      return (QuickReviewWriteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quick_review_write_activity, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static QuickReviewWriteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attach, so the view is created standalone without parent layout
      // parameters.
      return (QuickReviewWriteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quick_review_write_activity, null, false, component);
   }

   @Nullable
   public QuickReviewWriteViewModel getViewModel() {
      // Returns the model last passed to setViewModel, or null if none was.
      return this.viewModel;
   }

   public abstract void setViewModel(@Nullable QuickReviewWriteViewModel viewModel);
}
