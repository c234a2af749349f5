/*
 * Binds a PDPReviewGroupComponentViewModel to the root PDPReviewGroupView. The view model is
 * handed to the view, and its UI-model LiveData is observed so that each new value is pushed
 * through setUiModel. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation. executeBindings re-reads the LiveData on any of them, but passes the view model
 * only on 0x2 or 0x4. The header, star, rating, summary and list views are only resolved here and
 * handed to the parent binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewGroupView;
import com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewGroupUIModel;
import com.dordedor.zigzag.ui.widgets.StarView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public class ReviewGroupBinding extends ViewPdpComponentReviewGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.vStar, 2);
        viewIdMap.put(R.id.tvReviewRating, 3);
        viewIdMap.put(R.id.tvReviewSummary, 4);
        viewIdMap.put(R.id.rvReviewList, 5);
    }
    @NonNull
    private final PDPReviewGroupView reviewGroupView;

    public ReviewGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ReviewGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the UI-model LiveData.
        super(bindingComponent, root, 1
            , (ZContentHeader) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (StarView) bindings[2]
            );
        this.reviewGroupView = (PDPReviewGroupView) bindings[0];
        this.reviewGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x7 and 0x6, so the first bind passes the view model and its
                // current UI model.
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
        // Only variable id 49 is accepted; other ids return false.
        if (49 == variableId) {
            setReviewGroup((PDPReviewGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewData((LiveData<PDPReviewGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewData(LiveData<PDPReviewGroupUIModel> ReviewData, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and reports no change.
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
    public void setReviewGroup(@Nullable PDPReviewGroupComponentViewModel ReviewGroup) {
        this.reviewGroup = ReviewGroup;
        synchronized(this) {
            // Bit 0x2 also re-fetches the LiveData, since a different view model supplies its own
            // stream.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock, so a change during binding sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        PDPReviewGroupComponentViewModel reviewGroup = null;
        PDPReviewGroupUIModel reviewGroupReviewDataGetValue = null;
        LiveData<PDPReviewGroupUIModel> reviewGroupReviewData = null;

        reviewGroup = this.reviewGroup;
        if ((dirtyFlags & 0x7L) != 0) {
            if (reviewGroup != null) {
                reviewGroupReviewData = reviewGroup.getUiModelLiveData();
            }
            // Re-registers slot 0 on every pass through this branch; with a null view model it is
            // registered with null and the value stays null.
            updateLiveDataRegistration(0, reviewGroupReviewData);

            if (reviewGroupReviewData != null) {
                reviewGroupReviewDataGetValue = reviewGroupReviewData.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs before setUiModel, so the view already holds the new view model when its UI
            // model arrives.
            this.reviewGroupView.setViewModel(reviewGroup);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For a LiveData change alone (flags 0x1) only this call runs, and the view model is
            // not passed again.
            this.reviewGroupView.setUiModel(reviewGroupReviewDataGetValue);
        }
    }
}
