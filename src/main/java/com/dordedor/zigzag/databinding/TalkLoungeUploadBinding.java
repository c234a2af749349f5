/*
 * Binds the talk-lounge upload screen's views to a TalkLoungeUploadViewModel and to an
 * ActionMediator held in uploadState, keeping each view in step with one of 33 StateFlows that the
 * view model exposes. When a flow emits, onFieldChange maps its registration id to one bit of
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the affected flows and pushes their values into the views. Setting either
 * variable, or calling invalidateAll, marks bits that force wider rebinds. Clicks travel the other
 * way: callback objects call onClickAt or onTalkLoungeImageActionAt with a source id, and those
 * forward to the view model or to the mediator.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.domain.model.TalkLoungePoll;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.Result;
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel;
import com.dordedor.zigzag.domain.model.UploadImage;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadBindingValues;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the views the base class does not expose and implements both click-handler interfaces, so
 * every listener built in the constructor calls back into this object with its fixed source id.
 */
public class TalkLoungeUploadBinding extends TalkLoungeUploadActivityBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler, com.dordedor.zigzag.generated.callback.TalkLoungeUploadImageCarouselCallback.Handler {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that carry plain ids but no binding tag to their slots in the bindings
     * array; mapBindings finds the other slots, 0 to 20, through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor: slot 21 becomes the
        // Toolbar, 22 a ConstraintLayout, 23 an edit text and 24 the LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.clContainer, 22);
        sViewsWithIds.put(R.id.etTitle, 23);
        sViewsWithIds.put(R.id.vgModuleList, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * contentLayout comes from slot 17 and is shown or hidden only by the containerVisible flow,
     * registration 3.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * loadingLayout comes from slot 18 and is shown when emptyVisible, loadingVisible or isLoading
     * is true; executeBindings ORs the three in that order.
     */
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    /**
     * loaderView comes from slot 20 and is shown when loadingVisible or isLoading is true; unlike
     * loadingLayout, the empty-view flag plays no part in it.
     */
    @NonNull
    private final com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView loaderView;
    /**
     * headerText comes from slot 4 and gets its string and its optional color list from two
     * separate flows, registrations 5 and 10.
     */
    @NonNull
    private final android.widget.TextView headerText;
    /**
     * The click listeners are built once in the constructor with fixed source ids: 1, 2, 3 and 5
     * for clicks and 4 for the carousel. onClickAt and onTalkLoungeImageActionAt
     * switch on these ids, so changing an id here needs the matching case changed.
     */
    @Nullable
    private final android.view.View.OnClickListener emptyClickListener;
    /**
     * Source 1: a click on layoutOne calls onLayoutOneClick on whatever view model is bound at the
     * moment of the click.
     */
    @Nullable
    private final android.view.View.OnClickListener layoutOneClickListener;
    /**
     * Source 3: a click on cancelButton calls cancelReward on the bound view model.
     */
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Source 4: the carousel reports the tapped view and its item model, and these go to the
     * uploadState mediator rather than to the view model.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadImageCarouselView.OnItemClickListener imageCarouselActionListener;
    /**
     * Source 2: attached to imageOne through setOnSingleClickListener, unlike the plain
     * setOnClickListener used for the others, and calls onImageOneClick.
     */
    @Nullable
    private final android.view.View.OnClickListener imageOneClickListener;
    // listeners
    private PollOptionListener pollOptionListener;

    // Forwards poll option changes to the bound view model.
    public static class PollOptionListener implements com.dordedor.zigzag.presentation.ui.talk_lounge.upload.poll.TalkLoungePollView.OptionChangeListener {
        /**
         * Replaced by setValue on each pass that touches the view model, so one listener object
         * follows whichever view model is currently bound.
         */
        private com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel viewModel;
        /**
         * A null argument yields null, so the poll view gets no listener rather than one with no
         * target; executeBindings calls this only with a non-null view model.
         */
        public PollOptionListener setValue(com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onOptionChanged(int index, com.dordedor.zigzag.domain.model.TalkLoungePollOption item) {
            // Passes the option's index and item straight through; the target is whatever setValue
            // stored last.
            viewModel.onPollOptionChanged(index,item);
        }
    }

    /**
     * Dirty bits 0 to 32 mirror flow registrations, bit 33 the view model, bit 34 uploadState and
     * bit 35 a full invalidation. The -1 start value is replaced by invalidateAll before the
     * constructor returns. Bits 36 to 43 are set only on executeBindings' local copy, never on
     * this field.
     */
    private long mDirtyFlags = -1L;

    /**
     * 25 is the number of view slots, 0 to 24, that mapBindings fills from the layout tree before
     * the private constructor casts them.
     */
    public TalkLoungeUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TalkLoungeUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 33 tells the base class how many local observable slots to keep, one for each
        // registration id from 0 to 32 handled in onFieldChange. Every cast must match the view at
        // its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 33
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[10]
            , (com.pelribex.design.z_components.button.text.ZTextButtonSmall) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pelribex.design.z_components.emptyview.ZEmptyView) bindings[19]
            , (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[12]
            , (com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dordedor.zigzag.presentation.ui.talk_lounge.upload.poll.TalkLoungePollView) bindings[15]
            , (com.dordedor.zigzag.presentation.ui.talk_lounge.upload.product.TalkLoungeProductView) bindings[14]
            , (com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadImageCarouselView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            );
        // mapBindings found these views through their binding tags; clearing the tags leaves each
        // view's tag free, and super has already assigned the base fields.
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.emptyView.setTag(null);
        this.titleInput.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        // Slot 0 is the layout root; the views stored here are used only by this class.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.contentLayout.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[18];
        this.loadingLayout.setTag(null);
        this.loaderView = (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[20];
        this.loaderView.setTag(null);
        this.headerText = (android.widget.TextView) bindings[4];
        this.headerText.setTag(null);
        this.pollView.setTag(null);
        this.productView.setTag(null);
        this.imageCarouselView.setTag(null);
        this.scrollView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Tags the root with this binding, so the data binding library can find this binding again
        // from the view.
        setRootTag(root);
        // listeners
        this.emptyClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 5);
        this.layoutOneClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        this.cancelClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        this.imageCarouselActionListener = new com.dordedor.zigzag.generated.callback.TalkLoungeUploadImageCarouselCallback(this, 4);
        this.imageOneClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        // Schedules the first pass with only bit 35 set; every mask tested against the incoming
        // flags includes that bit, so the first executeBindings binds every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share the binding's lock with executeBindings' snapshot, so a flow emission
        // on another thread cannot slip between the snapshot and the clear.
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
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
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel) variable);
        }
        else if (1 == variableId) {
            setUploadState((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel ViewModel) {
        // Bit 33 (0x200000000) is in every view-model mask, so a new view model makes the next
        // pass re-fetch and re-register all 33 flows, replacing the registrations held on the old
        // one. notifyPropertyChanged(90) tells this binding's own observers that the variable
        // changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setUploadState(@Nullable actions.ActionMediator UploadState) {
        // Bit 34 lies outside the 0xbffffffffL gate. A new mediator on its own therefore skips all
        // flow work and is only re-pushed to pollView and productView. The carousel handler reads
        // this field at tap time, so that path needs no rebind.
        this.uploadState = UploadState;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProductList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.domain.model.EpickSelectedProduct>>) object, fieldId);
            case 2 :
                return onChangeTitleHint((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
            case 3 :
                return onChangeContainerVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMandatoryProduct((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHeaderText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeImageTwoVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeProductTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePoll((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.domain.model.TalkLoungePoll>) object, fieldId);
            case 10 :
                return onChangeHeaderTextColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeLabelOneColor((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeLabelFourText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDrawable((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeLabelTwoText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeProductVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeCarouselVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeLabelOneText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeSubmitElement((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
            case 19 :
                return onChangeEmptyVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeSubmitText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeCancelVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeLayoutThreeVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeImageCarouselItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.domain.model.UploadImage>>) object, fieldId);
            case 24 :
                return onChangePickOne((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeLoadingVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeScrollVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeCancelEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeLabelFourVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeLabelThreeElement((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.TextElement>) object, fieldId);
            case 30 :
                return onChangePollVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeLayoutOneSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeErrorType((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one pattern. fieldId 0 means the flow's whole value changed, so the
     * handler sets its bit under the lock and returns true. Any other fieldId marks nothing and
     * returns false. Here registration 0, the flow from getProductLoaded(), sets 0x1.
     */
    private boolean onChangeProductState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ProductState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 1 is the flow from getProducts(); bit 0x2 re-runs only
     * productView.setProductList.
     */
    private boolean onChangeProductList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.domain.model.EpickSelectedProduct>> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHint(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.TextElement> TitleHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 3 sets 0x8, which toggles contentLayout's visibility.
     */
    private boolean onChangeContainerVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMandatoryProduct(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MandatoryProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(kotlinx.coroutines.flow.StateFlow<java.lang.String> HeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 6 is the flow from getIsLoading(). It is registered only on passes where the
     * loading logic needs its value, and its bit 0x40 belongs to both loading masks, 0xa02080040L
     * and 0xa02000040L.
     */
    private boolean onChangeLoadingFlag(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageTwoVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ImageTwoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoll(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.domain.model.TalkLoungePoll> Poll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTextColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> HeaderTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 11 is the flow from getLabelOneHighlighted(); bit 0x800 re-runs the red_200 or
     * gray_700 choice for labelOne's text color.
     */
    private boolean onChangeLabelOneColor(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LabelOneColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelFourText(kotlinx.coroutines.flow.StateFlow<java.lang.String> LabelFourText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 13 is the flow from getLayoutOneBackground(), which holds a drawable resource
     * id; bit 0x2000 re-resolves layoutOne's background.
     */
    private boolean onChangeDrawable(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> Drawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelTwoText(kotlinx.coroutines.flow.StateFlow<java.lang.String> LabelTwoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ProductVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> CarouselVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelOneText(kotlinx.coroutines.flow.StateFlow<java.lang.String> LabelOneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 18 is the flow from getCancelTextElement(), whose value styles cancelButton;
     * bit 0x40000.
     */
    private boolean onChangeSubmitElement(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.TextElement> SubmitElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (19) is in both the empty view's own visibility mask and the combined
     * loading-layout mask 0xa02080040L.
     */
    private boolean onChangeEmptyVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 20 feeds submitButton's text; bit 0x100000.
     */
    private boolean onChangeSubmitText(kotlinx.coroutines.flow.StateFlow<java.lang.String> SubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> CancelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThreeVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LayoutThreeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageCarouselItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.domain.model.UploadImage>> ImageCarouselItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickOne(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PickOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 (25) re-runs the loadingVisible block, and through it both the loadingLayout
     * and loaderView visibilities.
     */
    private boolean onChangeLoadingVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ScrollVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 27 is the flow from getLayoutOneEnabled(); bit 0x8000000 re-runs
     * layoutOne.setEnabled.
     */
    private boolean onChangeCancelEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> CancelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelFourVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LabelFourVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelThreeElement(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.paris.element.TextElement> LabelThreeElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PollVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOneSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LayoutOneSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) is beyond the range of an int, which is why mDirtyFlags and every mask
     * are long values.
     */
    private boolean onChangeErrorType(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ErrorType> ErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A flow that emits during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one pair even if
        // a setter runs while it is in progress.
        TalkLoungeUploadViewModel viewModel = this.viewModel;
        actions.ActionMediator uploadState = this.uploadState;
        Boolean viewModelContainerVisibleGetValue;
        String viewModelHeaderTextGetValue;
        boolean loadingVisible;
        StateFlow<Boolean> viewModelLoadingVisible;
        PollOptionListener viewModelOnPollOptionChanged;
        Drawable viewModelLayoutOneBackgroundGetValue;
        Boolean viewModelScrollVisibleGetValue;
        String viewModelSubmitTextGetValue;
        Boolean viewModelLoadingVisibleGetValue;
        boolean mandatoryProductValue;
        ErrorType viewModelErrorTypeGetValue;
        String viewModelProductTitleGetValue;
        int labelOneTextColor;
        Boolean viewModelEmptyVisibleGetValue;
        String viewModelLabelFourTextGetValue;
        String viewModelLabelTwoTextGetValue;
        Boolean viewModelCarouselVisibleGetValue;
        String viewModelLabelOneTextGetValue;
        TextElement viewModelCancelTextElementGetValue;
        boolean pickOneValue;
        Boolean viewModelLabelFourVisibleGetValue;
        boolean layoutOneSelectedValue;
        Result<Unit> viewModelProductStateGetValue;
        List viewModelProductListGetValue;
        Boolean viewModelImageTwoVisibleGetValue;
        boolean emptyVisible;
        TextElement viewModelLabelThreeElementGetValue;
        TextElement viewModelTitleHintGetValue;
        Boolean viewModelLayoutThreeVisibleGetValue;
        Boolean viewModelCancelVisibleGetValue;
        Boolean viewModelProductVisibleGetValue;
        List viewModelImageCarouselItemsGetValue;
        TalkLoungePoll viewModelPollGetValue;
        boolean layoutOneEnabledValue;
        Boolean viewModelPollVisibleGetValue;
        ColorStateList viewModelHeaderTextColorGetValue;

        // 0xbffffffffL covers bits 0 to 33 and 35, which is everything except uploadState's bit
        // 34. When only the mediator changed, all flow reads are skipped and the else branch gives
        // each local a default.
        if ((dirtyFlags & 0xbffffffffL) != 0) {
            // Every block has the same shape: its own bit plus the view-model bit 33 and the
            // full-invalidation bit 35. The block fetches the flow again, moves the registration
            // under its id to that flow, then reads the current value.
            if ((dirtyFlags & 0xa00000001L) != 0) {
                // With no view model the flow is null; registering null drops any earlier
                // registration under id 0, and safeUnbox(null) gives false.
                StateFlow<Boolean> viewModelProductState = viewModel != null ? viewModel.getProductLoaded() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProductState);
                // The product view takes a Result: done once the products are loaded, loading before.
                viewModelProductStateGetValue = TalkLoungeUploadBindingValues.productState(safeUnbox(viewModelProductState != null ? viewModelProductState.getValue() : null));
            } else {
                viewModelProductStateGetValue = null;
            }
            if ((dirtyFlags & 0xa00000002L) != 0) {
                StateFlow<List<EpickSelectedProduct>> viewModelProductList = viewModel != null ? viewModel.getProducts() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelProductList);
                // A null list reaches productView.setProductList when there is no view model or
                // when the flow itself holds null.
                viewModelProductListGetValue = viewModelProductList != null ? viewModelProductList.getValue() : null;
            } else {
                viewModelProductListGetValue = null;
            }
            if ((dirtyFlags & 0xa00000004L) != 0) {
                StateFlow<TextElement> viewModelTitleHint = viewModel != null ? viewModel.getTitleHint() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitleHint);
                viewModelTitleHintGetValue = viewModelTitleHint != null ? viewModelTitleHint.getValue() : null;
            } else {
                viewModelTitleHintGetValue = null;
            }
            if ((dirtyFlags & 0xa00000008L) != 0) {
                StateFlow<Boolean> viewModelContainerVisible = viewModel != null ? viewModel.getContainerVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContainerVisible);
                viewModelContainerVisibleGetValue = viewModelContainerVisible != null ? viewModelContainerVisible.getValue() : null;
            } else {
                viewModelContainerVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00000010L) != 0) {
                StateFlow<Boolean> viewModelMandatoryProduct = viewModel != null ? viewModel.getMandatoryProduct() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelMandatoryProduct);
                // safeUnbox turns a missing Boolean into false, so the product view is told the
                // product is not mandatory while no value exists.
                mandatoryProductValue = safeUnbox(viewModelMandatoryProduct != null ? viewModelMandatoryProduct.getValue() : null);
            } else {
                mandatoryProductValue = false;
            }
            if ((dirtyFlags & 0xa00000020L) != 0) {
                StateFlow<String> viewModelHeaderText = viewModel != null ? viewModel.getHeaderText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHeaderText);
                viewModelHeaderTextGetValue = viewModelHeaderText != null ? viewModelHeaderText.getValue() : null;
            } else {
                viewModelHeaderTextGetValue = null;
            }
            if ((dirtyFlags & 0xa00000080L) != 0) {
                StateFlow<Boolean> viewModelImageTwoVisible = viewModel != null ? viewModel.getImageTwoVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelImageTwoVisible);
                viewModelImageTwoVisibleGetValue = viewModelImageTwoVisible != null ? viewModelImageTwoVisible.getValue() : null;
            } else {
                viewModelImageTwoVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00000100L) != 0) {
                StateFlow<String> viewModelProductTitle = viewModel != null ? viewModel.getProductTitle() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelProductTitle);
                viewModelProductTitleGetValue = viewModelProductTitle != null ? viewModelProductTitle.getValue() : null;
            } else {
                viewModelProductTitleGetValue = null;
            }
            if ((dirtyFlags & 0xa00000200L) != 0) {
                // The poll object is passed on as it is, and null when absent; pollView.setPoll
                // receives it only when bit 9, 33 or 35 is set.
                StateFlow<TalkLoungePoll> viewModelPoll = viewModel != null ? viewModel.getPoll() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelPoll);
                viewModelPollGetValue = viewModelPoll != null ? viewModelPoll.getValue() : null;
            } else {
                viewModelPollGetValue = null;
            }
            if ((dirtyFlags & 0xa00000400L) != 0) {
                StateFlow<Integer> viewModelHeaderTextColor = viewModel != null ? viewModel.getHeaderTextColor() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelHeaderTextColor);
                // The view model gives a color resource; 0 (no view model or value) leaves the color.
                int headerTextColorRes = safeUnbox(viewModelHeaderTextColor != null ? viewModelHeaderTextColor.getValue() : null);
                viewModelHeaderTextColorGetValue = headerTextColorRes != 0 ? getColorStateListFromResource(this.headerText, headerTextColorRes) : null;
            } else {
                viewModelHeaderTextColorGetValue = null;
            }
            // The mask is kept in a local because the same bits decide whether
            // labelOne.setTextColor runs at the end of the pass.
            long labelOneColorDirty = dirtyFlags & 0xa00000800L;
            if (labelOneColorDirty != 0) {
                StateFlow<Boolean> viewModelLabelOneHighlighted = viewModel != null ? viewModel.getLabelOneHighlighted() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelLabelOneHighlighted);
                boolean labelOneHighlighted = safeUnbox(viewModelLabelOneHighlighted != null ? viewModelLabelOneHighlighted.getValue() : null);
                if (labelOneColorDirty != 0) {
                    // Bits 38 and 39 record which branch was taken, only in this local copy of the
                    // flags.
                    dirtyFlags |= labelOneHighlighted ? 0x8000000000L : 0x4000000000L;
                }
                TextView colorView = this.labelOne;
                // Example: a null or false flow value gives gray_700 and true gives red_200;
                // getColorFromResource then resolves that resource against labelOne's context.
                int colorRes = labelOneHighlighted ? R.color.red_200 : R.color.gray_700;
                labelOneTextColor = getColorFromResource(colorView, colorRes);
            } else {
                // 0 is only a placeholder here: the text color is applied under the same mask as
                // this block, so this value never reaches the view.
                labelOneTextColor = 0;
            }
            if ((dirtyFlags & 0xa00001000L) != 0) {
                StateFlow<String> viewModelLabelFourText = viewModel != null ? viewModel.getLabelFourText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelLabelFourText);
                viewModelLabelFourTextGetValue = viewModelLabelFourText != null ? viewModelLabelFourText.getValue() : null;
            } else {
                viewModelLabelFourTextGetValue = null;
            }
            if ((dirtyFlags & 0xa00002000L) != 0) {
                StateFlow<Integer> viewModelLayoutOneBackground = viewModel != null ? viewModel.getLayoutOneBackground() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelLayoutOneBackground);
                // A drawable resource from the view model; 0 clears the background.
                int layoutOneBackgroundRes = safeUnbox(viewModelLayoutOneBackground != null ? viewModelLayoutOneBackground.getValue() : null);
                viewModelLayoutOneBackgroundGetValue = layoutOneBackgroundRes != 0 ? getDrawableFromResource(this.layoutOne, layoutOneBackgroundRes) : null;
            } else {
                viewModelLayoutOneBackgroundGetValue = null;
            }
            if ((dirtyFlags & 0xa00004000L) != 0) {
                StateFlow<String> viewModelLabelTwoText = viewModel != null ? viewModel.getLabelTwoText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelLabelTwoText);
                viewModelLabelTwoTextGetValue = viewModelLabelTwoText != null ? viewModelLabelTwoText.getValue() : null;
            } else {
                viewModelLabelTwoTextGetValue = null;
            }
            if ((dirtyFlags & 0xa00008000L) != 0) {
                StateFlow<Boolean> viewModelProductVisible = viewModel != null ? viewModel.getProductVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelProductVisible);
                viewModelProductVisibleGetValue = viewModelProductVisible != null ? viewModelProductVisible.getValue() : null;
            } else {
                viewModelProductVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00010000L) != 0) {
                StateFlow<Boolean> viewModelCarouselVisible = viewModel != null ? viewModel.getCarouselVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelCarouselVisible);
                viewModelCarouselVisibleGetValue = viewModelCarouselVisible != null ? viewModelCarouselVisible.getValue() : null;
            } else {
                viewModelCarouselVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00020000L) != 0) {
                StateFlow<String> viewModelLabelOneText = viewModel != null ? viewModel.getLabelOneText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelLabelOneText);
                viewModelLabelOneTextGetValue = viewModelLabelOneText != null ? viewModelLabelOneText.getValue() : null;
            } else {
                viewModelLabelOneTextGetValue = null;
            }
            if ((dirtyFlags & 0xa00040000L) != 0) {
                StateFlow<TextElement> viewModelCancelTextElement = viewModel != null ? viewModel.getCancelTextElement() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelCancelTextElement);
                viewModelCancelTextElementGetValue = viewModelCancelTextElement != null ? viewModelCancelTextElement.getValue() : null;
            } else {
                viewModelCancelTextElementGetValue = null;
            }
            // The mask joins emptyVisible (19), loadingVisible (25) and isLoading (6) with bits 33
            // and 35, because loadingLayout's visibility depends on all three flags. A change in
            // any of them recomputes it.
            long emptyVisibleDirty = dirtyFlags & 0xa02080040L;
            if (emptyVisibleDirty != 0) {
                StateFlow<Boolean> viewModelEmptyVisible = viewModel != null ? viewModel.getEmptyVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelEmptyVisible);
                viewModelEmptyVisibleGetValue = viewModelEmptyVisible != null ? viewModelEmptyVisible.getValue() : null;
                emptyVisible = safeUnbox(viewModelEmptyVisibleGetValue);
                // Bit 43 marks emptyVisible true and bit 42 marks it false. Bit 42 later makes the
                // pass read loadingVisible, which the OR needs only when emptyVisible is false.
                dirtyFlags |= emptyVisible ? 0x80000000000L : 0x40000000000L;
            } else {
                emptyVisible = false;
                viewModelEmptyVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00100000L) != 0) {
                StateFlow<String> viewModelSubmitText = viewModel != null ? viewModel.getSubmitText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, viewModelSubmitText);
                viewModelSubmitTextGetValue = viewModelSubmitText != null ? viewModelSubmitText.getValue() : null;
            } else {
                viewModelSubmitTextGetValue = null;
            }
            if ((dirtyFlags & 0xa00200000L) != 0) {
                StateFlow<Boolean> viewModelCancelVisible = viewModel != null ? viewModel.getCancelVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, viewModelCancelVisible);
                viewModelCancelVisibleGetValue = viewModelCancelVisible != null ? viewModelCancelVisible.getValue() : null;
            } else {
                viewModelCancelVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00400000L) != 0) {
                StateFlow<Boolean> viewModelLayoutThreeVisible = viewModel != null ? viewModel.getLayoutThreeVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, viewModelLayoutThreeVisible);
                viewModelLayoutThreeVisibleGetValue = viewModelLayoutThreeVisible != null ? viewModelLayoutThreeVisible.getValue() : null;
            } else {
                viewModelLayoutThreeVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa00800000L) != 0) {
                StateFlow<List<UploadImage>> viewModelImageCarouselItems = viewModel != null ? viewModel.getImageCarouselItems() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, viewModelImageCarouselItems);
                viewModelImageCarouselItemsGetValue = viewModelImageCarouselItems != null ? viewModelImageCarouselItems.getValue() : null;
            } else {
                viewModelImageCarouselItemsGetValue = null;
            }
            if ((dirtyFlags & 0xa01000000L) != 0) {
                StateFlow<Boolean> viewModelPickOne = viewModel != null ? viewModel.getPickOne() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, viewModelPickOne);
                pickOneValue = safeUnbox(viewModelPickOne != null ? viewModelPickOne.getValue() : null);
            } else {
                pickOneValue = false;
            }
            long loadingVisibleDirty = dirtyFlags & 0xa02000040L;
            if (loadingVisibleDirty != 0) {
                // viewModelLoadingVisible is kept outside the block so the later re-read can fall
                // back to this flow when no view model is bound.
                viewModelLoadingVisible = viewModel != null ? viewModel.getLoadingVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 25, viewModelLoadingVisible);
                viewModelLoadingVisibleGetValue = viewModelLoadingVisible != null ? viewModelLoadingVisible.getValue() : null;
                loadingVisible = safeUnbox(viewModelLoadingVisibleGetValue);
                // Bit 41 marks loadingVisible true and bit 40 marks it false. Bit 40 is one of the
                // two triggers that make the pass read isLoading.
                dirtyFlags |= loadingVisible ? 0x20000000000L : 0x10000000000L;
            } else {
                viewModelLoadingVisibleGetValue = null;
                viewModelLoadingVisible = null;
                loadingVisible = false;
            }
            if ((dirtyFlags & 0xa04000000L) != 0) {
                StateFlow<Boolean> viewModelScrollVisible = viewModel != null ? viewModel.getScrollVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, viewModelScrollVisible);
                viewModelScrollVisibleGetValue = viewModelScrollVisible != null ? viewModelScrollVisible.getValue() : null;
            } else {
                viewModelScrollVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa08000000L) != 0) {
                StateFlow<Boolean> viewModelLayoutOneEnabled = viewModel != null ? viewModel.getLayoutOneEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 27, viewModelLayoutOneEnabled);
                layoutOneEnabledValue = safeUnbox(viewModelLayoutOneEnabled != null ? viewModelLayoutOneEnabled.getValue() : null);
            } else {
                layoutOneEnabledValue = false;
            }
            if ((dirtyFlags & 0xa10000000L) != 0) {
                StateFlow<Boolean> viewModelLabelFourVisible = viewModel != null ? viewModel.getLabelFourVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 28, viewModelLabelFourVisible);
                viewModelLabelFourVisibleGetValue = viewModelLabelFourVisible != null ? viewModelLabelFourVisible.getValue() : null;
            } else {
                viewModelLabelFourVisibleGetValue = null;
            }
            if ((dirtyFlags & 0xa20000000L) != 0) {
                StateFlow<TextElement> viewModelLabelThreeElement = viewModel != null ? viewModel.getLabelThreeElement() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 29, viewModelLabelThreeElement);
                viewModelLabelThreeElementGetValue = viewModelLabelThreeElement != null ? viewModelLabelThreeElement.getValue() : null;
            } else {
                viewModelLabelThreeElementGetValue = null;
            }
            if ((dirtyFlags & 0xa40000000L) != 0) {
                StateFlow<Boolean> viewModelPollVisible = viewModel != null ? viewModel.getPollVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 30, viewModelPollVisible);
                viewModelPollVisibleGetValue = viewModelPollVisible != null ? viewModelPollVisible.getValue() : null;
            } else {
                viewModelPollVisibleGetValue = null;
            }
            // Only bits 33 and 35 reach this block, so the listener is re-pointed when the view
            // model changes or on full invalidation, and never for a flow emission. A null view
            // model leaves the poll view with no listener.
            if ((dirtyFlags & 0xa00000000L) != 0 && viewModel != null) {
                PollOptionListener listener = this.pollOptionListener;
                if (listener == null) {
                    // A single PollOptionListener is created lazily and then reused for every
                    // later view model.
                    listener = new PollOptionListener();
                    this.pollOptionListener = listener;
                }
                viewModelOnPollOptionChanged = listener.setValue(viewModel);
            } else {
                viewModelOnPollOptionChanged = null;
            }
            if ((dirtyFlags & 0xa80000000L) != 0) {
                StateFlow<Boolean> viewModelLayoutOneSelected = viewModel != null ? viewModel.getLayoutOneSelected() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 31, viewModelLayoutOneSelected);
                // safeUnbox gives false when there is no value, so layoutOne is bound as not
                // selected while the view model is absent.
                layoutOneSelectedValue = safeUnbox(viewModelLayoutOneSelected != null ? viewModelLayoutOneSelected.getValue() : null);
            } else {
                layoutOneSelectedValue = false;
            }
            if ((dirtyFlags & 0xb00000000L) != 0) {
                // The mask 0xb00000000L adds bit 32 to bits 33 and 35. The error type is therefore
                // re-read when that flow emits, when the view model changes or on full
                // invalidation.
                StateFlow<ErrorType> viewModelErrorType = viewModel != null ? viewModel.getErrorType() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 32, viewModelErrorType);
                viewModelErrorTypeGetValue = viewModelErrorType != null ? viewModelErrorType.getValue() : null;
            } else {
                viewModelErrorTypeGetValue = null;
            }
        } else {
            // This branch runs when only bit 34 is set. Each local gets a default, and the apply
            // phase below then skips every view whose mask the flags do not meet.
            layoutOneSelectedValue = false;
            viewModelErrorTypeGetValue = null;
            viewModelLayoutOneBackgroundGetValue = null;
            layoutOneEnabledValue = false;
            viewModelLayoutThreeVisibleGetValue = null;
            viewModelCancelVisibleGetValue = null;
            viewModelPollVisibleGetValue = null;
            viewModelSubmitTextGetValue = null;
            viewModelImageTwoVisibleGetValue = null;
            viewModelContainerVisibleGetValue = null;
            viewModelHeaderTextColorGetValue = null;
            viewModelHeaderTextGetValue = null;
            viewModelTitleHintGetValue = null;
            viewModelCancelTextElementGetValue = null;
            viewModelEmptyVisibleGetValue = null;
            viewModelLabelThreeElementGetValue = null;
            viewModelLabelTwoTextGetValue = null;
            viewModelLabelOneTextGetValue = null;
            viewModelScrollVisibleGetValue = null;
            viewModelCarouselVisibleGetValue = null;
            viewModelImageCarouselItemsGetValue = null;
            viewModelProductListGetValue = null;
            pickOneValue = false;
            viewModelProductStateGetValue = null;
            mandatoryProductValue = false;
            viewModelLoadingVisible = null;
            viewModelLoadingVisibleGetValue = null;
            viewModelProductVisibleGetValue = null;
            viewModelPollGetValue = null;
            emptyVisible = false;
            viewModelOnPollOptionChanged = null;
            loadingVisible = false;
            viewModelLabelFourTextGetValue = null;
            viewModelLabelFourVisibleGetValue = null;
            viewModelProductTitleGetValue = null;
            labelOneTextColor = 0;
        }
        // loadingVisible is only read when emptyVisible is false
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // Example: only emptyVisible flips from true to false. Bit 25 is clear, so the block
            // above skipped loadingVisible and left it false by default. Bit 42 now forces this
            // re-read, so the OR below uses the real value.
            StateFlow<Boolean> loadingVisibleFlow = viewModel != null ? viewModel.getLoadingVisible() : viewModelLoadingVisible;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 25, loadingVisibleFlow);
            loadingVisible = safeUnbox(loadingVisibleFlow != null ? loadingVisibleFlow.getValue() : viewModelLoadingVisibleGetValue);
            // The branch bit for loadingVisible is recorded only on passes that touch a
            // loading-related flag, which keeps the isLoading read below limited to those passes.
            if ((dirtyFlags & 0xa02000040L) != 0) {
                dirtyFlags |= loadingVisible ? 0x20000000000L : 0x10000000000L;
            }
        }
        // The combined flag uses the same mask as the emptyVisible block, so it is recomputed on
        // exactly the passes where one of its inputs could have changed.
        long emptyOrLoadingDirty = dirtyFlags & 0xa02080040L;
        boolean emptyOrLoadingVisible;
        if (emptyOrLoadingDirty != 0) {
            // Example: emptyVisible true gives true without consulting loadingVisible;
            // emptyVisible false falls back to loadingVisible. Bit 37 or bit 36 records the
            // result.
            emptyOrLoadingVisible = emptyVisible ? true : loadingVisible;
            dirtyFlags |= emptyOrLoadingVisible ? 0x2000000000L : 0x1000000000L;
        } else {
            emptyOrLoadingVisible = false;
        }
        // isLoading is only read when one of the visibility flags above is false
        boolean isLoading;
        // Bits 40 and 36 are the two false branches. isLoading is fetched and registered under id
        // 6 only when loadingVisible is false or when the empty-or-loading flag is false, because
        // only then can it change a result.
        if ((dirtyFlags & 0x11000000000L) != 0) {
            StateFlow<Boolean> viewModelIsLoading = viewModel != null ? viewModel.getIsLoading() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsLoading);
            isLoading = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        } else {
            isLoading = false;
        }
        long loadingLayoutDirty = dirtyFlags & 0xa02080040L;
        // Worked case: emptyVisible false, loadingVisible false and isLoading true set bits 42, 40
        // and 36. isLoading is then read, and both loadingLayout and loaderView come out visible.
        boolean loadingLayoutVisible = loadingLayoutDirty != 0 ? (emptyOrLoadingVisible ? true : isLoading) : false;
        long loaderViewDirty = dirtyFlags & 0xa02000040L;
        // loaderView ignores the empty view. When both loading flags are false it is hidden, even
        // while emptyVisible keeps loadingLayout shown.
        boolean loaderViewVisible = loaderViewDirty != 0 ? (loadingVisible ? true : isLoading) : false;

        if ((dirtyFlags & 0xa00100000L) != 0) {
            // From here each view is updated only when its mask matches, so a flow that did not
            // change leaves its view untouched.
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitTextGetValue);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Bit 35 alone gates this block, so the four listeners are attached on the first pass
            // and again only after invalidateAll, never when the view model changes.
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.layoutOne.setOnClickListener(layoutOneClickListener);
            // imageOne goes through the app's single-click adapter, while cancelButton and
            // layoutOne get plain listeners.
            BindingAdapterFunctions.setOnSingleClickListener(this.imageOne, imageOneClickListener);
            this.imageCarouselView.setOnItemClick(imageCarouselActionListener);
        }
        if ((dirtyFlags & 0xa00200000L) != 0) {
            // setVisible takes the boxed Boolean, so a null value reaches the adapter unchanged
            // when no view model or value exists.
            BindingAdapterFunctions.setVisible(this.cancelButton, viewModelCancelVisibleGetValue);
        }
        if ((dirtyFlags & 0xa00040000L) != 0) {
            // cancelButton's text and styling come from a TextElement through the custom-HTML
            // adapter, with null as the third argument.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.cancelButton, viewModelCancelTextElementGetValue, null);
        }
        if ((dirtyFlags & 0xa00002000L) != 0) {
            // A null drawable, which results from resource 0 or from having no view model, is
            // passed to the background adapter.
            ViewBindingAdapter.setBackground(this.layoutOne, viewModelLayoutOneBackgroundGetValue);
        }
        if ((dirtyFlags & 0xa08000000L) != 0) {
            this.layoutOne.setEnabled(layoutOneEnabledValue);
        }
        if ((dirtyFlags & 0xa80000000L) != 0) {
            BindingAdapterFunctions.setSelected(this.layoutOne, layoutOneSelectedValue);
        }
        if ((dirtyFlags & 0xa00400000L) != 0) {
            BindingAdapterFunctions.setVisible(this.layoutThree, viewModelLayoutThreeVisibleGetValue);
        }
        if ((dirtyFlags & 0xa00080000L) != 0) {
            BindingAdapterFunctions.setVisible(this.emptyView, viewModelEmptyVisibleGetValue);
        }
        if ((dirtyFlags & 0xb00000000L) != 0) {
            // The empty view receives the error type together with emptyClickListener, whose
            // source id 5 calls retryProduct on the view model.
            BindingAdapterFunctions.setErrorType(this.emptyView, viewModelErrorTypeGetValue, emptyClickListener, true);
        }
        if ((dirtyFlags & 0xa00000004L) != 0) {
            // titleInput's hint comes from a TextElement and not from a plain string; the shown
            // code never binds the input's text.
            ParisBindingAdaptersKt.setHintTextElement(this.titleInput, viewModelTitleHintGetValue);
        }
        if ((dirtyFlags & 0xa00000080L) != 0) {
            BindingAdapterFunctions.setVisible(this.imageTwo, viewModelImageTwoVisibleGetValue);
        }
        if ((dirtyFlags & 0xa00000008L) != 0) {
            BindingAdapterFunctions.setVisible(this.contentLayout, viewModelContainerVisibleGetValue);
        }
        if (loadingLayoutDirty != 0) {
            // loadingLayoutDirty is the same mask as the combined-flag block, so visibility is
            // pushed exactly when that value was recomputed.
            BindingAdapterFunctions.setVisible(this.loadingLayout, loadingLayoutVisible);
        }
        if (loaderViewDirty != 0) {
            BindingAdapterFunctions.setVisible(this.loaderView, loaderViewVisible);
        }
        if ((dirtyFlags & 0xa00000020L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0xa00000400L) != 0) {
            BindingAdapterFunctions.setTextColor(this.headerText, viewModelHeaderTextColorGetValue);
        }
        if ((dirtyFlags & 0xa40000000L) != 0) {
            BindingAdapterFunctions.setVisible(this.pollView, viewModelPollVisibleGetValue);
        }
        if ((dirtyFlags & 0xa00000000L) != 0) {
            // The poll listener is pushed under the same bits 33 and 35 that chose it, so the poll
            // view always holds the listener matching the current view model.
            this.pollView.setOptionChanged(viewModelOnPollOptionChanged);
        }
        if ((dirtyFlags & 0xa00000200L) != 0) {
            this.pollView.setPoll(viewModelPollGetValue);
        }
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // Both the poll view and the product view receive the same mediator. This runs on a
            // new uploadState or on full invalidation, but not on a new view model.
            this.pollView.setActionMediator(uploadState);
            this.productView.setActionMediator(uploadState);
        }
        if ((dirtyFlags & 0xa00008000L) != 0) {
            // The product view's inputs each come from their own flow and have their own setter,
            // so one changed flow touches only that setter.
            BindingAdapterFunctions.setVisible(this.productView, viewModelProductVisibleGetValue);
        }
        if ((dirtyFlags & 0xa00000010L) != 0) {
            this.productView.setIsMandatoryProduct(mandatoryProductValue);
        }
        if ((dirtyFlags & 0xa00000001L) != 0) {
            // The Result passed here comes from the product-loaded flow through
            // TalkLoungeUploadBindingValues.productState, and is null when bit 0 was not part of
            // this pass.
            this.productView.setProductState(viewModelProductStateGetValue);
        }
        if ((dirtyFlags & 0xa01000000L) != 0) {
            this.productView.setPickOne(pickOneValue);
        }
        if ((dirtyFlags & 0xa00000002L) != 0) {
            this.productView.setProductList(viewModelProductListGetValue);
        }
        if ((dirtyFlags & 0xa00000100L) != 0) {
            this.productView.setTitle(viewModelProductTitleGetValue);
        }
        // getMaxImageCount() is read directly, not through a flow. It is therefore fetched only on
        // passes marked by the items flow, a new view model or full invalidation, and the limit is
        // 0 when no view model is bound.
        if ((dirtyFlags & 0xa00800000L) != 0) {
            // The carousel rows: the add tile, then the images, against the view model's image limit.
            this.imageCarouselView.setData(TalkLoungeUploadBindingValues.carouselItems(viewModelImageCarouselItemsGetValue, viewModel != null ? viewModel.getMaxImageCount() : 0));
        }
        if ((dirtyFlags & 0xa00010000L) != 0) {
            BindingAdapterFunctions.setVisible(this.imageCarouselView, viewModelCarouselVisibleGetValue);
        }
        if ((dirtyFlags & 0xa04000000L) != 0) {
            BindingAdapterFunctions.setVisible(this.scrollView, viewModelScrollVisibleGetValue);
        }
        if ((dirtyFlags & 0xa00020000L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, viewModelLabelOneTextGetValue);
        }
        if ((dirtyFlags & 0xa00000800L) != 0) {
            // The color resolved above is set as a raw int, and only under the mask that computed
            // it, so the placeholder 0 is never applied.
            this.labelOne.setTextColor(labelOneTextColor);
        }
        if ((dirtyFlags & 0xa00004000L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, viewModelLabelTwoTextGetValue);
        }
        if ((dirtyFlags & 0xa20000000L) != 0) {
            // labelThree is styled through a TextElement with the custom-HTML adapter, like
            // cancelButton; the other labels receive plain strings.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.labelThree, viewModelLabelThreeElementGetValue, null);
        }
        if ((dirtyFlags & 0xa00001000L) != 0) {
            TextViewBindingAdapter.setText(this.labelFour, viewModelLabelFourTextGetValue);
        }
        if ((dirtyFlags & 0xa10000000L) != 0) {
            // labelFour's text and visibility come from separate flows, registrations 12 and 28,
            // and are updated independently of each other.
            BindingAdapterFunctions.setVisible(this.labelFour, viewModelLabelFourVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId, View callbackArg_0) {
        // Each source id maps to one view-model action, and the view model is read at click time.
        // With no view model bound the click does nothing. Unknown ids fall through to the default
        // and are ignored.
        switch (sourceId) {
            case 1: {
                TalkLoungeUploadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLayoutOneClick();
                }
                break;
            }
            case 2: {
                TalkLoungeUploadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onImageOneClick();
                }
                break;
            }
            case 3: {
                TalkLoungeUploadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cancelReward();
                }
                break;
            }
            // Source 5 is the empty view's action, wired in executeBindings through setErrorType,
            // and it asks the view model to retry loading the products.
            case 5: {
                TalkLoungeUploadViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.retryProduct();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void onTalkLoungeImageActionAt(int sourceId, View callbackArg_0, TalkLoungeUploadItemModel callbackArg_1) {
        // The tapped view and its item model are passed to the mediator in uploadState, read at
        // tap time; without a mediator the tap is dropped. The sourceId is not checked here.
        actions.ActionMediator uploadState = this.uploadState;
        if (uploadState != null) {
            uploadState.onItemClick(callbackArg_0, callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.productLoaded
        flag 1 (0x2L): viewModel.productList
        flag 2 (0x4L): viewModel.titleHint
        flag 3 (0x8L): viewModel.containerVisible
        flag 4 (0x10L): viewModel.mandatoryProduct
        flag 5 (0x20L): viewModel.headerText
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel.imageTwoVisible
        flag 8 (0x100L): viewModel.productTitle
        flag 9 (0x200L): viewModel.poll
        flag 10 (0x400L): viewModel.headerTextColor
        flag 11 (0x800L): viewModel.labelOneHighlighted
        flag 12 (0x1000L): viewModel.labelFourText
        flag 13 (0x2000L): viewModel.layoutOneBackground
        flag 14 (0x4000L): viewModel.labelTwoText
        flag 15 (0x8000L): viewModel.productVisible
        flag 16 (0x10000L): viewModel.carouselVisible
        flag 17 (0x20000L): viewModel.labelOneText
        flag 18 (0x40000L): viewModel.cancelTextElement
        flag 19 (0x80000L): viewModel.emptyVisible
        flag 20 (0x100000L): viewModel.submitText
        flag 21 (0x200000L): viewModel.cancelVisible
        flag 22 (0x400000L): viewModel.layoutThreeVisible
        flag 23 (0x800000L): viewModel.imageCarouselItems
        flag 24 (0x1000000L): viewModel.pickOne
        flag 25 (0x2000000L): viewModel.loadingVisible
        flag 26 (0x4000000L): viewModel.scrollVisible
        flag 27 (0x8000000L): viewModel.layoutOneEnabled
        flag 28 (0x10000000L): viewModel.labelFourVisible
        flag 29 (0x20000000L): viewModel.labelThreeElement
        flag 30 (0x40000000L): viewModel.pollVisible
        flag 31 (0x80000000L): viewModel.layoutOneSelected
        flag 32 (0x100000000L): viewModel.errorType
        flag 33 (0x200000000L): viewModel
        flag 34 (0x400000000L): uploadState
        flag 35 (0x800000000L): null
        flag 36 (0x1000000000L): emptyVisible || loadingVisible == false
        flag 37 (0x2000000000L): emptyVisible || loadingVisible == true
        flag 38 (0x4000000000L): labelOneHighlighted == false
        flag 39 (0x8000000000L): labelOneHighlighted == true
        flag 40 (0x10000000000L): loadingVisible == false
        flag 41 (0x20000000000L): loadingVisible == true
        flag 42 (0x40000000000L): emptyVisible == false
        flag 43 (0x80000000000L): emptyVisible == true
    flag mapping end*/
}
