package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel;

/**
 * Abstract binding for epick_upload_hashtag_summary_fragment. Subclasses implement setViewModel
 * and the binding pass over the two recycler views.
 */
public abstract class EPickUploadHashtagSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @Bindable
  protected EPickUploadHashtagViewModel mViewModel;

  protected EPickUploadHashtagSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewBottom, RecyclerView recyclerViewTop) {
    // _localFieldCount is how many observable fields the subclass tracks. Both views are captured
    // once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
  }

  /**
   * Inflates {@code epick_upload_hashtag_summary_fragment.xml} with the default binding component.
   *
   * @return The root object for this layout.
   */
  @NonNull
  public static EPickUploadHashtagSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code epick_upload_hashtag_summary_fragment.xml} with the default binding component.
   *
   * @param root The root object for the view hierarchy.
   * @return The root object for this layout.
   */
  @NonNull
  public static EPickUploadHashtagSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code epick_upload_hashtag_summary_fragment.xml} with the given binding component.
   *
   * @param root The root object for the view hierarchy.
   * @return The root object for this layout.
   */
  @Deprecated
  @NonNull
  public static EPickUploadHashtagSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must be one whose binding extends this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_summary_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates {@code epick_upload_hashtag_summary_fragment.xml} with the given binding component.
   *
   * @return The root object for this layout.
   */
  @Deprecated
  @NonNull
  public static EPickUploadHashtagSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_summary_fragment, null, false, component);
  }

  /**
   * Binds an already inflated {@code epick_upload_hashtag_summary_fragment.xml} with the default
   * binding component.
   *
   * @param view The root object for the layout.
   * @return A View Data Binding for the layout associated with the root View object.
   */
  public static EPickUploadHashtagSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated {@code epick_upload_hashtag_summary_fragment.xml} with the given
   * binding component.
   *
   * @param view The root object for the layout.
   * @return A View Data Binding for the layout associated with the root View object.
   */
  @Deprecated
  public static EPickUploadHashtagSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, without inflating again.
    return (EPickUploadHashtagSummaryFragmentBinding)bind(component, view, R.layout.epick_upload_hashtag_summary_fragment);
  }

  @Nullable
  public EPickUploadHashtagViewModel getViewModel() {
    // This is null until setViewModel is called.
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable EPickUploadHashtagViewModel viewModel);
}
