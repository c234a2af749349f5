/*
 * Binds one category entry to a circular image, a name label and a clickable container. Setting
 * categoryItem sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the object lock, reads the item's icon category and pushes its icon and title
 * to the two views. The 0x2 bit, set by invalidateAll in the constructor, also applies the full
 * corner radius and attaches the click listener. A click reads the item current at that moment and
 * invokes its onClick function.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPIconCategory;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem;
import com.pelribex.design.ks_components.image.KSCircleImageView;

import kotlin.Unit;

public class CategoryBottomSheetItemBinding extends CategoryTopCategoryItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final ConstraintLayout container;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    // 0x1: categoryItem changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public CategoryBottomSheetItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 3 slots from the root's views: slot 0 is the container, 1 the image
        // and 2 the name text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CategoryBottomSheetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (KSCircleImageView) bindings[1]
            , (TextView) bindings[2]);
        // Each setTag(null) clears the tag mapBindings used to find that view; only the root keeps
        // a binding tag, via setRootTag.
        this.categoryImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Replaces the initial -1 with 0x2, so the first pass fills the data views and also
        // installs the radius and listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding sets bits for
        // the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextElement categoryItemCategoryTitle = null;
        ImageFoundation categoryItemCategoryIcon = null;
        CategoryBottomSheetItem.CategoryItem.Item categoryItem = this.categoryItem;
        DDPIconCategory categoryItemCategory = null;
        long dirtyFlagsOrZero = 0L;

        // Mask 0x3 joins an item change and a full rebind. Right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so both views are bound even before any item is set.
        dirtyFlagsOrZero = dirtyFlags & 0x3L;
        if (dirtyFlagsOrZero != 0) {
            if (categoryItem != null) {
                // read categoryItem.category
                categoryItemCategory = categoryItem.getIconCategoryItem();
            }
            // With a null item or a null category, both values stay null and are still handed to
            // the adapters below.
            if (categoryItemCategory != null) {
                // read categoryItem.category.title
                categoryItemCategoryTitle = categoryItemCategory.getTitle();
                // read categoryItem.category.icon
                categoryItemCategoryIcon = categoryItemCategory.getIcon();
            }
        }

        if ((dirtyFlagsOrZero) != 0) {
            ParisBindingAdaptersKt.setImageFoundation(this.categoryImage, categoryItemCategoryIcon, false, false, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.nameText, categoryItemCategoryTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, because the radius comes from a fixed dimension resource
            // and the listener object never changes.
            BindingAdapterFunctions.setClipRadius(this.categoryImage, this.categoryImage.getResources().getDimension(R.dimen.corner_radius_full), null, null, null, null, false);
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setCategoryItem(@androidx.annotation.Nullable CategoryBottomSheetItem.CategoryItem.Item categoryItem) {
        this.categoryItem = categoryItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int code, View view) {
        CategoryBottomSheetItem.CategoryItem.Item categoryItem = this.categoryItem;
        if (categoryItem != null) {
            Function0<Unit> onClick = categoryItem.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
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
                // Plain assignment drops a pending 0x1 bit, which is harmless because every data
                // mask also contains 0x2.
                dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setCategoryItem((CategoryBottomSheetItem.CategoryItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Zero local fields are given to the superclass, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
