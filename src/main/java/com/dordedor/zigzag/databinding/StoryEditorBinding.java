/*
 * Binds the story editor screen: it collects 21 views and wires ten click callbacks to buttons,
 * images and the coupon and product widgets. Each click becomes a call on the StoryEditorActivity,
 * or, for one button, on the StoryEditorViewModel. Every ClickCallback is built with this handler
 * and an id from 1 to 10, and onClickAt switches on that id. The setters only record the variable
 * in a field and mark a dirty bit; executeBindings acts only when invalidateAll has set bit 0x4,
 * and then it attaches the listeners.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.util.UIExtensionsKt;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryMedium;
import com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiarySmall;

public class StoryEditorBinding extends StoryEditorActivityBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Maps view ids to slots 11 to 20 of the bindings array; slots 0 to 10, which hold the root
     * and the ten clickable views, are not found by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvEditor, 11);
        sViewsWithIds.put(R.id.editorCanvasView, 12);
        sViewsWithIds.put(R.id.flTopAreaDim, 13);
        sViewsWithIds.put(R.id.flRemoveArea, 14);
        sViewsWithIds.put(R.id.llRemoveObject, 15);
        sViewsWithIds.put(R.id.ivRemoveObject, 16);
        sViewsWithIds.put(R.id.textBgColorPickerCarousel, 17);
        sViewsWithIds.put(R.id.barrierBottom, 18);
        sViewsWithIds.put(R.id.flLoading, 19);
        sViewsWithIds.put(R.id.pbLoading, 20);
    }
    /**
     * Bits: 0x1 means the view model changed, 0x2 the activity changed, 0x4 a full invalidation.
     * The -1L start value is replaced by invalidateAll at the end of the constructor, so the first
     * executeBindings sees 4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback field is final and created once in the constructor; the number in its name is
     * the sourceId that onClickAt receives.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback10;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;

    public StoryEditorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the size of the bindings array, one slot per view index 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StoryEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (ZButtonTertiarySmall) bindings[1]
            , (ZButtonSecondaryMedium) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorCanvasView) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[20]
            , (com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryCouponPreviewView) bindings[10]
            , (com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryTaggedProductView) bindings[9]
            , (com.dordedor.zigzag.presentation.ui.story.editor.widgets.ColorPickerCarousel) bindings[17]
            );
        // Clears the tags on the clickable views after lookup, so no binding marker is left on
        // them.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.firstImage.setTag(null);
        this.tertiaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondImage.setTag(null);
        // The root layout's tag is cleared too, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        this.couponPreview.setTag(null);
        this.taggedProductView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 10);
        mCallback9 = new ClickCallback(this, 9);
        mCallback7 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        // Requests the first rebind, which attaches all ten listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so bits 0x1 and 0x2 are dropped; bit 0x4 alone still
                // makes executeBindings attach every listener.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 90 is the view model variable id, 18 the mActivity variable id
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorViewModel) variable);
        }
        else if (18 == variableId) {
            setActivity((com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity) variable);
        }
        else {
            // Returns false for an unknown id and leaves that variable to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this rebind changes no view; the new view model
            // is used on the next click of the tertiary button.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 90, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setActivity(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity Activity) {
        // Read at click time, so the new mActivity takes effect on the next click.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is also ignored by executeBindings. Example: setActivity called right after
            // construction leaves the flags at 0x6 if the first rebind has not run yet, or at 0x2
            // if it has. Only the 0x6 case reattaches listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a bit that a setter sets after the copy stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. They read mViewModel and mActivity
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {

                // Traced mapping: firstButton goes to id 6 addText, secondButton to 4
                // openProductTagScreen, thirdButton to 5 openCouponAddScreen, fourthButton to 3
                // finishTextEdit, firstImage to 2 showExitConfirmDialog, and tertiaryButton to 1,
                // the view model.
                this.firstButton.setOnClickListener(mCallback6);
                this.secondButton.setOnClickListener(mCallback4);
                this.thirdButton.setOnClickListener(mCallback5);
                this.fourthButton.setOnClickListener(mCallback3);
                this.firstImage.setOnClickListener(mCallback2);
                this.tertiaryButton.setOnClickListener(mCallback1);
                // secondaryButton (7) and secondImage (8) both reach submitStory; couponPreview
                // (10) reaches openLinkPicker and taggedProductView (9) reaches openGalleryPicker.
                this.secondaryButton.setOnClickListener(mCallback7);
                this.secondImage.setOnClickListener(mCallback8);
                this.couponPreview.setOnClickListener(mCallback10);
                this.taggedProductView.setOnClickListener(mCallback9);
        }
    }
    /**
     * Runs for each click on a wired view, with sourceId set to the id its ClickCallback was built
     * with.
     */
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // mViewModel
        com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorViewModel mViewModel = this.mViewModel;
        // mActivity
        com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity mActivity = this.mActivity;


        // The fields were copied to locals above, so the null check and the call use the same
        // reference even if a setter runs in between; activityNotNull is shared by cases 2 to 10
        // and recomputed in each.
        boolean activityNotNull = false;
        switch(sourceId) {
            // Id 1, from the tertiary button, is the only case that goes to the view model, and it
            // always passes true for text background colour picking mode.
            case 1: {
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    mViewModel.setTextBgColorPickingMode(true);
                }
                break;
            }
            case 2: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {
                    mActivity.showExitConfirmDialog();
                }
                break;
            }
            case 3: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                // A click before setActivity, or after the mActivity is set to null, is ignored.
                if (activityNotNull) {



                    mActivity.finishTextEdit();
                }
                break;
            }
            case 4: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.openProductTagScreen();
                }
                break;
            }
            case 5: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.openCouponAddScreen();
                }
                break;
            }
            case 6: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.addText();
                }
                break;
            }
            case 7: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.submitStory();
                }
                break;
            }
            case 8: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.submitStory();
                }
                break;
            }
            case 9: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.openGalleryPicker();
                }
                break;
            }
            case 10: {
                // mActivity != null
                activityNotNull = (mActivity) != (null);
                if (activityNotNull) {



                    mActivity.openLinkPicker();
                }
                break;
            }
        }
    }
}
