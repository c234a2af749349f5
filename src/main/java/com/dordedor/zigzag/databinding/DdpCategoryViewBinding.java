/*
 * Keeps a category section's views in step with one DdpCategoryItem. Its loading LiveData toggles
 * the included skeleton, its spacing sizes the top and bottom spacers, and its categoryItems
 * LiveData fills the category view. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * rereads only the groups whose bits are set and applies their adapters. The two LiveData are
 * observed through registration slots 1 and 2, which onFieldChange maps back to their dirty bits.
 * The included skeleton binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class DdpCategoryViewBinding extends DdpCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, the same count passed to mapBindings: index 0 is the root, 1 and 2
        // are the spacers, 3 is the skeleton include, and 4 and 5 are the id views listed below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The skeleton layout is included under the root (index 0), and its binding lands in slot
        // 3.
        includedLayouts.setIncludes(0, new String[] {"ddp_component_category_skeleton"},
            new int[] {3}, new int[] {com.dordedor.zigzag.R.layout.ddp_component_category_skeleton});
        // Views that have ids but no expressions still get slots, so rvCategories and bBottom end
        // up at 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCategories, 4);
        sViewsWithIds.put(R.id.bBottom, 5);
    }

    // dirty bits: 0x1 skeleton, 0x2 loading, 0x4 category items, 0x8 mCategoryItem, 0x10 invalidate all
    private long mDirtyFlags = -1L;
    public DdpCategoryViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private DdpCategoryViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching onFieldChange cases 0 to 2.
        // Each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.dordedor.zigzag.databinding.DdpComponentCategorySkeletonBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            , (com.dordedor.zigzag.presentation.ui.ddp.component.category.DDPCategoryView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.bottomSpacer.setTag(null);
        this.categoryView.setTag(null);
        this.topSpacer.setTag(null);
        // Registers the skeleton binding as a child of this one.
        setContainedBinding(summaryBinding);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x10 is in every mask
                // executeBindings tests, so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so executeBindingsOn at the end of the next pass rebinds
        // it.
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included skeleton counts as pending here.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id for mCategoryItem. Any other id returns false, so the caller can tell it was
        // not bound.
        if (49 == variableId) {
            setCategoryItem((com.dordedor.zigzag.presentation.ui.ddp.component.category.DdpCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.category.DdpCategoryItem mCategoryItem) {
        this.mCategoryItem = mCategoryItem;
        synchronized(this) {
            // 0x8 is in the 0x1a, 0x18 and 0x1c masks, so a new item rereads loading, spacing and
            // items together.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that variable 49 changed.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so LiveData observed by the skeleton binding follow the same
        // lifecycle.
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration. Slots 1 and 2 are
        // registered in executeBindings, and 0 belongs to the skeleton.
        switch (localFieldId) {
            case 0 :
                return onChangeSkeleton((com.dordedor.zigzag.databinding.DdpComponentCategorySkeletonBinding) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCategoryItems((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem.MenuUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkeleton(com.dordedor.zigzag.databinding.DdpComponentCategorySkeletonBinding Skeleton, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings tests 0x1, so on its own this bit rebinds none of
                // this class's views.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryItems(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem.MenuUiModel>> CategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock the setters use, so a change
            // arriving during the pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one item even if setCategoryItem runs meanwhile.
        com.dordedor.zigzag.presentation.ui.ddp.component.category.DdpCategoryItem mCategoryItem = this.mCategoryItem;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem.MenuUiModel> categoryItemsGetValue = null;
        int topSpacing = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem.MenuUiModel>> categoryItemsObj = null;
        com.dordedor.zigzag.domain.model.DDPSpace spacing = null;
        java.lang.Integer spacingTop = null;
        java.lang.Integer spacingBottom = null;
        int bottomSpacing = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingObj = null;
        java.lang.Boolean loadingGetValue = null;

        // 0x1e covers loading, items, mCategoryItem and invalidate-all. A skeleton-only change
        // (0x1) skips every read here.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a is loading, mCategoryItem or invalidate-all: reread when the LiveData emits
                // or the item is replaced.
                if((dirtyFlags & 0x1aL) != 0) {
                        // With a null item, loadingObj stays null, and registering null drops the
                        // previous observer, so the skeleton receives a null loading value.
                        if (mCategoryItem != null) {
                            // read mCategoryItem.loading
                            loadingObj = mCategoryItem.getLoading();
                        }
                        // Slot 1 routes this LiveData's emissions to onChangeLoading, which sets
                        // 0x2.
                        updateLiveDataRegistration(1, loadingObj);
                        if(loadingObj != null) {
                            // read mCategoryItem.loading.getValue()
                            loadingGetValue = loadingObj.getValue();
                        }
                }

                // Spacing comes from a plain getter and is not observed, so it is reread only when
                // the item is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                    if (mCategoryItem != null) {
                        // read mCategoryItem.spacing
                        spacing = mCategoryItem.getSpacing();
                    }
                    if (spacing != null) {
                        // read mCategoryItem.spacing.getTop()
                        spacingTop = spacing.getTop();
                        // read mCategoryItem.spacing.getBottom()
                        spacingBottom = spacing.getBottom();
                    }

                        // safeUnbox turns null into 0. For example, with no spacing or a null top,
                        // the top spacer gets 0.
                        topSpacing = androidx.databinding.ViewDataBinding.safeUnbox(spacingTop);
                        bottomSpacing = androidx.databinding.ViewDataBinding.safeUnbox(spacingBottom);
                }

                // 0x1c is categoryItems, mCategoryItem or invalidate-all. Index 2 below matches
                // onChangeCategoryItems.
                if((dirtyFlags & 0x1cL) != 0) {
                        if (mCategoryItem != null) {
                            // read mCategoryItem.categoryItems
                            categoryItemsObj = mCategoryItem.getCategoryItems();
                        }
                        // Slot 2 routes emissions to onChangeCategoryItems, which sets 0x4.
                        updateLiveDataRegistration(2, categoryItemsObj);
                        if(categoryItemsObj != null) {
                            // read mCategoryItem.categoryItems.getValue()
                            categoryItemsGetValue = categoryItemsObj.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // loadingGetValue is null when the item or its LiveData is null, or when the LiveData
            // holds no value yet.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.summaryBinding.getRoot(), loadingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both spacers use the same adapter and are updated together under 0x18.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.bottomSpacer, bottomSpacing);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.topSpacer, topSpacing);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null list reaches the category view when the item, its LiveData or its current
            // value is null.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setCategory(this.categoryView, categoryItemsGetValue);
        }
        // The included skeleton binds after this class's own views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(summaryBinding);
    }
}
