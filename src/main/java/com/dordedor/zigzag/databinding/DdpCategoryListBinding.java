/*
 * Feeds a DDPCategoryListChildView with the category list and style of a
 * DdpCategoryChildViewModel. setItem flags a rebind. executeBindings then reads
 * item.getCategories(), observes that LiveData in slot 0 and passes its current value to
 * setCategories. The style is read and set only when item or invalidate-all is dirty. When the
 * categories LiveData emits, only bit 0x1 is set, so the list is refreshed without setting the
 * style again.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ddp.category.DdpCategoryChildViewModel;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

import java.util.List;

public class DdpCategoryListBinding extends DdpCategoryChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvCategory is placed in slot 1, while the root view in slot 0 becomes categoryListView.
        sViewsWithIds.put(R.id.rvCategory, 1);
    }

    public DdpCategoryListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DdpCategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, which is the categories LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView) bindings[0]
            );
        this.categoryListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((DdpCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DdpCategoryChildViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 is inside both masks 0x7 and 0x6, so a new item refreshes both the
            // categories and the style.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the categories LiveData, is observed, so other slots never cause a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemCategories((LiveData<List<DDPCategoryCarouselUIModel>>) object, fieldId);
    }
    private boolean onChangeItemCategories(LiveData<List<DDPCategoryCarouselUIModel>> ItemCategories, int fieldId) {
        // Field id 0 is the LiveData value change, and returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        DdpCategoryChildViewModel item = this.item;
        // itemCategories
        LiveData<List<DDPCategoryCarouselUIModel>> itemCategories = null;
        // itemCategoriesGetValue
        List<DDPCategoryCarouselUIModel> itemCategoriesGetValue = null;
        // itemStyle
        DdpCategoryChildViewModel.Style itemStyle = null;

        // Mask 0x7 covers all three flags.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.categories
                    itemCategories = item.getCategories();
                }
                // This runs even when item is null, passing null, which drops the observer from
                // the previous item's LiveData.
                updateLiveDataRegistration(0, itemCategories);

                if (itemCategories != null) {
                    // read item.categories.getValue()
                    itemCategoriesGetValue = itemCategories.getValue();
                }

                // Mask 0x6 leaves out 0x1, so a categories-only emission leaves itemStyle null,
                // and setStyle is skipped on that same pass.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.style
                    itemStyle = item.getStyle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list is passed on when item, its LiveData or the LiveData's value is null.
            this.categoryListView.setCategories(itemCategoriesGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.categoryListView.setStyle(itemStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.categories
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
