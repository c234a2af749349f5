/*
 * Binds a DDPLiveAlarmBannerItemViewModel into the live alarm banner layout. It pushes the view
 * model's colors, icon, title and subtitle elements, button title, enabled state and item list
 * onto the root view, the two text views and the action button. Setters and observed LiveData or
 * StateFlow changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads just the values whose bits are set, re-registers
 * observers and then writes to the views. A click on the action button goes through a
 * ClickCallback into onClickAt, which forwards it to the view model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class DDPLiveAlarmBannerItemBinding extends LiveAlarmBannerBinding implements ClickCallback.Handler {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression of
     * their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no expression, so it is found by id and placed in slot 4; the
        // constructor passes it to the superclass untouched.
        sViewsWithIds.put(R.id.rvBannerList, 4);
    }
    
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DDPLiveAlarmBannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-slot array (indices 0 to 4),
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DDPLiveAlarmBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one observer slot per watched LiveData or StateFlow,
        // matching ids 0 to 4 in onFieldChange. Slot 3 is the button, 4 the list, 2 the title view
        // and 1 the subtitle view.
        super(bindingComponent, root, 5
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to locate views while mapping are cleared so the views carry no leftover
        // binding tag.
        this.actionButton.setTag(null);
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Associates this binding with root, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x40, and every mask tested in executeBindings contains 0x40, so the first
        // pass runs every read and write block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: bit 0x40 alone already selects every block,
                // so earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings still has work; this layout has no child
        // bindings to ask.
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
        // Only variable id 49 belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x61, 0x62, 0x60, 0x6c, 0x64, 0x68, 0x70), so a new
            // view model re-reads everything but does not re-attach the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateStateFlowRegistration: 0 inverseIndex, 1 index, 2 button title, 3 button
        // isEnabled, 4 item list. A true return lets the base class schedule a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmContentColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAlarmBgColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHighlighted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.LiveAlarmBannerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmContentColor(androidx.lifecycle.LiveData<java.lang.Integer> AlarmContentColor, int fieldId) {
        // Only fieldId 0, the whole-value change, counts; anything else is ignored. Bit 0x1 is
        // tested only by mask 0x61, so just the content color is re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmBgColor(androidx.lifecycle.LiveData<java.lang.Integer> AlarmBgColor, int fieldId) {
        // Bit 0x2 reaches only mask 0x62, which re-reads index and calls setAlarmBgColor.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        // Bit 0x4 falls in 0x6c and 0x64: buttonViewModel is fetched again, but only the button
        // text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlighted(androidx.lifecycle.LiveData<java.lang.Boolean> Highlighted, int fieldId) {
        // Bit 0x8 falls in 0x6c and 0x68, refreshing only the selected state of the action button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.LiveAlarmBannerItem>> ItemList, int fieldId) {
        // Bit 0x10 reaches only mask 0x70, so a new list emission updates just the root view's
        // item list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. Changes that arrive while the views
            // are being written set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a nested value is null. For example, a
        // null viewModel leaves alarmBgColorIndexValue null, so setAlarmBgColor receives null.
        androidx.lifecycle.LiveData<java.lang.String> alarmButtonModelTitle = null;
        java.lang.Integer alarmContentColorInverseIndex = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> alarmButtonModelIsEnabled = null;
        boolean viewModelTitleElementJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> alarmBgColorIndex = null;
        java.lang.Integer alarmBgColorIndexValue = null;
        boolean viewModelSubtitleElementJavaLangObjectNull = false;
        com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel viewModelButtonViewModel = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.LiveAlarmBannerItem> viewModelItemsValue = null;
        com.dordedor.zigzag.paris.element.TextElement viewModelSubtitleElement = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.LiveAlarmBannerItem>> viewModelItems = null;
        com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemViewModel viewModel = this.viewModel;
        java.lang.String alarmButtonModelTitleAndroidXDatabindingViewDataBindingNull = null;
        boolean alarmButtonModelIsEnabledAndroidXDatabindingViewDataBindingSafeUnboxAlarmButtonModelIsEnabledValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> alarmContentColorIndex = null;
        java.lang.Boolean alarmButtonModelIsEnabledValue = null;
        com.dordedor.zigzag.paris.element.TextElement viewModelTitleElement = null;

        // 0x7f is the union of bits 0 to 6, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

        // 0x61 means full rebind (0x40), new view model (0x20) or inverseIndex changed (0x1).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inverseIndex
                    alarmContentColorIndex = viewModel.getInverseIndex();
                }
                // Moves observer slot 0 onto the current LiveData and off any previous one; a null
                // argument just drops the slot. Later changes arrive in onChangeAlarmContentColor.
                updateLiveDataRegistration(0, alarmContentColorIndex);


                if (alarmContentColorIndex != null) {
                    // read viewModel.inverseIndex.getValue()
                    alarmContentColorInverseIndex = alarmContentColorIndex.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.index
                    alarmBgColorIndex = viewModel.getIndex();
                }
                // Same pattern for slot 1; a later change arrives in onChangeAlarmBgColor.
                updateLiveDataRegistration(1, alarmBgColorIndex);


                if (alarmBgColorIndex != null) {
                    // read viewModel.index.getValue()
                    alarmBgColorIndexValue = alarmBgColorIndex.getValue();
                }
        }

        // Title, icon and subtitle elements are plain values with no observer. A change inside the
        // view model reaches the views only after a new view model is set or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleElement
                    viewModelTitleElement = viewModel.getTitleElement();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.subtitleElement
                    viewModelSubtitleElement = viewModel.getSubtitleElement();
                }


                // read viewModel.titleElement != null
                viewModelTitleElementJavaLangObjectNull = (viewModelTitleElement) != (null);
                // read viewModel.subtitleElement != null
                viewModelSubtitleElementJavaLangObjectNull = (viewModelSubtitleElement) != (null);
        }
        // 0x6c is the union of the two inner masks (0x64 title, 0x68 isEnabled), so
        // buttonViewModel is fetched once for either.
        if ((dirtyFlags & 0x6cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonViewModel
                    viewModelButtonViewModel = viewModel.getButtonViewModel();
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelButtonViewModel != null) {
                            // read viewModel.buttonViewModel.title
                            alarmButtonModelTitle = viewModelButtonViewModel.getTitle();
                        }
                        // Slot 2; with a null buttonViewModel, null is registered and the button
                        // text becomes null.
                        updateLiveDataRegistration(2, alarmButtonModelTitle);


                        if (alarmButtonModelTitle != null) {
                            // read viewModel.buttonViewModel.title.getValue()
                            alarmButtonModelTitleAndroidXDatabindingViewDataBindingNull = alarmButtonModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelButtonViewModel != null) {
                            // read viewModel.buttonViewModel.isEnabled
                            alarmButtonModelIsEnabled = viewModelButtonViewModel.isEnabled();
                        }
                        // Slot 3; a later change arrives in onChangeHighlighted.
                        updateLiveDataRegistration(3, alarmButtonModelIsEnabled);


                        // A null LiveData or a null value both end as false after safeUnbox below,
                        // so applySelected then receives false.
                        if (alarmButtonModelIsEnabled != null) {
                            // read viewModel.buttonViewModel.isEnabled.getValue()
                            alarmButtonModelIsEnabledValue = alarmButtonModelIsEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonViewModel.isEnabled.getValue())
                        alarmButtonModelIsEnabledAndroidXDatabindingViewDataBindingSafeUnboxAlarmButtonModelIsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(alarmButtonModelIsEnabledValue);
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItems = viewModel.getItemList();
                }
                // The list is a StateFlow rather than LiveData, so it is watched through the
                // Kotlin extension in slot 4; emissions arrive in onChangeItemList.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
        }
        }
        // Only a full rebind gets here. The click listener and the fixed layout values, taken from
        // the spacing_32 and corner_radius_12 resources, do not depend on the view model, so they
        // are applied once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setColumnLayoutSize(this.mboundView0, (1.0F), (0.0F), (0.0F), (this.mboundView0.getResources().getDimension(R.dimen.spacing_32)), (false), (0.0F));
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.mboundView0, (this.mboundView0.getResources().getDimension(R.dimen.corner_radius_12)), (null), (null), (null), (null), (false));
        }
        // Each write block uses the same mask as its read block above, so a view is written only
        // when its value was just read.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.applySelected(this.actionButton, alarmButtonModelIsEnabledAndroidXDatabindingViewDataBindingSafeUnboxAlarmButtonModelIsEnabledValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.actionButton.setText(alarmButtonModelTitleAndroidXDatabindingViewDataBindingNull);
        }
        // Each text view is visible only when the element it is given is non-null: titleView shows
        // and renders subtitleElement, and subtitleView shows and renders titleElement.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelIcon);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleView, viewModelSubtitleElementJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, viewModelSubtitleElement, null);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleView, viewModelTitleElementJavaLangObjectNull);
            com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitleView, viewModelTitleElement, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The boxed Integer is passed as is and may be null.
            this.mboundView0.setAlarmBgColor(alarmBgColorIndexValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setAlarmContentColor(alarmContentColorInverseIndex);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView0.setItemList(viewModelItemsValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int index, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The index is not checked; only callback id 1 exists here. The view model is read once
        // into a local so the null check and the call use the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With a null view model the click is dropped.
            viewModel.sendButtonClickAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inverseIndex
        flag 1 (0x2L): viewModel.index
        flag 2 (0x4L): viewModel.buttonViewModel.title
        flag 3 (0x8L): viewModel.buttonViewModel.isEnabled
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
