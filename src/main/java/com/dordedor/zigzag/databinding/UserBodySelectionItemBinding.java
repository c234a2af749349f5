/*
 * Binds one expandable body-measurement selection row. The body model drives the title text and
 * its selected look, the label, the up or down arrow, the divider and the inner selection view's
 * item. The item click handler is wrapped into an action mediator for the selection view. Each
 * output has its own mask: 0x5 for model-driven views, 0x6 for the mediator and 0x4 for the list's
 * fixed-size flag, so a setter updates only what depends on it.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class UserBodySelectionItemBinding extends UserBodyInputSelectionBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionView selectionView;
    @NonNull
    private final android.widget.ImageView arrowIcon;

    // dirty flag: bit 0 bodyModel, bit 1 itemViewModel, bit 2 full rebind, bits 3/4 collapsed/expanded
    private long mDirtyFlags = -1;
    public UserBodySelectionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all tagged views: the root at 0, the five superclass views at 1 to 5, and
        // the arrow icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserBodySelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.selectionView = (com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionView) bindings[0];
        this.selectionView.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[6];
        this.arrowIcon.setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with just 0x4; that bit passes all three
                // masks, so the first pass sets every view.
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
        // Here id 49 is the body model and id 1 the click handler; other ids store nothing and
        // return false.
        if (49 == variableId) {
            setBodyModel((UserBodyInputItem.UserBodyInputSelection) variable);
        }
        else 
        if (1 == variableId) {
            setItemViewModel((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBodyModel(@Nullable UserBodyInputItem.UserBodyInputSelection BodyModel) {
        this.bodyModel = BodyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable ItemClickHandler ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        boolean titleTextSelectionDataHasSelected = false;
        boolean bodyModelIsExpandedFlag = false;
        java.lang.String bodyModelDisplayValue = null;
        java.lang.String bodyModelDataLabel = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo bodyModelData = null;
        UserBodyInputItem.UserBodyInputSelection bodyModel = this.bodyModel;
        ItemClickHandler itemViewModel = this.itemViewModel;
        
        // Mask 0x5 is a new body model or a full rebind. After setItemViewModel alone dirtyFlags
        // is 0x2, and 0x2 & 0x5 = 0, so none of these reads or view updates run.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null body model leaves data, display value and label null and isExpanded false, so
            // the row renders collapsed with empty text.
            if (bodyModel != null) {
                // read bodyModel.data
                bodyModelData = bodyModel.getData();
                // read bodyModel.displayValue
                bodyModelDisplayValue = bodyModel.getDisplayValue();
                // read bodyModel.isExpanded
                bodyModelIsExpandedFlag = bodyModel.isExpanded();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (bodyModelIsExpandedFlag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if (bodyModelData != null) {
                // read bodyModel.data.hasSelected
                titleTextSelectionDataHasSelected = bodyModelData.getHasSelected();
                // read bodyModel.data.label
                bodyModelDataLabel = bodyModelData.getLabel();
            }
            // The arrow drawable follows isExpanded: up when expanded, down when collapsed. It is
            // loaded through AppCompatResources with the icon's own context.
            if (bodyModelIsExpandedFlag) {
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.icon_arrow_up_regular_24);
            }
            else {
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.icon_arrow_down_regular_24);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The divider shows only while expanded, and the arrow icon's selected state follows
            // the same flag.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.divider, bodyModelIsExpandedFlag);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.selectionView.setItem(bodyModel);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.arrowIcon, bodyModelIsExpandedFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bodyModelDisplayValue);
            // The title's selected state follows whether the data has a selection, apart from the
            // expanded flag.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleText, titleTextSelectionDataHasSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, bodyModelDataLabel);
        }
        // Mask 0x6 is a new handler or a full rebind. After setBodyModel alone, 0x1 & 0x6 = 0, so
        // the current mediator is kept; a new one is built only when the handler changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.selectionView.setActionMediator(actions.ItemClickMediators.mediatorOf(itemViewModel));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on a full rebind, since it depends on no variable.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.list, true);
        }
    }
}
