/*
 * Binds one editable poll option row. An EditText shows the option's text, typing writes back into
 * the TalkLoungePollOptionUIModel, and tapping the action icon sends a removal value to an
 * ActionMediator. setPollOption marks bit 0x2 and a full invalidation sets 0x4; executeBindings
 * pushes the text when either is pending and installs the text watcher and click listener only on
 * the full pass. Both callbacks read listener and pollOption when the event fires, so swapping
 * either needs no reattachment.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.domain.model.TalkLoungePollOption;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.TextChangedCallback;
import com.dordedor.zigzag.presentation.model.TalkLoungePollOptionUIModel;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;

import actions.ActionMediator;

public class TalkLoungePollOptionItemBinding2 extends TalkLoungePollOptionItemBinding   implements ClickCallback.Handler, TextChangedCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ImageView actionIcon;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged textWatcher;

    public TalkLoungePollOptionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container layout, 1 the EditText passed to the superclass, 2 the
        // action icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TalkLoungePollOptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (KeyPreImeImplementableEditText) bindings[1]
            );
        this.editText.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.actionIcon = (ImageView) bindings[2];
        this.actionIcon.setTag(null);
        setRootTag(root);
        // The callback ids are 2 and 1, but neither handler below reads the id.
        this.clickListener = new ClickCallback(this, 2);
        this.textWatcher = new TextChangedCallback(this, 1);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 49 the poll option; any other id returns false without
        // storing anything.
        if (1 == variableId) {
            setListener((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setPollOption((TalkLoungePollOptionUIModel) variable);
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
            // Bit 0x1 is never tested in executeBindings. Clicks read listener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPollOption(@Nullable TalkLoungePollOptionUIModel PollOption) {
        // Bit 0x2 is within the 0x6 mask, so the next pass rereads pollOption.option.text.
        this.pollOption = PollOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the other bits; 0x4 alone still passes the 0x6 text check and the 0x4
                // listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a setter running during the bind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalkLoungePollOptionUIModel pollOption = this.pollOption;
        String pollOptionOptionText = null;
        TalkLoungePollOption pollOptionOption = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null pollOption or a null option leaves the text null, so the EditText is
                // given null.
                if (pollOption != null) {
                    // read pollOption.option
                    pollOptionOption = pollOption.getOption();
                }


                if (pollOptionOption != null) {
                    // read pollOption.option.text
                    pollOptionOptionText = pollOptionOption.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // On the first pass this runs before the watcher is attached, so the initial text is
            // not echoed to changeOptionText. TextViewBindingAdapter.setText skips the update when
            // the contents already match, so the field is not reset after a user edit.
            TextViewBindingAdapter.setText(this.editText, pollOptionOptionText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. Both the watcher and the click listener read
            // pollOption when an event arrives.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, textWatcher, null, null);
            this.actionIcon.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int callbackId, View view) {
        // Needs both listener and pollOption; otherwise the tap is dropped. The value sent is
        // pollOption.toRemoveOption(), not the model itself.
        ActionMediator listener = this.listener;
        TalkLoungePollOptionUIModel pollOption = this.pollOption;
        if ((listener != null) && (pollOption != null)) {
            listener.onClick(view, pollOption.toRemoveOption());
        }
    }
    @Override
    public final void onTextChangedAt(int callbackId, CharSequence sequence, int start, int before, int count) {
        // Any text change seen after the watcher is attached is written into the current
        // pollOption, including text that the binding sets. With no model, the edit stays only in
        // the view.
        TalkLoungePollOptionUIModel pollOption = this.pollOption;
        if (pollOption != null) {
            pollOption.changeOptionText(sequence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): pollOption
    flag mapping end*/
}
