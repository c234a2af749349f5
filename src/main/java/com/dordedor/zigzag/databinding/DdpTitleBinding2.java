/*
 * Binds a category tab's title text and selected state from a carousel model, and sends taps on
 * the title to a click handler together with that model. Setters mark item as 0x1 and tabModel as
 * 0x2, and invalidateAll marks 0x4. executeBindings snapshots those bits and reads the checked
 * flag and the category's title text through a null-checked chain. It sets the text and the
 * selection when the model bit or the full-rebind bit is present, and it installs the click
 * listener only on a full rebind. onClickAt reads the handler and model again at click time, so a
 * click uses the pair that is stored at that moment.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Implementing ClickCallback.Handler lets the listener built in the constructor call back into
 * onClickAt on this binding.
 */
public class DdpTitleBinding2 extends DdpCategoryTabItemSelectedDefaultBinding implements ClickCallback.Handler {

    /** Listener Callbacks */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DdpTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: slot 0 is the tagged title TextView, which is handed to the superclass as
    // titleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
    private DdpTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel tabModel = this.tabModel;
        // Mask 0x6 means the model bit or a full rebind. Setting only the handler leaves 0x1, and
        // 0x1 & 0x6 = 0, so the view is left alone, because the handler is read only when the
        // title is clicked.
        boolean tabModelChanged = (dirtyFlags & 0x6L) != 0;
        // tabModel.getCategory().getTitle().getText()
        java.lang.String tabModelCategoryItemTitleText = null;
        boolean tabModelChecked = false;

        if (tabModelChanged) {
            // tabModel.getCategory()
            com.dordedor.zigzag.component.domain.model.DDPCategoryItem tabModelCategoryItem = null;
            // tabModel.getCategory().getTitle()
            com.dordedor.zigzag.component.domain.model.DDPText tabModelCategoryItemTitle = null;
            // Each step of the category-title-text chain is guarded, so any null link leaves the
            // text null and checked false.
            if (tabModel != null) {
                // read tabModel.checked
                tabModelChecked = tabModel.isChecked();
                // read tabModel.getCategory()
                tabModelCategoryItem = tabModel.getCategory();
            }
            if (tabModelCategoryItem != null) {
                // read tabModel.getCategory().getTitle()
                tabModelCategoryItemTitle = tabModelCategoryItem.getTitle();
            }
            if (tabModelCategoryItemTitle != null) {
                // read tabModel.getCategory().getTitle().getText()
                tabModelCategoryItemTitleText = tabModelCategoryItemTitle.getText();
            }
        }
        // The listener instance is created once and never replaced, so it is attached only on the
        // full rebind that construction triggers, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
        if (tabModelChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tabModelCategoryItemTitleText);
            // With no model, false is applied, so the tab is shown as unselected.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleText, tabModelChecked);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int flag, android.view.View callbackArg_0) {
        // The fields are copied to locals first, so the null test and the call use the same
        // references.
        ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel tabModel = this.tabModel;
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // With no handler the tap is dropped; a null tabModel is still passed through to the
        // handler.
        if (itemJavaLangObjectNull) {
            item.onClick(callbackArg_0, tabModel);
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the click handler's variable id, 49 the model's
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setTabModel((com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTabModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel TabModel) {
        this.tabModel = TabModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
            // Replaces any pending bits with the full-rebind bit alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
