/*
 * Fills a popup dialog layout from a CenterDialogFragment.Model: two texts, a confirm button, a
 * Lottie animation and an icon image. setDialogHandler stores the model, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits
 * and, if either is set, reads every model value and pushes each one to its view. Each optional
 * part goes to setGone with a flag that is true when its value is missing, so the layout follows
 * which model fields are present.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.CenterDialogFragment;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;

public class UserBodyInputBottomSheetBinding extends FragmentPopupDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no expressions are found by id: the barrier lands at index 6 and the close icon
     * at index 7 of the eight-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.barrierBottom, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
    }
    public UserBodyInputBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has eight slots: index 0 is the root FrameLayout, 1 to 5 are the views that
        // carry bindings, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private UserBodyInputBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (InfiniteLottieView) bindings[2], (Barrier) bindings[6], (AppCompatButton) bindings[5], (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // invalidateAll at the end of this constructor replaces this value with 2.
        this.mDirtyFlags = -1L;
        // Clears the markers mapBindings used to place these views in the array.
        this.lottieView.setTag(null);
        this.button.setTag(null);
        this.secondImage.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags together under the lock, so a setter that runs during
            // this pass keeps its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once into a local, so every view in this pass takes its values from
        // the same model.
        CenterDialogFragment.Model model = this.mDialogHandler;
        String titleValueString = null;
        boolean lottieViewVisible = false;
        Integer iconResIdValue = null;
        boolean iconVisible = false;
        String confirmTextValue = null;
        String lottieAssetValue = null;
        boolean mboundView5Visible = false;
        String subTitleValueString = null;

        // Mask 3 (1|2): a new model and a full invalidation both refresh every view, and there is
        // no partial update.
        long bindingFlags = dirtyFlags & 3L;
        if (bindingFlags != 0L) {


            // With a null model every value stays null. Each missing-value flag below then becomes
            // true, and the texts are set to null.
            if (model != null) {
                // read dialogHandler.confirmTextValue
                confirmTextValue = model.getConfirmText();
                // read dialogHandler.titleValue
                titleValueString = model.getTitle();
                // read dialogHandler.lottieAssetValue
                lottieAssetValue = model.getLottieAsset();
                // read dialogHandler.subTitleValue
                subTitleValueString = model.getSubTitle();
                // read dialogHandler.iconResIdValue
                iconResIdValue = model.getIconResId();
            }


            // read TextUtils.isEmpty(dialogHandler.confirmTextValue)
            mboundView5Visible = TextUtils.isEmpty(confirmTextValue);
            // read dialogHandler.lottieAssetValue == null
            lottieViewVisible = (lottieAssetValue) == (null);
            // read dialogHandler.iconResIdValue == null
            iconVisible = (iconResIdValue) == (null);
        }
        // batch finished
        if (bindingFlags != 0L) {
            // For example, a confirmText of "" or null makes the button's flag true, a null
            // lottieAsset makes the animation's flag true, and a null icon res id makes the
            // image's flag true. Each value is still handed to its view even when null.
            BindingAdapterFunctions.setGone(this.lottieView, lottieViewVisible);
            BindingAdapterFunctions.setLottieAsset(this.lottieView, lottieAssetValue);
            TextViewBindingAdapter.setText(this.button, confirmTextValue);
            BindingAdapterFunctions.setGone(this.button, mboundView5Visible);
            BindingAdapterFunctions.setImageResId(this.secondImage, iconResIdValue);
            BindingAdapterFunctions.setGone(this.secondImage, iconVisible);
            TextViewBindingAdapter.setText(this.titleText, subTitleValueString);
            TextViewBindingAdapter.setText(this.messageText, titleValueString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns 2, which lies inside mask 3, so the next pass rebinds everything.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 54 is handled, the id setDialogHandler notifies. Any other id returns false.
        if (54 == variableId) {
            setDialogHandler((com.dordedor.zigzag.presentation.ui.common.overlay.dialog.CenterDialogFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes inside the model after setDialogHandler show
        // only once the model is set again or invalidateAll runs.
        return false;
    }

    @Override
    public void setDialogHandler(@Nullable CenterDialogFragment.Model DialogHandler) {


        // The field is written before bit 1 is set, so the pass that takes the bit reads this
        // model.
        this.mDialogHandler = DialogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
