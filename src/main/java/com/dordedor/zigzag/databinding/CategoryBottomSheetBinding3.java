/*
 * Binds a category item's top-category list to a RecyclerView held inside a FrameLayout root. The
 * constructor takes both views from the mapped bindings array and ends with invalidateAll, which
 * sets a dirty bit and requests a rebind. setCategory, or setVariable with id 49, stores the item
 * and sets a second dirty bit. executeBindings then reads and clears those bits under the object's
 * lock and passes the list to bindList. The dirty bits are the only state these methods share.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CategoryBottomSheetBinding3 extends CategoryBottomSheetTopCategoryContainerBinding  {

    /**
     * Both static tables are null, so the layout declares no included layouts and no views that
     * mapBindings has to find by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mContainer;

    public CategoryBottomSheetBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the FrameLayout root, and slot 1 is the RecyclerView
        // that is handed to the superclass as list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryBottomSheetBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field. setRootTag then marks the
        // root as belonging to this binding.
        this.mContainer.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings pushes the
        // current category even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so the all-ones starting value is
                // replaced by bit 0x2, the full-invalidation bit. Bit 0x1 is left for the
                // category.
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
        // Only variable id 49 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this binding.
        if (49 == variableId) {
            setCategory((com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryItem Category) {
        this.category = Category;
        synchronized(this) {
            // ORing in 0x1 keeps any pending 0x2. For example, the constructor leaves 0x2, and a
            // setCategory before bindings run makes it 0x3.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the same lock the setters use. A setter that
            // runs during binding therefore sets a fresh bit, and that bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryItem category = this.category;
        // category != null ? category.getItems() : null
        List categoryItems = null;

        // Mask 0x3 matches either the category bit or the full-invalidation bit. A null category
        // gives a null list, and that null is still passed to bindList.
        if ((dirtyFlags & 0x3L) != 0) {


                // read category != null ? category.getItems() : null
                categoryItems = ((category != null) ? (category.getTopCategoryList()) : (null));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetBindingsKt.bindList(this.list, categoryItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
