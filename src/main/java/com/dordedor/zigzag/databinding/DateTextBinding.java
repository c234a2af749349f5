/*
 * Binds a two-text row to a click handler and a debug info item. setPrimaryModel and
 * setSecondaryModel store the models and set dirty bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags under the lock before applying them: bit 4
 * installs the shared click listener on the root, and bit 2 or 4 copies the item's title and value
 * into the two text views. A click comes back through the ClickCallback to onClickAt, which
 * forwards the item's tap data to the handler only when both models are present.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionMediator;

public class DateTextBinding extends ViewItemMypageDebugInfoBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags;

    public DateTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the title and value text views at 1 and 2. With
        // sViewsWithIds null, these views are found through their binding tags, which the
        // constructor clears afterwards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private DateTextBinding(DataBindingComponent bindingComponent, View root, Object[] it) {
        super(bindingComponent, root, 0
            , (TextView)it[1]
            , (TextView)it[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) it[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the whole-layout flag: it reinstalls the click listener and, through the
            // mask 6, also refreshes both texts.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object iValue) {
        // Ids 1 and 49 are cast to the model types, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setPrimaryModel((ActionMediator) iValue);
        } else if (49 == variableId) {
            setSecondaryModel((com.dordedor.zigzag.presentation.model.MyPageItem.DebugInfoItem) iValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPrimaryModel(@Nullable ItemClickHandler PrimaryModel) {
        this.primaryModel = PrimaryModel;
        synchronized (this) {
            // Bit 1 lies outside mask 6, so changing only the handler updates no view. The handler
            // is read only when a click arrives.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSecondaryModel(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.DebugInfoItem SecondaryModel) {
        this.secondaryModel = SecondaryModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int i, android.view.View view) {
        // Both models are read at click time, so a click after either one is cleared is ignored
        // rather than throwing.
        ItemClickHandler primaryModel = this.primaryModel;
        com.dordedor.zigzag.presentation.model.MyPageItem.DebugInfoItem secondaryModel = this.secondaryModel;

        if ((primaryModel != null) && (secondaryModel != null)) {
            primaryModel.onClick(view, secondaryModel.toTap());
        }
    }
    static {
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondaryModelValueText = null;
        com.dordedor.zigzag.presentation.model.MyPageItem.DebugInfoItem secondaryModel = this.secondaryModel;
        java.lang.String secondaryModelTitleText = null;

        // Mask 6 covers bits 2 and 4. For example, flags 2 (new item) or 4 (invalidateAll) refresh
        // the texts, but flags 1 (handler only) skip them. A null item leaves both strings null,
        // which clears the texts.
        if (((dirtyFlags & 6) != 0)) {
            if (secondaryModel != null) {
                secondaryModelTitleText = secondaryModel.getTitle();
                secondaryModelValueText = secondaryModel.getValue();
            }
        }
        // The listener is set only on a full invalidation, because the same listener object stays
        // valid across model changes.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, secondaryModelTitleText);
            TextViewBindingAdapter.setText(this.valueText, secondaryModelValueText);
        }
    }
}
