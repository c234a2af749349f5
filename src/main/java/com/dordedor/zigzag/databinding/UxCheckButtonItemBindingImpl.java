package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel.DefaultItemModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class UxCheckButtonItemBindingImpl extends UxCheckButtonItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.labelView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers

    public UxCheckButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UxCheckButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZCheckBoxSmall) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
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
        // 49 is the check button item (FilterViewHolder), 1 the click handler (the adapter's).
        if (49 == variableId) {
            setCheckButtonItem((DefaultItemModel) variable);
        }
        else if (1 == variableId) {
            setBindingComponent((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingComponent(@Nullable ItemClickHandler BindingComponent) {
        this.mBindingComponent = BindingComponent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setCheckButtonItem(@Nullable DefaultItemModel CheckButtonItem) {
        this.mCheckButtonItem = CheckButtonItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        DefaultItemModel checkButtonItem = mCheckButtonItem;
        com.dordedor.zigzag.domain.model.Filter filter = checkButtonItem != null ? checkButtonItem.getFilter() : null;
        // The label is the filter's name, the box is checked when the filter is selected, and the
        // icon shows only for a filter with an image.
        if ((dirtyFlags & 0x6L) != 0) {
            String imageUrl = filter != null ? filter.getImageUrl() : null;
            this.labelView.setText(filter != null ? filter.getName() : null);
            this.checkBox.setChecked(filter != null && filter.getSelected());
            this.iconView.setVisibility(imageUrl == null || imageUrl.isEmpty() ? View.GONE : View.VISIBLE);
            com.pelribex.design.extensions.ImageViewExtensionsKtKt.loadImage(this.iconView, imageUrl);
        }
        // A tap on the row sends the item's tap, read at click time. The box takes no tap of its
        // own (the layout makes it unclickable), so it shows the selection the item is bound with.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        ItemClickHandler bindingComponent = mBindingComponent;
        DefaultItemModel checkButtonItem = mCheckButtonItem;
        if (bindingComponent != null && checkButtonItem != null) {
            bindingComponent.onItemClick(callbackArg_0, checkButtonItem.getTap());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingComponent
        flag 1 (0x2L): checkButtonItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
