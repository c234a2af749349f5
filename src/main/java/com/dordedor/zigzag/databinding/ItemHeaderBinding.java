/*
 * Binds a review tag summary row: a ConstraintLayout root that carries the summary's tag as its
 * view tag, a title TextView and a value TextView. setTagSummary stores the model and sets bit
 * 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings copies the title, msg
 * and tag into the views and hides the value text when msg is empty. No fields are observed, so
 * changes inside the model appear only after setTagSummary or invalidateAll is called again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ItemHeaderBinding extends ReviewProductTagSummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root in slot 0, the title text in slot 1 and the value
        // text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This tag is cleared here and later set to tagSummary.getTag() in executeBindings, so
        // after the first bind the root's tag holds model data.
        this.mboundView0.setTag(null);
        this.tagTitleText.setTag(null);
        this.tagValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which lies inside mask 0x3, so the first pass binds even before a
                // summary is set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 49 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (49 == variableId) {
            setTagSummary((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProductTagSummaryItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagSummary(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProductTagSummaryItemUIModel TagSummary) {
        this.tagSummary = TagSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during binding
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagSummaryTag = null;
        java.lang.String tagSummaryTitle = null;
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewProductTagSummaryItemUIModel tagSummary = this.tagSummary;
        boolean tagSummaryTitleEmpty = false;
        java.lang.String tagSummaryMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves the tag, title and msg null; by the rule below, the value
                // text then stays visible.
                if (tagSummary != null) {
                    // read tagSummary.tag
                    tagSummaryTag = tagSummary.getTag();
                    // read tagSummary.title
                    tagSummaryTitle = tagSummary.getTitle();
                    // read tagSummary.msg
                    tagSummaryMsg = tagSummary.getMsg();
                }


                // shown unless msg is an empty string; a missing msg still counts as shown
                tagSummaryTitleEmpty = !(tagSummaryMsg != null && tagSummaryMsg.isEmpty());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written on every pass that matches mask 0x3, so a null summary sets null for the
            // root tag and for both texts.
            this.mboundView0.setTag(tagSummaryTag);
            this.tagTitleText.setText(tagSummaryTitle);
            // Visibility is set before the text. For example, msg "" gives false and hides the
            // view, while msg "Soft" gives true and shows it.
            BindingAdapterFunctions.setVisible(this.tagValueText, tagSummaryTitleEmpty);
            this.tagValueText.setText(tagSummaryMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
