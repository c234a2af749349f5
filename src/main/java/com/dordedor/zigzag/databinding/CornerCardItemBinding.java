/*
 * Binds one category card (an icon, a name label and a clickable container) from a
 * StoreCustomCategoryUiModel and an ActionMediator. Each setter records which input changed as a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the views that depend on them. Taps on the container go through a
 * ClickCallback to onClickAt, which hands the current category to the mediator.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.StoreCustomCategoryUiModel;

public class CornerCardItemBinding extends UxStoreHomeCustomCategoryBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for categoryItem, 0x2 for category and 0x4 for a full refresh. The
     * initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout itemLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView nameView;

    public CornerCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the container at 0, the icon at 1 and the name label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CornerCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreCustomCategoryUiModel category = this.category;
        // Mask 0x6 covers both a new category and a full refresh. So the first pass after
        // construction, with flags 0x4, also reads the model.
        long categoryDirty = dirtyFlags & 0x6L;
        String categoryImageUrlValue;
        String categoryName;
        float categoryMaxWidth;

        if (categoryDirty != 0 && category != null) {
            // read category.imageUrl
            categoryImageUrlValue = category.getImageUrl();
            // read category.name
            categoryName = category.getName();
            // read category.maxWidth
            categoryMaxWidth = category.getMaxWidth();
        } else {
            // A null category clears the image URL and name and passes a width of 0 to
            // setLayoutWidth.
            categoryMaxWidth = 0.0F;
            categoryImageUrlValue = null;
            categoryName = null;
        }
        // The static setup runs only on a full refresh. For example, after setCategory alone the
        // flags are 0x2, so the clip radius and the listener are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            View iconView = this.icon;
            BindingAdapterFunctions.setClipRadius(iconView, iconView.getResources().getDimension(R.dimen.corner_radius_20), null, null, null, null, false);
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        // A change to categoryItem alone (bit 0x1) skips this block, because the mediator is read
        // at tap time instead.
        if (categoryDirty != 0) {
            BindingAdapterFunctions.loadCenterCropImage(this.icon, categoryImageUrlValue, null, null);
            BindingAdapterFunctions.setLayoutWidth(this.itemLayout, categoryMaxWidth);
            TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }
    @Override
    public final void onClickAt(int callbackId, View arg0) {
        // localize variables for thread safety
        ActionMediator categoryItem = this.categoryItem;
        StoreCustomCategoryUiModel category = this.category;
        // The category may be null and is forwarded as it is; with no mediator set, the tap is
        // ignored.
        if (categoryItem != null) {
            categoryItem.onItemClick(arg0, category);
        }
    }
    @Override
    public void setCategoryItem(@Nullable ActionMediator CategoryItem) {
        this.categoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable StoreCustomCategoryUiModel Category) {
        this.category = Category;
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 routes to setCategoryItem and id 49 to setCategory; any other id returns
        // false.
        boolean variableSet = true;
            if (1 == variableId) {
                setCategoryItem((ActionMediator) variable);
            }
            else if (49 == variableId) {
                setCategory((StoreCustomCategoryUiModel) variable);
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
}
