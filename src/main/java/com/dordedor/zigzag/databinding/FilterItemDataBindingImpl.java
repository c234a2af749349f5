/*
 * Connects a filter item UI model to a check box and a root check button. The constructor maps the
 * inflated views, creates one ClickCallback with this object as handler and id 1, then calls
 * invalidateAll. setModel and setVariable store mModel, set a dirty bit and request a rebind.
 * executeBindings later takes those bits and pushes the model's values into the views, and
 * onClickAt, the ClickCallback.Handler method, runs the model's filterTapped function. The dirty
 * bits are shared between these calls and are read and written only under synchronized(this).
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.check_button.UxCheckButton;

/**
 * Binds a DDPProductCardGroupFilterItemUIModel. The check box shows filterData's selected flag,
 * and a click on the root invokes the mModel's tapAction.
 */
public class FilterItemDataBindingImpl extends BookmarkProductCardGroupFilterItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    private static final
    @Nullable
    IncludedLayouts sIncludes = null;

    /**
     * Views that carry no binding expression but still need a field in the base binding. Their
     * array indices 2 and 3 match the text view and image view passed to the superclass.
     */
    private static final
    @Nullable
    SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterName, 2);
        sViewsWithIds.put(R.id.ivFilterName, 3);
    }

    private final
    @NonNull
    UxCheckButton checkButton;
    private final
    @Nullable
    View.OnClickListener checkButtonClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public FilterItemDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots are mapped: 0 is the check button at the root, 1 the check box, and 2 and 3
        // the views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemDataBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, view, 0
                , (com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.checkButton = (com.dordedor.zigzag.presentation.ui.common.check_button.UxCheckButton) bindings[0];
        this.checkButton.setTag(null);
        setRootTag(view);
        // listeners
        checkButtonClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Must come after the listener is built, because the first pass it schedules installs
        // checkButtonClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the first pass and 0x1 a replaced mModel.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the BR id of the mModel variable. Other ids return false.
        if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel FilterItemViewModel) {
        // The field is written before the dirty bit is set, so the pass requested below already
        // sees the new model.
        this.mModel = FilterItemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setModel arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost. Example: after the
        // constructor and one setModel the flags are 0x3, so this pass binds values and installs
        // the listener. A later setModel alone gives 0x1, which rebinds values but skips the
        // listener.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordedor.zigzag.component.domain.model.SelroVanItem filterItemViewModelFilterData = null;
        boolean filterItemViewModelFilterDataSelect = false;
        com.dordedor.zigzag.domain.model.Filter filterItemViewModelUxFilter = null;
        // Read once so every value in this pass comes from the same model, even if setModel runs
        // meanwhile.
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel filterItemViewModel = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (filterItemViewModel != null) {
                // read filterItemViewModel.filterData
                filterItemViewModelFilterData = filterItemViewModel.getFilter();
                // read filterItemViewModel.uxFilter
                filterItemViewModelUxFilter = filterItemViewModel.getUxFilter();
            }

            // A null mModel or a null filterData leaves selected false, so the check box is
            // unchecked.
            if (filterItemViewModelFilterData != null) {
                // read filterItemViewModel.filterData.selected
                filterItemViewModelFilterDataSelect = filterItemViewModelFilterData.getSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, filterItemViewModelFilterDataSelect);
            // uxFilter is passed as read, so it is null when the mModel is null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindCheckButtonFilter(this.checkButton, filterItemViewModelUxFilter);
        }
        // The listener is installed only on the first pass. onClickAt reads this.mModel at click
        // time, so a replaced mModel needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkButton.setOnClickListener(this.checkButtonClickListener);
        }
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel filterItemViewModel = this.mModel;
        if (filterItemViewModel != null) {
            // The function is fetched at click time, so a model swap takes effect on the next
            // click. A null model or a null function makes the click do nothing. sourceId is not
            // checked because this binding creates only callback id 1.
            kotlin.jvm.functions.Function0<kotlin.Unit> filterItemViewModelTapAction = filterItemViewModel.getFilterTapped();
            if (filterItemViewModelTapAction != null) {
                filterItemViewModelTapAction.invoke();
            }
        }
    }
}
