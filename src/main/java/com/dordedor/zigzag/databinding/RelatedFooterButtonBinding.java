/*
 * Binds a SortAndColumnUIModel and an ItemClickHandler to a row with a sort button and a column
 * icon. Setters mark bits in dirtyFlags and request a rebind. executeBindings then reads the sort
 * name, its empty flag, the icon URL and the icon-missing flag in one pass, and sets text,
 * visibility and image from them. Nothing is observed, so only the setters and invalidateAll cause
 * updates. Clicks on the two views reach onClickAt with ids 1 and 2 and go to the handler together
 * with the model's matching tap value.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class RelatedFooterButtonBinding extends ViewToolbarSortAndColumnBinding implements ClickCallback.Handler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a handler change, 0x2 a model change and 0x4 a full rebind. The constructor's
   * invalidateAll replaces the start value of -1 with 0x4.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout root;

  @Nullable
  private final View.OnClickListener clickListener1;

  @Nullable
  private final View.OnClickListener clickListener2;

  public RelatedFooterButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // The array has three slots: the root at 0, the sort button at 1 and the column icon at 2.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  private RelatedFooterButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
    // 0 local fields, because no observable is registered. That is why onFieldChange below returns
    // false.
    super(component, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        );
    this.sortButton.setTag(null);
    this.columnIcon.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    this.clickListener1 = new ClickCallback(this, 1);
    this.clickListener2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so there is nothing to mark dirty and no rebind to schedule.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SortAndColumnUIModel buttonUiModel = this.mModel;
    java.lang.String buttonUiModelSortNameText = null;
    boolean buttonUiModelIsSortNameEmpty = false;
    boolean buttonUiModelIsShiftingButtonMissingValue = false;
    java.lang.String buttonUiModelShiftingButtonIconUrl = null;

    // 0x6 = 0x4 | 0x2: the reads run on a full rebind or a new model, and a handler change alone
    // skips them. A null model leaves the text and the URL null and passes false to both setGone
    // calls.
    if ((dirtyFlags & 0x6L) != 0) {



        if (buttonUiModel != null) {
            // read buttonUiModel.isSortNameEmpty
            buttonUiModelIsSortNameEmpty = buttonUiModel.getSortNameEmpty();
            // read buttonUiModel.sortNameText
            buttonUiModelSortNameText = buttonUiModel.getSortName();
            // read buttonUiModel.shiftingButtonIconUrl
            buttonUiModelShiftingButtonIconUrl = buttonUiModel.getShiftingButtonIconUrl();
            // read buttonUiModel.shiftingButtonMissingValue
            buttonUiModelIsShiftingButtonMissingValue = buttonUiModel.isShiftingButtonMissing();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, buttonUiModelSortNameText);
        BindingAdapterFunctions.setGone(this.sortButton, buttonUiModelIsSortNameEmpty);
        BindingAdapterFunctions.setGone(this.columnIcon, buttonUiModelIsShiftingButtonMissingValue);
        BindingAdapterFunctions.loadImageUrl(this.columnIcon, buttonUiModelShiftingButtonIconUrl, null, null);
    }
    // The listeners are set only on a full rebind. They carry no data, since onClickAt reads the
    // handler and the model when clicked.
    if ((dirtyFlags & 0x4L) != 0) {

        BindingAdapterFunctions.setClickListener(this.sortButton, this.clickListener1);
        BindingAdapterFunctions.setClickListener(this.columnIcon, this.clickListener2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClickAt(int callbackId, android.view.View callbackArg_0) {
      // Both ids require a handler and a model, because each dereferences the model for its tap
      // value. Otherwise the click is ignored.
      switch(callbackId) {
          case 1: {
              // localized variables
              ItemClickHandler eventHandler = this.mHandler;
              SortAndColumnUIModel buttonUiModel = this.mModel;

              boolean eventHandlerButtonUiModelNull1 = false;



              eventHandlerButtonUiModelNull1 = ((eventHandler) != (null)) && ((buttonUiModel) != (null));
              if (eventHandlerButtonUiModelNull1) {




                  // Id 1 belongs to the sort button's listener, so this case forwards
                  // getSortingTap.
                  eventHandler.onClick(callbackArg_0, buttonUiModel.getSortingTap());
              }
              break;
          }
          case 2: {
              // localized variables
              ItemClickHandler eventHandler = this.mHandler;
              SortAndColumnUIModel buttonUiModel = this.mModel;

              boolean eventHandlerButtonUiModelNull = false;



              eventHandlerButtonUiModelNull = ((eventHandler) != (null)) && ((buttonUiModel) != (null));
              if (eventHandlerButtonUiModelNull) {




                  // Id 2 belongs to the column icon's listener, so this case forwards
                  // getColumnTap.
                  eventHandler.onClick(callbackArg_0, buttonUiModel.getColumnTap());
              }
              break;
          }
      }
  }
  /**
   * No mask in executeBindings includes bit 0x1, so the requested rebind only clears it. The new
   * handler is used from the next click.
   */
  @Override
  public void setHandler(@Nullable ItemClickHandler EventHandler) {
    this.mHandler = EventHandler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Bit 0x2 reruns the text, visibility and image updates for the new model.
   */
  @Override
  public void setModel(@Nullable SortAndColumnUIModel ButtonUiModel) {
    this.mModel = ButtonUiModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  /**
   * Reports pending work whenever any bit is set, including the handler-only bit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of every mask checked, so one pass covers both the listeners and the
        // model-driven views.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Accepts id 1 for the handler and id 49 for the model. Any other id returns false and changes
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setHandler((ItemClickHandler) variable);
    }
    else if (49 == variableId) {
      setModel((SortAndColumnUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
