/*
 * Binds an add-image tile, a ConstraintLayout container with a plus icon and a label, to a
 * TalkLoungeUploadAddImageUIModel and an ItemClickHandler. setClickListener and setUploadItem
 * store their value, mark bit 1 or 2 in mDirtyFlags and request a rebind. executeBindings then
 * writes the item's title into the label. On a full refresh (bit 4) it also wires the container's
 * click listener and applies a spacing_8 dimension to the plus icon. Clicks return through
 * onClickAt, which hands the current item to the current handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import actions.ActionMediator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel.TalkLoungeUploadAddImageUIModel;

public class UserOptionBinding extends UploadImageCarouselAddItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final ImageView plusIcon;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener5;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with R.id.ivPlus is found by id, into slot 3. The container, the plus icon
        // and the label fill slots 0, 1 and 2 without an id entry, hence the size 4.
        sViewsWithIds.put(R.id.ivPlus, 3);
    }

    public UserOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserOptionBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // Slot 3, the view with R.id.ivPlus, goes to the superclass along with the label from slot
        // 2. Slot 1 is a separate view kept here as plusIcon.
        super(bindings, root, 0
                , (ImageView) objects[3]
                , (TextView) objects[2]
        );
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.plusIcon = (ImageView) objects[1];
        this.plusIcon.setTag(null);
        // labelText is inherited from the superclass, and its tag is cleared along with those of
        // the two views kept here.
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener5 = new ClickCallback(this, 1);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 4 makes both masks in executeBindings match (4 & 6 = 4 and 4 & 4 = 4), so
            // the first pass does the full setup and reads the title.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 maps to the click handler and 49 to the upload item, and any other id returns
        // false. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setClickListener((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setUploadItem((TalkLoungeUploadAddImageUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ItemClickHandler clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 is in neither mask that executeBindings tests, so this rebind leaves the views
            // alone. The new handler still takes effect because onClickAt reads the field at click
            // time.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUploadItem(@Nullable TalkLoungeUploadAddImageUIModel uploadItem) {
        this.uploadItem = uploadItem;
        synchronized(this) {
            // Bit 2 triggers only the title refresh: 2 & 6 = 2 while 2 & 4 = 0, so the click
            // listener and icon dimension are not reapplied.
            mDirtyFlags |= 2;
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
            // Copying and then clearing under the lock keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        String uploadItemTitle = null;
        TalkLoungeUploadAddImageUIModel uploadItem = this.uploadItem;

        if ((dirtyFlags & 6) != 0) {
            // A null item leaves the title null, and that null is what the label is given.
            if(uploadItem != null) {
                // read uploadItem.title
                uploadItemTitle = uploadItem.getTitle();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            BindingAdapterFunctions.setOnClickListener(this.container, clickListener5);
            // The dimension is read from resources on each full refresh and passed with the
            // remaining arguments as null and false. This runs only under bit 4, never on a title
            // change alone.
            BindingAdapterFunctions.applyDimension(this.plusIcon, this.plusIcon.getResources().getDimension(R.dimen.spacing_8), null, null, null, null, false);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.labelText, uploadItemTitle);
        }
    }

    @Override
    public final void onClickAt(int flag, View view) {
        ItemClickHandler clickListener = this.clickListener;
        TalkLoungeUploadAddImageUIModel uploadItem = this.uploadItem;

        // With no handler the click does nothing. The item passed may be null if none was set.
        if (clickListener != null) {
            clickListener.onClick(view, uploadItem);
        }
    }
}
