/*
 * Keeps two sections of the hashtag upload summary screen in step with a view model. The
 * recent-tags title and top list, and the recommended-tags title and bottom list, are shown or
 * hidden from two StateFlow<Boolean> values. Setting the view model, or an emission from either
 * flow, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the pairs those bits touch. The flows are fetched from the
 * current view model on each such rebind and re-registered there.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class EPickUploadHashtagBinding2 extends EPickUploadHashtagSummaryFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // Dirty bits: 1 = first flag flow, 2 = second flag flow, 4 = view model, 8 = invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView firstTitle;
    @NonNull
    private final TextView secondTitle;

    public EPickUploadHashtagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five views are mapped from the inflated layout into bindings[0..4], which the private
        // constructor then splits between this class and the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Reached through onFieldChange when the flow registered at local field 0 reports a change.
     * Only fieldId 0 marks the first section dirty, and returning true tells the framework a
     * rebind is needed.
     */
    private boolean onChangeFirstSectionVisible(StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same as the first handler, but for local field 1, marking bit 2.
     */
    private boolean onChangeSecondSectionVisible(StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        Boolean bool = null;
        Boolean bool2 = null;
        long dirty;
        // The flags are read and cleared in one locked step, so a change flagged while the rest of
        // this method runs stays set and causes another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EPickUploadHashtagViewModel model = this.mViewModel;
        // 13 is bits 8, 4 and 1, and 14 is bits 8, 4 and 2. A new view model (4) or a full
        // invalidation (8) refreshes both sections, while an emission from the first flow alone
        // (dirty 1) matches 13 but not 14, so only the recent-tags views are touched.
        if ((15 & dirty) != 0) {
            if ((dirty & 13) != 0) {
                StateFlow<Boolean> stateFlow;
                if (model != null) {
                    stateFlow = model.getHasRecentTags();
                } else {
                    stateFlow = null;
                }
                // Registering on every pass swaps the watched flow when the view model changes, so
                // emissions from the current flow come back through onFieldChange as local field
                // 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
                // bool stays null when there is no view model, and that null is what reaches the
                // visibility adapter below.
                if (stateFlow != null) {
                    bool = stateFlow.getValue();
                }
            }
            if ((14 & dirty) != 0) {
                StateFlow<Boolean> stateFlow2;
                if (model != null) {
                    stateFlow2 = model.getHasRecommendedTags();
                } else {
                    stateFlow2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow2);
                if (stateFlow2 != null) {
                    bool2 = stateFlow2.getValue();
                }
            }
        }
        // The title and its list share one flag, so the pair is always shown or hidden together.
        if ((dirty & 13) != 0) {
            BindingAdapterFunctions.bindVisibleFlag(this.firstTitle, bool);
            BindingAdapterFunctions.bindVisibleFlag(this.recyclerViewTop, bool);
        }
        if ((14 & dirty) != 0) {
            BindingAdapterFunctions.bindVisibleFlag(this.secondTitle, bool2);
            BindingAdapterFunctions.bindVisibleFlag(this.recyclerViewBottom, bool2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, including the initial -1 before the first executeBindings, means a
        // rebind is still owed.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because bit 8 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only id 90, the same id setViewModel announces, is accepted; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (90 != variableId) {
            return false;
        }
        setViewModel((EPickUploadHashtagViewModel) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 holds the recent-tags flow and 1 the recommended-tags flow, matching the
        // indexes passed to updateStateFlowRegistration.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeSecondSectionVisible((StateFlow) obj, fieldId);
        }
        return onChangeFirstSectionVisible((StateFlow) obj, fieldId);
    }

    @Override
    public void setViewModel(@Nullable EPickUploadHashtagViewModel mViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    private EPickUploadHashtagBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields are reserved for the two flows; bindings[4] and bindings[2] are the top
        // and bottom lists held by the superclass.
        super(bindingComponent, view, 2, (RecyclerView) bindings[4], (RecyclerView) bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        // The layout's binding tags are no longer needed once the views are mapped, so each is
        // cleared.
        this.scrollView.setTag(null);
        this.firstTitle = (TextView) bindings[1];
        this.firstTitle.setTag(null);
        this.secondTitle = (TextView) bindings[3];
        this.secondTitle.setTag(null);
        this.recyclerViewTop.setTag(null);
        this.recyclerViewBottom.setTag(null);
        setRootTag(view);
        // Invalidating here makes the first executeBindings set both sections, even before any
        // view model is set.
        invalidateAll();
    }
}
