/*
 * Binds one selectable option, shown as a ReviewChipFilter inside a FrameLayout, to a
 * UserBodyInputOptionListItemUIModel and an ItemClickHandler. The two setters record which input
 * changed in mDirtyFlags and request a rebind. executeBindings later copies the item's label and
 * selected state into the chip, and on a full invalidation it also wires the click listener and
 * does the fixed chip setup. Clicks come back through onClickAt, which reads the handler and item
 * at click time. Dirty bits: 1 is the handler, 2 the item, 4 a full refresh.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import actions.ActionMediator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.user.body.option_list.UserBodyInputOptionListItemUIModel;

public class ReviewChipFilterBinding2 extends UserBodyInputOptionListItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout container;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener6;

    /**
     * Only bits 1, 2 and 4 are read. The initial -1 is replaced by 4 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is looked up by id. The container and the chip fill slots 0 and 1 of the
        // two-slot array that mapBindings returns.
        sViewsWithIds = null;
    }

    public ReviewChipFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReviewChipFilterBinding2(DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root, 0
                , (ReviewChipFilter) objects[1]
        );
        this.container = (FrameLayout) objects[0];
        this.container.setTag(null);
        this.filter.setTag(null);
        // The click listener created next wraps this binding with id 1, so each chip click reaches
        // onClickAt. It is attached to the chip only in executeBindings under bit 4.
        setRootTag(root);
        // listeners
        clickListener6 = new ClickCallback(this, 1);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone covers everything: 4 & 6 and 4 & 4 are both non-zero, so the next
            // executeBindings rereads the item and redoes the fixed chip setup.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the click handler and 49 the option item, and any other id is reported as
        // not set. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setClickListener((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setOptionListItem((UserBodyInputOptionListItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable ItemClickHandler clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 is set, but executeBindings tests only the masks 6 and 4, so a handler change
            // alone causes no view work. The new handler still takes effect because onClickAt
            // reads the field directly.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOptionListItem(@Nullable UserBodyInputOptionListItemUIModel optionListItem) {
        this.optionListItem = optionListItem;
        synchronized(this) {
            // Bit 2 makes dirtyFlags & 6 non-zero, so the next pass refreshes the label and
            // checked state. For example, flags 2 give 2 & 6 = 2 and 2 & 4 = 0, which leaves the
            // click listener untouched.
            mDirtyFlags |= 2;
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
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // marks a fresh change for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        boolean optionListItemSelected = false;
        String optionListItemItemLabel = null;
        UserBodyInputOptionListItemUIModel optionListItem = this.optionListItem;

        if ((dirtyFlags & 6) != 0) {
            // With a null item the label stays null and selected stays false, so the chip is
            // written as unlabelled and unchecked rather than keeping old values.
            if(optionListItem != null) {
                // read optionListItem.itemLabel
                optionListItemItemLabel = optionListItem.getLabel();
                // read optionListItem.selected
                optionListItemSelected = optionListItem.isSelected();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            this.filter.setOnClickListener(this.clickListener6);
            // The chip is given no image, and outline clipping is requested only on API 21 or
            // higher, where setClipToOutline exists.
            this.filter.setImage((String) null);
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.filter.setClipToOutline(true);
            }
        }
        // Runs both for a full refresh and for an item change, writing the values read above.
        if ((dirtyFlags & 6) != 0) {
            this.filter.setChecked(optionListItemSelected);
            this.filter.setText(optionListItemItemLabel);
        }
    }

    @Override
    public final void onClickAt(int flag, View view) {
        ItemClickHandler clickListener = this.clickListener;
        UserBodyInputOptionListItemUIModel optionListItem = this.optionListItem;

        // With no handler set the click is dropped. The item passed along may be null.
        if (clickListener != null) {
            clickListener.onClick(view, optionListItem);
        }
    }
}
