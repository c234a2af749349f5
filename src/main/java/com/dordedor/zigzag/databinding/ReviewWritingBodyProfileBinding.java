/*
 * Fills the two text views of a review body-profile item from a UI model: the model's title goes
 * into heightText and its guide text into weightText, both through setTextElementUseCustomHtml.
 * Setting viewModel marks bit 0x1 and invalidateAll sets 0x2, and either bit reruns both
 * assignments. The content view is only looked up by id and handed to the superclass; nothing in
 * the model is observed.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.body_profile.ReviewWritingBodyProfileContentView;
import ai.write.ReviewWritingBodyProfileUIModel;

public class ReviewWritingBodyProfileBinding extends ReviewWritingBodyProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content view is found by id into slot 3; the constructor clears tags only on the
        // root and the two text views.
        sViewsWithIds.put(R.id.bodyProfileContentView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means viewModel was set, 0x2 a full invalidation; both fall inside the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public ReviewWritingBodyProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewWritingBodyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 3, 2 and 1 go to the superclass in that order.
        super(bindingComponent, root, 0
                , (ReviewWritingBodyProfileContentView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextElement guideTextElement = null;
        TextElement titleElement = null;
        // A null viewModel leaves both elements null, and the adapter is then called with null for
        // both texts.
        ReviewWritingBodyProfileUIModel vm = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (vm != null) {
                        // read vm.guideTextElement
                        guideTextElement = vm.getGuideText();
                        // read vm.titleElement
                        titleElement = vm.getTitle();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // title is written to heightText and guideText to weightText; the third argument is
            // null in both calls.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.heightText, titleElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.weightText, guideTextElement, null);
        }
    }

    @Override
    public void setViewModel(@Nullable ReviewWritingBodyProfileUIModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 49 before scheduling the rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'ed; 0x2 lies inside the 0x3 mask, so the next pass rewrites
            // both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setViewModel((ReviewWritingBodyProfileUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the model reaches the views only when
        // setViewModel is called again.
        return false;
    }
}
