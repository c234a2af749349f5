/*
 * Binds an option-list block whose root is itself a custom option list view holding a recycler
 * view, a label and a title. Two variables drive it: the option group and a click handler. Each
 * setter stores its value, sets its own bit, notifies observers and requests a rebind.
 * executeBindings reads the group's data label and title resource, pushes the group and both texts
 * into the views, and wraps the handler as a mediator for the list view; bit 0x4 refreshes both
 * paths.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class UserBodyInputBinding extends UserBodyInputOptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler needs an id; slots 0 to 2 come from binding tags, giving 4 slots in
        // all.
        sViewsWithIds.put(R.id.rvItemList, 3);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.user.body.option_list.UserBodyInputOptionListView optionListView;
    @NonNull
    private final android.widget.TextView labelView;

    public UserBodyInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots; the parent receives slots 3 and 1, and this class keeps slots
        // 0 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserBodyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root, so the option list view is the same object as root.
        this.optionListView = (com.dordedor.zigzag.presentation.ui.user.body.option_list.UserBodyInputOptionListView) bindings[0];
        this.optionListView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks 0x5 and 0x6, so invalidation rebuilds the mediator and
                // every text.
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
        // Id 1 selects the click handler and 49 the option group. Unknown ids return false, and a
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setOption((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setOptionGroup((com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem.UserBodyInputOptionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionGroup(@Nullable com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem.UserBodyInputOptionList OptionGroup) {
        this.optionGroup = OptionGroup;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the group-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Option) {
        this.option = Option;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the mediator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.databinding.ItemClickHandler option = this.option;
        com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem.UserBodyInputOptionList optionGroup = this.optionGroup;
        java.lang.String optionGroupDataLabel = null;
        com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo optionGroupData = null;
        // These defaults (null label, resource 0) are what the views receive when optionGroup or
        // its data is null.
        int optionGroupTitleRes = 0;

        // Example: after only setOption the flags are 0x1; 0x1 & 0x5 is nonzero so the mediator is
        // rebuilt, while 0x1 & 0x6 is zero, so the list item and texts keep their values.
        long dirtyFlagsAndOption = dirtyFlags & 0x5L;
        long dirtyFlagsAndOptionGroup = dirtyFlags & 0x6L;
        if (dirtyFlagsAndOptionGroup != 0) {

            if (optionGroup != null) {
                // read optionGroup.data
                optionGroupData = optionGroup.getData();
                // read optionGroup.titleRes
                optionGroupTitleRes = optionGroup.getTitleRes();
            }


            // Guarded apart from optionGroup because a non-null group can still carry null data,
            // leaving the label null.
            if (optionGroupData != null) {
                // read optionGroup.data.label
                optionGroupDataLabel = optionGroupData.getLabel();
            }
        }
        if (dirtyFlagsAndOptionGroup != 0) {
            // The whole group object, including null, goes to the list view, while the texts come
            // from the values read above.
            this.optionListView.setItem(optionGroup);
            // The group's title resource feeds labelView, and the data label feeds title; the two
            // names are crossed relative to their sources.
            this.labelView.setText(optionGroupTitleRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, optionGroupDataLabel);
        }
        if (dirtyFlagsAndOption != 0) {
            // The handler is wrapped through ItemClickMediators.mediatorOf on every option or
            // invalidate pass, so the list view receives the wrapper rather than the raw handler.
            this.optionListView.setActionMediator(actions.ItemClickMediators.mediatorOf(option));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): optionGroup
        flag 2 (0x4L): null
    flag mapping end*/
}
