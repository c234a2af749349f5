/*
 * Binds a saved-product info model to a row that shows the model's count as formatted title text
 * and forwards thumbnail taps to a click handler. Each of the two setters sets a dirty bit,
 * notifies the same id that setVariable accepts, and requests a rebind. executeBindings snapshots
 * and clears the lock-guarded mask and updates only the views whose bits are set. The thumbnail
 * listener is attached once and looks up the handler and model when tapped.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;

public class ProductDescriptionBinding extends SavedProductDroppedPriceInfoItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the description view is id-mapped, into slot 3. Slots 0 to 2 come from tagged
        // views, so mapBindings fills an array of 4.
        sViewsWithIds.put(R.id.tvDescription, 3);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;
    // bit 0: priceInfo, bit 1: product, bit 2: invalidateAll
    private long mDirtyFlags = -1L;

    public ProductDescriptionBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        thumbnail.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        title.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind. It is the only bit that attaches the thumbnail
                // listener, and one of two that rebind the title.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setPriceInfo((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setProduct((SavedProductUiModel.InfoUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceInfo(@androidx.annotation.Nullable ItemClickHandler PriceInfo) {
        this.priceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0 is not part of any mask in executeBindings, so setting the handler triggers a
            // pass that changes no view. The handler is picked up in onClickAt instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProduct(@androidx.annotation.Nullable SavedProductUiModel.InfoUiModel Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCount = 0;
        SavedProductUiModel.InfoUiModel data = product;
         // Mask 0x6 covers bits 1 and 2. With a null product the count stays 0, so the title is
         // formatted from 0.
         if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataCount = data.getCount();
        }
        }
        if ((dirtyFlags & 4) != 0) {
         this.thumbnail.setOnClickListener(mCallback);
        }
        // Example: setProduct alone leaves the mask at 0x2. Then 0x2 & 4 is zero, so the listener
        // is untouched, while 0x2 & 6 is nonzero, so the title is set from the new count.
        if ((dirtyFlags & 6) != 0) {
         int countInt3 = dataCount;
         BindingAdapterFunctions.setFormattedNumber(this.title, countInt3);
        }
    }

    /**
     * There is a single callback, so sourceId is ignored. Only the handler is null-checked, and
     * the model is passed as is, so a tap before setProduct hands the handler null.
     */
    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
         boolean priceInfoJavaLangObjectNull = false;
        ItemClickHandler priceInfo = this.priceInfo;
          SavedProductUiModel.InfoUiModel product = this.product;
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {
            priceInfo.onItemClick(callbackArg_0, product);
        }
    }
}
