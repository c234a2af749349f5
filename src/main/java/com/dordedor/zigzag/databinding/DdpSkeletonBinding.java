/*
 * Drives a skeleton placeholder layout from three inputs: an observed LiveData visibility flag, a
 * paused flag and an autoPlay flag. Each setter stores its value, sets one dirty bit (0x1 visible,
 * 0x2 paused, 0x4 autoPlay; 0x8 means refresh everything) and requests a rebind. Changes to the
 * LiveData's value arrive through onFieldChange and set the same 0x1 bit. executeBindings then
 * recomputes only the outputs whose inputs are dirty: container visibility, the skeleton's
 * background colour and its constraint dimension ratio.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class DdpSkeletonBinding extends DdpComponentRollingImageBannerSkeletonOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final View skeletonView;
    /**
     * Overwritten by invalidateAll in the constructor, so the first pass runs with only the
     * refresh-all bit 0x8 set.
     */
    private long dirtyFlags = -1;
    public DdpSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two views are mapped: the root ConstraintLayout at index 0 and the skeleton view at
        // index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private DdpSkeletonBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // Local field count 1 reserves slot 0 for the visibility LiveData that setVisible
        // registers.
        super(bindingComponent, view, 1
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.skeletonView = (View) bindings[1];
        this.skeletonView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<Boolean> Data, int fieldId) {
        // Only fieldId 0 marks visibility dirty; returning true tells the framework a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(@Nullable LiveData<Boolean> Visible) {
        // Registering before storing moves the observer from any previous LiveData to this one, so
        // later value changes reach onChangeData.
        updateLiveDataRegistration(0, Visible);
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPaused(@Nullable Boolean Paused) {
        this.paused = Paused;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAutoPlay(@Nullable Boolean AutoPlay) {
        this.autoPlay = AutoPlay;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean paused = this.paused;
        androidx.lifecycle.LiveData<java.lang.Boolean> visible = this.visible;
        java.lang.Boolean autoPlay = this.autoPlay;

        java.lang.String dimensionRatio = null;
        // Mask 0xa: paused changed or full refresh; a null paused unboxes to false and picks
        // "H,1:1.112". Example: setPaused(true) alone leaves dirtyFlags at 0x2, which passes this
        // test but not the 0x9 or 0xc tests, so only the ratio is rebound, as "H,1:1.24".
        if ((dirtyFlags & 0xaL) != 0) {
            // read paused.booleanValue()
            boolean pausedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(paused);
            if((dirtyFlags & 0xaL) != 0) {
                if(pausedBooleanValue) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read paused.booleanValue() ? "H,1:1.24" : "H,1:1.112"
            dimensionRatio = ((pausedBooleanValue) ? ("H,1:1.24") : ("H,1:1.112"));
        }

        boolean VisibleData1 = false;
        // Mask 0x9: visibility changed, either by setVisible or by a new LiveData value, or full
        // refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.Boolean visibleData = null;
            if (visible != null) {
                // read visible.getValue()
                visibleData = visible.getValue();
            }


            // read visible.getValue() == false
            VisibleData1 = (androidx.databinding.ViewDataBinding.safeUnbox(visibleData) == false);
        }
        int skeletonColor = 0;
        // Mask 0xc: autoPlay changed or full refresh. A null autoPlay counts as false and picks
        // the ddp_skeleton colour, while true picks gray_200; both are resolved against the
        // skeleton view's context.
        if ((dirtyFlags & 0xcL) != 0) {
            // read autoPlay.booleanValue()
            boolean autoPlayBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(autoPlay);
            if((dirtyFlags & 0xcL) != 0) {
                if(autoPlayBooleanValue) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read autoPlay.booleanValue() ? @color/gray_200 : @color/ddp_skeleton
            skeletonColor = ((autoPlayBooleanValue) ? (getColorFromResource(this.skeletonView, R.color.gray_200)) : (getColorFromResource(this.skeletonView, R.color.ddp_skeleton)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.constraintLayout, VisibleData1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The resolved colour int is wrapped in a drawable by Converters before it becomes the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.skeletonView, androidx.databinding.adapters.Converters.convertColorToDrawable(skeletonColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterFunctions.setConstraintDimensionRatio(this.skeletonView, dimensionRatio);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id; each accepted id is the one its setter sends to
        // notifyPropertyChanged (37 visible, 39 paused, 42 autoPlay).
        boolean variableSet = true;
        if (39 == variableId) {
            setPaused((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (42 == variableId) {
            setAutoPlay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
