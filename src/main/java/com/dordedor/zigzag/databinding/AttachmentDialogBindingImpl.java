/*
 * Binds the attachment-method dialog to an AttachmentMethodViewModel. setAttachmentDialog stores
 * the model and marks flag 0x1, and the constructor's invalidateAll marks 0x2. requestRebind then
 * leads to executeBindings, which puts the model's title and description elements on methodText
 * and descriptionText. Clicks on the submit button come back through onClickAt, which asks
 * whichever model is current at that moment to dismiss.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * Implements ClickCallback.Handler so the mCallback68 listener can route submit-button clicks back
 * to onClickAt here.
 */
public class AttachmentDialogBindingImpl extends ReviewWritingAttachmentMethodLayoutBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llPhotoGuide is located by id and lands in slot 4, which the constructor hands to the
        // base class as a LinearLayout.
        sViewsWithIds.put(R.id.llPhotoGuide, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutPhotoGuide;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge submitButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public AttachmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: 0 is the root LinearLayout, 1 to 3 are the tagged views and 4 is
        // llPhotoGuide.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutPhotoGuide = (android.widget.LinearLayout) bindings[0];
        this.layoutPhotoGuide.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.submitButton = (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[3];
        this.submitButton.setTag(null);
        this.methodText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback68 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // This must come after mCallback68 is created, because the pass it schedules uses flag 0x2
        // to attach that listener to submitButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one-time listener binding. It lies inside mask 0x3, so the texts
                // also bind, with null elements while mAttachmentDialog is null.
                mDirtyFlags = 0x2L;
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
        // Only id 90 is handled; other ids return false and leave mAttachmentDialog as it was.
        if (90 == variableId) {
            setAttachmentDialog((com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog.AttachmentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachmentDialog(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog.AttachmentMethodViewModel AttachmentDialog) {
        this.mAttachmentDialog = AttachmentDialog;
        synchronized(this) {
            // Flag 0x1 falls inside mask 0x3, so the next pass rebinds both texts but not the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dordedor.zigzag.paris.element.TextElement titleElement = null;
        com.dordedor.zigzag.paris.element.TextElement descriptionElement = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The field is read once into a local so both elements come from the same model, even if
        // it is replaced mid-pass.
        com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog.AttachmentMethodViewModel mAttachmentDialog = this.mAttachmentDialog;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both elements stay null and are still passed to the adapter below.
            if (mAttachmentDialog != null) {
                // read mAttachmentDialog.titleElement
                titleElement = mAttachmentDialog.getTitleElement();
                // read mAttachmentDialog.descriptionElement
                descriptionElement = mAttachmentDialog.getDescriptionElement();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // descriptionText takes descriptionElement and methodText takes titleElement, and both
            // calls pass null as the third adapter argument.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.descriptionText, descriptionElement, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.methodText, titleElement, null);
        }
        // The listener is attached only on a full invalidate. It reads mAttachmentDialog at click
        // time, so replacing the view model needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.submitButton, mCallback68);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // mAttachmentDialog
        com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog.AttachmentMethodViewModel mAttachmentDialog = this.mAttachmentDialog;
        // mAttachmentDialog != null
        boolean attachmentDialogJavaLangObjectNull = false;



        attachmentDialogJavaLangObjectNull = (mAttachmentDialog) != (null);
        if (attachmentDialogJavaLangObjectNull) {


            // Only one callback exists, so sourceId (1 here) is not checked. With a null model the
            // click does nothing.
            mAttachmentDialog.requestDismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAttachmentDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
