/*
 * Shows a skeleton placeholder while a Boolean LiveData is not true. A visible flag picks the
 * placeholder's color and a progress value drives its clip radius. setState subscribes to the
 * LiveData under local id 0, so its emissions set bit 0x1 through onFieldChange. setProgress and
 * setVisible set bits 0x4 and 0x8, and invalidateAll sets 0x10. executeBindings applies each view
 * update only when one of the bits feeding it is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SkeletonLoadingBinding extends RollingImageBannerSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View skeletonView;

    public SkeletonLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SkeletonLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot that setState registers.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonView = (android.view.View) bindings[1];
        this.skeletonView.setTag(null);
        setRootTag(root);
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

    /**
     * Fires when the state LiveData emits. Only fieldId 0, the whole-value change, sets bit 0x1
     * and returns true so that a rebind is scheduled.
     */
    private boolean onLoadingChanged(LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39, 14, 37 and 42 map to active, progress, state and visible. Any other id returns
        // false.
        if (39 == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setProgress((java.lang.Float) variable);
        }
        else if (37 == variableId) {
            setState((LiveData<java.lang.Boolean>) variable);
        }
        else if (42 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(float Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable LiveData<java.lang.Boolean> State) {
        // Registering before storing moves the observer from the previous LiveData to this one,
        // and a null removes it. Afterwards only the current source can set bit 0x1.
        updateLiveDataRegistration(0, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        this.active = Active;
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Bit 0x8 feeds only the skeleton's background color.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the state LiveData, and it is the only observable registered.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass survive to
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // progress
        float Progress = progress;
        // loading
        LiveData<java.lang.Boolean> Loading = state;
        // visible
        java.lang.Boolean Visible = visible;
        // background color of the skeleton view
        int skeletonViewBackgroundColor = 0;
        // !loading.value
        boolean loadingValueNot = (dirtyFlags & 0x11L) != 0 ? !safeUnbox(Loading != null ? Loading.getValue() : null) : false;

        // Mask 0x18 means a visible change or a full rebind. A null Visible unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {
                // visible.booleanValue()
                boolean VisibleValue = safeUnbox(Visible);
                // Bits 0x40 and 0x20 only mark which branch of the visible test ran. Nothing below
                // reads them.
                if((dirtyFlags & 0x18L) != 0) {
                    if(VisibleValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                View colorView;
                int colorResId;
                // true picks gray_200, while false or null picks ddp_skeleton. Both are resolved
                // against skeletonView's resources.
                if (VisibleValue) {
                    colorView = this.skeletonView;
                    colorResId = R.color.gray_200;
                } else {
                    colorView = this.skeletonView;
                    colorResId = R.color.ddp_skeleton;
                }
                skeletonViewBackgroundColor = getColorFromResource(colorView, colorResId);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // The negated LiveData value is computed only when bit 0x1 or 0x10 is set. A value of
            // true gives false and hides the root; false, a null value or no LiveData gives true.
            BindingAdapterFunctions.setVisibleFlag(this.rootLayout, loadingValueNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The resolved color int is wrapped as a drawable and set as the skeleton view's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.skeletonView, androidx.databinding.adapters.Converters.convertColorToDrawable(skeletonViewBackgroundColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 means a progress change or a full rebind. Only the progress argument is
            // supplied, and the other radius arguments stay null.
            BindingAdapterFunctions.setClipRadius(this.skeletonView, Progress, null, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
