/*
 * Binds one saved-product category chip: a SavedProductCategoryUIModel supplies the chip's checked
 * state and title text, and an item handler receives clicks. Each setter stores its variable,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose bits were set. A click on the chip goes through the
 * ClickCallback to onClickAt, which reads the handler and model at that moment, so a new handler
 * needs no view update.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import com.dordedor.zigzag.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChipTabBinding2 extends com.dordedor.zigzag.databinding.SavedProductCategoryItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ChipTabBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 tagged view, the chip, which the private constructor unpacks from
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.chip.ZChipTab) bindings[0]
            );
        this.categoryTab.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial value with just the invalidateAll bit, so the first pass
        // also attaches the listener and sets the corner radius.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // marks a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productModelChecked = false;
        com.dordedor.zigzag.paris.element.TextElement productModelTitleElement = null;
        com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel productModel = this.productModel;
        java.lang.String productModelTitleElementTextValue = null;
        com.dordedor.zigzag.paris.foundation.StringFoundation productModelTitleElementText = null;

        // 0x6 is productModel (0x2) or invalidateAll (0x4); an itemHandler change alone (0x1)
        // skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each step of title, text and value is null-checked, so a null model, title or
                // text leaves the text null and the chip unchecked.
                if (productModel != null) {
                    // read productModel.titleElement
                    productModelTitleElement = productModel.getTitle();
                    // read productModel.checked
                    productModelChecked = productModel.isSelected();
                }


                if (productModelTitleElement != null) {
                    // read productModel.titleElement.text
                    productModelTitleElementText = productModelTitleElement.getText();
                }


                if (productModelTitleElementText != null) {
                    // read productModel.titleElement.text.value
                    productModelTitleElementTextValue = productModelTitleElementText.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.categoryTab.setChecked(productModelChecked);
            this.categoryTab.setText(productModelTitleElementTextValue);
        }
        // Only invalidateAll sets 0x4, so the listener and the corner_radius_6 radius are applied
        // on the first pass and after a full invalidation, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.categoryTab.setOnClickListener(clickCallback);
            android.content.res.Resources categoryTabResources = categoryTab.getResources();
            categoryTab.setCornerRadius(categoryTabResources.getDimension(R.dimen.corner_radius_6));
        }
    }

    @Override
    public void setItemHandler(@Nullable ItemClickHandler itemHandler) {
        this.itemHandler = itemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 and 49 are the variable ids that setVariable maps to itemHandler and productModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProductModel(@Nullable com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel productModel) {
        this.productModel = productModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int position, android.view.View view) {
        // With no handler the click is dropped, while a null model is still passed to the handler.
        ItemClickHandler itemHandler = this.itemHandler;
        com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel productModel = this.productModel;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;

        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {


            itemHandler.onItemClick(view, productModel);
        }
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 1 or 49 is refused with false and nothing is stored.
        if (1 == variableId) {
            setItemHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setProductModel((com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel) variable);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHandler
        flag 1 (0x2L): productModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
