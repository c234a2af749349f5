/*
 * Gives typed access to styling_detail_activity's views and its vm variable, and creates instances
 * by inflating that layout with or without a parent, or by binding a view already inflated from
 * it. All factories go through ViewDataBinding with this layout's id, which returns the concrete
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.emptyview.ZEmptyView;
import stylingdetail.StylingDetailViewModel;

/**
 * Holds the views of styling_detail_activity (the toolbar, the styling's list and its error view)
 * and the StylingDetailViewModel they bind to.
 */
public abstract class StylingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyView errorView;

  @NonNull
  public final RecyclerView rvStylingDetail;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected StylingDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observed field slots the base class keeps.
   */
  protected StylingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyView errorView,
      RecyclerView rvStylingDetail,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.rvStylingDetail = rvStylingDetail;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store vm and schedule a rebind.
   */
  public abstract void setVm(@Nullable StylingDetailViewModel vm);

  @Nullable
  public StylingDetailViewModel getVm() {
    // Returns the last vm set, or null before any has been set.
    return mVm;
  }

  @NonNull
  public static StylingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<StylingDetailBinding>inflateInternal(inflater, R.layout.styling_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StylingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned detached.
    return ViewDataBinding.<StylingDetailBinding>inflateInternal(inflater, R.layout.styling_detail_activity, null, false, component);
  }

  public static StylingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StylingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (StylingDetailBinding)bind(component, view, R.layout.styling_detail_activity);
  }
}
