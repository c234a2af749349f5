/*
 * Highlights one of three aspect-ratio views from a LiveData<Float> progress value. The view whose
 * ratio equals 1.0, 1.2 or 1.4 gets the bg_pink_400_radius_2 background, and the others get
 * bg_gray_200_radius_2. setProgress registers the LiveData under local field 0, so value changes
 * come back through onFieldChange and onChangeData, which raise bit 0x1; setProgress raises the
 * same bit when the LiveData instance is replaced. executeBindings takes and clears the bits under
 * the lock and reapplies all three backgrounds when bit 0x1 or the full-invalidate bit 0x2 is set.
 * The radio buttons, radio group, layouts and texts are only located and handed to the superclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class GoodsAspectRatioBinding extends AspectRatioItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression go to fixed slots 4 to 13 of the bindings
        // array; slots 0 to 3 hold the root and the three ratio views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGoodsAspectRatioTitle, 4);
        sViewsWithIds.put(R.id.tvGoodsAspectRatioDescription, 5);
        sViewsWithIds.put(R.id.goodsAspectRatioLayout, 6);
        sViewsWithIds.put(R.id.ivGoodsAspectRatio1, 7);
        sViewsWithIds.put(R.id.ivGoodsAspectRatio2, 8);
        sViewsWithIds.put(R.id.ivGoodsAspectRatio3, 9);
        sViewsWithIds.put(R.id.goodsAspectRatioGroup, 10);
        sViewsWithIds.put(R.id.btGoodsAspectRatio1, 11);
        sViewsWithIds.put(R.id.btGoodsAspectRatio2, 12);
        sViewsWithIds.put(R.id.btGoodsAspectRatio3, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View ratioOneView;
    @NonNull
    private final android.view.View ratioTwoView;
    @NonNull
    private final android.view.View ratioThreeView;

    public GoodsAspectRatioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root, three ratio views and the ten views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsAspectRatioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 is the number of observed local fields, the progress LiveData; each following
        // argument is cast from the slot given in sViewsWithIds, for example slot 10 to the
        // RadioGroup.
        super(bindingComponent, root, 1
            , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[11]
            , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[12]
            , (com.pelribex.design.z_components.control.radio.ZRadioButtonMedium) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three ratio views have no id entry and are reached only through slots 1 to 3; their
        // tags are cleared once they are located.
        this.ratioOneView = (android.view.View) bindings[1];
        this.ratioOneView.setTag(null);
        this.ratioTwoView = (android.view.View) bindings[2];
        this.ratioTwoView.setTag(null);
        this.ratioThreeView = (android.view.View) bindings[3];
        this.ratioThreeView.setTag(null);
        setRootTag(root);
        // Sets only the full bit 0x2 over the all-ones starting value, so the first bind paints
        // all three backgrounds.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a progress change that lands while
            // backgrounds are being set raises 0x1 again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // progress
        androidx.lifecycle.LiveData<java.lang.Float> progress = this.progress;
        // progress.getValue()
        java.lang.Float progressValue = null;
        // progress.getValue() == 1.2f
        boolean progressValue1_2 = false;
        // progress.getValue() == 1.4f
        boolean progressValue1_4 = false;
        // progress.getValue() == 1.0f
        boolean progressValue1_0 = false;
        // progress.getValue()
        float progressValueUnboxed = 0.0f;
        android.graphics.drawable.Drawable progressRatioOneViewAndroidDrawableBgPink400Radius2RatioOneViewAndroidDrawableBgGray200Radius2 = null;
        android.graphics.drawable.Drawable progressRatioTwoViewAndroidDrawableBgPink400Radius2RatioTwoViewAndroidDrawableBgGray200Radius2 = null;
        android.graphics.drawable.Drawable progressRatioThreeViewAndroidDrawableBgPink400Radius2RatioThreeViewAndroidDrawableBgGray200Radius2 = null;

        long currentDirtyFlags = dirtyFlags;
        // Mask 0x3 covers a progress change (0x1) and a full invalidate (0x2).
        if ((currentDirtyFlags & 0x3L) != 0) {

            // read progress.getValue()
            progressValue = (progress != null) ? progress.getValue() : null;
            // safeUnbox turns null into 0f, which matches none of the three ratios, so every view
            // falls back to gray.
            progressValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);

            // read progress.getValue() == 1.2f
            progressValue1_2 = progressValueUnboxed == 1.2f;
            // read progress.getValue() == 1.4f
            progressValue1_4 = progressValueUnboxed == 1.4f;
            // read progress.getValue() == 1.0f
            progressValue1_0 = progressValueUnboxed == 1.0f;
            // The comparisons use exact float equality: 1.2f selects the second view, while a
            // value such as 1.2000001f selects none of them.
            if((currentDirtyFlags & 0x3L) != 0) {
                if(progressValue1_2) {
                        currentDirtyFlags |= 0x80L;
                }
                else {
                        currentDirtyFlags |= 0x40L;
                }
            }
            if((currentDirtyFlags & 0x3L) != 0) {
                if(progressValue1_4) {
                        currentDirtyFlags |= 0x20L;
                }
                else {
                        currentDirtyFlags |= 0x10L;
                }
            }
            // Drawables are loaded through AppCompatResources with each view's own context.
            if((currentDirtyFlags & 0x3L) != 0) {
                if(progressValue1_0) {
                        currentDirtyFlags |= 0x8L;
                }
                else {
                        currentDirtyFlags |= 0x4L;
                }
            }

                // read progress.getValue() == 1.2f ? @drawable/bg_pink_400_radius_2 : @drawable/bg_gray_200_radius_2
                progressRatioTwoViewAndroidDrawableBgPink400Radius2RatioTwoViewAndroidDrawableBgGray200Radius2 = ((progressValue1_2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ratioTwoView.getContext(), R.drawable.bg_pink_400_radius_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ratioTwoView.getContext(), R.drawable.bg_gray_200_radius_2)));
                // read progress.getValue() == 1.4f ? @drawable/bg_pink_400_radius_2 : @drawable/bg_gray_200_radius_2
                progressRatioThreeViewAndroidDrawableBgPink400Radius2RatioThreeViewAndroidDrawableBgGray200Radius2 = ((progressValue1_4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ratioThreeView.getContext(), R.drawable.bg_pink_400_radius_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ratioThreeView.getContext(), R.drawable.bg_gray_200_radius_2)));
                // read progress.getValue() == 1.0f ? @drawable/bg_pink_400_radius_2 : @drawable/bg_gray_200_radius_2
                progressRatioOneViewAndroidDrawableBgPink400Radius2RatioOneViewAndroidDrawableBgGray200Radius2 = ((progressValue1_0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ratioOneView.getContext(), R.drawable.bg_pink_400_radius_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ratioOneView.getContext(), R.drawable.bg_gray_200_radius_2)));
        }
        // Every background is set again on each pass, so a view highlighted earlier turns gray
        // once the value moves to another ratio. Example: progress 1.4f makes ratioThreeView pink
        // and ratioOneView and ratioTwoView gray.
        if ((currentDirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratioOneView, progressRatioOneViewAndroidDrawableBgPink400Radius2RatioOneViewAndroidDrawableBgGray200Radius2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratioTwoView, progressRatioTwoViewAndroidDrawableBgPink400Radius2RatioTwoViewAndroidDrawableBgGray200Radius2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratioThreeView, progressRatioThreeViewAndroidDrawableBgPink400Radius2RatioThreeViewAndroidDrawableBgGray200Radius2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> Progress) {
        // Replaces whatever LiveData is registered under local field 0 with the new one, so later
        // value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Float>) Progress);
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 23 is the id that setVariable routes to this method.
        notifyPropertyChanged(23);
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
                // This assigns rather than ORs, because 0x2 alone passes the 0x3 mask and so
                // drives every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a LiveData makes the cast throw
        // ClassCastException.
        if (23 == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the progress LiveData registered in
        // setProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Float> Data, int fieldId) {
        // Only field id 0 raises 0x1 and returns true, which asks the base class for a rebind; any
        // other id returns false and changes nothing.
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
}
// flag mapping
//         flag 0 (0x1L): progress
//         flag 1 (0x2L): null
//flag mapping end
