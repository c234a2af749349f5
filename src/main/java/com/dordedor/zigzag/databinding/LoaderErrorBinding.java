/*
 * Keeps an error view and a fragment container in step with a LiveData<Boolean> that the
 * ExpandableClpViewModel exposes through getHasError. The setter and the LiveData callback both
 * set bits in dirtyFlags under the instance lock and ask for a rebind. executeBindings then takes
 * and clears those bits, registers the current LiveData in observer slot 0, and sets the two
 * views' visibility in opposite directions. The constructor finds six views, clears their tags,
 * and calls invalidateAll so that the first pass binds everything.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Binds the hasError LiveData of ExpandableClpViewModel to the empty view and the first fragment
 * container. Dirty bits: 0x1 means hasError changed, 0x2 means mExpandableClp was set, and 0x8
 * means invalidateAll. 0xB equals 0x1 | 0x2 | 0x8.
 */
public class LoaderErrorBinding extends ExpandableClpFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes3 = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds3;

    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1L;

    public LoaderErrorBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        // mapBindings fills a six-slot array from the root. Slots 3 to 5 are found through the id
        // map below, and slots 0 to 2 come from the views the layout tags for binding.
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        6,
                        sIncludes3,
                        sViewsWithIds3
                )
        );
    }

    static {
        // Each slot index here has to match the cast applied to the same index in the private
        // constructor, for example fragmentContainer at 3 passed as a FragmentContainerView.
        sViewsWithIds3 = new SparseIntArray();
        sViewsWithIds3.put(R.id.fragmentContainer, 3);
        sViewsWithIds3.put(R.id.dotLoaderView, 4);
        sViewsWithIds3.put(R.id.miniLoaderView, 5);
    }

    private LoaderErrorBinding(
            DataBindingComponent component,
            View root,
            Object[] objects
    ) {
        // A local field count of 1 reserves one observable slot, index 0. That index is the one
        // used by updateLiveDataRegistration and checked in onFieldChange.
        super(
                component,
                root,
                1,
                (DotLoaderView) objects[4],
                (ZEmptyViewMedium) objects[2],
                (FragmentContainerView) objects[1],
                (FragmentContainerView) objects[3],
                (PinkMiniLoaderView) objects[5]
        );

        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.errorView.setTag(null);
        this.firstFragmentContainer.setTag(null);
        this.constraintLayout = (ConstraintLayout) objects[0];
        this.constraintLayout.setTag(null);

        // Stores this binding on the root so that a later bind or getBinding call on the same view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending bits with 0x8. That bit
            // lies inside the 0xB mask, so the next pass recomputes every view.
            this.dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        ExpandableClpViewModel viewModel = this.mExpandableClp;
        boolean b = false;
        Boolean hasErrorValue = null;

        // Suppose hasError emits true: onChangeHasError sets 0x1, 0x1 & 0xB is nonzero, and the
        // value is read here.
        if ((dirtyFlags & 0xBL) != 0) {
            LiveData<Boolean> hasError;
            if (viewModel != null) {
                hasError = viewModel.getHasError();
            } else {
                hasError = null;
            }

            // Registering on every pass moves the observer to a new LiveData when the view model
            // is replaced. It also passes null when there is no view model.
            updateLiveDataRegistration(0, hasError);

            if (hasError != null) {
                hasErrorValue = hasError.getValue();
            }

            // safeUnbox turns null into false. With no view model or no value yet, hasErrorValue
            // stays null and b becomes true. When the value is true, b stays false.
            if (!ViewDataBinding.safeUnbox(hasErrorValue)) {
                b = true;
            }
        }

        // If no bit in 0xB is set, both views are left untouched and the defaults above are never
        // applied.
        if ((dirtyFlags & 0xBL) != 0) {
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.errorView, hasErrorValue);

            // firstFragmentContainer gets the negation of hasErrorValue. For example, true gives
            // errorView true and the container false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.firstFragmentContainer, b);
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object source) {
        // 90 is the id for mExpandableClp and 82 is the id for mTitle. Any other id returns false.
        if (90 == id) {
            setExpandableClp((ExpandableClpViewModel) source);
        } else if (82 != id) {
            return false;
        } else {
            setTitle((String) source);
        }

        return true;
    }

    @Override
    public void setTitle(@Nullable String mTitle) {
        // The mTitle is only stored. It sets no dirty bit, sends no notification and causes no
        // rebind.
        this.mTitle = mTitle;
    }

    @Override
    public void setExpandableClp(@Nullable ExpandableClpViewModel viewModel) {
        // The field is written before the bit is set, so the pass that reads mExpandableClp sees
        // the new value.
        this.mExpandableClp = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        // 90 is the same id that setVariable accepts for this view model.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object source, int fieldReferencedFlag) {
        // Only slot 0 is observed, so any other index is ignored and adds no dirty bit.
        if (index != 0) {
            return false;
        }

        return onChangeHasError((androidx.lifecycle.LiveData<Boolean>) source, fieldReferencedFlag);
    }

    private boolean onChangeHasError(androidx.lifecycle.LiveData<Boolean> source, int fieldReferencedFlag) {
        // Only flag 0 marks bit 0x1 and returns true. Any other flag returns false and leaves
        // dirtyFlags unchanged.
        if (fieldReferencedFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
