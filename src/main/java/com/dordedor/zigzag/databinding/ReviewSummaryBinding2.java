/*
 * Binds a ReviewPredictionSummary to a review summary layout with several roots. Rating and
 * satisfaction blocks, and paired text views, are shown or hidden by which values are present, and
 * the title's visibility follows a LiveData. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the mask and updates only
 * the groups whose bits are set. The summary's hasMoreLive LiveData is observed as local field 0,
 * so its changes set bit 0x1 and rebind only the title visibility and the divider. Clicks on the
 * title pass through a single ClickCallback to profile.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewSummaryBinding2 extends ReviewPredictionSummaryViewBinding implements ClickCallback.Handler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 17 are filled by matching these resource ids rather than layout tags;
        // executeBindings writes to none of these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvRatingTitle, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSatisfactionTitle, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivSatisfactionIcon, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvPredictionTitle, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.rvPredictionList, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvExpand, 17);
    }

    /**
     * Bits: 0x1 hasMoreLive changed, 0x2 summary set, 0x4 profile set, 0x8 full invalidation. The
     * -1 start holds only until the constructor's invalidateAll sets the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mOnRatingClickListener;

    /**
     * The layout has several root views. roots[0] goes to super and all of them are tagged. The 18
     * slots are indices 0 to 17.
     */
    public ReviewSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Reached from onFieldChange for local field 0; only a whole-value change (fieldId 0) sets
     * 0x1, and anything else returns false.
     */
    private boolean onChangeData(LiveData<Boolean> data, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewListItem.ReviewPredictionSummary summary = this.summary;
        java.lang.Integer summarySatisfactionRateValue = null;
        java.lang.Boolean summaryHasMoreLiveGetValue = null;
        LiveData<java.lang.Boolean> summaryHasMoreLive = null;
        java.lang.String summarySatisfactionDescription = null;
        java.lang.String summaryRatingDescription = null;
        java.lang.Float summaryRatingValue = null;
        float summaryRatingValueUnboxed = 0f;
        boolean summaryRatingValueIsNull = false;
        boolean summaryRatingValueIsNotNull = false;
        boolean summarySatisfactionRateValueIsNull = false;
        boolean summarySatisfactionRateValueIsNotNull = false;

        // 0xb is 0x8, 0x2 and 0x1 together: the LiveData must be re-read after a full
        // invalidation, a new summary, or its own change.
        if ((dirtyFlags & 0xbL) != 0) {

                if (summary != null) {
                    // read summary.hasMoreLive
                    summaryHasMoreLive = summary.getHasMoreLive();
                }
                // Re-registers on each pass, so a new summary's LiveData replaces the old one as
                // field 0. The value read next is the current one, and it is null while the
                // LiveData has none.
                updateLiveDataRegistration(0, summaryHasMoreLive);


                if (summaryHasMoreLive != null) {
                    // read summary.hasMoreLive.getValue()
                    summaryHasMoreLiveGetValue = summaryHasMoreLive.getValue();
                }

            // 0xa leaves out 0x1, so a LiveData change alone does not re-read the rating and
            // satisfaction values.
            if ((dirtyFlags & 0xaL) != 0) {



                // A null summary leaves all four values null. That makes both not-null flags false
                // and, through safeUnbox, gives the rating view 0f.
                if (summary != null) {
                    // read summary.ratingDescription
                    summaryRatingDescription = summary.getRatingDescription();
                    // read summary.satisfactionDescription
                    summarySatisfactionDescription = summary.getSatisfactionDescription();
                    // read summary.ratingValue
                    summaryRatingValue = summary.getRatingValue();
                    // read summary.satisfactionRateValue
                    summarySatisfactionRateValue = summary.getSatisfactionRateValue();
                }


                // read summary.ratingValue == null
                summaryRatingValueIsNull = (summaryRatingValue) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(summary.ratingValue)
                summaryRatingValueUnboxed = ViewDataBinding.safeUnbox(summaryRatingValue);
                // read summary.ratingValue != null
                summaryRatingValueIsNotNull = (summaryRatingValue) != (null);
                // read summary.satisfactionRateValue != null
                summarySatisfactionRateValueIsNotNull = (summarySatisfactionRateValue) != (null);
                // read summary.satisfactionRateValue == null
                summarySatisfactionRateValueIsNull = (summarySatisfactionRateValue) == (null);
            }
        }
        // The two values decide which twin view shows each description. Example: with ratingValue
        // 4.5 and satisfactionRateValue null, ratingLayout, countText and label3Text are shown,
        // summaryLayout, percentText and label2Text are hidden, and ratingView gets 4.5f.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.ratingLayout, summaryRatingValueIsNotNull);
            BindingAdapterFunctions.setVisibleFlag(this.summaryLayout, summarySatisfactionRateValueIsNotNull);
            ReviewBindingAdapter.setRating(this.ratingView, summaryRatingValueUnboxed);
            TextViewBindingAdapter.setText(this.countText, summaryRatingDescription);
            BindingAdapterFunctions.setVisibleFlag(this.countText, summarySatisfactionRateValueIsNull);
            TextViewBindingAdapter.setText(this.percentText, summaryRatingDescription);
            BindingAdapterFunctions.setVisibleFlag(this.percentText, summarySatisfactionRateValueIsNotNull);
            TextViewBindingAdapter.setText(this.label2Text, summarySatisfactionDescription);
            BindingAdapterFunctions.setVisibleFlag(this.label2Text, summaryRatingValueIsNull);
            TextViewBindingAdapter.setText(this.label3Text, summarySatisfactionDescription);
            BindingAdapterFunctions.setVisibleFlag(this.label3Text, summaryRatingValueIsNotNull);
        }
        // The listener and the touch-area expansion depend on no variable, so they run only on
        // full invalidation; the expansion size is the spacing_8 dimension read from the title's
        // resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(mOnRatingClickListener);
            BindingAdapterFunctions.setTouchAreaExpansion(this.titleText, this.titleText.getResources().getDimension(com.dordedor.zigzag.R.dimen.spacing_8));
        }
        // The boxed Boolean is passed as it is, so a LiveData without a value hands null to both
        // adapters.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapterFunctions.setVisibleFlag(this.titleText, summaryHasMoreLiveGetValue);
            BindingAdapterFunctions.setGoneState(this.divider, summaryHasMoreLiveGetValue);
        }
    }

    @Override
    public void setProfile(@Nullable ItemClickHandler Profile) {
        this.profile = Profile;
        // Bit 0x4 matches no mask in executeBindings; onClickAt reads profile at click time.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable ReviewListItem.ReviewPredictionSummary Summary) {
        this.summary = Summary;
        synchronized(this) {
            // Bit 0x2 lies in both 0xa and 0xb, so a new summary rebinds every value-driven view
            // and re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClickAt(int classListener, View sourceView) {
        // summary != null
        boolean summaryJavaLangObjectNull = false;
        // profile
        ItemClickHandler profile = this.profile;
        // profile != null
        boolean profileJavaLangObjectNull = false;
        // summary
        ReviewListItem.ReviewPredictionSummary summary = this.summary;



        profileJavaLangObjectNull = (profile) != (null);
        summaryJavaLangObjectNull = (summary) != (null);
        // Both must be non-null because getPreviewState is read from the summary; otherwise the
        // click is dropped.
        if ((profileJavaLangObjectNull) && (summaryJavaLangObjectNull)) {




            // read summary.getPreviewState()
            profile.onItemClick(sourceView, summary.getPreviewState());
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask of executeBindings, so the next pass rebinds
                // everything, including the title listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids generated for summary and profile
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false and stores nothing.
        if (49 == variableId) {
            setSummary((ReviewListItem.ReviewPredictionSummary) variable);
        }
        else if (1 == variableId) {
            setProfile((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the hasMoreLive LiveData registered in executeBindings, which is why
                // this cast holds.
                return onChangeData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }




    private ReviewSummaryBinding2(@Nullable DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base binding's root, and 1 is the number of observed local fields,
        // the hasMoreLive slot.
        super(bindingComponent, roots[0]
            , 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tag on each view that was located by tag, now that the view is held in
        // a field.
        this.barrier.setTag(null);
        this.contentLayout.setTag(null);
        this.ratingLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.ratingView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.percentText.setTag(null);
        this.label2Text.setTag(null);
        this.label3Text.setTag(null);
        this.label5Text.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        // Created before invalidateAll, so the listener exists when the first full pass attaches
        // it.
        this.mOnRatingClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
