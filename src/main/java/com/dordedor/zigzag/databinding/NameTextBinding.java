/*
 * Binds a single TextView to a BestProductCarouselCategoryUIModel and reports taps on it to an
 * ItemClickHandler together with that model. setCategory sets bit 0x1, setProduct 0x2 and
 * invalidateAll 0x4. executeBindings copies the model's name, text style resource and selected
 * state into the view when the product or full-rebind bit is set, and attaches the one
 * ClickCallback listener only under the full-rebind bit. onClickAt reads the current handler and
 * product at tap time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class NameTextBinding extends BestProductCarouselCategoryItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final TextView nameView;
    @Nullable
    private final View.OnClickListener clickListener;

    public NameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the TextView is itself the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private NameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // invalidate all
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
            // Assigning 0x4 alone is enough, because it passes both the 0x6 and the 0x4 tests in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to the click handler and id 49 to the product; any other id returns false.
        if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setProduct((BestProductCarouselCategoryUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(@Nullable ItemClickHandler Category) {
        this.category = Category;
        synchronized (this) {
            // No block in executeBindings tests 0x1, so swapping the handler rewrites nothing; the
            // new handler is read in onClickAt.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable BestProductCarouselCategoryUIModel Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BestProductCarouselCategoryUIModel product = this.product;

        int productInt0 = 0;
        java.lang.String productStringName = null;
        boolean productSelected = false;

        // 0x6 joins the product bit and the full-rebind bit. Example: flags of 0x1 from
        // setCategory alone give 0x1 & 0x6 = 0, so nothing is read or written below.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no product the name stays null, the style resource 0 and selected false,
                // and those defaults are still written to the view.
                if (product != null) {
                    // read product.textAppearanceRes
                    productInt0 = product.getTextStyleResId();
                    // read product.name
                    productStringName = product.getName();
                    // read product.selected
                    productSelected = product.isSelected();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, productStringName);
            BindingAdapterFunctions.setTextAppearanceRes(this.nameView, productInt0);
            BindingAdapterFunctions.applySelected(this.nameView, productSelected);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View callbackArg) {
        // localize variables for thread safety
        // category
        ItemClickHandler category = this.category;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // product
        BestProductCarouselCategoryUIModel product = this.product;

        categoryJavaLangObjectNull = (category) != (null);
        // The product is passed even when null; only a missing handler suppresses the tap, and
        // callbackId is not checked because the only callback has id 1.
        if (categoryJavaLangObjectNull) {
            category.onItemClick(callbackArg, product);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
