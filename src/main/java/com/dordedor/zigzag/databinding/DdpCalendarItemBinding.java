/*
 * Binds one calendar catalog list item model to a row with an image, three text views and a
 * clickable root. setCalendarItem stores the model and requests a rebind, and executeBindings then
 * reads the item's text elements and image value and pushes them into the views. No LiveData is
 * observed here, so only the setter or invalidateAll leads to new work. A tap on the root calls
 * onClickAt, which passes the model present at that moment to the model's own onClick function.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPCalendarItem;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.DDPCalendarCatalogListItemUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one DDPCalendarCatalogListItemUIModel to a row. Only a full invalidation (0x2) or a new model
 * (0x1) triggers work, and a tap on the root goes to onClickAt.
 */
public class DdpCalendarItemBinding extends DdpComponentCalendarCatalogListItemBinding  implements ClickCallback.Handler {

    /**
     * null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // flBanner (index 5) and vDimmed (index 6) are exposed by id but receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBanner, 5);
        sViewsWithIds.put(R.id.vDimmed, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Built once in the constructor with this binding as handler and source id 1, and attached to
     * the root only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flags: 0x1 mCalendarItem, 0x2 invalidate all
    private long mDirtyFlags = -1L;


    /**
     * The count of 7 covers binding indices 0 to 6: the root, the four bound views and the two
     * views reached only by id.
     */
    public DdpCalendarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DdpCalendarItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observer slots, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0
        , (FrameLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[6]);
        this.itemImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.itemTitle.setTag(null);
        this.itemDate.setTag(null);
        this.itemPrice.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass (bit 0x2) can attach it to the root.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 covers both the value block (mask 0x3) and the listener block (mask
                // 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged only by this binding's flags, because there are no child bindings.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the variable id used for mCalendarItem. Any other id is reported as not handled by
        // returning false.
        if (49 == variableId) {
                setCalendarItem((DDPCalendarCatalogListItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1: the views are refilled, but the click listener is not reattached.
     */
    @Override
    public void setCalendarItem(@Nullable DDPCalendarCatalogListItemUIModel CalendarItem) {
        this.mCalendarItem = CalendarItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setter call during the pass
        // schedules a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DDPCalendarCatalogListItemUIModel mCalendarItem = this.mCalendarItem;
        // mCalendarItem.getItem()
        DDPCalendarItem calendarItemGetItem = null;
        // mCalendarItem.item.getTitle()
        TextElement calendarItemItemTitle = null;
        // mCalendarItem.item.getDiscountRate()
        TextElement calendarItemItemDiscountRate = null;
        // mCalendarItem.item.getDescription()
        TextElement calendarItemItemDescription = null;
        // mCalendarItem.item.image
        ImageFoundation calendarItemItemImage = null;
        // mCalendarItem.item.getDiscountRate() != null
        boolean calendarItemItemDiscountRateJavaLangObjectNull = false;
        // mCalendarItem.item.image.value
        String calendarItemItemImageValue = null;

        // A null model or a null item leaves every text element and the image value null before
        // they reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mCalendarItem != null) {
                    calendarItemGetItem = mCalendarItem.getItem();
                }

                if (calendarItemGetItem != null) {
                    calendarItemItemTitle = calendarItemGetItem.getTitle();
                    calendarItemItemDiscountRate = calendarItemGetItem.getDiscountRate();
                    calendarItemItemDescription = calendarItemGetItem.getDescription();
                    calendarItemItemImage = calendarItemGetItem.getImage();
                }

                // For example, an item without a discount rate gives false here, and that false
                // becomes the visibility flag of itemDate.
                calendarItemItemDiscountRateJavaLangObjectNull = (calendarItemItemDiscountRate) != (null);

                // The image URL string comes from the image foundation's value; it stays null when
                // the item has no image.
                if (calendarItemItemImage != null) {
                    calendarItemItemImageValue = calendarItemItemImage.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // true is the only non-null option passed; all other loader options are left null.
            BindingAdapterFunctions.loadImageForDarkMode(this.itemImage, calendarItemItemImageValue, true, null, null, null, null, null, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.itemTitle, calendarItemItemDescription, null);
            // Visibility is set before the text, both from the same discount-rate element.
            BindingAdapterFunctions.setVisibleFlag(this.itemDate, calendarItemItemDiscountRateJavaLangObjectNull);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.itemDate, calendarItemItemDiscountRate, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.itemPrice, calendarItemItemTitle, null);
        }
        // The listener is attached only on full invalidation, because changing mCalendarItem does
        // not change it. The click reads the model at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRoot.setOnClickListener(mCallback);
        }
    }

    /**
     * sourceId is not read; the binding creates only one callback.
     */
    @Override
    public final void onClickAt(int sourceId, View view) {
        DDPCalendarCatalogListItemUIModel mCalendarItem = this.mCalendarItem;
        // A tap with no model, or a model with no onClick function, does nothing.
        if (mCalendarItem != null) {
            Function1<DDPCalendarCatalogListItemUIModel, Unit> calendarItemOnClick = mCalendarItem.getOnClick();
            if (calendarItemOnClick != null) {
                calendarItemOnClick.invoke(mCalendarItem);
            }
        }
    }
}
