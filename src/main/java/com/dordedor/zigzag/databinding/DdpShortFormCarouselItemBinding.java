/*
 * Binds one short-form video card in a DDP carousel from a DDPShortFormCarouselVideoUIModel. It
 * sets the thumbnail, title, column-based size, player height ratio, playing state and player
 * visibility, and a tap passes the model to its onTapped function. Two StateFlow<Boolean> values
 * from the model are observed in local field slots 0 and 1, so each emission marks a dirty bit and
 * schedules a rebind without a new model being set. dirtyFlags uses 0x1 for the playing flow, 0x2
 * for the visibility flow, 0x4 for the model and 0x8 for a full refresh. executeBindings updates
 * each view only when a bit it depends on is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoItemView;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public class DdpShortFormCarouselItemBinding extends ShortFormCarouselVideoItemBinding implements ClickCallback.Handler {
  // views
  @NonNull
  private final DDPShortFormCarouselVideoItemView videoItemView;

  /**
   * Title text view from bindings[3], filled with the short-form item's title.
   */
  @NonNull
  private final TextView titleView;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener callback;

  // Dirty Flag
  private long dirtyFlags = -1;

  public DdpShortFormCarouselItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views, none listed in sViewsWithIds, so mapBindings locates every one of them by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DdpShortFormCarouselItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots are reserved for the playing and visibility StateFlows registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (StyledPlayerView) bindings[1]
        );
    this.imageView.setTag(null);
    this.videoItemView = (DDPShortFormCarouselVideoItemView) bindings[0];
    this.videoItemView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.playerView.setTag(null);
    setRootTag(root);
    // listeners
    callback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    // invalidate all to complete load
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-refresh bit; every mask in executeBindings (0xc, 0xd, 0xe) includes it, so
      // all views and both flow registrations are redone.
      dirtyFlags = 8;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 49 is the only variable handled and is routed to setViewModel; other ids return false.
    if (49 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel Item) {
    this.mViewModel = Item;
    synchronized(this) {
      // 0x4 sits in all three masks, so a new model rereads its data and re-registers both flow
      // slots against its own flows.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the playing flow and slot 1 the visibility flow, matching the indices passed to
    // updateStateFlowRegistration.
    switch (localFieldId) {
      case 0: {
        return onFlow0Changed((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      }
      case 1: {
        return onFlow1Changed((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onFlow0Changed(StateFlow<Boolean> Flow, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true tells the base
    // class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFlow1Changed(StateFlow<Boolean> Flow, int fieldId) {
    // Same rule for the visibility flow, which marks bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StateFlow<Boolean> itemIsPlaying = null;
    Float colColumnCount = null;
    String colItemThumbnailImageUrl = null;
    String colItemTitle = null;
    float colItemAspectRatio = 0f;
    DDPShorFormItemV2 colItem = null;
    StateFlow<Boolean> colIsPlayerVisible = null;
    DDPShortFormCarouselVideoUIModel Item = this.mViewModel;

    boolean itemIsPlayingValue = false;
    Boolean colIsPlayerVisibleValue = null;

    float colItemHeightRatio = 0f;
    String colItemId = null;

    // 0xc is model or full refresh, 0xd adds the playing-flow bit, 0xe adds the visibility-flow
    // bit. Example: a visibility emission alone sets 0x2, so only the 0xe work runs and thumbnail,
    // title and sizing stay untouched.
    final boolean dirtyFlagsHasColumnCountVars = (dirtyFlags & 0xcL) != 0;
    boolean dirtyFlagsHasIsPlayingVars = (dirtyFlags & 0xdL) != 0;
    boolean dirtyFlagsHasIsPlayerVisibleVars = (dirtyFlags & 0xeL) != 0;

    boolean colColumnCountIsNull = false;
    // 0xf covers all four input bits; with none of them set nothing below reads the model.
    if ((dirtyFlags & 0xfL) != 0) {

      if (dirtyFlagsHasColumnCountVars) {

        if (Item != null) {
          // read Item.aspectRatio
          colItemAspectRatio = Item.getAspectRatio();
          // read Item.item
          colItem = Item.getShortForm();
          // read Item.columnCount
          colColumnCount = Item.getColumnCount();
        }

        // Without a short-form item the thumbnail URL, title and id stay null and are bound as
        // null.
        if(colItem != null) {
          // read Item.item.thumbnailImageUrl
          colItemThumbnailImageUrl = colItem.getThumbnailImageUrl();
          // read Item.item.title
          colItemTitle = colItem.getTitle();
          // read Item.item.id
          colItemId = colItem.getId();
        }

        // Example: aspect ratio 1.5 with no column count gives the player a height ratio of 1.5
        // below; with a column count of 2 the height ratio stays 0f.
        colColumnCountIsNull = colColumnCount == null;
        if((dirtyFlags & 0xcL) != 0) {
          if(colColumnCountIsNull) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
      }

      if (dirtyFlagsHasIsPlayingVars) {

        if (Item != null) {
          // read Item.isPlaying
          itemIsPlaying = Item.getPlayWhenReadyState();
        }
        // The flow is registered before its value is read, so later emissions on it reach
        // onFlow0Changed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemIsPlaying);
        // safeUnbox turns a missing flow or a null value into false.
        itemIsPlayingValue = ViewDataBinding.safeUnbox(itemIsPlaying != null ? itemIsPlaying.getValue() : null);
      }

      if (dirtyFlagsHasIsPlayerVisibleVars) {

        if(Item != null) {
          // read Item.isPlayerVisible
          colIsPlayerVisible = Item.getVideoReady();
        }

        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, colIsPlayerVisible);
        // Unlike the playing value this stays a nullable Boolean, so a missing flow passes null to
        // setVisibleFlag.
        if (colIsPlayerVisible != null) {
          colIsPlayerVisibleValue = colIsPlayerVisible.getValue();
        }
      }
    }

    // the player height follows the aspect ratio only when no column count is set
    if ((dirtyFlags & 0xcL) != 0 && colColumnCountIsNull) {
      colItemHeightRatio = colItemAspectRatio;
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      // Only the URL is supplied; every other loadImage option is null.
      BindingAdapterFunctions.loadImage(this.imageView, colItemThumbnailImageUrl, null, null, null, null, null, null, null);

      // The root is tagged with the short-form id, or null when the model or item is absent.
      this.videoItemView.setTag(colItemId);
      // Sizing combines the model's column count, which may be null, with the max width, item
      // spacing and spacing_16 dimensions, passing the aspect ratio last.
      BindingAdapterFunctions.setColumnLayoutSize(this.videoItemView, colColumnCount, this.videoItemView.getResources().getDimension(R.dimen.ddp_component_short_form_carousel_max_width), this.videoItemView.getResources().getDimension(R.dimen.ddp_component_short_form_carousel_item_spacing), this.videoItemView.getResources().getDimension(R.dimen.spacing_16), false, colItemAspectRatio);

      TextViewBindingAdapter.setText(this.titleView, colItemTitle);

      BindingAdapterFunctions.setHeightRatio(this.playerView, colItemHeightRatio, null);
    }
    // Attached only on a full refresh; onClickAt reads the model at tap time, so a model change
    // needs no new listener.
    if ((dirtyFlags & 0x8L) != 0) {
      this.videoItemView.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs on a model change, a full refresh or a playing-flow emission.
      this.videoItemView.setPlaying(itemIsPlayingValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapterFunctions.setVisibleFlag(this.playerView, colIsPlayerVisibleValue);
    }
  }

  @Override
  public final void onClickAt(int idx, android.view.View view) {
    
    // Read at tap time, so onTapped receives the current model; nothing happens if the model or
    // its onTapped is null.
    com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel Item = this.mViewModel;

    if (Item != null) {
      Function1<DDPShortFormCarouselUIModel, Unit> holderItemViewItemClick = Item.getOnTapped();

      if (holderItemViewItemClick != null) {
        holderItemViewItemClick.invoke(Item);
      }
    }
  }

      @Nullable
      private static final ViewDataBinding.IncludedLayouts sIncludes;
      @Nullable
      private static final SparseIntArray sViewsWithIds;
      static {
        sIncludes = null;
        // No id-based lookups: every view in mapBindings is found by tag.
        sViewsWithIds = null;
      }

}
