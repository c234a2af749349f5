package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one TextView to mKeywordGuide's main title as linkable HTML, and routes its clicks to
 * mTabState.
 */
public class HtmlTextBindingImpl extends ViewUxSearchKeywordGuideBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;

    public HtmlTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HtmlTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields. The root itself is the TextView in slot 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback87 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant flag. It also lies in mask 0x6, so the title text binds on
                // the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setTabState((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setKeywordGuide((com.dordedor.zigzag.presentation.model.SearchKeywordGuideUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabState(@Nullable ItemClickHandler TabState) {
        this.mTabState = TabState;
        // Flag 0x1 lies outside every mask in executeBindings, so this schedules a pass that
        // changes no view. The click handler reads mTabState when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setKeywordGuide(@Nullable com.dordedor.zigzag.presentation.model.SearchKeywordGuideUIModel KeywordGuide) {
        this.mKeywordGuide = KeywordGuide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String keywordGuideGetMainTitleValueGetNormal = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText keywordGuideMainTitleValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SearchKeywordGuideUIModel mKeywordGuide = this.mKeywordGuide;

        // 0x6 is 0x2|0x4, meaning a new mKeywordGuide or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mKeywordGuide != null) {
                // read mKeywordGuide.mainTitleValue
                keywordGuideMainTitleValue = mKeywordGuide.getMainTitle();
            }


                // A null mKeywordGuide or mainTitleValue passes null text to setHtmlTextLinkable.
                if (keywordGuideMainTitleValue != null) {
                    // read mKeywordGuide.mainTitleValue.normal
                    keywordGuideGetMainTitleValueGetNormal = keywordGuideMainTitleValue.getNormal();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once only. The listener stays fixed and the state it uses is read per
            // click.
            this.mboundView0.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHtmlTextLinkable(this.mboundView0, keywordGuideGetMainTitleValueGetNormal, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // mTabState
        ItemClickHandler mTabState = this.mTabState;
        // mKeywordGuide
        com.dordedor.zigzag.presentation.model.SearchKeywordGuideUIModel mKeywordGuide = this.mKeywordGuide;
        // mTabState != null



        if ((mTabState) != (null)) {



            // Passes the clicked view and the mKeywordGuide current at click time, which may be
            // null. Nothing happens while mTabState is null.
            mTabState.onClick(callbackArg_0, mKeywordGuide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTabState
        flag 1 (0x2L): mKeywordGuide
        flag 2 (0x4L): null
    flag mapping end*/
}
