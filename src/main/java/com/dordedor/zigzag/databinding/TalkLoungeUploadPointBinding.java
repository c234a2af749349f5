/*
 * Binds a reward selection dialog that offers mileage or points to a
 * TalkLoungeRewardSelectViewModel. executeBindings reads eight StateFlows from the view model and
 * registers each under local field ids 0 to 7, so an emission comes back through onFieldChange and
 * raises that flow's dirty bit. It then writes the titles, option texts, minimum-requirement
 * errors, enabled states and availability colours. Bit 0x100 marks a new view model and bit 0x200
 * a full invalidate; both force every flow to be re-read. Clicks on rootLayout or firstButton call
 * confirm with MILEAGE, and clicks on mboundView8 or secondButton call it with POINT.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungeRewardSelectViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import kotlinx.coroutines.flow.StateFlow;

public class TalkLoungeUploadPointBinding extends TalkLoungeRewardSelectDialogBinding implements ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id, and it goes to slot 13. The other bound views fill
        // slots 0 to 12 and have their tags reset below.
        sViewsWithIds.put(R.id.vDivider, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView8;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    public TalkLoungeUploadPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TalkLoungeUploadPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local fields: one per StateFlow observed through
        // updateStateFlowRegistration, matching the eight cases of onFieldChange.
        super(bindingComponent, root, 8
            , (ZButtonPrimarySmall) bindings[7]
            , (ZButtonPrimarySmall) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ZDividerHorizontal1) bindings[13]
            , (ConstraintLayout) bindings[3]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 4);
        mCallback4 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is in every block mask, 0x301 through 0x380, and is also tested alone.
                // A full invalidate therefore re-reads all eight flows and reattaches the four
                // click listeners, so overwriting other pending bits here loses nothing.
                mDirtyFlags = 0x200L;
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
        // Id 90 is the same id setPointViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (90 == variableId) {
            setPointViewModel((TalkLoungeRewardSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointViewModel(@Nullable TalkLoungeRewardSelectViewModel PointViewModel) {
        this.pointViewModel = PointViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every flow block's mask, so a new view model re-reads and
            // re-registers all eight flows. The click listeners are left as they are, since they
            // read pointViewModel at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each flow was registered under in executeBindings, and it selects
        // which dirty bit to raise. An id outside 0 to 7 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePointViewModelMileageText((StateFlow) object, fieldId);
            case 1 :
                return onChangePointViewModelRequiredMileage((StateFlow) object, fieldId);
            case 2 :
                return onChangePointViewModelRequiredPoint((StateFlow) object, fieldId);
            case 3 :
                return onChangePointViewModelSubTitle((StateFlow) object, fieldId);
            case 4 :
                return onChangePointViewModelTitle((StateFlow) object, fieldId);
            case 5 :
                return onChangePointViewModelPointText((StateFlow) object, fieldId);
            case 6 :
                return onChangePointViewModelIsMileageEnough((StateFlow) object, fieldId);
            case 7 :
                return onChangePointViewModelIsPointEnough((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointViewModelMileageText(StateFlow<String> PointViewModelMileageText, int fieldId) {
        // Only the catch-all BR._all id marks the field dirty. Returning true makes
        // ViewDataBinding schedule a rebind; the seven methods below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelRequiredMileage(StateFlow<Integer> PointViewModelRequiredMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelRequiredPoint(StateFlow<Integer> PointViewModelRequiredPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelSubTitle(StateFlow<TextElement> PointViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelTitle(StateFlow<TextElement> PointViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelPointText(StateFlow<String> PointViewModelPointText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelIsMileageEnough(StateFlow<Boolean> PointViewModelIsMileageEnough, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelIsPointEnough(StateFlow<Boolean> PointViewModelIsPointEnough, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // The flags are copied and cleared under the lock, so a flow emitting during the pass
            // sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        TalkLoungeRewardSelectViewModel pointViewModel = this.pointViewModel;
        StateFlow<String> pointViewModelMileageText = null;
        String pointViewModelMileageTextGetValue = null;
        StateFlow<Integer> pointViewModelRequiredMileage = null;
        Integer pointViewModelRequiredMileageGetValue = null;
        String tvMileageMinErrorAndroidStringTalkLoungeSelectMileagesMinError = null;
        StateFlow<Integer> pointViewModelRequiredPoint = null;
        Integer pointViewModelRequiredPointGetValue = null;
        String tvPointMinErrorAndroidStringTalkLoungeSelectPointMinError = null;
        StateFlow<TextElement> pointViewModelSubTitle = null;
        TextElement pointViewModelSubTitleGetValue = null;
        StateFlow<TextElement> pointViewModelTitle = null;
        TextElement pointViewModelTitleGetValue = null;
        StateFlow<String> pointViewModelPointText = null;
        String pointViewModelPointTextGetValue = null;
        StateFlow<Boolean> pointViewModelIsMileageEnough = null;
        boolean isMileageEnough = false;
        boolean isMileageNotEnough = false;
        int mboundView10TextColor = 0;
        int tvMileageOptionTextColor = 0;
        int tvMileageDescriptionTextColor = 0;
        String mboundView10Text = null;
        StateFlow<Boolean> pointViewModelIsPointEnough = null;
        boolean isPointEnough = false;
        boolean isPointNotEnough = false;
        int tvPointDescriptionTextColor = 0;
        String mboundView11Text = null;
        int tvPointOptionTextColor = 0;
        int mboundView11TextColor = 0;

        // 0x3ff covers all ten flags. For example, if only isPointEnough emits, onFieldChange sets
        // 0x80. Then only the 0x380 block below computes values and only the writes under 0x380
        // are applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // This block runs on mileageText's own bit 0x1, a new view model (0x100) or a full
            // invalidate (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.mileageText
                        pointViewModelMileageText = pointViewModel.getMileageText();
                    }
                // The registration is refreshed even when the flow is null, which detaches any
                // listener left on the previous view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pointViewModelMileageText);

                    if (pointViewModelMileageText != null) {
                        // read pointViewModel.mileageText.getValue()
                        pointViewModelMileageTextGetValue = pointViewModelMileageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.requiredMileage
                        pointViewModelRequiredMileage = pointViewModel.getRequiredMileage();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pointViewModelRequiredMileage);

                    if (pointViewModelRequiredMileage != null) {
                        // read pointViewModel.requiredMileage.getValue()
                        pointViewModelRequiredMileageGetValue = pointViewModelRequiredMileage.getValue();
                    }

                    // The required mileage, which stays null when there is no view model or flow,
                    // is the format argument of the min-error string later set on secondText. This
                    // is why the string is rebuilt whenever that flow emits.
                    tvMileageMinErrorAndroidStringTalkLoungeSelectMileagesMinError = secondText.getResources().getString(R.string.talk_lounge_select_mileages_min_error, pointViewModelRequiredMileageGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.requiredPoint
                        pointViewModelRequiredPoint = pointViewModel.getRequiredPoint();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pointViewModelRequiredPoint);

                    if (pointViewModelRequiredPoint != null) {
                        // read pointViewModel.requiredPoint.getValue()
                        pointViewModelRequiredPointGetValue = pointViewModelRequiredPoint.getValue();
                    }

                    // Same pattern for points. The formatted error goes to fifthText.
                    tvPointMinErrorAndroidStringTalkLoungeSelectPointMinError = fifthText.getResources().getString(R.string.talk_lounge_select_point_min_error, pointViewModelRequiredPointGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.subTitle
                        pointViewModelSubTitle = pointViewModel.getSubTitle();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pointViewModelSubTitle);

                    if (pointViewModelSubTitle != null) {
                        // read pointViewModel.subTitle.getValue()
                        pointViewModelSubTitleGetValue = pointViewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.title
                        pointViewModelTitle = pointViewModel.getTitle();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, pointViewModelTitle);

                    if (pointViewModelTitle != null) {
                        // read pointViewModel.title.getValue()
                        pointViewModelTitleGetValue = pointViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.pointText
                        pointViewModelPointText = pointViewModel.getPointText();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, pointViewModelPointText);

                    if (pointViewModelPointText != null) {
                        // read pointViewModel.pointText.getValue()
                        pointViewModelPointTextGetValue = pointViewModelPointText.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.isMileageEnough
                        pointViewModelIsMileageEnough = pointViewModel.isMileageEnough();
                    }
                // isMileageEnough drives seven view writes under mask 0x340: firstButton's enabled
                // state, text and colour, secondText's visibility flag, the colours of firstText
                // and thirdText, and rootLayout's enabled state.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, pointViewModelIsMileageEnough);

                    // read pointViewModel.isMileageEnough.getValue()
                    isMileageEnough = ViewDataBinding.safeUnbox(pointViewModelIsMileageEnough != null ? pointViewModelIsMileageEnough.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(isMileageEnough) {
                            dirtyFlags |= 0x20A8000L;
                    } else {
                            dirtyFlags |= 0x1054000L;
                    }
                }

                    // safeUnbox above turns a missing view model or a null value into false. Until
                    // isMileageEnough emits true, the mileage option therefore gets the red_200
                    // colour and the unavailable string, and stays disabled.
                    mboundView10TextColor = isMileageEnough ? ViewDataBinding.getColorFromResource(firstButton, R.color.green_200) : ViewDataBinding.getColorFromResource(firstButton, R.color.red_200);
                    tvMileageOptionTextColor = isMileageEnough ? ViewDataBinding.getColorFromResource(thirdText, R.color.gray_900) : ViewDataBinding.getColorFromResource(thirdText, R.color.gray_300);
                    tvMileageDescriptionTextColor = isMileageEnough ? ViewDataBinding.getColorFromResource(firstText, R.color.gray_900) : ViewDataBinding.getColorFromResource(firstText, R.color.gray_300);
                    // The negated flag is what setVisibleFlag receives for the mileage error text,
                    // so that text tracks the case where the option is not enabled.
                    isMileageNotEnough = !isMileageEnough;
                if (isMileageEnough) {
                    mboundView10Text = firstButton.getResources().getString(R.string.available);
                }
                else {
                    mboundView10Text = firstButton.getResources().getString(R.string.unavailable);
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.isPointEnough
                        pointViewModelIsPointEnough = pointViewModel.isPointEnough();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, pointViewModelIsPointEnough);

                    // read pointViewModel.isPointEnough.getValue()
                    isPointEnough = ViewDataBinding.safeUnbox(pointViewModelIsPointEnough != null ? pointViewModelIsPointEnough.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(isPointEnough) {
                            dirtyFlags |= 0xA02800L;
                    } else {
                            dirtyFlags |= 0x501400L;
                    }
                }

                    isPointNotEnough = !isPointEnough;
                    // Points follow the mileage rule. Text colours are gray_900 when enough and
                    // gray_300 otherwise, and secondButton gets available with green_200 or
                    // unavailable with red_200.
                    tvPointDescriptionTextColor = ViewDataBinding.getColorFromResource(fourthText, (isPointEnough)?(R.color.gray_900):(R.color.gray_300));
                    mboundView11Text = secondButton.getResources().getString((isPointEnough)?(R.string.available):(R.string.unavailable));
                    tvPointOptionTextColor = isPointEnough ? ViewDataBinding.getColorFromResource(sixthText, R.color.gray_900) : ViewDataBinding.getColorFromResource(sixthText, R.color.gray_300);
                    mboundView11TextColor = isPointEnough ? ViewDataBinding.getColorFromResource(secondButton, R.color.green_200) : ViewDataBinding.getColorFromResource(secondButton, R.color.red_200);
            }
        }
        // View writes start only after every value is computed. Each group is skipped when its
        // mask has no pending bit. For example, a pointText emission (0x20) skips this group and
        // changes only sixthText below.
        if ((dirtyFlags & 0x340L) != 0) {

            this.firstButton.setEnabled(isMileageEnough);
            TextViewBindingAdapter.setText(this.firstButton, mboundView10Text);
            this.firstButton.setTextColor(mboundView10TextColor);
            BindingAdapterFunctions.setVisibleFlag(this.secondText, isMileageNotEnough);
            this.firstText.setTextColor(tvMileageDescriptionTextColor);
            this.thirdText.setTextColor(tvMileageOptionTextColor);
            // rootLayout is enabled together with firstButton, and clicks on either lead to
            // confirm(MILEAGE). onClickAt itself does not check isMileageEnough.
            this.rootLayout.setEnabled(isMileageEnough);
        }

        if ((dirtyFlags & 0x380L) != 0) {

            this.secondButton.setEnabled(isPointEnough);
            TextViewBindingAdapter.setText(this.secondButton, mboundView11Text);
            this.secondButton.setTextColor(mboundView11TextColor);
            // mboundView8 pairs with secondButton the same way, and both lead to confirm(POINT).
            this.mboundView8.setEnabled(isPointEnough);
            BindingAdapterFunctions.setVisibleFlag(this.fifthText, isPointNotEnough);
            this.fourthText.setTextColor(tvPointDescriptionTextColor);
            this.sixthText.setTextColor(tvPointOptionTextColor);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full invalidate. They need no update when the view
            // model changes, because each callback reads pointViewModel when clicked.
            this.firstButton.setOnClickListener(mCallback5);
            this.secondButton.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, tvMileageMinErrorAndroidStringTalkLoungeSelectMileagesMinError);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // thirdText shows the mileage option text as read. When there is no view model, the
            // null value is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.thirdText, pointViewModelMileageTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.fifthText, tvPointMinErrorAndroidStringTalkLoungeSelectPointMinError);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.sixthText, pointViewModelPointTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // TextElement values go through the custom-HTML adapter with null as its last
            // argument. The subtitle goes to seventhText and the title to eighthText.
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.seventhText, pointViewModelSubTitleGetValue, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.eighthText, pointViewModelTitleGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // pointViewModel is read at click time, so a click before a model is set does nothing. Id
        // 1 is rootLayout, 2 is firstButton, 3 is mboundView8 and 4 is secondButton.
        switch(sourceId) {
            case 1: {
                TalkLoungeRewardSelectViewModel pointViewModel = this.pointViewModel;
                boolean pointViewModelJavaLangObjectNull = false;

                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {

                    // Ids 1 and 2, rootLayout and firstButton, both choose MILEAGE.
                    pointViewModel.confirm(TalkLoungeEditingInfo.RewardType.MILEAGE);
                }
                break;
            }
            case 2: {
                TalkLoungeRewardSelectViewModel pointViewModel = this.pointViewModel;
                boolean pointViewModelJavaLangObjectNull = false;

                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {

                    pointViewModel.confirm(TalkLoungeEditingInfo.RewardType.MILEAGE);
                }
                break;
            }
            case 3: {
                TalkLoungeRewardSelectViewModel pointViewModel = this.pointViewModel;
                boolean pointViewModelJavaLangObjectNull = false;

                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {

                    // Ids 3 and 4, mboundView8 and secondButton, both choose POINT.
                    pointViewModel.confirm(TalkLoungeEditingInfo.RewardType.POINT);
                }
                break;
            }
            case 4: {
                TalkLoungeRewardSelectViewModel pointViewModel = this.pointViewModel;
                boolean pointViewModelJavaLangObjectNull = false;

                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {

                    pointViewModel.confirm(TalkLoungeEditingInfo.RewardType.POINT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointViewModel.mileageText
        flag 1 (0x2L): pointViewModel.requiredMileage
        flag 2 (0x4L): pointViewModel.requiredPoint
        flag 3 (0x8L): pointViewModel.subTitle
        flag 4 (0x10L): pointViewModel.title
        flag 5 (0x20L): pointViewModel.pointText
        flag 6 (0x40L): pointViewModel.isMileageEnough
        flag 7 (0x80L): pointViewModel.isPointEnough
        flag 8 (0x100L): pointViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
