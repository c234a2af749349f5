/*
 * Binds one range filter row in the review filter list: a title, selected start and end texts, a
 * measure unit shown in two places, a segment RecyclerView, a range slider and a close button.
 * Each of the three variable setters, presenter, view model and listener, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed. The close button runs onClickAt,
 * which sends the model's reset result through the listener.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.ViewBindingCallback;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel;
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterZSliderBindingAdapterKt;
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterZSliderView;
import com.dordedor.zigzag.R;

import java.util.List;

public class ReviewFilterItemBinding2 extends ReviewFilterRangeBinding implements ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // llContainer is found by id and fills slot 9, the last of the ten slots, which are indexed 0
    // to 9; slots 0 to 8 come from binding tags.
    sViewsWithIds.put(R.id.llContainer, 9);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView selectedEndView;
  @NonNull
  private final TextView measureUnitView;
  @NonNull
  private final TextView selectedStartView;
  @NonNull
  private final TextView measureUnitLabelView;
  /**
   * It is created once in the constructor with source id 1 and attached to the close button on the
   * first full rebind.
   */
  @Nullable
  private final View.OnClickListener clickCallback;
  // bit 0: presenter, bit 1: model, bit 2: item, bit 3: rebind everything
  private long dirtyFlags = -1;

  public ReviewFilterItemBinding2(
      @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Asks for ten slots, enough for index 9, the highest slot used by the views in this layout.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private ReviewFilterItemBinding2(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (LinearLayout) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[8], (ReviewFilterZSliderView) bindings[7],
        (TextView) bindings[1]
        );
    // mapBindings has already located the views, so their binding tags are cleared here, before
    // the root is tagged with this binding.
    this.closeButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectedEndView = (TextView) bindings[3];
    this.selectedEndView.setTag(null);
    this.measureUnitView = (TextView) bindings[4];
    this.measureUnitView.setTag(null);
    this.selectedStartView = (TextView) bindings[5];
    this.selectedStartView.setTag(null);
    this.measureUnitLabelView = (TextView) bindings[6];
    this.measureUnitLabelView.setTag(null);
    this.recyclerView.setTag(null);
    this.slider.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickCallback(this, 1);
    // Runs last, after every view field and the click callback are set, so the first
    // executeBindings has nothing left unassigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 3 is set, and every mask in executeBindings includes it, so a full invalidation
        // refreshes every view and reattaches the click listener.
        dirtyFlags = 0x8l;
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
    // Each id here matches the id that the corresponding setter passes to notifyPropertyChanged;
    // for any other id, nothing is stored and false tells the caller the variable is unknown.
    switch(variableId) {
      case 64 :
        setPresenter((ViewBindingCallback) variable);
        break;
      case 49 :
        setViewModel((ReviewFilterListUIModel.ReviewFilterRangeUIModel) variable);
        break;
      case 1 :
        setListener((ActionMediator) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPresenter(@Nullable ViewBindingCallback presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x1l;
    }
    // The property change is announced before the rebind request, so observers see the new
    // presenter even though the views update later.
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ReviewFilterListUIModel.ReviewFilterRangeUIModel model) {
    this.viewModel = model;
    synchronized(this) {
      dirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable ActionMediator item) {
    this.listener = item;
    synchronized(this) {
      dirtyFlags |= 0x4l;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied to a local and reset inside one lock, so a setter that runs during
    // binding sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ViewBindingCallback presenter = this.presenter;
    ReviewFilterListUIModel.ReviewFilterRangeUIModel model = this.viewModel;
    ActionMediator item = this.listener;

    java.lang.String modelMeasureUnit = null;
    java.lang.String modelSelectedEnd = null;
    java.lang.String modelSelectedStart = null;
    java.lang.String modelTitle = null;
    Object modelSliderValue = null;
    List modelSegmentList = null;

    // 0xf covers all four bits; if none is set, no model getter is called.
    if ((dirtyFlags & 0xfl) != 0) {
        // 0xe is model, listener or full rebind: the segment list needs a rebind when either the
        // model or the listener that the adapter receives changes.
        if ((dirtyFlags & 0xel) != 0) {
            modelSegmentList = ((model == null) ? (null) : (model.getSegmentList()));
        }
        // 0xa is model or full rebind. For example, setPresenter alone leaves dirtyFlags at 0x1,
        // and 0x1 & 0xa is 0, so the texts are not recomputed.
        if ((dirtyFlags & 0xal) != 0) {
            modelSelectedStart = ((model == null) ? (null) : (model.selectedStartText()));
            modelTitle = ((model == null) ? (null) : (model.getDisplayTitle()));
            modelMeasureUnit = ((model == null) ? (null) : (model.getMeasureUnit()));
            modelSelectedEnd = ((model == null) ? (null) : (model.selectedEndText()));
        }
        // 0xb adds the presenter bit, because bindRangeSlider takes the presenter as well as the
        // model.
        if ((dirtyFlags & 0xbl) != 0) {
            modelSliderValue = ((model == null) ? (null) : (model.toRangeChange()));
        }
    }

    // Only a full rebind attaches the listener, because the callback object never changes after
    // the constructor.
    if ((dirtyFlags & 0x8l) != 0) {
        this.closeButton.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0xal) != 0) {
        // A null model leaves every text local null, so all five TextViews are cleared rather than
        // keeping old values.
        TextViewBindingAdapter.setText(this.selectedEndView, modelSelectedEnd);
        TextViewBindingAdapter.setText(this.measureUnitView, modelMeasureUnit);
        TextViewBindingAdapter.setText(this.selectedStartView, modelSelectedStart);
        // Both unit views show the same measure unit string.
        TextViewBindingAdapter.setText(this.measureUnitLabelView, modelMeasureUnit);
        TextViewBindingAdapter.setText(this.titleView, modelTitle);
    }
    if ((dirtyFlags & 0xel) != 0) {
        // The listener is passed along with the list; after setListener alone (0x4), this is the
        // only view updated.
        ReviewBindingAdapter.setReviewSegmentList(this.recyclerView, modelSegmentList, item);
    }
    if ((dirtyFlags & 0xbl) != 0) {
        // The model and its precomputed toRangeChange value are both passed, together with the
        // presenter, so the adapter receives the raw model and the derived slider value together.
        ReviewFilterZSliderBindingAdapterKt.bindRangeSlider(this.slider, model, presenter, modelSliderValue);
    }
  }

  @Override
  public final void onClickAt(int sourceId, View view) {
    // Reads the current fields at click time, not at bind time, so a later setListener or
    // setViewModel takes effect without rebinding.
    ActionMediator item = this.listener;
    ReviewFilterListUIModel.ReviewFilterRangeUIModel model = this.viewModel;
    // When either the listener or the model is null, the click does nothing and reset is not
    // called.
    if (item != null && model != null) {
        item.onAction(view, model.reset());
    }
  }
}
