/*
 * Binds a product card to a SaleHorizontalProductCardViewModel (saleProduct) and a ResultCallback
 * (atfProduct). executeBindings observes the model's saved-state LiveData and passes its value,
 * the model itself and the callback to the SaleHorizontalProductCardView. Each source owns a dirty
 * bit. The masks let a saved-state change update only the saved flag, while a new model refreshes
 * both the flag and the view model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.sale.SaleHorizontalProductCardView;
import com.dordedor.zigzag.presentation.ui.sale.SaleHorizontalProductCardViewModel;

public class SaleProductCardBinding extends SaleHorizontalProductCardUiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SaleHorizontalProductCardView productCard;
    /**
     * The bits are 0x1 saved-state LiveData changed, 0x2 atfProduct set, 0x4 saleProduct set and
     * 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;

    public SaleProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultCallback atfProduct = mAtfProduct;
        SaleHorizontalProductCardViewModel saleProduct = mSaleProduct;
        Boolean saleProductSavedStateValue = null;
        boolean saleProductSavedStateValueJavaLangObjectNullSaleProductSavedStateValueBooleanFalse = false;
        LiveData<Boolean> saleProductSavedState = null;

        // 0xd is 0x8|0x4|0x1. For example, a saved-state LiveData update sets 0x1, which passes
        // here but fails both 0xa and 0xc, so only setIsSaved runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (saleProduct != null) {
                // read saleProduct.savedStateLiveData
                saleProductSavedState = saleProduct.getSavedStateLiveData();
            }
            // Slot 0 follows the current model's LiveData; passing null for a null model drops the
            // old observer so a replaced model stops triggering rebinds.
            updateLiveDataRegistration(0, saleProductSavedState);


            if (saleProductSavedState != null) {
                // read saleProduct.savedState.getValue()
                saleProductSavedStateValue = saleProductSavedState.getValue();
            }


            // read ((saleProduct.savedState.getValue()) != (null)) ? (saleProduct.savedState.getValue()) : (false)
            saleProductSavedStateValueJavaLangObjectNullSaleProductSavedStateValueBooleanFalse = ViewDataBinding.safeUnbox(saleProductSavedStateValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.productCard.setIsSaved(saleProductSavedStateValueJavaLangObjectNullSaleProductSavedStateValueBooleanFalse);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means a new callback or a full invalidation; only those reapply the listener.
            this.productCard.setRenderedListener(atfProduct);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means a new model or a full invalidation, so a saved-state change alone does not
            // reset the view model.
            this.productCard.setViewModel(saleProduct);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 67 maps to atfProduct and 49 maps to saleProduct; any other id returns false.
        if (67 == variableId) {
            setAtfProduct((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setSaleProduct((SaleHorizontalProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSaleProduct(@Nullable SaleHorizontalProductCardViewModel SaleProduct) {
        this.mSaleProduct = SaleProduct;
        synchronized(this) {
            // 0x4 passes both 0xd and 0xc, so a new model re-registers the saved-state observer
            // and resets the card's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfProduct(@Nullable ResultCallback AtfProduct) {
        this.mAtfProduct = AtfProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the saved-state LiveData, is observed; returning true from its handler
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSaleProductSavedState((LiveData<Boolean>) object, fieldId);
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes all three masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeSaleProductSavedState(LiveData<Boolean> SaleProductSavedState, int fieldId) {
        // 0 means any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private SaleProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, the saved-state LiveData; the views stay in this class and
        // are not passed to the superclass.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCard = (SaleHorizontalProductCardView) bindings[1];
        this.productCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
