/*
 * Exposes the customer center screen's toolbar, chat card and list as fields on a ViewDataBinding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with contact_activity, and each
 * bind overload ends in ViewDataBinding.bind with the same layout. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

/**
 * Binding for contact_activity: the customer center's toolbar, the chat card above the list and
 * the list of contact rows. The layout declares no variables.
 */
public abstract class ContactActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOpenChat;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches.
   */
  protected ContactActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOpenChat, RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOpenChat = cvOpenChat;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ContactActivityBinding>inflateInternal(inflater, R.layout.contact_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ContactActivityBinding>inflateInternal(inflater, R.layout.contact_activity, null, false, component);
  }

  public static ContactActivityBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component, which may be null
    // when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (ContactActivityBinding)bind(component, view, R.layout.contact_activity);
  }
}
