/*
 * Sizes four placeholder card views of a carousel by calling
 * BindingAdapterFunctions.setColumnLayoutSize, and has no bindable variable. The only dirty bit,
 * 0x1, is raised by invalidateAll, which the constructor calls. The sizing therefore runs on the
 * first bind and again after any later invalidateAll. All four cards are passed identical
 * arguments.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class LazyCarouselCardBinding extends CarouselSkeletonCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LazyCarouselCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at 0 and the four cards at 1 to 4; no view is mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LazyCarouselCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 observed fields, since nothing here is observable.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is raised only by invalidateAll, because no setter exists to raise it.
        if ((dirtyFlags & 0x1L) != 0) {

                // Arguments in order: the card, 2.1f, the lazy_component_carousel_card_max_width
                // dimension, spacing_2, spacing_16, false and 0f. getDimension returns each
                // dimension in pixels for the card's display.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(
            this.cardOne,
            (java.lang.Float)2.1f
,
            this.cardOne.getResources().getDimension(R.dimen.lazy_component_carousel_card_max_width)
,
            this.cardOne.getResources().getDimension(R.dimen.spacing_2)
,
            this.cardOne.getResources().getDimension(R.dimen.spacing_16)
,
            false
,
            (float) 0f
);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(
            this.cardTwo,
            (java.lang.Float)2.1f
,
            this.cardTwo.getResources().getDimension(R.dimen.lazy_component_carousel_card_max_width)
,
            this.cardTwo.getResources().getDimension(R.dimen.spacing_2)
,
            this.cardTwo.getResources().getDimension(R.dimen.spacing_16)
,
            false
,
            (float) 0f
);
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(
            this.cardThree,
            (java.lang.Float)2.1f
,
            this.cardThree.getResources().getDimension(R.dimen.lazy_component_carousel_card_max_width)
,
            this.cardThree.getResources().getDimension(R.dimen.spacing_2)
,
            this.cardThree.getResources().getDimension(R.dimen.spacing_16)
,
            false
,
            (float) 0f
);
                // The four calls differ only in the card view passed and whose resources supply
                // the dimensions.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(
            this.cardFour,
            (java.lang.Float)2.1f
,
            this.cardFour.getResources().getDimension(R.dimen.lazy_component_carousel_card_max_width)
,
            this.cardFour.getResources().getDimension(R.dimen.spacing_2)
,
            this.cardFour.getResources().getDimension(R.dimen.spacing_16)
,
            false
,
            (float) 0f
);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, reducing the all-ones starting value to the single
                // bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }
}
// flag mapping
//         flag 0 (0x1L): null
//flag mapping end
