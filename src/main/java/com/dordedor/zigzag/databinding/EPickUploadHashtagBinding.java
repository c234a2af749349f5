/*
 * Binds a hashtag upload sheet whose search bar, fragment container, cancel and done buttons and
 * list are superclass fields, to an EPickUploadHashtagViewModel. setViewModel stores the model and
 * sets bit 0x2. executeBindings reads its hasSelectedTags StateFlow, registers it as observed
 * field 0 and uses its value to show either the list or a spacer. Emissions from that flow arrive
 * through onFieldChange and onChangeEnabled, which set bit 0x1 for the next pass. A one-time bit
 * rounds the root's corners after construction or invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;
import com.pelribex.design.z_components.search_bar.ZSearchBarMedium;

import kotlinx.coroutines.flow.StateFlow;

public class EPickUploadHashtagBinding extends EpickUploadHashtagActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Slots 1 (spacer) and 2 (list) are not in this table; mapBindings finds those views by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zsbSearchBar, 3);
        sViewsWithIds.put(R.id.fcContainer, 4);
        sViewsWithIds.put(R.id.btCancel, 5);
        sViewsWithIds.put(R.id.btDone, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final Space spacer;

    public EPickUploadHashtagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the spacer, 2 the list, and 3 to 6 are the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    private EPickUploadHashtagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the hasSelectedTags flow, at slot 0.
        super(bindingComponent, root, 1
            , (ZButtonTertiaryGrayMedium) bindings[5]
            , (ZButtonPrimaryMedium) bindings[6]
            , (FragmentContainerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ZSearchBarMedium) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.spacer = (Space) bindings[1];
        this.spacer.setTag(null);
        // recyclerView was assigned from bindings[2] by the superclass constructor above, so it is
        // already set here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 both triggers the one-time corner clip and falls inside the 0x7 mask for
                // visibility.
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
        // Any other id returns false and leaves the view model unchanged.
        if (90 == variableId) {
            setViewModel((EPickUploadHashtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EPickUploadHashtagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(StateFlow<Boolean> Enabled, int fieldId) {
        // Only a BR._all notification marks the flow dirty; other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        EPickUploadHashtagViewModel viewModel = this.viewModel;
        StateFlow<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGetValue = null;
        boolean notViewModelEnabledGetValue = false;

        // Recomputes visibility on a flow emission (0x1), a new model (0x2) or a full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSelectedTags
                    viewModelEnabled = viewModel.getHasSelectedTags();
                }
                // Runs on each pass, even with null, so slot 0 follows whatever flow the current
                // model returns.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEnabled);


                // A null model or flow leaves the value null.
                if (viewModelEnabled != null) {
                    // read viewModel.hasSelectedTags.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // the spacer is shown while the list is hidden
                notViewModelEnabledGetValue = !ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        // Runs only after invalidateAll; the second and third radius arguments get
        // corner_radius_12 and the others stay null.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapterFunctions.setClipRadius(this.coordinatorLayout, (Float) null, this.coordinatorLayout.getResources().getDimension(R.dimen.corner_radius_12), this.coordinatorLayout.getResources().getDimension(R.dimen.corner_radius_12), (Float) null, (Float) null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For a true value, the spacer gets false and the list gets true. For a null value,
            // safeUnbox gives false, so the spacer gets true while the list receives the null
            // Boolean itself.
            BindingAdapterFunctions.setVisibleFlag(this.spacer, notViewModelEnabledGetValue);
            BindingAdapterFunctions.setVisibleFlag(this.recyclerView, viewModelEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelectedTags
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
