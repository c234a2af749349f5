/*
 * Binds four skeleton placeholder views inside a ConstraintLayout root and sizes them as columns.
 * The public constructor maps five views (index 0 the root, 1–4 the skeletons) and hands the
 * skeletons to the superclass. It then calls invalidateAll, which sets dirty bit 0x2 and requests
 * a rebind. executeBindings takes and clears the dirty bits under the instance lock. When bit 0x2
 * is present, it applies a fixed 2.1 ratio and dimension resources to every skeleton.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class CatalogCarouselBBinding extends DdpComponentCatalogCarouselBTypeSkeletonCardsBinding  {

    /**
     * Null here means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is found only by id, so every one of the five slots is located through
     * its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Five slots are requested: 0 becomes rootLayout and 1–4 go to the superclass in order as the
     * four skeleton views.
     */
    public CatalogCarouselBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CatalogCarouselBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single localFieldId 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are mapped; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.skeletonOne.setTag(null);
        this.skeletonTwo.setTag(null);
        this.skeletonThree.setTag(null);
        this.skeletonFour.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind starts only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves exactly bit 0x2, the only bit executeBindings
                // tests, so the next pass redoes the column sizing.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (37 == variableId) {
            // Unchecked cast: a value that is not a LiveData fails here with ClassCastException.
            setLoadingState((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable LiveData<Boolean> LoadingState) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.loadingState = LoadingState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot declared by the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateGetValue((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingStateGetValue(LiveData<Boolean> LoadingStateGetValue, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; returning true lets the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // One boxed Float, 2.1, is shared by all four setColumnLayoutSize calls.
        java.lang.Float loadingStateGetValueVisibleAsBBooleanHeightToWidthRatioTwoPointOneFValue = 2.1f;
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll or the all-ones initial value, so sizing runs on the
        // first bind and after each invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns pixels as float, so the max width, spacing_2 and spacing_16
            // arrive already scaled for the device density.
            BindingAdapterFunctions.setColumnLayoutSize(this.skeletonOne, loadingStateGetValueVisibleAsBBooleanHeightToWidthRatioTwoPointOneFValue, this.skeletonOne.getResources().getDimension(R.dimen.ddp_component_catalog_carousel_b_type_max_width), this.skeletonOne.getResources().getDimension(R.dimen.spacing_2), this.skeletonOne.getResources().getDimension(R.dimen.spacing_16), false, 0.0f);
            // corner_radius_12 goes in the second and fourth radius positions, with null in the
            // others; this call is made for skeletonOne only.
            BindingAdapterFunctions.setClipRadius(this.skeletonOne, null, this.skeletonOne.getResources().getDimension(R.dimen.corner_radius_12), null, this.skeletonOne.getResources().getDimension(R.dimen.corner_radius_12), null, false);
            BindingAdapterFunctions.setColumnLayoutSize(this.skeletonTwo, loadingStateGetValueVisibleAsBBooleanHeightToWidthRatioTwoPointOneFValue, this.skeletonTwo.getResources().getDimension(R.dimen.ddp_component_catalog_carousel_b_type_max_width), this.skeletonTwo.getResources().getDimension(R.dimen.spacing_2), this.skeletonTwo.getResources().getDimension(R.dimen.spacing_16), false, 0.0f);
            BindingAdapterFunctions.setColumnLayoutSize(this.skeletonThree, loadingStateGetValueVisibleAsBBooleanHeightToWidthRatioTwoPointOneFValue, this.skeletonThree.getResources().getDimension(R.dimen.ddp_component_catalog_carousel_b_type_max_width), this.skeletonThree.getResources().getDimension(R.dimen.spacing_2), this.skeletonThree.getResources().getDimension(R.dimen.spacing_16), false, 0.0f);
            BindingAdapterFunctions.setColumnLayoutSize(this.skeletonFour, loadingStateGetValueVisibleAsBBooleanHeightToWidthRatioTwoPointOneFValue, this.skeletonFour.getResources().getDimension(R.dimen.ddp_component_catalog_carousel_b_type_max_width), this.skeletonFour.getResources().getDimension(R.dimen.spacing_2), this.skeletonFour.getResources().getDimension(R.dimen.spacing_16), false, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): null
    flag mapping end*/
}
