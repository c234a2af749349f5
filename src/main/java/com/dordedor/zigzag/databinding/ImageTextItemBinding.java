/*
 * Binds a content object that exposes two LiveData values, a prefix image and a text, onto a
 * LinearLayout, an ImageView and a TextView. Setting the content, or either LiveData emitting a
 * new value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and refreshes only the views whose bits are set. Both LiveData are watched
 * through local field slots 0 and 1, are registered again on each pass that reads them, and report
 * back through onFieldChange.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding extends ViewPdpComponentTextWithImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 marks the prefix image value, 0x2 the text value, 0x4 the content object and 0x8 a
     * full refresh. The -1L start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ImageTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local field slots that updateLiveDataRegistration uses for the
        // prefix image and text LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because both the 0xd and 0xe masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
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
        // Id 49 is the only variable accepted here; any other id returns false.
        if (49 == variableId) {
            setContent((pdp.textimage.PdpTextWithImageComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable pdp.textimage.PdpTextWithImageComponent Content) {
        this.content = Content;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so both LiveData are read and registered
            // again for the new content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for the prefix
        // image and 1 for the text. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentPrefixImage((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation>) object, fieldId);
            case 1 :
                return onChangeContentText((androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentPrefixImage(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation> ContentPrefixImage, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the image dirty; returning true
        // triggers the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentText(androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> ContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and the views are touched outside it. A
            // change that arrives mid-pass therefore sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pdp.textimage.PdpTextWithImageComponent content = this.content;
        boolean contentPrefixImageValueNotNull = false;
        com.dordedor.zigzag.paris.element.TextElement contentTextValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.paris.element.TextElement> contentText = null;
        com.dordedor.zigzag.domain.paris.foundation.ImageFoundation contentPrefixImageValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.paris.foundation.ImageFoundation> contentPrefixImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so this block runs for an image emission, a new content or a
            // full refresh, but not for a text-only emission.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (content != null) {
                        // read content.prefixImage
                        contentPrefixImage = content.getPrefixImage();
                    }
                    // Runs even when content is null, so slot 0 then tracks no LiveData and an
                    // earlier content's image stops updating this view.
                    updateLiveDataRegistration(0, contentPrefixImage);


                    if (contentPrefixImage != null) {
                        // read content.prefixImage.getValue()
                        contentPrefixImageValue = contentPrefixImage.getValue();
                    }


                    // read content.prefixImage.getValue() != null
                    contentPrefixImageValueNotNull = (contentPrefixImageValue) != (null);
            }
            // 0xe is 0x2|0x4|0x8. For example, a text emission sets 0x2, which passes this mask
            // but not 0xd, so only the TextView is rebound.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (content != null) {
                        // read content.text
                        contentText = content.getText();
                    }
                    updateLiveDataRegistration(1, contentText);


                    if (contentText != null) {
                        // read content.text.getValue()
                        contentTextValue = contentText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag is false when content, its LiveData or the value is null, and that null
            // value is still passed to setImageFoundation.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.mboundView1, contentPrefixImageValueNotNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setImageFoundation(this.mboundView1, contentPrefixImageValue, true, false, null
            , null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mboundView2, contentTextValue, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content.prefixImage
        flag 1 (0x2L): content.text
        flag 2 (0x4L): content
        flag 3 (0x8L): null
    flag mapping end*/
}
