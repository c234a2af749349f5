/*
 * Gives access to the views of the saved_product_similar_recommend_dialog layout: an image, a
 * RecyclerView and a header view. Unlike the other two views, the header is not passed to the
 * constructor but is looked up by id on the root during construction. There are no bindable
 * variables, so after inflate or bind there is nothing to set, and callers work with the view
 * fields directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class SavedProductSimilarRecommendDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView similarImage;

  @NonNull
  public final RecyclerView similarList;

  /**
   * The header above the list (@id/layoutHeader, holding the drag handle); the peek height counts it.
   */
  @NonNull
  public final View layoutHeader;

  protected SavedProductSimilarRecommendDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView similarImage, RecyclerView similarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.similarImage = similarImage;
    this.similarList = similarList;
    // Every subclass instance runs this constructor, so the header is looked up once per binding,
    // whether it came from inflate or bind; findViewById searches the root and all of its
    // descendants.
    this.layoutHeader = _root.findViewById(R.id.layoutHeader);
  }

  @NonNull
  public static SavedProductSimilarRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductSimilarRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductSimilarRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedProductSimilarRecommendDialogBinding>inflateInternal(inflater, R.layout.saved_product_similar_recommend_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SavedProductSimilarRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and carries no LayoutParams.
    return ViewDataBinding.<SavedProductSimilarRecommendDialogBinding>inflateInternal(inflater, R.layout.saved_product_similar_recommend_dialog, null, false, component);
  }

  public static SavedProductSimilarRecommendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductSimilarRecommendDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout, and the header is then found on that same
    // view.
    return (SavedProductSimilarRecommendDialogBinding)bind(component, view, R.layout.saved_product_similar_recommend_dialog);
  }
}
