/*
 * Binds a ZChipTab to a ReviewTopicListItemUIModel, showing its title and selected state, and
 * forwards chip clicks to an ActionMediator. setTopic sets bit 0x1, setModel sets bit 0x2 and
 * invalidateAll sets bit 0x4. Each of these requests a rebind, and executeBindings reads the flags
 * once and updates only the parts whose bits are set. A ClickCallback with id 1 routes clicks to
 * onClickAt, which reads topic and model at click time, so a topic set after binding is still
 * used.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ChipTabBinding extends ReviewTopicListItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.pelribex.design.z_components.button.chip.ZChipTab chipTab;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ChipTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the chip is the root, and there are no other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.chipTab = (com.pelribex.design.z_components.button.chip.ZChipTab) bindings[0];
        this.chipTab.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when model is null: null text, unselected, and therefore gray_400
        // as the text color.
        java.lang.String modelTitle = null;
        boolean modelIsSelected = false;
        com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel model = this.model;
        int colorGray50Gray400 = 0;

        // Mask 0x6 matches a model change (0x2) or a full invalidation (0x4). A topic change alone
        // (0x1) skips all of this, since only onClickAt reads topic.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isSelected ? @color/gray_50 : @color/gray_400
                colorGray50Gray400 = getColorFromResource(chipTab, modelIsSelected ? R.color.gray_50 : R.color.gray_400);
        }
        // The listener is set only on a full invalidation, because it never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            chipTab.setOnClickListener(mClickListener);
        }
        // Example: a model with isSelected true gets gray_50 text and applySelected(true). A false
        // value, or a null model, gives gray_400 and applySelected(false).
        if ((dirtyFlags & 0x6L) != 0) {

            this.chipTab.setTextColor(colorGray50Gray400);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.chipTab, modelIsSelected);
            this.chipTab.setText(modelTitle);
        }
    }
    @Override
    public final void onClickAt(int position, android.view.View view) {
        // position is ignored. The click is forwarded only when a topic is set, and model may
        // still be null at that point.
        actions.ActionMediator topic = this.topic;
        com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel model = this.model;

        if (topic!= null) {
            
            topic.onItemClick(view, model
);
        }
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
                // Overwrites the flags with 0x4 alone. Because 0x4 also matches the 0x6 mask, the
                // whole chip is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Setters
    @Override
    public void setTopic(@Nullable actions.ActionMediator Topic) {
        this.topic = Topic;
        synchronized(this) {
            // Marks only 0x1, so the rebind that follows changes no view. The new topic takes
            // effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id that setVariable routes to setTopic.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread title and isSelected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setTopic and id 49 to setModel. An object of the wrong type for either id
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setTopic((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setModel((com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

}
