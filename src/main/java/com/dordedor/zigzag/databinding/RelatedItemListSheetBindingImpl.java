/*
 * Binds the related-item list sheet layout to a RelatedItemListViewModel and observes the view
 * model's param LiveData in local slot 0. Setting the view model sets bit 0x2, and each change
 * reported for that LiveData sets bit 0x1 through onFieldChange. executeBindings re-reads param,
 * registers the current LiveData again, and loads its image URL into bottomIcon. isCartAction is
 * applied to contentLayout only when the view model changed or on a full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelatedItemListSheetBindingImpl extends RelatedItemListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 of the bindings array are filled by view id, and slots 0 to 2 come from
        // tagged views.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivDialogHandle, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btCart, 4);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.dividerCart, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvItemList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RelatedItemListSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RelatedItemListSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0, which executeBindings uses for the
        // param LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.bottomIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x4, which still matches the 0x6 and 0x7 masks, so the first
        // pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or observer sets bit 0x4, so it marks a full rebind.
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
        // Only id 90 is known; any other id returns false without storing anything.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers both the param read and the isCartAction read in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so every other id returns false and leads to no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRelatedData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.RelatedItemListParamModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelatedData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.RelatedItemListParamModel> RelatedData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Returning true tells ViewDataBinding that
        // a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.RelatedItemListParamModel> relatedData = null;
        java.lang.String relatedDataValueImage = null;
        boolean isCartAction = false;
        com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel viewModel = this.viewModel;
        com.dordedor.zigzag.presentation.model.RelatedItemListParamModel relatedDataValue = null;

        // For example, a LiveData update alone leaves 0x1 set: 0x1 & 0x7 is non-zero, so param and
        // the image URL are read again, while 0x1 & 0x6 is zero, so isCartAction is neither read
        // nor applied.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, relatedData stays null, so the registration below holds
                // no LiveData and the image URL stays null.
                if (viewModel != null) {
                    // read viewModel.param
                    relatedData = viewModel.getParam();
                }
                // Slot 0 is registered again on every pass, so replacing the view model moves the
                // observer to the new param LiveData.
                updateLiveDataRegistration(0, relatedData);


                // Each missing link (LiveData, value or model) leaves the URL null, and loadImage
                // then receives null.
                if (relatedData != null) {
                    // read viewModel.param.getValue()
                    relatedDataValue = relatedData.getValue();
                }


                if (relatedDataValue != null) {
                    // read viewModel.param.getValue().image
                    relatedDataValueImage = relatedDataValue.getImageUrl();
                }
            // isCartAction is read only under the same 0x6 mask that applies it, so a false
            // default is never pushed into contentLayout.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isCartAction()
                    isCartAction = viewModel.isCartAction();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentLayout, isCartAction);
        }
        // Outline clipping on bottomIcon is set once, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOutlineClipped(this.bottomIcon, (boolean) true);
        }
        // The image reloads on any of the three bits, since the URL depends on both the view model
        // and its LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.bottomIcon, relatedDataValueImage, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
