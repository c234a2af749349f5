/*
 * Binds one live calendar tab item model to a tab cell made of a constraint layout that holds two
 * text views. setItem and invalidateAll raise bits in a shared dirty mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the object lock, then copies the item's
 * enabled and selected state, its two title strings and its column count onto the views. A tap on
 * the cell goes through the single click callback to onClickAt, which hands the current item to
 * its onTapped function.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

/**
 * It implements the click callback handler so that the one listener built in the constructor can
 * route taps back to onClickAt.
 */
public class LiveCalendarTabItemBindingImpl extends LiveCalendarTabItemBinding  implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the views by their layout tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView titleTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LiveCalendarTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots: index 0 is the root layout, 1 is the day title
        // view handed to the superclass, and 2 is the date title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveCalendarTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view now held in a field has the lookup tag cleared that mapBindings relied on.
        this.constraintLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Raising bit 0x2 makes the first pass bind every view and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 lies inside the 0x3 mask that
                // executeBindings tests, so a full pass results either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted, and its value is cast to the item model, so a value of another
        // type throws ClassCastException; any other id returns false.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel Item) {
        this.item = Item;
        synchronized(this) {
            // Only the item flag is raised. The click listener needs no reattaching because it
            // reads item at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 49 are notified before the rebind is scheduled, and the views change
        // only when executeBindings runs.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock so that a setItem arriving mid-pass
        // raises its bits again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel item = this.item;
        java.lang.String zigzagColumnTextStringValue = null;
        boolean isDisabledFlag = false;
        java.lang.String zigzagDayTextStringValue = null;
        boolean isSelectedValue = false;
        float columnCount = 0;
        com.dordedor.zigzag.paris.element.TextElement dateTitleElementZigzagColumn = null;
        com.dordedor.zigzag.paris.element.TextElement dayTitleElementZigzagDay = null;
        com.dordedor.zigzag.paris.foundation.StringFoundation dayTitleElementText = null;
        com.dordedor.zigzag.paris.foundation.StringFoundation dateTitleElementText = null;

        // Example: construction followed by setItem leaves the mask at 0x3, so both this block and
        // the listener block run; a later setItem alone gives 0x1, which reruns only this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default, so after the negation below the
                // views are enabled, not selected, have null texts and get a column count of 0.
                if (item != null) {
                    // read item.disabledFlag
                    isDisabledFlag = item.isDisabled();
                    // read item.dayTitleElement
                    dayTitleElementZigzagDay = item.getDayTitle();
                    // read item.selectedValue
                    isSelectedValue = item.isSelected();
                    // read item.dateTitleElement
                    dateTitleElementZigzagColumn = item.getDateTitle();
                    // read item.columnCount
                    columnCount = item.getColumnCount();
                }


                // read !item.disabledFlag
                isDisabledFlag = !isDisabledFlag;


                // From here isDisabledFlag holds the inverse of the item's disabled state and is
                // used as the enabled value. Each title string is reached through two null checks,
                // so a missing element or text leaves it null.
                if (dayTitleElementZigzagDay != null) {
                    // read item.dayTitleElement.text
                    dayTitleElementText = dayTitleElementZigzagDay.getText();
                }


                if (dateTitleElementZigzagColumn != null) {
                    // read item.dateTitleElement.text
                    dateTitleElementText = dateTitleElementZigzagColumn.getText();
                }


                if (dayTitleElementText != null) {
                    // read item.dayTitleElement.text.value
                    zigzagDayTextStringValue = dayTitleElementText.getValue();
                }


                if (dateTitleElementText != null) {
                    // read item.dateTitleElement.text.value
                    zigzagColumnTextStringValue = dateTitleElementText.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.constraintLayout.setEnabled(isDisabledFlag);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.constraintLayout, isSelectedValue);
            // The cell is sized from the column count plus three dimensions, which getDimension
            // returns in pixels.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.constraintLayout, columnCount, this.constraintLayout.getResources().getDimension(R.dimen.ddp_component_live_calendar_tab_item_max_width), this.constraintLayout.getResources().getDimension(R.dimen.spacing_2), this.constraintLayout.getResources().getDimension(R.dimen.spacing_32), false, 0f);
            this.titleTextView.setEnabled(isDisabledFlag);
            // The date title goes to titleTextView and the day title to titleView, while all three
            // views share the same enabled and selected state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, zigzagColumnTextStringValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleTextView, isSelectedValue);
            this.titleView.setEnabled(isDisabledFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, zigzagDayTextStringValue);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.titleView, isSelectedValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is reattached only on a full invalidation.
            this.constraintLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClickAt(int position, android.view.View callbackArg_0) {
        // item
        com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onTapped != null
        boolean itemOnTappedJavaLangObjectNull = false;
        // item.onTapped
        kotlin.jvm.functions.Function1<com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel , kotlin.Unit> itemOnTapped = null;



        // Because of both null checks, a tap before any item is set, or on an item without an
        // onTapped function, does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnTapped = item.getOnTapped();

            itemOnTappedJavaLangObjectNull = (itemOnTapped) != (null);
            if (itemOnTappedJavaLangObjectNull) {

                (itemOnTapped).invoke(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
