/*
 * Binds one TextView, the layout root, to a category carousel model: it shows the title text of
 * the model's category, marks the view selected from the model's checked state, and sends clicks
 * to the presenter along with the model. Each setter records which input changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only what the set bits call for. Bit 0x1 stands for the presenter, 0x2 for the
 * component and 0x4 for a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class DdpCategoryTitleBinding extends DdpCategoryTabItemRoundedRadius6Binding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DdpCategoryTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array because there are no included layouts and no
        // views mapped by id, so index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DdpCategoryTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-variable bits are dropped. 0x4
                // alone still passes both the 0x4 and the 0x6 checks in executeBindings, so
                // everything is rebound; the constructor's call sets up the first pass this way.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to the presenter and id 49 to the component. Any other id is not handled, and
        // false tells the caller the variable was not set here.
        if (1 == variableId) {
            setPresenter((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setComponent((com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionMediator Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x1, so a presenter change alone updates no
            // view. onClickAt reads the new presenter on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setComponent(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel Component) {
        this.component = Component;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean componentIsChecked = false;
        java.lang.String componentCategoryItemTitleValueText = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel component = this.component;
        com.dordedor.zigzag.component.domain.model.DDPText componentCategoryItemTitleValue = null;
        com.dordedor.zigzag.component.domain.model.DDPCategoryItem componentCategoryItemValue = null;



        // 0x6 means a component change or a full invalidation. After setComponent, 0x2 & 0x6 is
        // nonzero, so the text and selection are recomputed; 0x2 & 0x4 is zero, so the listener is
        // not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



				// If the component, its category or its title is null, the chain stops there: the
				// text is bound as null and applySelected receives false.
				if (component != null) {
					// read component.isChecked
					componentIsChecked = component.isChecked();
				}
                if (component != null) {
                    // read component.categoryItem
                    componentCategoryItemValue = component.getCategory();
                }

                if (componentCategoryItemValue != null) {
                    // read component.categoryItem.title
                    componentCategoryItemTitleValue = componentCategoryItemValue.getTitle();
                }

                if (componentCategoryItemTitleValue != null) {
                    // read component.categoryItem.title.text
                    componentCategoryItemTitleValueText = componentCategoryItemTitleValue.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation. It reads presenter and
            // component at click time, so later changes need no rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, componentCategoryItemTitleValueText);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.mboundView0, componentIsChecked);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {

                // localize variables for thread safety
                // presenter
                ActionMediator presenter = this.presenter;
                // component
                com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel component = this.component;


                boolean result = false;
                // presenter != null
                result = (presenter) != (null);
                // Without a presenter the click is dropped. A null component is still passed on to
                // dispatch unchanged.
                if (result) {


                    presenter.dispatch(callbackArg_0, component);
                }
    }
}
