/*
 * Binds a SelectedShortSlidePageViewModel onto a screen made of a coordinator root, a constraint
 * layout, an empty view and a ViewPager2, plus a toolbar and a close button found by id. The model
 * setter and the two LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and re-reads only the LiveData they cover. Whether the
 * slides LiveData holds an AsyncState.Failure controls the visibility of the layout and the empty
 * view and the gone state of the pager. The error-type LiveData feeds the empty view's error
 * content.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.ShortSlide;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import app.state.AsyncState;

import java.util.List;

public class ShortSlideViewerBinding extends SelectedShortSlideActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and ibClose have no bound expressions, so they are found by id into slots 4
        // and 5, which makes 6 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ibClose, 5);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public ShortSlideViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShortSlideViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed field ids: 0 for the slides LiveData and 1 for the error type.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (ZEmptyViewMedium) bindings[3]
            , (ImageButton) bindings[5]
            , (Toolbar) bindings[4]
            , (ViewPager2) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        // The coordinator root in slot 0 is held only by this class, while the other slots go to
        // the parent constructor.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the all bit, and every mask below (0xf, 0xd, 0xe) contains it.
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
        // 90 is the id for selectedModel; any other id returns false.
        if (90 == variableId) {
            setSelectedModel((SelectedShortSlidePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedModel(@Nullable SelectedShortSlidePageViewModel SelectedModel) {
        this.mSelectedModel = SelectedModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-observes both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 slides, 1 error type; only fieldId 0
        // marks a change.
        switch (localFieldId) {
            case 0 :
                return onChangeSlides((LiveData<AsyncState<List<ShortSlide>>>) object, fieldId);
            case 1 :
                return onChangeCurrentState((LiveData<ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlides(LiveData<AsyncState<List<ShortSlide>>> SlidesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentState(LiveData<ErrorType> CurrentStateLiveData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedShortSlidePageViewModel selectedModel = mSelectedModel;
        LiveData<AsyncState<List<ShortSlide>>> slides = null;
        boolean slidesGetValueFailure = false;
        LiveData<ErrorType> currentState = null;
        ErrorType currentStateGetValue1 = null;

        // 0xf covers every bit this binding uses.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is slides, model and all, so an error-type change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read selectedModel.shortSlideLiveData
                    slides = (selectedModel != null) ? selectedModel.getShortSlideLiveData() : null;
                    // Observing under slot 0 routes further emissions to onChangeSlides; in the
                    // next line, a null model, LiveData or value counts as not failed.
                    updateLiveDataRegistration(0, slides);

                // read selectedModel.slides.getValue() instanceof AsyncState.Failure
                slidesGetValueFailure = ((slides != null) ? slides.getValue() : null) instanceof AsyncState.Failure;
            }
            // 0xe is error type, model and all.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read selectedModel.errorType
                    currentState = (selectedModel != null) ? selectedModel.getErrorType() : null;
                    updateLiveDataRegistration(1, currentState);

                    // read selectedModel.currentState.getValue()
                    currentStateGetValue1 = (currentState != null) ? currentState.getValue() : null;
            }
        }
        // Both views and the pager follow the same failure flag; for example, a Failure value
        // gives true to all three adapters.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.rootLayout, slidesGetValueFailure);
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, slidesGetValueFailure);
            BindingAdapterFunctions.setGoneState(this.pager, slidesGetValueFailure);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error type is null when the model, LiveData or value is missing; the last two
            // arguments are always null and false.
            BindingAdapterFunctions.bindEmptyViewError(this.emptyView, currentStateGetValue1, null, false);
        }
    }
    // dirty flag bits: 0x1 slides, 0x2 currentState, 0x4 selectedModel, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
