/*
 * Binds a rolling image banner layout to a LegacyDDPRollingImageBannerComponentViewModel. Three of
 * the model's LiveData values and two plain getters become view visibility, spacing and the
 * banner's item list. Setting the model, or a change in one observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then re-reads and re-applies only the parts whose mask matches. LiveData observers sit in
 * three numbered slots (0 loading, 1 items, 2 show-button state), which onFieldChange maps back to
 * dirty bits.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DDPSpace;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

import java.util.List;

public class RollingImageBannerBindingImpl extends DdpComponentSelectedRollingImageBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are listed here with their index (4 to 11) in the
        // bindings array; indices 0 to 3 are the views this class binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton, 4);
        sViewsWithIds.put(R.id.llCounter, 5);
        sViewsWithIds.put(R.id.tvTotalCount, 6);
        sViewsWithIds.put(R.id.tvCurrentCount, 7);
        sViewsWithIds.put(R.id.vpImageBanner, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvSubTitle, 10);
        sViewsWithIds.put(R.id.tvCaption, 11);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPSelectedRollingImageBannerView mImageBanner;
    @NonNull
    private final android.widget.TextView mCountText;

    public RollingImageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one per indexed view (0 to 11), which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RollingImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots and matches the three cases in onFieldChange;
        // the view arguments follow the superclass constructor's parameter order, not index order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.dordedor.zigzag.ui.widgets.text.VerticalTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dordedor.zigzag.ui.widgets.text.VerticalTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mImageBanner = (com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPSelectedRollingImageBannerView) bindings[0];
        // Each bound view's tag is set to null once it has been picked out of the array, so no
        // layout tag is left on it.
        this.mImageBanner.setTag(null);
        this.mCountText = (android.widget.TextView) bindings[2];
        this.mCountText.setTag(null);
        this.startSpace.setTag(null);
        this.endSpace.setTag(null);
        setRootTag(root);
        // Marks the full-refresh flag so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit means a pass is still owed; the read uses the same lock as every
        // writer of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x10 is part of every mask in executeBindings, so this
            // single bit already forces every block to run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number passed to updateLiveDataRegistration in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.lifecycle.MediatorLiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem>>) object, fieldId);
            case 2 :
                return onChangeVmBannerStyle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit 0x1 and reports a change; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MediatorLiveData<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with getShowButtonEnabledLiveData, so this sets flag 0x4, which drives
     * the count text visibility.
     */
    private boolean onChangeVmBannerStyle(androidx.lifecycle.LiveData<java.lang.Boolean> VmBannerStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id of mBannerModel. Any other id returns false and leaves this binding
        // unchanged.
        if (49 == variableId) {
            setBannerModel((com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel BannerModel) {
        this.mBannerModel = BannerModel;
        synchronized(this) {
            // Flag 0x8 is in every mask in executeBindings, so a new or null model re-reads every
            // value and moves all three observer slots to that model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every block in this pass works from the same instance.
        LegacyDDPRollingImageBannerComponentViewModel BannerModel = this.mBannerModel;
        int VmSpaceBottom = 0;
        boolean VmBannerParameterFullScreenState = false;
        boolean VmNotLoading = false;
        java.lang.Boolean VmLoading = null;
        List<RollingImageBannerItem> VmItems = null;
        java.lang.Boolean VmShowButtonEnabled = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers flags 0x1, 0x8 and 0x10: loading changed, model replaced, or full
            // refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<java.lang.Boolean> BooleanGetLoadingLiveData = null;
                    if (BannerModel != null) {
                        // read mBannerModel.isLoading
                        BooleanGetLoadingLiveData = BannerModel.isLoading();
                    }
                    // Points observer slot 0 at the current loading LiveData; passing null when
                    // there is no model drops the old observer.
                    updateLiveDataRegistration(0, BooleanGetLoadingLiveData);

                    if (BooleanGetLoadingLiveData != null) {
                        VmLoading = BooleanGetLoadingLiveData.getValue();
                    }
                    // safeUnbox turns null into false, so a missing model or an unset loading
                    // value gives VmNotLoading true, while a value of true gives false.
                    VmNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(VmLoading);
            }
            // 0x18 runs only on a new model or a full refresh: spacing and bannerParameter are
            // plain getters with no observer slot, so later changes to them are not seen until one
            // of those happens.
            if ((dirtyFlags & 0x18L) != 0) {
                    DDPSpace VmSpace = null;
                    LegacyDDPRollingImageBannerComponentViewModel.ImageBannerParameter VmBannerParameter = null;
                    if (BannerModel != null) {
                        // read mBannerModel.spacing
                        VmSpace = BannerModel.getSpacing();
                        // read mBannerModel.bannerParameter
                        VmBannerParameter = BannerModel.getBannerParameter();
                    }

                    // A null space or a null bottom becomes 0 through safeUnbox below; with no
                    // space object the start space gets 0.
                    java.lang.Integer VmSpaceBottomJavaLangObjectNull = VmSpace != null ? VmSpace.getBottom() : null;
                    if (VmBannerParameter != null) {
                        VmBannerParameterFullScreenState = VmBannerParameter.isFullScreen();
                    }
                    VmSpaceBottom = androidx.databinding.ViewDataBinding.safeUnbox(VmSpaceBottomJavaLangObjectNull);
            }
            // 0x1a covers items changed, model replaced, or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<List<RollingImageBannerItem>> VmBannerList = null;
                    if (BannerModel != null) {
                        // read mBannerModel.rollingImageBanner
                        VmBannerList = BannerModel.getRollingImageBanner();
                    }
                    updateLiveDataRegistration(1, VmBannerList);

                    if (VmBannerList != null) {
                        // VmItems may stay null and is passed to setItemList as is.
                        VmItems = VmBannerList.getValue();
                    }
            }
            // 0x1c covers show-button state changed, model replaced, or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<java.lang.Boolean> BooleanGetShowButtonEnabledLiveData = null;
                    if (BannerModel != null) {
                        // read mBannerModel.showButtonEnabledLiveData
                        BooleanGetShowButtonEnabledLiveData = BannerModel.getShowButtonEnabledLiveData();
                    }
                    updateLiveDataRegistration(2, BooleanGetShowButtonEnabledLiveData);

                    if (BooleanGetShowButtonEnabledLiveData != null) {
                        VmShowButtonEnabled = BooleanGetShowButtonEnabledLiveData.getValue();
                    }
            }
        }
        // Views are written only after all values are read, and each write uses the same mask as
        // the read that produced its value, so a view is touched only when its source may have
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // The banner's visibility follows the raw loading value, possibly null, while the
            // divider gets its negation.
            BindingAdapterFunctions.setVisibleFlag(this.mImageBanner, VmLoading);
            BindingAdapterFunctions.setVisibleFlag(this.divider, VmNotLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mImageBanner.setItemList(VmItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.mCountText, VmShowButtonEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The start space is sized from the bottom spacing value; the end space is shown only
            // when the banner parameter is full screen.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.startSpace, VmSpaceBottom);
            BindingAdapterFunctions.setVisibleFlag(this.endSpace, VmBannerParameterFullScreenState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBannerModel.isLoading
        flag 1 (0x2L): mBannerModel.rollingImageBanner
        flag 2 (0x4L): mBannerModel.showButtonEnabledLiveData
        flag 3 (0x8L): mBannerModel
        flag 4 (0x10L): null
    flag mapping end*/
}
