/*
 * Binds one suggestion chip: it shows the view model's title text on a ZChip and hands chip clicks
 * to the listener along with the current view model. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the object lock
 * and touches only the parts those bits cover. Bit 0x4 marks a full invalidation and is the only
 * one that installs the click listener and corner radius, while 0x2 or 0x4 refreshes the text.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.model.TalkLoungePointSuggestionUIModel;
import com.pelribex.design.z_components.button.chip.ZChip;

public class ChipBinding4 extends TalkLoungePointSuggestionListItemBinding implements ClickCallback.Handler {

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
    private final ZChip chip;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ChipBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the tagged root chip at index 0, because no included
        // layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.chip = (ZChip) bindings[0];
        this.chip.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onClickAt. The callback must exist before invalidateAll so the
        // first pass installs a non-null click listener.
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is in both masks executeBindings tests,
                // so earlier bits are covered.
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
        // Any id other than these two returns false, telling the caller the variable is not part
        // of this layout.
        if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setViewModel((TalkLoungePointSuggestionUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ActionMediator Listener) {
        this.listener = Listener;
        synchronized(this) {
            // A listener change sets its bit, but no mask reads 0x1 alone. Clicks read listener
            // at click time, so a new listener works without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TalkLoungePointSuggestionUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so the next pass re-reads the title. It misses 0x4, so click
            // wiring and radius are left alone.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing under the lock means a setter running during binding sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalkLoungePointSuggestionUIModel viewModel = this.viewModel;
        String viewModelGetTitleText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the text stays null and setText(null) blanks the chip.
                if (viewModel != null) {
                    viewModelGetTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.chip.setOnClickListener(mCallback4);
            this.chip.setCornerRadius(this.chip.getResources().getDimension(R.dimen.corner_radius_6));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chip.setText(viewModelGetTitleText);
        }
    }

    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ActionMediator listener = this.listener;
        TalkLoungePointSuggestionUIModel viewModel = this.viewModel;
        // A null listener drops the click; a null view model is still passed through.
        if (listener != null) {
            listener.onItemClick(callbackArg_0, viewModel);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
