/*
 * Binds a Talk Lounge info card: a title, subtitle and description from a TalkLoungeInfoComponent
 * go into three text views, and a TextElement styles the action button. Each of the three setters
 * sets its own dirty bit, and executeBindings updates only the views whose mask is hit. Clicks on
 * the button go through one ClickCallback that forwards to whatever clickListener is set when the
 * click happens.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class TalkLoungeInfoBinding extends TalkLoungeRewardGuideBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // A null map means every view in this layout is found through its binding tag; none is
        // found by id alone.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener7;

    public TalkLoungeInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root in slot 0 and the four views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TalkLoungeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        // The root ConstraintLayout is not a base-type field, so it is kept here from slot 0.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        clickListener7 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // The callback is created before this call, so the first full pass has a non-null listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and the only bit that attaches the click
                // callback.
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
        // 32, 12 and 57 map to infoComponent, textElement and clickListener; any other id returns
        // false.
        if (32 == variableId) {
            setInfoComponent((com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent) variable);
        }
        else if (12 == variableId) {
            setTextElement((com.dordedor.zigzag.paris.element.TextElement) variable);
        }
        else if (57 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoComponent(@Nullable com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent InfoComponent) {
        this.infoComponent = InfoComponent;
        synchronized(this) {
            // 0x1 is in mask 0x9, so a new component refreshes all three text views and the
            // subtitle visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTextElement(@Nullable com.dordedor.zigzag.paris.element.TextElement TextElement) {
        this.textElement = TextElement;
        synchronized(this) {
            // 0x2 is in mask 0xa, which restyles only the action button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. The callback reads clickListener at click
            // time, so a new listener takes effect without rebinding the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent infoComponent = this.infoComponent;
        com.dordedor.zigzag.paris.element.TextElement textElement = this.textElement;
        com.dordedor.zigzag.paris.element.TextElement infoComponentTitle = null;
        com.dordedor.zigzag.paris.element.TextElement infoComponentSubTitle = null;
        boolean infoComponentSubTitleNull = false;
        com.dordedor.zigzag.paris.element.TextElement infoComponentDescription = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null component leaves title, subtitle and description null, which hides textView2
        // below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (infoComponent != null) {
                    // read infoComponent.title
                    infoComponentTitle = infoComponent.getTitle();
                    // read infoComponent.subTitle
                    infoComponentSubTitle = infoComponent.getSubTitle();
                    // read infoComponent.description
                    infoComponentDescription = infoComponent.getDescription();
                }


            // read infoComponent.subTitle != null
            infoComponentSubTitleNull = (infoComponentSubTitle) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The button always gets the fixed callback, never clickListener directly. It is
            // attached only on a full invalidate.
            this.actionButton.setOnClickListener(clickListener7);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs on a new textElement or a full invalidate; the button's text comes from that
            // element and not from the component.
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.actionButton, textElement, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView1, infoComponentDescription, null);
            // Visibility is set before the text, and the subtitle shows only when the component
            // has a non-null subTitle.
            BindingAdapterFunctions.setVisible(this.textView2, infoComponentSubTitleNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView2, infoComponentSubTitle, null);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.textView3, infoComponentTitle, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int callbackId, android.view.View arg0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, a click on the button does nothing; callbackId is not checked
        // because this binding has only one callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
