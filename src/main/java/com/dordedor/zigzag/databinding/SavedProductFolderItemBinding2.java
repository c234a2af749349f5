/*
 * Binds a saved-product folder row: a SavedProductFolderItem fills the folder image and name, and
 * an ItemClickHandler receives taps on the row. mDirtyFlags uses bit 1 for the folder, bit 2 for
 * the handler and bit 4 for a full invalidation. executeBindings also ORs in derived bits that
 * decide whether the folder's own name and thumbnail are read. The handler is read only when a
 * click arrives, so replacing it alone updates no view.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.SavedProductFolder;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.SavedProductFolderItem;

public class SavedProductFolderItemBinding2 extends SavedProductFolderDialogItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The single callback, with index 1; it is attached to the root in the bit-4 pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public SavedProductFolderItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills 3 slots: the root at 0, the image at 1 and the name at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }


    private SavedProductFolderItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Reserves 0 observable slots, so nothing here is observed. Slots 1 and 2 are null-checked
        // before the cast.
        super(component, root, 0, bindings[1] != null ? (ImageView) bindings[1] : null, bindings[2] != null ? (TextView) bindings[2] : null);
        this.mDirtyFlags = -1;
        this.folderImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.folderName.setTag((Object) null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 49 sets the folder and id 1 sets the click handler. Any other id is rejected with
        // false.
        if (49 == variableId) {
            setFolderModel((SavedProductFolderItem) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setViewModel((ItemClickHandler) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 lies outside masks 5 and 4 in executeBindings, so a new handler triggers a
            // pass that changes no view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFolderModel(@Nullable SavedProductFolderItem FolderModel) {
        this.folderModel = FolderModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SavedProductFolderItem folderItem = this.folderModel;
        // Mask 5 means a new folder model or a full invalidation.
        long folderDirtyFlags = dirtyFlags & 5;
        boolean isNoneTag = false;
        Drawable tagDialogFolderItemImgBg;
        if (folderDirtyFlags != 0) {
            if (folderItem != null) {
                // A null folder model counts as a real folder, not as the none entry.
                isNoneTag = folderItem.isNoneTag();
            }
            if (folderDirtyFlags != 0) {
                // bits 8 and 32 request the folder name and thumbnail, which only a real folder shows
                dirtyFlags |= isNoneTag ? 336 : 168;
            }
            // The heart background drawable differs between the none entry and a real folder.
            tagDialogFolderItemImgBg = AppCompatResources.getDrawable(this.folderImage.getContext(),
                    isNoneTag ? R.drawable.my_goods_tag_dialog_none_heart_bg : R.drawable.my_goods_tag_dialog_default_heart_bg);
        } else {
            tagDialogFolderItemImgBg = null;
        }
        String folderName;
        String thumbnail;
        // Mask 40 is bits 8 and 32. Example: a real folder ORs in 168, which sets both bits, so
        // the name and thumbnail come from the folder. The none entry ORs in 336, which sets
        // neither, so both stay null.
        if ((dirtyFlags & 40) != 0) {
            SavedProductFolder folder;
            if (folderItem != null) {
                folder = folderItem.getFolder();
            } else {
                folder = null;
            }
            folderName = (dirtyFlags & 8) != 0 && folder != null ? folder.getName() : null;
            thumbnail = (dirtyFlags & 32) != 0 && folder != null ? folder.getThumbnailUrl() : null;
        } else {
            thumbnail = null;
            folderName = null;
        }
        long bindDirtyFlags = dirtyFlags & 5;
        String tagDialogFolderItemText;
        String imageUrl;
        if (bindDirtyFlags != 0) {
            if (isNoneTag) {
                // The none entry shows a fixed string resource in place of a folder name.
                folderName = this.folderName.getResources().getString(R.string.my_goods_select_tag_dialog_tag_none);
            }
            // The none entry loads no image URL and shows only its background.
            imageUrl = isNoneTag ? null : thumbnail;
            tagDialogFolderItemText = folderName;
        } else {
            imageUrl = null;
            tagDialogFolderItemText = null;
        }
        if (bindDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.folderImage, tagDialogFolderItemImgBg);
            BindingAdapterFunctions.loadImage(this.folderImage, imageUrl, null, Boolean.TRUE, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.folderName, tagDialogFolderItemText);
        }
        // The corner radius and the root click listener are set once per full invalidation.
        if ((dirtyFlags & 4) != 0) {
            View view = this.folderImage;
            BindingAdapterFunctions.setCornerRadius(view, view.getResources().getDimension(R.dimen.corner_radius_4), null, null, null, null, false);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClickAt(int index, View aView) {
        // There is only one callback, so index is ignored. The handler gets the tapped view and
        // the current folder model, which may be null.
        ItemClickHandler viewModel = this.viewModel;
        SavedProductFolderItem folderItem = this.folderModel;
        if (viewModel != null) {
            viewModel.onItemClick(aView, folderItem);
        }
    }
}
