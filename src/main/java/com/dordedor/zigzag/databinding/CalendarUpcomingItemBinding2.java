/*
 * Binds one upcoming-calendar row. A CalendarUpcomingVerticalItem arrives through setItem or
 * setVariable and is unwrapped to its UI model. executeBindings then copies the model's thumbnail,
 * text elements, visibility flags and id onto the views inherited from the base binding. setItem
 * and invalidateAll record what changed in dirtyFlags under the object's lock and request a
 * rebind, and executeBindings takes and clears those flags in one locked step, updating only what
 * they cover. Clicks on the root go through ClickCallback to onClickAt, which reads the current
 * item and passes its UI model to the model's own click function.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.DDPCalendarUpcomingListVerticalItemUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarUpcomingItemBinding2 extends DdpSelectedCalendarUpcomingVerticalItemBinding implements ClickCallback.Handler {

    /**
     * No included layouts are declared, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to fixed slots in the bindings array; it
     * is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor with callback id 1; onClickAt does not look at that id.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Shows or hides the date views together as one ConstraintLayout group, driven by the model's
     * date-visible flag.
     */
    @NonNull
    private final Group group;
    // bit 0: item changed, bit 1: full rebind
    private long dirtyFlags;

    public CalendarUpcomingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 14 slots: slot 0 is the root, 11 to 13 come from the id table and the rest
        // from layout tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private CalendarUpcomingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the fixed slot for one of the base class's views; a slot holding another
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0, (Barrier) bindings[11], (ImageView) bindings[5], (Space) bindings[13], (Space) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (View) bindings[12], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8]);
        // Marks every bit dirty, then invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.dirtyFlags = -1;
        // Clearing the tags removes the binding tags that mapBindings read; the root's tag is
        // later set to the model id in executeBindings.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (Group) bindings[4];
        this.group.setTag(null);
        this.secondSpace.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        // Sets flag 2 so the first executeBindings updates every view and also attaches the click
        // listener.
        invalidateAll();
    }

    static {
        SparseIntArray indices = new SparseIntArray();
        sViewsWithIds = indices;
        indices.put(R.id.barrierDateEnd, 11);
        indices.put(R.id.tvDivider, 12);
        indices.put(R.id.spaceBottom, 13);
    }

    @Override
    protected void executeBindings() {
        boolean dateShown = false;
        boolean upperSpaceShown;
        boolean discountRateShown;
        TextElement textElement;
        TextElement textElement2;
        TextElement textElement3;
        TextElement textElement4;
        TextElement textElement5;
        ImageFoundation imageFoundation;
        TextElement textElement6;
        TextElement descriptionElement;
        String key;
        DDPCalendarUpcomingListVerticalItemUIModel uiModel;
        long dirtyFlags2;
        synchronized (this) {
            // Because the flags are read and cleared under the lock, a setItem on another thread
            // during a pass keeps its bit for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            dirtyFlags = 0;
        }
        CalendarUpcomingVerticalItem calendarUpcomingVerticalItem = this.item;
        // Mask 3 covers both bits, setItem's 1 and the full rebind's 2. For example, after setItem
        // alone the flags are 1, so 1 & 3 = 1 updates the views while 1 & 2 = 0 leaves the click
        // listener as it is.
        long dirtyFlags4 = dirtyFlags2 & 3;
        if (dirtyFlags4 != 0) {
            if (calendarUpcomingVerticalItem != null) {
                uiModel = calendarUpcomingVerticalItem.getItem();
            } else {
                uiModel = null;
            }
            // A null item or a null model leaves every element null and both visibility flags
            // false, so the adapters receive nulls and the group and upper space get false.
            if (uiModel != null) {
                textElement4 = uiModel.getStatus();
                dateShown = uiModel.getDateVisible();
                textElement3 = uiModel.getTitle();
                key = uiModel.getId();
                textElement2 = uiModel.getDateSubtitle();
                textElement = uiModel.getDateTitle();
                textElement5 = uiModel.getDiscountRate();
                descriptionElement = uiModel.getDescription();
                textElement6 = uiModel.getLeftTimeDescription();
                imageFoundation = uiModel.getThumbnail();
                upperSpaceShown = uiModel.getHasUpperSpace();
            } else {
                upperSpaceShown = false;
                textElement4 = null;
                textElement3 = null;
                key = null;
                textElement2 = null;
                textElement = null;
                textElement5 = null;
                descriptionElement = null;
                textElement6 = null;
                imageFoundation = null;
            }
            // the discount rate is only shown when there is one
            discountRateShown = textElement5 != null;
        } else {
            // With no dirty bit these values go unused, since the update block below runs on the
            // same condition.
            upperSpaceShown = false;
            discountRateShown = false;
            descriptionElement = null;
            textElement6 = null;
            textElement4 = null;
            textElement3 = null;
            key = null;
            textElement2 = null;
            textElement = null;
            textElement5 = null;
            imageFoundation = null;
        }
        if (dirtyFlags4 != 0) {
            ParisBindingAdaptersKt.setImageFoundation(this.imageView, imageFoundation, false, false, null, null, null);
            // The root's tag carries the model id, or null when no model is bound.
            this.rootLayout.setTag(key);
            BindingAdapterFunctions.setVisibleFlag(this.group, dateShown);
            BindingAdapterFunctions.setVisibleFlag(this.secondSpace, upperSpaceShown);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.firstTextView, textElement2, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.secondTextView, textElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.thirdTextView, descriptionElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.fifthTextView, textElement6, null);
            // The fourth view takes both its visibility and its text from the discount element.
            BindingAdapterFunctions.setVisibleFlag(this.fourthTextView, discountRateShown);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.fourthTextView, textElement5, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.sixthTextView, textElement4, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.seventhTextView, textElement3, null);
        }
        // The listener is attached only on a full rebind. It reads item at click time, so it
        // always acts on the current item.
        if ((dirtyFlags2 & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setItem(@Nullable CalendarUpcomingVerticalItem item) {
        // The field is written before the flag, so the rebind requested below reads the new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the variable with id 49 changed; this is also
        // the only id setVariable accepts.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClickAt(int i, View view) {
        // Reads the field at click time rather than a value captured during binding. A null item,
        // null model or null click function makes the click do nothing.
        CalendarUpcomingVerticalItem calendarUpcomingVerticalItem = this.item;
        if (calendarUpcomingVerticalItem != null) {
            DDPCalendarUpcomingListVerticalItemUIModel item = calendarUpcomingVerticalItem.getItem();
            if (item != null) {
                Function1<DDPCalendarUpcomingListVerticalItemUIModel, Unit> onClickAction = item.getOnClick();
                if (onClickAction != null) {
                    onClickAction.invoke(item);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setItem or invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 1 alone makes executeBindings
            // refresh every view and reattach the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass was given zero local fields, so no observable is registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable. An
        // object of another type passed for id 49 throws ClassCastException on the cast.
        if (49 != variableId) {
            return false;
        }
        setItem((CalendarUpcomingVerticalItem) variable);
        return true;
    }
}
