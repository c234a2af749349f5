/*
 * Binds a review list filter panel, with two buttons, three checkboxes and a filter list, to a
 * ReviewFilterUIModel plus a click handler stored as selectionState. setFilterModel marks bit 0x1
 * and setSelectionState marks 0x2. executeBindings copies model values into locals, then writes
 * text, visibility and checked state when 0x1 or the initial bit 0x4 is set, and rewraps the
 * handler for the list when 0x2 or 0x4 is set. Click listeners are attached only on the initial
 * pass; each routes its callback id through onClickAt to the model action for that control, read
 * at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import actions.ActionMediator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.domain.model.UxReviewListOrderType;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.filter.ReviewListFilterListView;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public class ReviewListFilterBinding extends ReviewListItemFilterBinding implements ClickCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReviewListFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects 7 tagged views. Going by the casts below, 0 is the root layout, 1
        // the filter list, 2 and 6 buttons, and 3 to 5 checkboxes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ReviewListFilterBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 means no observed fields, so onFieldChange never has work to do.
        super(bindingComponent, view, 0, (Button) array[6],(Button) array[2],(ZCheckBoxSmall) array[3],(ZCheckBoxSmall) array[5],(ZCheckBoxSmall) array[4],(ReviewListFilterListView) array[1]);
        // -1 is replaced by invalidateAll at the end of the constructor, which sets only 0x4.
        this.dirtyFlags = -1;
        this.resetButton.setTag(null);
        this.applyButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.constraintLayout = (ConstraintLayout) array[0];
        this.constraintLayout.setTag(null);
        this.filterListView.setTag(null);
        this.setRootTag(view);
        // Each ClickCallback carries the id that onClickAt switches on. executeBindings attaches
        // them as: reset 5, apply 1, first checkbox 2, second 4, third 3.
        this.callback5 = new ClickCallback(this, 5);
        this.callback4 = new ClickCallback(this, 4);
        this.callback2 = new ClickCallback(this, 2);
        this.callback3 = new ClickCallback(this, 3);
        this.callback1 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReviewListItem.ReviewFilterUIModel model = this.filterModel;
        final ItemClickHandler mediator = this.selectionState;
        // 0x5 is a new filter model or the initial pass. The 0x6 mask further down is a new
        // handler or the initial pass.
        final long modelDirty = 0x5L & dirtyFlags;
        String orderTitle = null;
        boolean firstFilterDisabled = false;
        boolean orderButtonVisible;
        boolean secondaryOrderButtonVisible;
        boolean firstFilterVisible;
        boolean secondFilterVisible;
        boolean thirdFilterVisible;
        String secondFilterText;
        boolean thirdFilterChecked;
        boolean secondFilterChecked;
        boolean firstFilterChecked;
        boolean firstFilterEnabled;
        String firstFilterText;
        // All model reads happen before any view write, so each value is fetched once per pass
        // even though orderTitle feeds both buttons.
        if (modelDirty != 0x0L) {
            UxReviewListOrderType orderType;
            if (model != null) {
                thirdFilterVisible = model.isForceInUseMediaTitle();
                firstFilterChecked = model.isCheckedMyCustomFilter();
                secondFilterChecked = model.isCheckedInUseImageFilter();
                thirdFilterChecked = model.isCheckedInUseMediaFilter();
                secondFilterVisible = model.isInUseImageFilterTitleVisible();
                orderType = model.getOrder();
                firstFilterDisabled = !model.isExistUserBodyInputInfo();
                orderButtonVisible = model.isFilterDefault();
                secondaryOrderButtonVisible = model.isAnyFilterApplied();
                firstFilterText = model.getDisplayTitle();
                firstFilterVisible = model.isCustomFilterExists();
                secondFilterText = model.getInUseImageFilterTitleText();
            } else {
                orderType = null;
                firstFilterText = null;
                secondFilterText = null;
                thirdFilterVisible = false;
                firstFilterChecked = false;
                secondFilterChecked = false;
                thirdFilterChecked = false;
                secondFilterVisible = false;
                orderButtonVisible = false;
                secondaryOrderButtonVisible = false;
                firstFilterVisible = false;
            }
            // The order title needs a Context, taken from the root view. With no order, both
            // buttons get null text.
            if (orderType != null) {
                orderTitle = orderType.getTitle(this.getRoot().getContext());
            }
            // firstFilterDisabled keeps its false default when the model is null. In that case the
            // first checkbox ends up enabled while hidden and unchecked.
            firstFilterEnabled = !firstFilterDisabled;
        } else {
            secondFilterText = null;
            thirdFilterChecked = false;
            firstFilterEnabled = false;
            firstFilterChecked = false;
            secondFilterChecked = false;
            secondFilterVisible = false;
            thirdFilterVisible = false;
            orderButtonVisible = false;
            secondaryOrderButtonVisible = false;
            firstFilterVisible = false;
            firstFilterText = null;
        }
        final long mediatorDirty = dirtyFlags & 0x6L;
        // Listeners are attached only on the initial pass. They need no rebinding later because
        // the callbacks look up the model and handler when clicked.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.resetButton.setOnClickListener(this.callback5);
            this.applyButton.setOnClickListener(this.callback1);
            this.firstCheckBox.setOnClickListener(this.callback2);
            this.secondCheckBox.setOnClickListener(this.callback4);
            this.thirdCheckBox.setOnClickListener(this.callback3);
        }
        if (modelDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.resetButton, orderTitle);
            BindingAdapterFunctions.setVisible(this.resetButton, orderButtonVisible);
            TextViewBindingAdapter.setText(this.applyButton, orderTitle);
            BindingAdapterFunctions.setVisible(this.applyButton, secondaryOrderButtonVisible);
            BindingAdapterFunctions.setVisible(this.firstCheckBox, firstFilterVisible);
            this.firstCheckBox.setEnabled(firstFilterEnabled);
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstFilterChecked);
            TextViewBindingAdapter.setText(this.firstCheckBox, firstFilterText);
            BindingAdapterFunctions.setVisible(this.secondCheckBox, secondFilterVisible);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondFilterChecked);
            TextViewBindingAdapter.setText(this.secondCheckBox, secondFilterText);
            BindingAdapterFunctions.setVisible(this.thirdCheckBox, thirdFilterVisible);
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, thirdFilterChecked);
            // The list view receives the model itself, null included, on each model change.
            this.filterListView.setItem(model);
        }
        if (mediatorDirty != 0x0L) {
            // The handler is wrapped by ItemClickMediators.mediatorOf before it reaches the list
            // view, and a null handler is passed to that call as is.
            this.filterListView.setActionMediator(actions.ItemClickMediators.mediatorOf(mediator));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-binding flag
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void onClickAt(final int n, final View view) {
        // Each case reads the current handler and model and does nothing unless both are set. Ids
        // 1 and 5 both send the order filter tap action; ids 2 to 4 send the action of their
        // checkbox.
        final ItemClickHandler mediator;
        final ReviewListItem.ReviewFilterUIModel model;
        switch (n) {
            case 5: {
                mediator = this.selectionState;
                model = this.filterModel;
                if (mediator != null && model != null) {
                    mediator.onAction(view, model.getOrderFilterTapAction());
                }
                return;
            }
            case 4: {
                mediator = this.selectionState;
                model = this.filterModel;
                if (mediator != null && model != null) {
                    mediator.onAction(view, model.getInUseImageFilterCheckBoxAction());
                }
                return;
            }
            case 3: {
                mediator = this.selectionState;
                model = this.filterModel;
                if (mediator != null && model != null) {
                    mediator.onAction(view, model.getInUseMediaFilterCheckBoxAction());
                }
                return;
            }
            case 2: {
                mediator = this.selectionState;
                model = this.filterModel;
                if (mediator != null && model != null) {
                    mediator.onAction(view, model.getCustomInfoCheckBoxAction());
                }
                return;
            }
            case 1: {
                mediator = this.selectionState;
                model = this.filterModel;
                if (mediator != null && model != null) {
                    mediator.onAction(view, model.getOrderFilterTapAction());
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void setFilterModel(@Nullable final ReviewListItem.ReviewFilterUIModel filterModel) {
        // Stores the model first, then sets 0x1 under the lock and requests a rebind, so the next
        // pass reads the new model. 49 is the id reported to property listeners and accepted by
        // setVariable.
        this.filterModel = filterModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSelectionState(@Nullable final ItemClickHandler actionMediator) {
        // Only bit 0x2 is set, so the next pass rewraps the handler for the list and leaves the
        // other views untouched.
        this.selectionState = actionMediator;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any id other than 49 and 1 returns false, leaving the variable unset.
        if (49 == n) {
            this.setFilterModel((ReviewListItem.ReviewFilterUIModel)o);
            return true;
        }
        if (1 == n) {
            this.setSelectionState((ItemClickHandler)o);
            return true;
        }
        return false;
    }
}
