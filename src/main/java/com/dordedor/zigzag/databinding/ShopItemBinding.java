/*
 * Shows a shop header's count, formatted as a number, in the name text view. The header arrives
 * through setShop or setVariable, which mark a dirty bit and schedule a pass, and executeBindings
 * writes it on that pass. Nothing is observed, so the view changes only when a header is set again
 * or the binding is invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.saved.product.shops.UiModel;

public class ShopItemBinding extends SavedProductShopsHeaderItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a new header and bit 2 a full rebind. Starting at -1 keeps the binding pending
     * until invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    @NonNull
    
    private final ConstraintLayout rootLayout;

    static {
        // The description view is found by id in slot 2. It is handed to the superclass, and this
        // class never writes it.
        VIEWS_WITH_IDS.put(R.id.tvDescription, 2);
    }

    public ShopItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the root at 0, the name at 1 and the description at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShopItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        UiModel.HeaderUIModel headerUiModel;
        long j11;
        synchronized (this) {
            j11 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to 0, so a null header is shown as a formatted 0.
        int countValue = 0;
        // The header is read once, so a header set during the pass waits for the rebind its own
        // dirty bit requests.
        UiModel.HeaderUIModel headerUiModel2 = this.shop;
        if ((j11 & 3) != 0) {
            headerUiModel = headerUiModel2;
        } else {
            headerUiModel = null;
        }
        if (!((j11 & 3) == 0 || headerUiModel == null)) {
            countValue = headerUiModel.getCount();
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2. With shop still null, 0 is
        // passed to setFormattedNumber.
        if ((j11 & 3) != 0) {
            BindingAdapterFunctions.setFormattedNumber(this.name, countValue);
        }
    }

    @Override
    public void setShop(@Nullable UiModel.HeaderUIModel headerUiModel) {
        // The field is assigned before bit 1 is set, so the pass that sees the bit reads the new
        // header.
        this.shop = headerUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies with id 49, the same id setVariable accepts for the shop header.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i11, @Nullable Object obj) {
        // Any id other than 49 returns false, which tells the caller this layout has no such
        // variable.
        if (49 != i11) {
            return false;
        }
        setShop((UiModel.HeaderUIModel) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }
}
