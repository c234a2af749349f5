/*
 * Keeps a CircleThumbnailListView in step with a CircleThumbnailListComponent. Replacing the
 * component, or a new value in its item StateFlow, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later drains those bits and pushes the list, style and tracking group into the
 * view. Bit 0x1 means the StateFlow emitted, 0x2 that the component was replaced, and 0x4 a full
 * rebind; the masks in executeBindings pick which setters run, so bit values and masks must change
 * together.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.atf.Trackable;
import com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list.CircleThumbnailListComponent;
import com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list.CircleThumbnailListView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class CircleThumbnailListBinding extends DdpChildCircleThumbnailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final CircleThumbnailListView circleThumbnailList;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    public CircleThumbnailListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    /**
     * Change callback for local field 0, the item StateFlow. Only fieldId 0 marks the list dirty
     * (bit 0x1); any other id returns false, so that notification does not cause a rebind.
     */
    private boolean onChangeItemList(final StateFlow<List<CircleThumbnailListView.CircleThumbnailItem>> itemList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings(){
        // The flags are copied and cleared in one locked step, so a change flagged while views are
        // being set lands in the fresh field and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<CircleThumbnailListView.CircleThumbnailItem> viewModelItemListValue = null;
        Trackable.ChildGroupTrackable viewModelChildGroupTrackable = null;
        CircleThumbnailListComponent viewModel = this.circleThumbnailItem;
        CircleThumbnailListView.Style viewModelStyle = null;
        StateFlow<List<CircleThumbnailListView.CircleThumbnailItem>> viewModelItemList = null;

        // Mask 0x7 covers all three bits: a new emission, a new component or a full rebind all
        // re-read the list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelItemList = viewModel.getUiModelList();
            }
            // Re-points local field 0 at the current component's StateFlow, so later emissions
            // come from the component now bound; with a null component the view receives a null
            // list.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemList);

            if (viewModelItemList != null) {
                viewModelItemListValue = viewModelItemList.getValue();
            }
            // Style and trackable depend only on the component, so a plain StateFlow emission
            // (flags 0x1) leaves them untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelStyle = viewModel.getStyle();
                    viewModelChildGroupTrackable = viewModel.getChildGroupTrackable();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.circleThumbnailList.setChildGroupTrackable(viewModelChildGroupTrackable);
            this.circleThumbnailList.setStyle(viewModelStyle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.circleThumbnailList.setItemList(viewModelItemListValue);
        }
    }
    @Override
    public void setCircleThumbnailItem(@Nullable CircleThumbnailListComponent viewModel) {
        this.circleThumbnailItem = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 49 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(49);
        super.requestRebind();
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
                // Assigns rather than ORs; 0x4 lies inside every mask in executeBindings, so the
                // next pass rebinds everything anyway.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setCircleThumbnailItem((CircleThumbnailListComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((StateFlow<List<CircleThumbnailListView.CircleThumbnailItem>>) object, fieldId);
        }
        return false;
    }
    private CircleThumbnailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 reserves slot 0 for the item StateFlow registered in
            // executeBindings.
            super(bindingComponent, root, 1
            );
        // bindings[0] is the root itself, the only view this layout maps.
        this.circleThumbnailList = (CircleThumbnailListView) bindings[0];
        this.circleThumbnailList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
