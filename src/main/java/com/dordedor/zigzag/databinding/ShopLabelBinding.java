/*
 * Binds a single TextView, which is also the layout root, to a FolderInfo and a click handler.
 * setFolderInfo sets bit 0x1, and executeBindings then sets the name, a background color from the
 * active flag, and a text appearance from the total and new counts. Clicks pass through a
 * ClickCallback with source id 1 into onClickAt, which hands the view and the current FolderInfo
 * to the handler. Corner clipping and the listener are applied only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

import actions.ActionMediator;

public class ShopLabelBinding extends SavedProductFolderItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView labelView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    /**
     * Bit 0x1 means folderInfo changed, 0x2 label and 0x4 a full invalidation. Bits 0x8 and 0x10
     * are set inside executeBindings from the active flag.
     */
    private long mDirtyFlags = -1L;

    public ShopLabelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the TextView at index 0, which is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShopLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, and the zero means no fields are observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.labelView = (android.widget.TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 49 sets the folder info and id 1 the click handler. Any other id returns false.
        if (49 == variableId) {
            setFolderInfo((com.dordedor.zigzag.presentation.model.FolderUiModels.FolderInfo) variable);
            return true;
        }
        if (1 == variableId) {
            setLabel((ActionMediator) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable ActionMediator Label) {
        this.label = Label;
        synchronized (this) {
            // No mask in executeBindings includes 0x2. The new handler is picked up by onClickAt
            // at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFolderInfo(@Nullable com.dordedor.zigzag.presentation.model.FolderUiModels.FolderInfo FolderInfo) {
        this.folderInfo = FolderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int _sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // label
        ActionMediator label = this.label;
        // folderInfo
        com.dordedor.zigzag.presentation.model.FolderUiModels.FolderInfo folderInfo = this.folderInfo;

        // Only a null handler drops the click. A null folderInfo is still passed to the handler.
        if (label != null) {
            label.onItemClick(callbackArg_0, folderInfo);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // folderInfo.name
        java.lang.String folderInfoName = null;
        // folderInfo.totalCount
        int folderInfoTotalCount = 0;
        // folderInfo.newCount
        int folderInfoNewCount = 0;
        // folderInfo.isActive() ? @color/gray_900 : @color/gray_100
        int labelViewBackgroundColor = 0;
        // folderInfo.isActive()
        boolean folderInfoIsActive = false;
        // folderInfo
        com.dordedor.zigzag.presentation.model.FolderUiModels.FolderInfo folderInfo = this.folderInfo;

        // Mask 0x5 means a folder change or a full invalidation. With a null folderInfo the name
        // is null, the counts are 0 and the label counts as inactive, which gives gray_100.
        if ((dirtyFlags & 0x5L) != 0) {
            if (folderInfo != null) {
                // read folderInfo.totalCount
                folderInfoTotalCount = folderInfo.getTotalCount();
                // read folderInfo.newCount
                folderInfoNewCount = folderInfo.getNewCount();
                // read folderInfo.isActive()
                folderInfoIsActive = folderInfo.isActive();
                // read folderInfo.name
                folderInfoName = folderInfo.getName();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (folderInfoIsActive) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read folderInfo.isActive() ? @color/gray_900 : @color/gray_100
            labelViewBackgroundColor = getColorFromResource(labelView, folderInfoIsActive ? R.color.gray_900 : R.color.gray_100);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved color int is wrapped as a drawable to serve as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelView, androidx.databinding.adapters.Converters.convertColorToDrawable(labelViewBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, folderInfoName);
            // Text appearance comes from the total and new counts read above. Both are 0 for a
            // null folder.
            BindingAdapterFunctions.setAppearanceAndColor(this.labelView, folderInfoTotalCount, folderInfoNewCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and the corner_radius_8 clip depend on no variable, so they are set
            // once on a full invalidation. The listener reads label and folderInfo at click time.
            this.labelView.setOnClickListener(onClickListener);
            BindingAdapterFunctions.setClipRadius(labelView, labelView.getResources().getDimension(R.dimen.corner_radius_8), null, null, null, null, false);
        }
    }
}
