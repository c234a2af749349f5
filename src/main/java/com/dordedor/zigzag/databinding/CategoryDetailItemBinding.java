/*
 * Keeps a category detail row in step with a CategoryDetailUIModel and an ItemClickHandler. The
 * setters and invalidateAll record dirty bits under the object lock and ask for a rebind: 0x1 for
 * the item, 0x2 for the handler and 0x4 for invalidate-all. executeBindings later takes and clears
 * those bits, reads the model once and pushes the results to the arrow ImageView, divider5 and the
 * TableLayout. A click on the arrow reaches onClickAt through a ClickCallback, which hands the
 * model's expand tap handler to the category handler.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

import java.util.List;

public class CategoryDetailItemBinding extends CategoryDetailBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only vTopDivider is found by id. It lands in slot 4 of the five-slot bindings array that
        // the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTopDivider, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;
    @androidx.annotation.NonNull
    private final View divider5;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;
    // local fields
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with every bit set, but the invalidateAll() call at the end of
     * construction replaces it with 0x4 before the first pass.
     */
    public CategoryDetailItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The slots used are 0 for the container, 1 for the table, 2 for the arrow image, 3 for
        // divider5 and 4 for the top divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TableLayout) bindings[1]
            , (View) bindings[4]
            );
        this.imageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider5 = (View) bindings[3];
        this.divider5.setTag(null);
        this.tableLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Requests the first pass with bit 0x4. The ClickCallback built just above passes id 1
        // back to onClickAt as flag, and that method does not test it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.CategoryDetailUIModel categoryItem = this.categoryItem;
        List<Filter> filterListNot1 = null;
        java.lang.Integer selectedItemId = null;
        ItemClickHandler category = this.category;
        boolean isParentChangeEnabled = false;
        Drawable imageViewAndroidDrawableIconArrowUpLight20ImageViewAndroidDrawableIconArrowDownLight20 = null;
        boolean isExpandButtonVisible = false;
        boolean isMultiSelectableEnabled = false;
        boolean isExpandedState = false;

        // 0x7 covers an item change, a handler change or a full invalidate. With a null model the
        // defaults stay: a null filter list and parent id and every boolean false. That means the
        // down arrow is chosen and setVisibleFlag gets false.
        if ((dirtyFlags & 0x7L) != 0) {
            if(categoryItem != null) {
                // read categoryItem.filterList
                filterListNot1 = categoryItem.getFilterList();
                // read categoryItem.parentChangeEnabled
                isParentChangeEnabled = categoryItem.isChangeParentCategory();
                // read categoryItem.parentId
                selectedItemId = categoryItem.getParentCategoryId();
                // read categoryItem.multiSelectableEnabled
                isMultiSelectableEnabled = categoryItem.isMultiSelectable();
                // read categoryItem.expandedState
                isExpandedState = categoryItem.isExpanded();
            }
            // 0x5 means an item change or a full invalidate. The chosen branch is marked with 0x10
            // for expanded or 0x8 for collapsed, but no later test in this method reads those
            // bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(isExpandedState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // expanded shows the up arrow, collapsed the down arrow
            if ((dirtyFlags & 0x5L) != 0) {
                imageViewAndroidDrawableIconArrowUpLight20ImageViewAndroidDrawableIconArrowDownLight20 = isExpandedState
                ?
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_arrow_up_light_20)
                :
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_arrow_down_light_20);
            }

            // Collapsibility gates the arrow and divider5 together. For example, an expanded,
            // collapsible model gives the up arrow, with true passed for both views.
            if ((dirtyFlags & 0x5L) != 0 && categoryItem != null) {
                isExpandButtonVisible = categoryItem.isCollapsible();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidate, which the constructor triggers
            // through invalidateAll(). Later item or category changes do not reattach it.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewAndroidDrawableIconArrowUpLight20ImageViewAndroidDrawableIconArrowDownLight20);
            BindingAdapterFunctions.setVisibleFlag(this.imageView, isExpandButtonVisible);
            BindingAdapterFunctions.setVisibleFlag(this.divider5, isExpandButtonVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs even for a handler-only change (0x2), since the handler is one of the
            // arguments. The layout id and the numbers 3 and 5 are passed as constants.
            BindingAdapterFunctions.bindCategoryTable(this.tableLayout, category, filterListNot1, isExpandedState, isParentChangeEnabled, R.layout.category_detail_item, 3, 5, isMultiSelectableEnabled, selectedItemId);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int flag,android.view.View view) {
        // localize variables for thread safety
        // categoryItem != null
        boolean categoryItemJavaLangObjectNull = false;
        // Both fields are read once into locals, so the null checks and the call use the same pair
        // even if a setter runs meanwhile. If either is null, the click is ignored.
        ItemClickHandler category = this.category;
        com.dordedor.zigzag.presentation.model.CategoryDetailUIModel categoryItem = this.categoryItem;

        categoryItemJavaLangObjectNull = (categoryItem) != (null);
        if (category != null && categoryItemJavaLangObjectNull) {
            category.onClick(view, categoryItem.getExpandTapHandler());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1, 0x2, 0x4 or the initial all-ones value can be pending here, because 0x8
            // and 0x10 exist only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 49 selects the category item and 1 the handler. Any other id leaves state untouched and
        // returns false.
        if (49 == variableId) {
            setCategoryItem((com.dordedor.zigzag.presentation.model.CategoryDetailUIModel) variable);
        }
        else if (1 == variableId) {
            setCategory((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable ItemClickHandler Category) {
        // Null is stored like any other value. Each setter sets its own bit, notifies observers
        // with the matching variable id, then schedules a rebind.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategoryItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.CategoryDetailUIModel CategoryItem) {
        this.categoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 and 0x2. This does no harm,
                // because 0x4 alone passes every test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

}
