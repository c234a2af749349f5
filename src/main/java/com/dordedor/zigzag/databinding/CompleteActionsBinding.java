/*
 * Binds a CompleteItem to an image, a title, a description and one of two action buttons, and
 * forwards presses on either button to an ActionMediator. setCompleteItem and setItem store their
 * values, set dirty bits and request a rebind. executeBindings applies the item's content on bit 0
 * or bit 2, and it attaches the two click listeners only on bit 2. Both listeners route through
 * onClickAt, which passes the current completeItem to the current mediator.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.foundation.StringFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteItem;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondarySmall;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

import actions.ActionMediator;

public class CompleteActionsBinding extends ReviewWritingCompleteBenefitBoostItemBinding implements ClickCallback.Handler {

    /**
     * No included layouts; mapBindings fills the slots from view tags and from the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * clBenefitBoost and actionButtonBarrier have ids but no bound values; they are only handed on
     * to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBenefitBoost, 6);
        sViewsWithIds.put(R.id.actionButtonBarrier, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout2;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // true if there is a dirty variable and thus pending binding changes
    private long mDirtyFlags = -1L;

    /**
     * 8 is the bindings array size; slots 6 and 7 are filled from sViewsWithIds.
     */
    public CompleteActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a concurrent setter schedule another
        // pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompleteItem completeItem = this.completeItem;
        TextElement completeItemGetDescription = null;
        TextElement completeItemGetTitle = null;
        boolean completeItemIsSecondaryVisible = false;
        UxCommonImageUrl completeItemGetImageUrl = null;
        boolean notSecondaryVisible = false;
        TextElement actionButtonGetText = null;
        StringFoundation actionButtonGetTextGetText = null;
        ButtonElement actionButton = null;

        // bit 0: completeItem changed, bit 2: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            if (completeItem != null) {
                completeItemGetDescription = completeItem.getSubtitle();
                completeItemGetTitle = completeItem.getTitle();
                completeItemIsSecondaryVisible = completeItem.isSecondaryButton();
                completeItemGetImageUrl = completeItem.getImgUrl();
                actionButton = completeItem.getButtonElement();
            }
            // The two visibility flags are complements, so exactly one button shows. A null item
            // leaves isSecondary false, so the tertiary button shows.
            notSecondaryVisible = !completeItemIsSecondaryVisible;
            // Each step is null-guarded, so a missing button element or text gives null text to
            // both buttons.
            if (actionButton != null) {
                actionButtonGetText = actionButton.getText();
            }
            if (actionButtonGetText != null) {
                actionButtonGetTextGetText = actionButtonGetText.getText();
            }
        }
        // Listeners are attached only on a full rebind. A new handler (bit 1) needs no rebind,
        // because clicks read item at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondaryButton.setOnClickListener(mCallback2);
            this.tertiaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // only one of the two buttons is shown, both with the action button's text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, actionButtonGetTextGetText);
            BindingAdapterFunctions.setVisible(this.secondaryButton, completeItemIsSecondaryVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryButton, actionButtonGetTextGetText);
            BindingAdapterFunctions.setVisible(this.tertiaryButton, notSecondaryVisible);
            UxCommonExtensionsKt.setUxImageUrlWithGif(this.imageView, completeItemGetImageUrl, false, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, completeItemGetTitle, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.descriptionText, completeItemGetDescription, null);
        }
    }

    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // Both cases send the same arguments; the source id only tells which button was pressed.
        // While item is null the press is dropped, and a null completeItem is passed on as is.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                ActionMediator item = this.item;
                CompleteItem completeItem = this.completeItem;

                if (item != null) {
                    item.onItemClick(callbackArg_0, completeItem);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ActionMediator item = this.item;
                CompleteItem completeItem = this.completeItem;

                if (item != null) {
                    item.onItemClick(callbackArg_0, completeItem);
                }
                break;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 sets the item data and id 1 sets the mediator; any other id returns false.
        if (49 == variableId) {
            setCompleteItem((CompleteItem) variable);
        }
        else if (1 == variableId) {
            setItem((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompleteItem(@Nullable CompleteItem CompleteItem) {
        this.completeItem = CompleteItem;
        synchronized (this) {
            // Bit 0 is in the 0x5 mask, so the next pass redraws all item content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ActionMediator Item) {
        this.item = Item;
        synchronized (this) {
            // No block in executeBindings tests bit 1, so the rebind requested here changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit covers every value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change ever
        // arrives here.
        return false;
    }

    private CompleteActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the secondary button and bindings[4] the tertiary one; the barrier and
        // clBenefitBoost come from the id table.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (ZButtonSecondarySmall) bindings[5]
            , (ZButtonTertiaryGraySmall) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.imageView.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only so that its tag can be
        // cleared.
        this.constraintLayout2 = (ConstraintLayout) bindings[0];
        this.constraintLayout2.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
