/*
 * Binds a share view model's four LiveData streams to the dialog's views. The reward text goes to
 * the title, the loading flag sets the root layout's visibility, the enabled flag sets the frame
 * layout's visibility, and the background color goes to the root layout. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * those bits and updates only the views whose inputs changed. The four streams are observed
 * through local field slots 0 to 3 and re-registered each time their section runs, so swapping the
 * view model moves observation to the new object's streams.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DialogActionListBinding extends com.dordedor.zigzag.databinding.BrowserActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go in slots 5 to 8 of the 9-slot bindings array. mapBindings
        // fills the other slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogHandle, 5);
        sViewsWithIds.put(R.id.rvActionList, 6);
        sViewsWithIds.put(R.id.errorView, 7);
        sViewsWithIds.put(R.id.btRefresh, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    /**
     * Starts with every bit set (-1), so the pending check reports work until the constructor's
     * invalidateAll replaces the flags with 0x20.
     */
    private long mDirtyFlags = -1;
    public DialogActionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 9-element array, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogActionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields and matches LiveData slots 0 to 3 in
        // onFieldChange. The cast views go to fields held by the superclass.
        super(bindingComponent, root, 4
            , (com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium) bindings[8]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag after mapBindings has already located the view.
        this.primaryButton.setTag(null);
        this.rootLayout.setTag(null);
        // The outer LinearLayout and the FrameLayout are held only in this class. The frame
        // layout's visibility follows the enabled stream.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also applies the fixed touch insets and clip radius
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit. It appears in every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38), so all four LiveData sections and the one-time inset and
                // radius setup run. This line replaces the flags rather than ORing into them.
                mDirtyFlags = 0x20L;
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
        // Only variable id 90 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (90 == variableId) {
            setShareHandler((com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each cast
        // matches the LiveData registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeColor((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ColorFoundation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> Title, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty, and the other three
        // handlers follow the same rule. Returning true makes the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeColor(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ColorFoundation> Color, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setShareHandler(@Nullable com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel ShareHandler) {
        // Bit 0x10 is in each of the four section masks, so a new view model's streams are all
        // re-read and re-registered. The 0x20 inset and radius setup is not repeated.
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> shareHandlerLoading = null;
        com.dordedor.zigzag.domain.paris.foundation.ColorFoundation shareHandlerColorValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ColorFoundation> shareHandlerColor = null;
        com.dordedor.zigzag.paris.element.TextElement shareHandlerTitleValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> shareHandlerTitle = null;
        com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel mShareHandler = this.mShareHandler;
        java.lang.Boolean shareHandlerLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shareHandlerEnabled = null;
        java.lang.Boolean shareHandlerEnabledValue = null;

        // 0x3f is the union of all six bits, and the inner blocks test their own masks. Example:
        // the loading stream emits, so onChangeLoading sets 0x2. Only the 0x32 block matches, so
        // just the loading value is re-read and only the root layout's visibility is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (mShareHandler != null) {
                        // read mShareHandler.getRewardText()
                        shareHandlerTitle = mShareHandler.getRewardText();
                    }
                    // Runs even when the handler is null. Registering null then drops the observer
                    // on the previous title stream.
                    updateLiveDataRegistration(0, shareHandlerTitle);


                // A missing handler or stream leaves the value null, and that null is passed on to
                // the title adapter.
                if (shareHandlerTitle != null) {
                    // read mShareHandler.getRewardText().getValue()
                    shareHandlerTitleValue = shareHandlerTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mShareHandler != null) {
                        // read mShareHandler.getLoading()
                        shareHandlerLoading = mShareHandler.getLoading();
                    }
                    updateLiveDataRegistration(1, shareHandlerLoading);


                if (shareHandlerLoading != null) {
                    // read mShareHandler.getLoading().getValue()
                    shareHandlerLoadingValue = shareHandlerLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mShareHandler != null) {
                        // read mShareHandler.getEnabled()
                        shareHandlerEnabled = mShareHandler.getEnabled();
                    }
                    updateLiveDataRegistration(2, shareHandlerEnabled);


                if (shareHandlerEnabled != null) {
                    // read mShareHandler.getEnabled().getValue()
                    shareHandlerEnabledValue = shareHandlerEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mShareHandler != null) {
                        // read mShareHandler.getBackgroundColor()
                        shareHandlerColor = mShareHandler.getBackgroundColor();
                    }
                    updateLiveDataRegistration(3, shareHandlerColor);


                if (shareHandlerColor != null) {
                    // read mShareHandler.getBackgroundColor().getValue()
                    shareHandlerColorValue = shareHandlerColor.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The touch insets and corner radius come only from dimension resources, so they are
            // applied only on the full pass.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchInsets(this.primaryButton, null, this.primaryButton.getResources().getDimension(R.dimen.spacing_10), this.primaryButton.getResources().getDimension(R.dimen.spacing_16), this.primaryButton.getResources().getDimension(R.dimen.spacing_10));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The root layout's visibility follows the loading value. A null handler or stream
            // passes null to setVisibleFlag.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.rootLayout, shareHandlerLoadingValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The background color is set on the same root layout, so the root layout takes both
            // the loading visibility and this color.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.rootLayout, shareHandlerColorValue, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The frame layout's visibility follows the enabled value. As with the other streams,
            // a null handler or stream passes null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.frameLayout, shareHandlerEnabledValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title text goes through the custom-HTML text adapter with a null third argument.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, shareHandlerTitleValue, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mShareHandler.getRewardText()
        flag 1 (0x2L): mShareHandler.getLoading()
        flag 2 (0x4L): mShareHandler.getEnabled()
        flag 3 (0x8L): mShareHandler.getBackgroundColor()
        flag 4 (0x10L): mShareHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
