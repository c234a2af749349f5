/*
 * Binds the submit area of a review-writing screen to a ReviewWritingRenewalViewModel: a primary
 * button, a FrameLayout container, a loader and a RecyclerView. setWritingContent stores the view
 * model and sets bit 0x8. executeBindings then registers its pending, busy and button-text
 * LiveData in observer slots 0–2 and reads their current values. Later emissions reach
 * onFieldChange, which sets bit 0x1, 0x2 or 0x4 for the matching slot, so only the views depending
 * on that LiveData are refreshed. Busy disables the button and drives the loader's visibility, the
 * text sets the button label, and pending drives the container's gone state.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public class ReviewWritingSubmitBinding extends ReviewWritingRenewalContentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvComponentList, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReviewWritingSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the container, 2 the submit button, 3 the loader, 4 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReviewWritingSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (ZButtonPrimaryLarge) bindings[2]
            , (FrameLayout) bindings[1]
            , (WhiteMiniLoaderView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.loaderView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask tested later (0x19, 0x1a, 0x1c), so a full
                // invalidation rebinds all three groups.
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
        // Only variable id 90 is accepted.
        if (90 == variableId) {
            setWritingContent((ReviewWritingRenewalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWritingContent(@Nullable ReviewWritingRenewalViewModel WritingContent) {
        this.writingContent = WritingContent;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new view model re-reads and re-registers
            // every LiveData it exposes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls, whatever the handler names: 0
        // is getPending, 1 getBusyLive, 2 getCompleteButtonTextLive.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledFlag(LiveData<Boolean> EnabledFlag, int fieldId) {
        // Each handler marks only its own bit when fieldId 0 reports a value change, so one
        // emission touches only its group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(LiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        ReviewWritingRenewalViewModel writingContent = this.writingContent;
        // Defaults hold when the view model or value is null. The busy value then unboxes to
        // false, so the flag becomes true and the button stays enabled.
        boolean writingContentBusyNotUTilsAsB = false;
        java.lang.String writingContentTitleTextGetValue = null;
        java.lang.Boolean writingContentBusyGetValue = null;
        java.lang.Boolean writingContentGetPendingGetValue = null;

        // 0x1f is the union of all five bits; with nothing dirty the reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is invalidate 0x10, view model 0x8 and pending 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read writingContent.getPending()
                LiveData<Boolean> writingContentPending = null;
                if (writingContent != null) {
                    writingContentPending = writingContent.getPending();
                }
                // Registering null when there is no view model removes any observer left in slot 0
                // from an earlier model.
                updateLiveDataRegistration(0, writingContentPending);


                if (writingContentPending != null) {
                    // read writingContent.getPending().getValue()
                    writingContentGetPendingGetValue = writingContentPending.getValue();
                }
            }
            // 0x1a covers invalidate, view model and busy bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read writingContent.getBusyLive()
                LiveData<Boolean> writingContentBusy = null;
                if (writingContent != null) {
                    writingContentBusy = writingContent.getBusyLive();
                }
                updateLiveDataRegistration(1, writingContentBusy);


                // safeUnbox turns a null busy value into false, so the enabled flag computed from
                // it is true.
                if (writingContentBusy != null) {
                    // read writingContent.getBusyLive().getValue()
                    writingContentBusyGetValue = writingContentBusy.getValue();
                }
                    // read !(writingContent.getBusyLive().getValue())
                writingContentBusyNotUTilsAsB = !(ViewDataBinding.safeUnbox(writingContentBusyGetValue));
            }
            // 0x1c covers invalidate, view model and button-text bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read writingContent.getCompleteButtonTextLive()
                LiveData<String> writingContentTitleText = null;
                if (writingContent != null) {
                    writingContentTitleText = writingContent.getCompleteButtonTextLive();
                }
                updateLiveDataRegistration(2, writingContentTitleText);


                if (writingContentTitleText != null) {
                    // read writingContent.getCompleteButtonTextLive().getValue()
                    writingContentTitleTextGetValue = writingContentTitleText.getValue();
                }
            }
        }
        // Enabled state and loader visibility both come from busy, so they change together; the
        // loader gets the boxed value, which may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitButton.setEnabled(writingContentBusyNotUTilsAsB);
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, writingContentBusyGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null text reaches the button when the view model or its value is missing.
            TextViewBindingAdapter.setText(this.submitButton, writingContentTitleTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The pending value, possibly null, decides the container's gone state.
            BindingAdapterFunctions.setGoneState(this.container, writingContentGetPendingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): writingContent.pending
        flag 1 (0x2L): writingContent.busy
        flag 2 (0x4L): writingContent.titleText
        flag 3 (0x8L): writingContent
        flag 4 (0x10L): null
    flag mapping end*/
}
