/*
 * Binding whose layout root is a single ImageView. It turns mModuleType into a drawable resource
 * id through getIconRes and sets that drawable on the view. setModuleType sets bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings does the lookup and
 * the update only when either bit is set. The layout has zero observed fields, so onFieldChange
 * has nothing to handle.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.domain.model.TalkLoungeModuleType;

/**
 * Shows the icon for mModuleType in the root ImageView.
 */
public class TalkLoungeModuleBinding extends TalkLoungeUploadModuleBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means mModuleType changed and bit 0x2 means full rebind. The initial -1 sets both.
     */
    private long mDirtyFlags = -1L;
    /**
     * The icon is the root view itself, at slot 0 of a one-slot array; sViewsWithIds is null
     * because no other views are mapped.
     */
    @NonNull
    private final android.widget.ImageView moduleIcon;

    public TalkLoungeModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TalkLoungeModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.moduleIcon = (android.widget.ImageView) bindings[0];
        this.moduleIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.domain.model.TalkLoungeModuleType mModuleType = this.mModuleType;
        // 0x3 covers a mModuleType change or a full rebind. When neither bit is set, the icon is
        // neither looked up nor touched.
        int moduleTypeIconGetValue = (dirtyFlags & 0x3L) != 0 ? com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeModuleIconKtKt.getIconRes(mModuleType) : 0;
        // The drawable is loaded through the root view's context, so it follows that context's
        // resources and theme. It is reloaded on every pass that sets either bit, even when
        // mModuleType has not changed.
        android.graphics.drawable.Drawable javaLangObjectNullModuleIcon = (dirtyFlags & 0x3L) != 0 ? getRoot().getContext().getDrawable(moduleTypeIconGetValue) : null;

        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moduleIcon, javaLangObjectNullModuleIcon);
        }
    }
    @Override
    public void setModuleType(@Nullable com.dordedor.zigzag.domain.model.TalkLoungeModuleType ModuleType) {
        this.mModuleType = ModuleType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 85 matches the case in setVariable that calls this setter.
        notifyPropertyChanged(85);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 replaces any pending bits, but the 0x3 mask in executeBindings still
                // includes it, so the icon is rebuilt.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 85 :
            {
                setModuleType((TalkLoungeModuleType) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * No local fields are observed, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
