/*
 * Binds a department entry menu item, a ConstraintLayout with an icon and a label, to a UI model
 * and a result callback. Each setter stores its variable, sets its dirty bit and schedules a
 * rebind. executeBindings then takes the bits under the lock and updates only the views whose
 * inputs changed. Taps on the icon go through a ClickCallback back into onClickAt, which reads the
 * current model and invokes its click function with the landing URL.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DepartmentEntryMenuBinding extends DepartmentEntryMenuItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;

    public DepartmentEntryMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: root at 0, icon at 1, label at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DepartmentEntryMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each lookup tag once its view has been mapped.
        this.menuIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuLabel.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one used, so onClickAt ignores it. The listener exists before
        // the first bind pass, which attaches it.
        mCallback17 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, yet every mask in executeBindings includes it, so a
                // full pass refreshes all views.
                mDirtyFlags = 0x4L;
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
    public void setDepartmentEntryMenuModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel mDepartmentEntryMenuModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mDepartmentEntryMenuModel = mDepartmentEntryMenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback mHandler) {
        this.mHandler = mHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 67 mHandler, 49 department entry menu model
        if (67 == variableId) {
            setHandler((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setDepartmentEntryMenuModel((com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the layout has no such variable. A
            // value of the wrong type for a known id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter that runs during this pass sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent pair.
        com.dordedor.zigzag.atf.ResultCallback mHandler = this.mHandler;
        com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel mDepartmentEntryMenuModel = this.mDepartmentEntryMenuModel;
        com.dordedor.zigzag.shared_model.ux.UxCommonImage departmentEntryMenuModelMenuIcon = null;
        java.lang.String departmentEntryMenuModelContentDescription = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonText departmentEntryMenuModelMenuLabel = null;
        // These stay null when the model is null, so the views receive null values rather than
        // being skipped.
        java.lang.Float departmentEntryMenuModelColumnWidth = null;

        // The icon is read under 0x7 because the image binding also depends on the mHandler. The
        // other fields ignore the mHandler and are read only under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setHandler alone the bits are 0x1, and 0x1 & 0x6 is 0, so only the
            // icon is read.
            if ((dirtyFlags & 0x6L) != 0 && mDepartmentEntryMenuModel != null) {
                departmentEntryMenuModelContentDescription = mDepartmentEntryMenuModel.getContentDescription();
                departmentEntryMenuModelMenuLabel = mDepartmentEntryMenuModel.getTitle();
                // getDisplayItemCount supplies the value later passed to setColumnLayoutSize.
                departmentEntryMenuModelColumnWidth = mDepartmentEntryMenuModel.getDisplayItemCount();
            }
            if (mDepartmentEntryMenuModel != null) {
                departmentEntryMenuModelMenuIcon = mDepartmentEntryMenuModel.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is set only when getBuildSdkInt reports level 4 or higher.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.menuIcon.setContentDescription(departmentEntryMenuModelContentDescription);
            }
            // The two spacing dimensions are resolved in pixels from the root's resources on each
            // pass.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.rootLayout, departmentEntryMenuModelColumnWidth, 0.0f, this.rootLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_8), this.rootLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_24), false, 0.0f);
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxText(this.menuLabel, departmentEntryMenuModelMenuLabel);
        }
        // Only invalidateAll sets 0x4, so the click listener and outline clipping are applied on
        // full passes and not on passes started by a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.menuIcon.setOnClickListener(mCallback17);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setOutlineClipped(this.menuIcon, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both the model and the mHandler are passed, so this reruns when either changes. The
            // placeholder color is looked up again on each call.
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImage(this.menuIcon, departmentEntryMenuModelMenuIcon, androidx.databinding.ViewDataBinding.getColorFromResource(this.menuIcon, com.dordedor.zigzag.R.color.gray_100), null, false, false, mDepartmentEntryMenuModel, mHandler);
        }
    }

    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel mDepartmentEntryMenuModel = this.mDepartmentEntryMenuModel;
        // The model is read at tap time, so a model set after the last bind is still used. With a
        // null model or a null click function the tap does nothing.
        if (mDepartmentEntryMenuModel != null) {
            Function1<String, Unit> onLinkClick = mDepartmentEntryMenuModel.getOnClick();
            if (onLinkClick != null) {
                onLinkClick.invoke(mDepartmentEntryMenuModel.getLandingUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHandler
        flag 1 (0x2L): mDepartmentEntryMenuModel
        flag 2 (0x4L): null
    flag mapping end*/
}
