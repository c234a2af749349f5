/*
 * Binds a single text chip, which is also the layout root, to a click handler and a filter.
 * setCategory and setFilter store the variables and set dirty bits 1 and 2, and invalidateAll sets
 * bit 4. executeBindings takes the flags under the lock and installs the click listener on bit 4.
 * On bit 2 or 4 it writes the filter's name and selected state to the chip. Clicks reach onClickAt
 * through the ClickCallback and pass the current filter, which may be null, to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class FilterChipBinding2 extends UxFilterCategoryTabBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags;

    public FilterChipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view sits at slot 0 and doubles as the superclass's titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private FilterChipBinding2(DataBindingComponent bindingComponent, View root, Object[] it) {
        super(bindingComponent, root, 0
            , (AppCompatTextView)it[0]
            );
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces both the listener and the text and selection refresh on the next pass.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object iValue) {
        // Id 1 is cast to ItemClickHandler and id 49 to Filter, and a mismatched type throws
        // ClassCastException. Other ids return false, and nothing is stored for them.
        if (1 == variableId) {
            setCategory((ItemClickHandler) iValue);
        } else if (49 == variableId) {
            setFilter((com.dordedor.zigzag.domain.model.Filter) iValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategory(@Nullable ItemClickHandler Category) {
        this.category = Category;
        synchronized (this) {
            // Bit 1 is outside mask 6, so a new handler changes no view. The handler is read only
            // in onClickAt.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable com.dordedor.zigzag.domain.model.Filter Filter) {
        this.filter = Filter;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int i, android.view.View view) {
        ItemClickHandler category = this.category;
        com.dordedor.zigzag.domain.model.Filter filter = this.filter;

        // Only the handler is required, so a null filter is still forwarded to onClick.
        if (category != null) {
            category.onClick(view, filter);
        }
    }
    static {
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass is picked up by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean titleselected = false;
        java.lang.String titleName = null;
        Filter filter = this.filter;

        // Without a filter, the chip falls back to a null name and an unselected state instead of
        // keeping old values. For example, setFilter(null) sets bit 2, which clears the text and
        // passes false to applySelected.
        if ((dirtyFlags & 6) != 0 && filter != null) {
            titleName = filter.getName();
            titleselected = filter.getSelected();
        }
        if ((dirtyFlags & 4) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleName);
            BindingAdapterFunctions.applySelected(this.titleView, titleselected);
        }
    }
}
