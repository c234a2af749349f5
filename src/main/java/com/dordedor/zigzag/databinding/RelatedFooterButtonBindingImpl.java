/*
 * Binds a footer button, a FrameLayout holding a title TextView, to a ButtonUIModel. Setters
 * record a dirty bit and request a rebind. executeBindings reads and clears the bits, shows the
 * model's title, and installs a click listener on a full rebind. A click reaches onClickAt, which
 * passes the current button model to the ItemClickHandler if one is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RelatedFooterButtonBindingImpl extends RelatedFooterButtonItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback;

    public RelatedFooterButtonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the 2 tagged views, with the frame layout at index 0 and the title
        // at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RelatedFooterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked these views for lookup. This binding never writes them
        // again.
        this.frameLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        clickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Leaves only the rebind-all bit set, so the first pass both installs the listener and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both branches of executeBindings, since the masks 0x4 and 0x6
                // each include it.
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
        // Ids 1 and 49 route to the two setters. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setEventHandler((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setButtonUiModel((com.dordedor.zigzag.presentation.model.RelatedFooterUIModel.ButtonUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@androidx.annotation.Nullable ItemClickHandler EventHandler) {
        // Only the 0x1 bit is set, and no branch of executeBindings tests it. A new handler
        // therefore takes effect because onClickAt reads this field at click time.
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setButtonUiModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.RelatedFooterUIModel.ButtonUIModel ButtonUiModel) {
        this.buttonUiModel = ButtonUiModel;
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter racing with this pass
            // sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonUiModelTitle = null;
        com.dordedor.zigzag.presentation.model.RelatedFooterUIModel.ButtonUIModel buttonUiModel = this.buttonUiModel;
        // 0x6 is the buttonUiModel bit or the rebind-all bit. A null model leaves the title null,
        // which the TextView shows as empty text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (buttonUiModel != null) {
                    // read buttonUiModel.title
                    buttonUiModelTitle = buttonUiModel.getTitle();
                }
        }
        // Set on each full rebind. The listener is always the same ClickCallback created in the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frameLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, buttonUiModelTitle);
        }
    }
    @Override
    public final void onClickAt(int flag, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.model.RelatedFooterUIModel.ButtonUIModel buttonUiModel = this.buttonUiModel;
        ItemClickHandler eventHandler = this.eventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {



            // The model passed is the one held at click time and may be null. With no handler the
            // click is ignored.
            eventHandler.onClick(callbackArg_0, buttonUiModel);
        }
    }
    // dirty flags: 0x1 eventHandler, 0x2 buttonUiModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
