/*
 * Binds a FrameLayout wrapping an included banner-item layout to a RollingImageBannerItemModel and
 * a click handler. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings then recomputes only the views that depend on the set bits. A banner change sets
 * the root tag, the clip radius and the model passed to the child binding. The one-time bit wires
 * the click listener, ratio and selection. Clicks reach onClickAt through a ClickCallback and are
 * forwarded to the tab-item handler together with the current banner model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.RollingImageBannerItemModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

public class DdpComponentRollingImageBannerBinding extends RollingImageBannerItemBinding4 implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include table for the two binding slots: the root (index 0) includes the child
        // banner layout, which lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, 
            new String[] {"ddp_component_rolling_image_banner_item"},
            new int[] {1},
            new int[] { R.layout.ddp_component_rolling_image_banner_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Always assigned from bindings[1] in the constructor; invalidation, pending checks and the
     * lifecycle owner are all forwarded to it.
     */
    @Nullable
    private final RollingImageBannerItemBinding bannerItem2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public DdpComponentRollingImageBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private DdpComponentRollingImageBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerItem2 = (RollingImageBannerItemBinding) bindings[1];
        // Registers the included binding as contained, so its rebinds run through this parent's
        // pass.
        setContainedBinding(this.bannerItem2);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x5 masks in executeBindings, so a full invalidation
                // recomputes both the one-time views and the banner-dependent views.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so both bindings refresh in the next pass.
        bannerItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child only executes from
        // this binding's pass.
        if (bannerItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false and leaves both fields untouched.
        if (49 == variableId) {
            setBannerItem((RollingImageBannerItemModel) variable);
        }
        else if (1 == variableId) {
            setTabItem((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabItem(@Nullable ItemClickHandler tabItem) {
        this.mTabItem = tabItem;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask, because the handler is only read at
            // click time in onClickAt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBannerItem(@Nullable RollingImageBannerItemModel bannerItem) {
        this.mBannerItem = bannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerItem2.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RollingImageBannerItem bannerItemRollingImageContent = null;
        String bannerItemRollingImageContentContentTag = null;
        RollingImageBannerItemModel bannerItem = mBannerItem;
        float bannerItemRollingImageContentContentHasSpacingViewRootLayoutResourcesGetDimensionBannerItemRollingImageContentContent = 0f;
        boolean bannerItemRollingImageContentContentHasSpacing = false;
        RollingImageBannerItem.BannerParameter bannerItemRollingImageContentContent = null;

        // 0x5 is true when the banner model changed (0x1) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Each read is guarded, so a null at any link leaves the tag null, hasSpacing
                // false and the radius 0f. For example, a null bannerItem sets the root tag to
                // null and the clip radius to 0f.
                if (bannerItem != null) {
                    // read bannerItem.rollingImageContent
                    bannerItemRollingImageContent = bannerItem.getRollingImageContent();
                }


                if (bannerItemRollingImageContent != null) {
                    // read bannerItem.rollingImageContent.parameter
                    bannerItemRollingImageContentContent = bannerItemRollingImageContent.getParameter();
                }


                if (bannerItemRollingImageContentContent != null) {
                    // read !bannerItem.rollingImageContent.parameter.adjustedByTabs: a banner under
                    // tabs sits flush, any other one keeps its spacing
                    bannerItemRollingImageContentContentHasSpacing = !bannerItemRollingImageContentContent.getAdjustedByTabs();
                    // read bannerItem.rollingImageContent.parameter.id
                    bannerItemRollingImageContentContentTag = bannerItemRollingImageContentContent.getId();
                }
            // Records which branch of the spacing choice was taken in bits 0x10 or 0x8 of the
            // local copy; nothing later in this pass tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(bannerItemRollingImageContentContentHasSpacing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !bannerItem.rollingImageContent.parameter.adjustedByTabs ? @dimen/spacing_12 : 0f
                bannerItemRollingImageContentContentHasSpacingViewRootLayoutResourcesGetDimensionBannerItemRollingImageContentContent = ((bannerItemRollingImageContentContentHasSpacing) ? (rootLayout.getResources().getDimension(R.dimen.spacing_12)) : (0f));
        }
        // 0x4 is only set by invalidateAll, so the listener, ratio and selected state are applied
        // after construction or a full invalidation, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
            BindingAdapterFunctions.setRatio(this.rootLayout, 0f, this.rootLayout.getResources().getDimension(R.dimen.ux_image_banner_group_ratio_padding));
            this.bannerItem2.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tags the root with the parameter id, or with null when the model, content or
            // parameter is missing.
            this.rootLayout.setTag(bannerItemRollingImageContentContentTag);
            // Only the first radius argument varies. With adjustedByTabs true, hasSpacing is false
            // and the radius passed is 0f; with false, it is the spacing_12 dimension.
            BindingAdapterFunctions.setClipRadius(this.rootLayout, bannerItemRollingImageContentContentHasSpacingViewRootLayoutResourcesGetDimensionBannerItemRollingImageContentContent, (Float) null, (Float) null, (Float) null, (Float) null, false);
            // Pushed before executeBindingsOn, so the child applies the new model in the same
            // pass.
            // The child layout shows the default banner only; any other kind leaves it empty.
            this.bannerItem2.setBannerItem(bannerItemRollingImageContent instanceof RollingImageBannerItem.DefaultUIModel ? (RollingImageBannerItem.DefaultUIModel) bannerItemRollingImageContent : null);
        }
        // Runs on every pass, even when no parent bit is set, so changes made directly on the
        // child are still applied.
        executeBindingsOn(bannerItem2);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RollingImageBannerItemModel bannerItem = mBannerItem;
        // With no handler set the click is dropped; the banner model is passed as is, even when
        // null.
        ItemClickHandler tabItem = mTabItem;

        if (tabItem != null) {
            tabItem.onClick(callbackArg_0, bannerItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerItem
        flag 1 (0x2L): tabItem
        flag 2 (0x4L): null
        flag 3 (0x8L): !bannerItem.rollingImageContent.parameter.adjustedByTabs ? @dimen/spacing_12 : 0f == 0f
        flag 4 (0x10L): !bannerItem.rollingImageContent.parameter.adjustedByTabs ? @dimen/spacing_12 : 0f == @dimen/spacing_12
    flag mapping end*/
}
