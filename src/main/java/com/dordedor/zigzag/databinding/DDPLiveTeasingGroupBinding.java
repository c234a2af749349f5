/*
 * Binds a LiveTeasingGroupModel to a DDPLiveTeasingGroupView root that holds a RecyclerView, two
 * Space spacers and an included skeleton header binding. Setters and observed fields each set one
 * bit in mDirtyFlags and request a rebind. executeBindings later clears the flags and applies only
 * the updates whose mask matches those bits. The model's item-list StateFlow is registered again
 * on each relevant pass, so its emissions come back through onFieldChange as bit 0x2. The header
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DDPLiveTeasingGroupBinding extends DdpLiveTeasingGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five binding slots. The include entry for the root (index 0) puts the
        // skeleton header layout in slot 4, which the constructor hands to the superclass as the
        // header.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ddp_component_live_teasing_group_skeleton"},
            new int[] {4},
            new int[] {com.dordedor.zigzag.R.layout.ddp_component_live_teasing_group_skeleton});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.DDPLiveTeasingGroupView teasingGroupView;

    public DDPLiveTeasingGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the five-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DDPLiveTeasingGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dordedor.zigzag.databinding.LiveTeasingGroupSkeletonBinding) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            );
        this.teasingGroupView = (com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.DDPLiveTeasingGroupView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. The included
        // header is attached with setContainedBinding instead.
        this.teasingGroupView.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.header);
        this.spacerBottom.setTag(null);
        this.spacerTop.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x8 bit. The first
        // pass then runs every block, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so its own bindings are rebuilt in the same full
        // rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, because executeBindings runs the
        // header at its end.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is handled. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (49 == variableId) {
            setLiveTeasingGroup((com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveTeasingGroup(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingGroupModel LiveTeasingGroup) {
        this.mLiveTeasingGroup = LiveTeasingGroup;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xe and 0xc masks. A new model therefore refreshes the
            // item list and both spacers, but not the 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is treated as a change to the header skeleton binding and marks
                // bit 0x1.
                return onSpaceChanged((com.dordedor.zigzag.databinding.LiveTeasingGroupSkeletonBinding) object, fieldId);
            case 1 :
                return onItemListChanged((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onSpaceChanged(com.dordedor.zigzag.databinding.LiveTeasingGroupSkeletonBinding LiveTeasingGroupSkeletonBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemListChanged(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingItem>> ItemListChanged, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // Item-list emissions mark bit 0x2, which matches only the 0xe mask. For
                    // example, an emission with no other bits set re-reads the flow value and
                    // calls setItemList, leaving the spacing and setup alone.
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock. A change made while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer spaceBottom = null;
        java.lang.Integer spaceTop = null;
        int spaceBottomInt = 0;
        int spaceTopInt = 0;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingItem> liveTeasingGroupItemListValue = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingGroupModel mLiveTeasingGroup = this.mLiveTeasingGroup;
        com.dordedor.zigzag.domain.model.DDPSpace liveTeasingGroupSpace = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingItem>> liveTeasingGroupItemList = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // A null model leaves space null, so both spacers are set to 0 below.
                    if (mLiveTeasingGroup != null) {
                        // read mLiveTeasingGroup.space
                        liveTeasingGroupSpace = mLiveTeasingGroup.getSpace();
                    }


                    if (liveTeasingGroupSpace != null) {
                        // read mLiveTeasingGroup.space.top
                        spaceTop = liveTeasingGroupSpace.getTop();
                        // read mLiveTeasingGroup.space.bottom
                        spaceBottom = liveTeasingGroupSpace.getBottom();
                    }
                    // safeUnbox turns a null Integer into 0. For example, a space with top 16 and
                    // bottom null gives spacer values of 16 and 0.
                    spaceTopInt = ViewDataBinding.safeUnbox(spaceTop);
                    spaceBottomInt = ViewDataBinding.safeUnbox(spaceBottom);
            }

                    if (mLiveTeasingGroup != null) {
                        // read mLiveTeasingGroup.itemList
                        liveTeasingGroupItemList = mLiveTeasingGroup.getItemList();
                    }
                    // Registers the current model's item-list flow under local field 1, the id
                    // onFieldChange routes to onItemListChanged.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveTeasingGroupItemList);


                    if (liveTeasingGroupItemList != null) {
                        // read mLiveTeasingGroup.itemList.value
                        liveTeasingGroupItemListValue = liveTeasingGroupItemList.getValue();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, flow or value passes a null list to the view.
            this.teasingGroupView.setItemList(liveTeasingGroupItemListValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (bit 0x8). It sets the fixed-size flag on the list
            // and gives the header a ratio of 1.17.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
            this.header.setRatio(1.17F);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.spacerBottom, spaceBottomInt);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.spacerTop, spaceTopInt);
        }
        // Runs the header's own pending bindings after this binding's, in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): mLiveTeasingGroup.itemList
        flag 2 (0x4L): mLiveTeasingGroup
        flag 3 (0x8L): null
        flag mapping end*/
}
