/*
 * Binds one saved-product folder row: an edit button, a reorder handle found by id, and a
 * folder-name text. It is fed two variables, an ItemClickHandler (item model) and a
 * SavedProductFolderEditUIModel (folder model). The folder model supplies the displayed name and,
 * when a click arrives, the action passed to the handler. Click listeners are installed once, on a
 * full invalidation, and read both models only when clicked. Dirty bits are 0x1 for the item
 * model, 0x2 for the folder model and 0x4 for invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.SavedProductFolder;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.SavedProductFolderEditUIModel;

public class SavedProductFolderItemBinding3 extends com.dordedor.zigzag.databinding.SavedProductFolderEditItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the reorder handle is located by id (slot 3). The button and the name come from
        // binding tags, and the root is slot 0, so there are 4 slots in all.
        sViewsWithIds.put(R.id.ivReorderHandle, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public SavedProductFolderItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SavedProductFolderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.editButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.folderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedProductFolderEditUIModel folderModel = mFolderModel;
        String folderModelFolderGetName = null;

        // The name depends only on the folder model, so it is recomputed for 0x2 or 0x4. A null
        // model or a null folder leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {
                SavedProductFolder folderModelFolder = null;
                if (folderModel != null) {
                    folderModelFolder = folderModel.getSavedProductFolder();
                }

                if (folderModelFolder != null) {
                    folderModelFolderGetName = folderModelFolder.getName();
                }
        }
        // Listeners are attached only on invalidateAll; since onClickAt reads the models itself, a
        // model change never needs them reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editButton.setOnClickListener(mCallback1);
            this.folderName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, folderModelFolderGetName);
        }
    }

    @Override
    public void setItemModel(@Nullable ItemClickHandler ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // No bound view reads the item model directly; the new handler takes effect on the
            // next click through onClickAt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFolderModel(@Nullable SavedProductFolderEditUIModel FolderModel) {
        this.mFolderModel = FolderModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // Both models must be non-null, or the click is dropped. Source 1 (edit button) passes the
        // folder's delete action, and source 2 (folder name) passes its edit action, to the same
        // handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SavedProductFolderEditUIModel folderModel = mFolderModel;
                ItemClickHandler itemModel = mItemModel;

                boolean itemModelJavaLangObjectNull = (itemModel) != (null);
                boolean folderModelJavaLangObjectNull = (folderModel) != (null);
                if ((itemModelJavaLangObjectNull) && (folderModelJavaLangObjectNull)) {
                    itemModel.onClick(callbackArg_0, folderModel.getDeleteAction());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SavedProductFolderEditUIModel folderModel = mFolderModel;
                ItemClickHandler itemModel = mItemModel;

                boolean itemModelJavaLangObjectNull = (itemModel) != (null);
                boolean folderModelJavaLangObjectNull = (folderModel) != (null);
                if ((itemModelJavaLangObjectNull) && (folderModelJavaLangObjectNull)) {
                    itemModel.onClick(callbackArg_0, folderModel.getEditAction());
                }
                break;
            }
        }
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
                // Overwriting the flags with 0x4 alone covers both the name (mask 0x6) and the
                // listener wiring (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the click handler and id 49 the folder model; any other id returns false.
        if (1 == variableId) {
            setItemModel((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setFolderModel((SavedProductFolderEditUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
