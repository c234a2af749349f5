/*
 * Binds a notification-setting row: a switch plus title and description texts, driven by a view
 * model and an action mediator listener. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and pushes the model's
 * agreed and loading flags into the switch. Toggling the switch goes through a
 * CheckedChangeCallback into onCheckedChangedAt, which reads the listener and model current at
 * that moment.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.CheckedChangeCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel;
import com.pelribex.design.z_components.control.compound.ZSwitch;

public class ReplyNotificationItemBinding extends ReplyNotificationSettingBinding implements CheckedChangeCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with ids map to slots 2 and 3. Slot 0 (root) and slot 1 (switch) are located by
    // mapBindings through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvReplyNotificationTitle, 2);
    sViewsWithIds.put(R.id.tvReplyNotificationDesc, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

  // dirty bits: 0x1 listener, 0x2 viewModel, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public ReplyNotificationItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReplyNotificationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZSwitch) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.switchView.setTag(null);
    setRootTag(root);
    // The callback is created once and reused across rebinds; source id 1 is what
    // onCheckedChangedAt receives.
    checkedChangeListener = new CheckedChangeCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. This is enough because 0x4 alone makes executeBindings run both
      // the model block and the listener installation.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet;
    // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
    // false, and a value of the wrong type fails the cast.
    if (1 == variableId) {
      setListener((ActionMediator) variable);
      variableSet = true;
    }
    else if (49 == variableId) {
      setViewModel((MyReviewListItemUIModel.NotificationSettingUIModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ActionMediator Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 lies outside the 0x6 mask that executeBindings tests, so a new listener changes no
      // view. It takes effect because onCheckedChangedAt reads this.listener at toggle time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MyReviewListItemUIModel.NotificationSettingUIModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
          return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock means a setter running during the bind sets fresh bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyReviewListItemUIModel.NotificationSettingUIModel viewModel = this.viewModel;
    boolean viewModelLoadingState = false;
    boolean viewModelLoadingStateSwitchViewIsClickable = false;
    boolean viewModelChecked = false;

    // Runs on a model change (0x2) or a full rebind (0x4). With a null model both flags stay
    // false, so the switch ends up unchecked and clickable. When isLoading is true, clickable
    // becomes false.
    if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
              // read viewModel.agreed
              viewModelChecked = viewModel.getAgreed();
              // read viewModel.isLoading
              viewModelLoadingState = viewModel.isLoading();
            }
        // the switch cannot be toggled while loading
        viewModelLoadingStateSwitchViewIsClickable = !viewModelLoadingState;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelChecked);
      this.switchView.setClickable(viewModelLoadingStateSwitchViewIsClickable);
    }
    // Only a full rebind installs the listener, so it is set after construction or invalidateAll,
    // not on every model change.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapterFunctions.setOnCheckedChangeListener(this.switchView, (CompoundButton.OnCheckedChangeListener)checkedChangeListener);
    }
  }

  @Override
  public final void onCheckedChangedAt(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // listener
    ActionMediator listener = this.listener;
    // viewModel
    MyReviewListItemUIModel.NotificationSettingUIModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    // Both listener and model must be non-null, or the toggle is dropped. The value passed on
    // comes from the model's getReplyNotificationAgreed.
    if (listenerJavaLangObjectNull) {
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        listener.onChecked(callbackArg_0, viewModel.getReplyNotificationAgreed());
      }
    }
  }
}
