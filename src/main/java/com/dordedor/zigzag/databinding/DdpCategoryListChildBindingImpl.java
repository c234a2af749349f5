/*
 * Binds a CategoryListChild to a DDPCategoryListChildView that holds category and subcategory
 * RecyclerViews. The child model's two LiveData lists are observed as local fields 0
 * (subcategories) and 1 (categories). An emission from either list, a new child model or a full
 * rebind sets a bit in dirtyFlags. executeBindings then uses masks to push only the affected list,
 * plus the style when the model changed. Bits: 0x1 subcategory list, 0x2 category list, 0x4 child
 * model, 0x8 full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import java.util.List;

import app.ddp.category.DdpCategoryChildViewModel;

public class DdpCategoryListChildBindingImpl extends DdpCategoryListChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the id-only views to binding slots: rvCategory 1, divider 2, rvSubCategory 3. Slot
        // 0 is the root, so mapBindings is asked for 4 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvCategory, 1);
        sparseIntArray.put(R.id.divider, 2);
        sparseIntArray.put(R.id.rvSubCategory, 3);
    }

    private long dirtyFlags = -1L;

    public DdpCategoryListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Reached for local field 1; sets bit 0x2 only for fieldId 0 and otherwise returns false.
     */
    private boolean onChangeCategoryList(final LiveData<List<DDPCategoryCarouselUIModel>> categoryList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Reached for local field 0, although declared second; sets bit 0x1 only for fieldId 0.
     */
    private boolean onChangeSubCategoryList(final LiveData<List<DDPCategoryCarouselUIModel>> subCategoryList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings(){
        // Copy-and-clear under the lock, so an emission during this pass schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DdpCategoryChildViewModel.Style childModelGetStyle = null;
        LiveData<List<DDPCategoryCarouselUIModel>> subCategoryListLiveData = null;
        List<DDPCategoryCarouselUIModel> subCategoryListLiveDataGetValue = null;
        LiveData<List<DDPCategoryCarouselUIModel>> categoryListLiveData = null;
        List<DDPCategoryCarouselUIModel> categoryListLiveDataGetValue = null;

        CategoryListChild childModel = this.childModel;
        // Masks: 13 = 0x1|0x4|0x8, 14 = 0x2|0x4|0x8, 12 = 0x4|0x8. Example: only the category list
        // emits, so flags are 0x2. Then 14 & 0x2 is non-zero and the categories are rebound, while
        // 13 and 12 give 0, so the subcategory list and the style stay as they are.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (childModel != null) {
                    subCategoryListLiveData = childModel.getSubCategoryList();
                }
                // Points field 0's observer at the current model's subcategory LiveData; with a
                // null model, null is passed and the view gets a null list.
                updateLiveDataRegistration(0, subCategoryListLiveData);

                if (subCategoryListLiveData != null) {
                    subCategoryListLiveDataGetValue = subCategoryListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (childModel != null) {
                    categoryListLiveData = childModel.getCategoryList();
                }
                // Same for field 1 and the category LiveData; these slot numbers must match the
                // cases in onFieldChange.
                updateLiveDataRegistration(1, categoryListLiveData);

                if (categoryListLiveData != null) {
                    categoryListLiveDataGetValue = categoryListLiveData.getValue();
                }
            }
            // Style depends only on the model, so list emissions never re-read it.
            if (((dirtyFlags & 12) != 0) && childModel != null) {
                childModelGetStyle = childModel.getStyle();
            }
        }
        if ((dirtyFlags & 14) != 0) {
            this.childView.setCategories(categoryListLiveDataGetValue);
        }
        if ((dirtyFlags & 13) != 0) {
            this.childView.setSubCategories(subCategoryListLiveDataGetValue);
        }
        if ((dirtyFlags & 12) != 0) {
            this.childView.setStyle(childModelGetStyle);
        }
    }
    @Override
    public void setChildModel(@Nullable CategoryListChild childModel) {
        this.childModel = childModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x8 is in every mask, so the next pass rebinds all three
                // setters.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setChildModel((CategoryListChild) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubCategoryList((LiveData<List<DDPCategoryCarouselUIModel>>) object, fieldId);
            case 1 :
                return onChangeCategoryList((LiveData<List<DDPCategoryCarouselUIModel>>) object, fieldId);
        }
        return false;
    }
    private DdpCategoryListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 2 covers the two LiveData lists. Views go to the superclass
            // as divider (slot 2), category list (1), subcategory list (3) and root child view
            // (0), matching viewsWithIds.
            super(bindingComponent, root, 2
            , (ZDividerHorizontal1) bindings[2]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (DDPCategoryListChildView) bindings[0]
            );
        this.childView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
