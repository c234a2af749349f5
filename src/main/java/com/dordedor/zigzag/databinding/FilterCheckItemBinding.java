/*
 * Binds a filter entry model to a check-button row. The checkbox shows the entry's selected flag,
 * the root button receives the filter through a shared binding adapter, and taps on the root run
 * the model's tap action. Setting the model or invalidating sets bits in a lock-guarded dirty mask
 * and requests a rebind. executeBindings later snapshots and clears that mask and applies only
 * what the set bits call for. The click listener is attached once, on the invalidateAll pass, and
 * reads the current model at tap time, so replacing the model needs no new listener.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.domain.model.SelroVanItem;
import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.common.check_button.UxCheckButton;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FilterCheckItemBinding extends ProductCardGroupFilterItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final UxCheckButton mboundView0;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCheckCallback;
    // bit 0: filterItem, bit 1: invalidateAll
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with these ids are found by id rather than by binding tag. The numbers are their
        // slots in the array that mapBindings fills, which the constructor sizes at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterName, 2);
        sViewsWithIds.put(R.id.ivFilterName, 3);
    }

    public FilterCheckItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZCheckBoxSmall) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view once it has been captured.
        this.checkBox.setTag(null);
        mboundView0 = (UxCheckButton) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCheckCallback = new ClickCallback(this, 1);
        // Replaces the initial -1 mask with the invalidateAll bit alone. That is enough for the
        // first pass, because both masks in executeBindings include bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags can be set from other threads while executeBindings runs, so every read and write
        // of the mask holds this lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false and leaves the binding unchanged.
        if (49 == variableId) {
            setFilterItem((DDPProductCardGroupFilterItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterItem(@androidx.annotation.Nullable DDPProductCardGroupFilterItemUIModel FilterItem) {
        this.filterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean predicate = false;
        Filter filter = null;
        DDPProductCardGroupFilterItemUIModel data = filterItem;
        SelroVanItem data1 = null;
        Filter uxFilter = null;

         // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so views are
         // bound even while filterItem is null. In that case predicate stays false, the checkbox
         // is unchecked and the adapter receives a null filter.
         if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                data1 = data.getFilter();
                uxFilter = data.getUxFilter();
            }


            if (data1 != null) {
                predicate = data1.getSelected();
            }
            if (uxFilter != null) {
                filter = uxFilter;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
         boolean predicate1 = predicate;
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, predicate1);
         Filter uxFilter3 = filter;
         BindingAdapterFunctions.bindCheckButtonFilter(this.mboundView0, uxFilter3);
        }
        // Only the invalidateAll bit attaches the listener. A later setFilterItem sets bit 0 alone
        // and keeps the existing listener.
        if ((dirtyFlags & 0x2) != 0) {
         this.mboundView0.setOnClickListener(mCheckCallback);
        }
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DDPProductCardGroupFilterItemUIModel data = filterItem;
        if (data != null) {
            Function0<Unit> tapAction = data.getFilterTapped();
            if (tapAction != null) {
                tapAction.invoke();
            }
        }
    }
}
