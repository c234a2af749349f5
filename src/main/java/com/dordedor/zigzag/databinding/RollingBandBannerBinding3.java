/*
 * Binds a banner row made of a root LinearLayout, an image and a label to a
 * RollingBandBannerUiModel and an atfItem ResultCallback. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes only the affected values into the views. A click anywhere on the root
 * reaches onClickAt through mCallback2, which runs the model's onClick function if both are
 * non-null.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RollingBandBannerBinding3 extends RollingBandBannerItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RollingBandBannerBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree and returns a three-slot array: slot 0 is the
        // root LinearLayout, and slots 1 and 2 are the image and label handed to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RollingBandBannerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none are registered here,
        // which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Runs last so that the rebind it requests finds every view field already assigned; it
        // also replaces the all-ones starting mask with 0x4.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone passes all three masks tested in executeBindings
                // (0x7, 0x6, 0x4), so it rebinds every view and reattaches the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 67 and 49 are the only ones this layout accepts; any other id returns false
        // and leaves the state untouched.
        if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setRollingBandBanner((com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRollingBandBanner(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel RollingBandBanner) {
        this.rollingBandBanner = RollingBandBanner;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both title and icon and redraw both the image and
            // the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAtfItem(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback AtfItem) {
        this.atfItem = AtfItem;
        synchronized(this) {
            // Bit 0x1 alone reaches only the image adapter, which takes atfItem; the label block
            // needs 0x2 or 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.atf.ResultCallback atfItem = this.atfItem;
        com.dordedor.zigzag.paris.element.TextElement rollingBandBannerTitle = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation rollingBandBannerIcon = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel rollingBandBanner = this.rollingBandBanner;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after setAtfItem only, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the
                // title stays null; the label is not touched either, because its block tests the
                // same 0x6 mask.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (rollingBandBanner != null) {
                            // read rollingBandBanner.title
                            rollingBandBannerTitle = rollingBandBanner.getTitle();
                        }
                }


                // The icon is read for any dirty bit, since the image adapter also depends on
                // atfItem; a null model leaves it null.
                if (rollingBandBanner != null) {
                    // read rollingBandBanner.icon
                    rollingBandBannerIcon = rollingBandBanner.getIcon();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the icon plus the model and atfItem themselves, so it runs again when
            // either variable changes; the two false flags and the null are fixed arguments.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.image, rollingBandBannerIcon, false, false, null, rollingBandBanner, atfItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation
            // (bit 0x4) and never after a plain setter.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.label, rollingBandBannerTitle, null);
        }
    }
    @Override
    public final void onClickAt(int index, View view) {
        // rollingBandBanner
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel rollingBandBanner = this.rollingBandBanner;
        // rollingBandBanner != null
        boolean rollingBandBannerJavaLangObjectNull = false;
        // rollingBandBanner.onClickAction
        kotlin.jvm.functions.Function0<kotlin.Unit> rollingBandBannerOnClickAction = null;
        // rollingBandBanner.onClickAction != null
        boolean rollingBandBannerOnClickActionJavaLangObjectNull = false;
        // rollingBandBanner.onClickAction.invoke()
        kotlin.Unit rollingBandBannerOnClickActionInvoke = null;



        // The click runs the model's onClick function and discards its Unit result; a null model
        // or a null onClick makes the click do nothing.
        rollingBandBannerJavaLangObjectNull = (rollingBandBanner) != (null);
        if (rollingBandBannerJavaLangObjectNull) {


            rollingBandBannerOnClickAction = rollingBandBanner.getOnClick();

            rollingBandBannerOnClickActionJavaLangObjectNull = (rollingBandBannerOnClickAction) != (null);
            if (rollingBandBannerOnClickActionJavaLangObjectNull) {

                // invoke rollingBandBanner.onClickAction.invoke()
                rollingBandBannerOnClickActionInvoke = rollingBandBannerOnClickAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atfItem
        flag 1 (0x2L): rollingBandBanner
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
