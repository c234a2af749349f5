/*
 * Binds a placeholder layout of six DDPProductCardSkeletonView cards and eighteen plain views to
 * the fields its superclass holds. The constructor maps the views into slots, hands them to the
 * superclass and calls invalidateAll to schedule a pass. The layout has no variables and no
 * observed data. A binding pass therefore only marks the binding clean.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public class DDPProductCardSkeletonBinding extends ProductRecommendGroupGridSkeletonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved
        // for the root. Cards take slots 1–3 and 13–15. The plain views take slots 4–12 and 16–24.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.vCard1, 1);
        VIEWS_WITH_IDS.put(R.id.vCard2, 2);
        VIEWS_WITH_IDS.put(R.id.vCard3, 3);
        VIEWS_WITH_IDS.put(R.id.vSubTitle11, 4);
        VIEWS_WITH_IDS.put(R.id.vSubTitle12, 5);
        VIEWS_WITH_IDS.put(R.id.vSubTitle13, 6);
        VIEWS_WITH_IDS.put(R.id.vSubTitle21, 7);
        VIEWS_WITH_IDS.put(R.id.vSubTitle22, 8);
        VIEWS_WITH_IDS.put(R.id.vSubTitle23, 9);
        VIEWS_WITH_IDS.put(R.id.vSubTitle31, 10);
        VIEWS_WITH_IDS.put(R.id.vSubTitle32, 11);
        VIEWS_WITH_IDS.put(R.id.vSubTitle33, 12);
        VIEWS_WITH_IDS.put(R.id.vCard4, 13);
        VIEWS_WITH_IDS.put(R.id.vCard5, 14);
        VIEWS_WITH_IDS.put(R.id.vCard6, 15);
        VIEWS_WITH_IDS.put(R.id.vSubTitle41, 16);
        VIEWS_WITH_IDS.put(R.id.vSubTitle42, 17);
        VIEWS_WITH_IDS.put(R.id.vSubTitle43, 18);
        VIEWS_WITH_IDS.put(R.id.vSubTitle51, 19);
        VIEWS_WITH_IDS.put(R.id.vSubTitle52, 20);
        VIEWS_WITH_IDS.put(R.id.vSubTitle53, 21);
        VIEWS_WITH_IDS.put(R.id.vSubTitle61, 22);
        VIEWS_WITH_IDS.put(R.id.vSubTitle62, 23);
        VIEWS_WITH_IDS.put(R.id.vSubTitle63, 24);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll overwrites the value.
     */
    private long dirtyFlags = -1;

    public DDPProductCardSkeletonBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 25 is the slot count: the root at 0 plus the 24 mapped views. It must stay one above the
        // highest index in VIEWS_WITH_IDS, or mapBindings returns an array too short for the casts
        // below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    private DDPProductCardSkeletonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in a different order from the slots. The cards come first
        // (1, 2, 3, 13, 14, 15), then the plain views (4–12, then 16–24). The 0 means no
        // observable fields are registered.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (DDPProductCardSkeletonView) objArr[1], (DDPProductCardSkeletonView) objArr[2], (DDPProductCardSkeletonView) objArr[3], (DDPProductCardSkeletonView) objArr[13], (DDPProductCardSkeletonView) objArr[14], (DDPProductCardSkeletonView) objArr[15], (View) objArr[4], (View) objArr[5], (View) objArr[6], (View) objArr[7], (View) objArr[8], (View) objArr[9], (View) objArr[10], (View) objArr[11], (View) objArr[12], (View) objArr[16], (View) objArr[17], (View) objArr[18], (View) objArr[19], (View) objArr[20], (View) objArr[21], (View) objArr[22], (View) objArr[23], (View) objArr[24]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a pass only clears the flag. After this,
            // hasPendingBindings stays false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 1 is the only flag this binding uses. requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i11, @Nullable Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }
}
