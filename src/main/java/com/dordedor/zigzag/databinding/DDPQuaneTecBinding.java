/*
 * Binds a QuaneTecItem view model and a ResultCallback into a LinearLayout holding two Space views
 * around a QuaneTecView banner. The view model's space sizes the two Space views, and its observed
 * bannerItem LiveData feeds the banner together with the data handler. Clicks on the banner
 * dispatch the view model's click action. As in the other bindings, setters and LiveData changes
 * only set dirty bits, and executeBindings takes them under the lock and updates only the affected
 * views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

/**
 * Binds a QuaneTecViewModel and a ResultCallback into the single-banner layout. Dirty bits
 * follow the flag mapping at the end of the class; bit 3 (0x8) marks a full rebind and has no
 * variable behind it.
 */
public class DDPQuaneTecBinding extends QuaneTecBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: nothing is included and nothing is looked up by id, so all four slots are
        // filled from the views' binding tags.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DDPQuaneTecBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 spaceStart, 2 banner, 3 spaceEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DDPQuaneTecBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 covers only the bannerItem LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.dordedor.zigzag.component.presentation.view.QuaneTecView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceEnd.setTag(null);
        this.spaceStart.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Two ids are accepted: 67 goes to the data handler and 49 to the view model; any other id
        // returns false.
        if (67 == variableId) {
            setDataHandler((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.quanetec.QuaneTecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataHandler(@Nullable com.dordedor.zigzag.atf.ResultCallback DataHandler) {
        this.dataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0xf, so a new handler re-runs bindLegacyQuaneTec but
            // leaves the spacing alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.quanetec.QuaneTecItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xc and 0xf, so a new view model re-reads the space values and
            // the banner item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerData((androidx.lifecycle.LiveData<app.ui.BannerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerData(androidx.lifecycle.LiveData<app.ui.BannerItem> BannerData, int fieldId) {
        // Bit 0x1 reaches only mask 0xf: the banner is rebound, but the spacing is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int viewModelSpaceBottom = 0;
        java.lang.Integer viewModelSpaceTopJavaLangInteger = null;
        java.lang.Integer viewModelSpaceBottomJavaLangInteger = null;
        com.dordedor.zigzag.domain.model.DDPSpace viewModelSpace = null;
        androidx.lifecycle.LiveData<app.ui.BannerItem> bannerData = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.quanetec.QuaneTecItem viewModel = this.viewModel;
        int viewModelSpaceTop = 0;
        app.ui.BannerItem bannerDataValue = null;
        com.dordedor.zigzag.atf.ResultCallback dataHandler = this.dataHandler;

        // The bannerItem read below sits outside the 0xc check. It runs for any dirty bit,
        // including a handler-only change (0x2).
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means a new view model or a full rebind; space is a plain value with no
            // observer.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.space
                    viewModelSpace = viewModel.getSpace();
                }


                // A null space, or a null top or bottom, becomes 0 through safeUnbox, so
                // setSpacing then receives 0.
                if (viewModelSpace != null) {
                    // read viewModel.space.top
                    viewModelSpaceTopJavaLangInteger = viewModelSpace.getTop();
                    // read viewModel.space.bottom
                    viewModelSpaceBottomJavaLangInteger = viewModelSpace.getBottom();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.space.top)
                viewModelSpaceTop = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceTopJavaLangInteger);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.space.bottom)
                viewModelSpaceBottom = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpaceBottomJavaLangInteger);
            }

                if (viewModel != null) {
                    // read viewModel.bannerItem
                    bannerData = viewModel.getBannerItem();
                }
                // Moves observer slot 0 onto the current bannerItem LiveData; null drops the slot.
                updateLiveDataRegistration(0, bannerData);


                if (bannerData != null) {
                    // read viewModel.bannerItem.getValue()
                    bannerDataValue = bannerData.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // spaceEnd takes the bottom value and spaceStart the top value.
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.spaceEnd, viewModelSpaceBottom);
            com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt.setSpacing(this.spaceStart, viewModelSpaceTop);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind; it reads viewModel at click time,
            // so a later viewModel change needs no re-attach.
            this.banner.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass with the current handler and null as the third argument.
            // bannerDataValue is null when the view model, its LiveData or the value is missing.
            com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindLegacyQuaneTec(this.banner, bannerDataValue, null, dataHandler);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int index, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.presentation.ui.ddp.component.quanetec.QuaneTecItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The callback index is not checked; one listener with id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A click does nothing when the viewModel is null. The click action is read at click
            // time.
            viewModel.getActionDispatcher().dispatch(viewModel.getClickAction());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerItem
        flag 1 (0x2L): dataHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
