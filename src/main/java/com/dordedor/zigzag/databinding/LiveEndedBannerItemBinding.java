/*
 * Binds a live-benefit ended banner item: the banner view, a thumbnail, four text views driven by
 * the model's text elements, and a content layout whose subtitle follows a StateFlow of remaining
 * text. Three setters store the model, the click handler and the result callback, and each sets
 * its own dirty bit; an emission from the collected StateFlow sets bit 0x1 through onFieldChange.
 * executeBindings takes a snapshot of the bits and reruns only the groups whose mask overlaps
 * them. The single ClickCallback forwards banner clicks to the handler together with the current
 * model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemView;
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import kotlinx.coroutines.flow.StateFlow;

public class LiveEndedBannerItemBinding extends ViewUxLiveBenefitBannerEndedItemBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without a binding expression are found by id; this puts the time icon in slot 8 of
        // the nine-slot array, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.ivTimeIcon, 8);
    }
    /**
     * Bit map: 0x1 is a status flow emission, 0x2 the model, 0x4 the click handler, 0x8 the result
     * callback and 0x10 a full invalidation. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final UxLiveEndedBannerItemView bannerView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final View.OnClickListener callbackClick;

    public LiveEndedBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveEndedBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.thumbnail.setTag(null);
        this.bannerView = (UxLiveEndedBannerItemView) bindings[0];
        this.bannerView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // This is the only callback the binding creates, so onClickAt does not check its id; the
        // listener is attached in executeBindings on full invalidation.
        this.callbackClick = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 49, 1 and 67 route to the model, click handler and result callback setters; other
        // ids return false and change nothing.
        if (49 == variableId) {
            setBenefitGroup((UxLiveEndedBannerItemViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemClickHandler) variable);
        }
        else if (67 == variableId) {
            setAtfModel((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefitGroup(@Nullable UxLiveEndedBannerItemViewModel BenefitGroup) {
        this.benefitGroup = BenefitGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler changes no views;
            // onClickAt reads the field at click time, so the new handler takes effect on the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAtfModel(@Nullable ResultCallback AtfModel) {
        this.atfModel = AtfModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the remaining-text StateFlow registered in
        // executeBindings; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBenefitGroupStatusText((StateFlow<CharSequence>) object, fieldId);
    }
    private boolean onChangeBenefitGroupStatusText(StateFlow<CharSequence> benefitGroupStatusText, int fieldId) {
        // Returning true after setting 0x1 tells the base class the binding is dirty, and the
        // rebind that follows reruns only the 0x13 group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UxLiveEndedBannerItemViewModel benefitGroup = this.benefitGroup;
        ResultCallback atfModel = this.atfModel;
        String benefitGroupGetContentDescription = null;
        TextElement titleElement = null;
        TextElement priceElement = null;
        TextElement dateElement = null;
        TextElement statusElement = null;
        boolean titleTextVisible = false;
        boolean priceTextVisible = false;
        boolean statusTextVisible = false;
        ImageFoundation thumbnailFoundation = null;
        CharSequence benefitGroupStatusTextGetValue = null;
        boolean contentLayoutVisible = false;

        // 0x1b is the union of the inner masks 0x12, 0x1a and 0x13, so a pass triggered by the
        // handler bit 0x4 alone skips every model read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (benefitGroup != null) {
                    benefitGroupGetContentDescription = benefitGroup.getContentDescription();
                    titleElement = benefitGroup.getTitleFirstRow();
                    priceElement = benefitGroup.getTitleSecondRow();
                    dateElement = benefitGroup.getSubTitle();
                    statusElement = benefitGroup.getBenefitTitle();
                }
                titleTextVisible = titleElement != null;
                priceTextVisible = priceElement != null;
                statusTextVisible = statusElement != null;
            }
            // Example: after setAtfModel alone the flags are 0x8. Because 0x8 & 0x1a is nonzero,
            // the main image is read again here; because 0x8 & 0x12 is zero, the text elements
            // stay null and are not applied.
            thumbnailFoundation = (dirtyFlags & 0x1aL) != 0 && benefitGroup != null ? benefitGroup.getMainImage() : null;
            if ((dirtyFlags & 0x13L) != 0) {
                StateFlow<CharSequence> benefitGroupStatusText = null;
                if (benefitGroup != null) {
                    benefitGroupStatusText = benefitGroup.getRemainingText();
                }
                // observe the flow so that new values trigger a rebind
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, benefitGroupStatusText);
                if (benefitGroupStatusText != null) {
                    benefitGroupStatusTextGetValue = benefitGroupStatusText.getValue();
                }
                // The content layout is shown only while the flow holds a non-null value; a null
                // model or flow leaves it hidden and gives the subtitle a null text.
                contentLayoutVisible = benefitGroupStatusTextGetValue != null;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The thumbnail's content description is set only when the build SDK level is at least
            // 4.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(benefitGroupGetContentDescription);
            }
            this.bannerView.setViewModel(benefitGroup);
            // Each of the title, price and status views is visible exactly when its element is
            // non-null; dateText gets its element with no visibility toggle.
            BindingAdapterFunctions.setVisibleFlag(this.titleText, titleTextVisible);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, titleElement, null);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.dateText, dateElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.priceText, priceTextVisible);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.priceText, priceElement, null);
            BindingAdapterFunctions.setVisibleFlag(this.statusText, statusTextVisible);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.statusText, statusElement, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for a new model, a new result callback or a full invalidation, so swapping only
            // the callback still rebinds the image with it.
            ParisBindingAdaptersKt.setImageFoundation(this.thumbnail, thumbnailFoundation, false, false, null, benefitGroup, atfModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only on full invalidation; later model or handler
            // changes do not attach it again.
            this.bannerView.setOnClickListener(this.callbackClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.contentLayout, contentLayoutVisible);
            TextViewBindingAdapter.setText(this.subtitleText, benefitGroupStatusTextGetValue);
        }
    }

    @Override
    public final void onClickAt(int callbackId, View view) {
        // The handler and model are read at click time, so the latest setter values apply. The
        // model is passed even when it is null, and nothing happens without a handler.
        ItemClickHandler viewModel = this.viewModel;
        UxLiveEndedBannerItemViewModel benefitGroup = this.benefitGroup;
        if (viewModel != null) {
            viewModel.onItemClick(view, benefitGroup);
        }
    }
}
