/*
 * Feeds a segment tab view from a component model whose state is a StateFlow, plus an action
 * mediator. Setting the segment moves observable slot 0 onto that model's state flow, and each new
 * emission sets bit 0x1 through onFieldChange. executeBindings then reads the current state value
 * and passes its style and item list to the view. The mediator is applied separately, only when it
 * changed or a full rebind is pending.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.domain.model.Filter;
import com.dordedor.zigzag.domain.model.SegmentTabStyle;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab;

import java.util.List;

public class UxSegmentTabBinding extends ViewUxItemSegmentTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ViewUxSegmentTab mboundView0;

    public UxSegmentTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UxSegmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the segment's state flow in onFieldChange case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ViewUxSegmentTab) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it belongs to both masks in executeBindings, 0xd and
                // 0xa.
                mDirtyFlags = 0x8L;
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
        // Id 1 sets the mediator and id 49 the segment model; other ids are rejected with false.
        if (1 == variableId) {
            setTabItem((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setSegment((com.dordedor.zigzag.presentation.model.UxSegmentTabComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabItem(@Nullable actions.ActionMediator TabItem) {
        this.tabItem = TabItem;
        synchronized(this) {
            // 0x2 drives only the mediator update (mask 0xa), not a re-read of the segment state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSegment(@Nullable com.dordedor.zigzag.presentation.model.UxSegmentTabComponentViewModel Segment) {
        this.segment = Segment;
        synchronized(this) {
            // 0x4 makes executeBindings fetch the new segment's state flow and move the slot 0
            // subscription onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; emissions from the state flow arrive here and mark 0x1.
                return onChangeSegmentState((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SegmentTabUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSegmentState(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SegmentTabUIModel> SegmentState, int fieldId) {
        // Only whole-value changes, reported as fieldId 0, set the bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        actions.ActionMediator tabItem = this.tabItem;
        SegmentTabStyle androidxComposeAnimationCoreSpringSpecSegmentStyle = null;
        kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.model.SegmentTabUIModel> segmentState = null;
        com.dordedor.zigzag.presentation.model.UxSegmentTabComponentViewModel segment = this.segment;
        List<Filter> segmentItems = null;
        com.dordedor.zigzag.presentation.model.SegmentTabUIModel segmentStateGetValue = null;

        // 0xd is a full rebind, a new segment or a state emission; for example an emission alone
        // sets 0x1, so the same flow is passed to the registration again and its latest value
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (segment != null) {
                    // read segment.state
                    segmentState = segment.getState();
                }
            // Registering null when the segment is null drops the earlier subscription, so a
            // previous flow no longer marks this binding dirty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, segmentState);


            if (segmentState != null) {
                // read segmentState.getValue()
                segmentStateGetValue = (com.dordedor.zigzag.presentation.model.SegmentTabUIModel) segmentState.getValue();
            }


            // A null state value leaves both style and item list null, and those nulls are still
            // passed to the view below.
            if (segmentStateGetValue != null) {
                // read segmentState.getValue().getSegmentItems()
                segmentItems = segmentStateGetValue.getSegmentItemList();
                // read segmentState.getValue().getSegmentStyle()
                androidxComposeAnimationCoreSpringSpecSegmentStyle = segmentStateGetValue.getStyle();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Style is set before the item list on every state-driven pass.
            this.mboundView0.setSegmentStyle(androidxComposeAnimationCoreSpringSpecSegmentStyle);
            this.mboundView0.setFilterItemList(segmentItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The mediator is pushed only when it was set (0x2) or on a full rebind (0x8).
            this.mboundView0.setActionMediator(tabItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
