package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselCategoryUIModel;

/**
 * Binds one category tab. The tab's selected state and title come from mItem.getItem(). A click
 * passes that mItem's category id to mItem's categoryTappedAction.
 */
public class BestItemBinding extends ItemCategoryTabBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 means mItem changed. Bit 0x2 means a full rebind that also reattaches the click
     * listener. Starting at -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public BestItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, so bindings[0] is the tab text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tabText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both the 0x3 and 0x2 masks, so a full invalidate rebinds the
                // text, selection and listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the mItem variable's id. Any other id returns false to report the variable is not
        // in this layout.
        if (49 == variableId) {
            setItem((DDPMultilineCarouselCategoryUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DDPMultilineCarouselCategoryUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1. That matches the 0x3 mask but not 0x2, so a new mItem refreshes text
            // and selection without resetting the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setItem during binding sets fresh flags and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselCategoryUIModel item1 = mItem;
        boolean tabTextInitSelection = false;
        boolean itemSelected = false;
        com.dordedor.zigzag.component.domain.model.DDPText itemTitle = null;
        com.dordedor.zigzag.component.domain.model.DDPCategoryItem mItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If mItem or its inner mItem is null, the tab is unselected and setDdpText receives
                // a null title.
                if (item1 != null) {
                    // read mItem.getItem()
                    mItem = item1.getCategory();
                }


                if (mItem != null) {
                    // read mItem.getSelected()
                    itemSelected = mItem.getSelected();
                    // read mItem.getTitle()
                    itemTitle = mItem.getTitle();
                }


                // read mItem.selected
                tabTextInitSelection = itemSelected;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabText.setSelected(tabTextInitSelection);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setDdpText(this.tabText, itemTitle, null);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselCategoryUIModel item1 = mItem;
        // mItem != null
        boolean itemJavaLangObjectNull = (item1) != (null);
        // mItem is read at click time. Nothing runs if mItem, its action or its inner mItem is null.
        if (itemJavaLangObjectNull) {

            // mItem.getCategoryTappedAction()
            kotlin.jvm.functions.Function1<String, kotlin.Unit> itemCategoryTappedAction = null;
            // mItem.categoryTappedAction.invoke(mItem.getItem().getCategoryId())
            kotlin.Unit itemCategoryTappedActionInvokeItemGetItemCategoryIdVoid = null;
            // mItem.getItem()
            com.dordedor.zigzag.component.domain.model.DDPCategoryItem itemGetItem = null;
            // mItem.getItem().getCategoryId()
            java.lang.String itemGetItemCategoryId = null;


            itemCategoryTappedAction = item1.getCategoryTapped();
            if (itemCategoryTappedAction != null) {
                itemGetItem = item1.getCategory();
                if (itemGetItem != null) {
                    itemGetItemCategoryId = itemGetItem.getCategoryId();
                    itemCategoryTappedActionInvokeItemGetItemCategoryIdVoid = itemCategoryTappedAction.invoke(itemGetItemCategoryId);
                }
            }
        }
    }
}
