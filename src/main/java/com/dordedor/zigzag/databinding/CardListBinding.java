/*
 * Binds a layout whose root is a ConstraintLayout, finding a title, six cards, nine subtitles and
 * an empty-state button by view id and handing them to the superclass fields. One
 * LiveData<Boolean> variable, loading, can be stored through setLoading or setVariable. A change
 * reported for local field 0 marks bit 0x1 dirty. The binding pass only clears the flags and
 * writes no view, and the constructor's invalidateAll schedules that first pass.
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

public class CardListBinding extends com.dordedor.zigzag.databinding.MultilineRankingCarouselSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // 17 ids take slots 1 to 17, which is why the array size passed below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.vCard1, 2);
        sViewsWithIds.put(R.id.vCard2, 3);
        sViewsWithIds.put(R.id.vCard3, 4);
        sViewsWithIds.put(R.id.vCard4, 5);
        sViewsWithIds.put(R.id.vCard5, 6);
        sViewsWithIds.put(R.id.vCard6, 7);
        sViewsWithIds.put(R.id.vSubTitle11, 8);
        sViewsWithIds.put(R.id.vSubTitle12, 9);
        sViewsWithIds.put(R.id.vSubTitle13, 10);
        sViewsWithIds.put(R.id.vSubTitle21, 11);
        sViewsWithIds.put(R.id.vSubTitle22, 12);
        sViewsWithIds.put(R.id.vSubTitle23, 13);
        sViewsWithIds.put(R.id.vSubTitle31, 14);
        sViewsWithIds.put(R.id.vSubTitle32, 15);
        sViewsWithIds.put(R.id.vSubTitle33, 16);
        sViewsWithIds.put(R.id.vEmptyButton, 17);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields (only loading, id 0). Slots are passed in
        // the superclass constructor's order, so the title's slot 1 comes last and the button's
        // slot 17 sits between the cards and the subtitles.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[17]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the mapping tag and then storing this binding as the root tag lets the binding
        // be looked up from its root view later.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        // Only field id 0, meaning the LiveData value itself, counts as a change; any other id
        // returns false as unhandled.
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
        synchronized(this) {
            // With no bound expressions, a pass only consumes the pending flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        this.loading = Loading;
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so the all-ones starting value
                // becomes exactly 0x2 before requestRebind schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id leaves state untouched and returns false.
        if (37 == variableId) {
            setLoading((LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
