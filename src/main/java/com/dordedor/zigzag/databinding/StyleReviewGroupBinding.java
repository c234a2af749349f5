/*
 * Binds one style review item. The first, second and third image URLs load into thumbnail,
 * badgeIcon and starIcon. Three more icons are shown or hidden from the item's video icon flags,
 * and countText shows item.getContent(). Three setters record atfItem, item and handler as bits in
 * mDirtyFlags, and executeBindings chooses which views to touch from those bits. The handler is
 * read only when the root is clicked, and it then receives the view and the item.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StyleReviewGroupBinding extends PdpStyleReviewGroupItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconFour;
    @NonNull
    private final android.widget.ImageView iconFive;
    @NonNull
    private final android.widget.ImageView iconSix;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public StyleReviewGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven child views at 1 to 7. Slots 1, 3, 5 and 7 go to
        // the superclass; slots 2, 4 and 6 stay here as iconFour, iconFive and iconSix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StyleReviewGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.thumbnail.setTag(null);
        this.badgeIcon.setTag(null);
        this.starIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconFour = (android.widget.ImageView) bindings[2];
        this.iconFour.setTag(null);
        this.iconFive = (android.widget.ImageView) bindings[4];
        this.iconFive.setTag(null);
        this.iconSix = (android.widget.ImageView) bindings[6];
        this.iconSix.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        // Sets only 0x8, which lies in mask 0xb, in mask 0xa and in 0x8, so the first pass binds
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 67, 49 and 1 go to the three setters, and each setter announces the same id through
        // notifyPropertyChanged. Unknown ids change nothing and return false.
        if (67 == variableId) {
            setAtfItem((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel) variable);
        }
        else if (1 == variableId) {
            setHandler((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtfItem(@Nullable com.dordedor.zigzag.atf.ResultCallback AtfItem) {
        this.mAtfItem = AtfItem;
        synchronized(this) {
            // 0x1 lies in mask 0xb but not in 0xa, so a new atfItem reloads only the thumbnail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in both masks, so a new item refreshes every image, every visibility flag
            // and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in none of executeBindings' masks. A new handler needs no rebind because
            // onClickAt reads mHandler at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // atfItem
        com.dordedor.zigzag.atf.ResultCallback atfItem = mAtfItem;
        // item
        com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.iconOneUrl
        java.lang.String itemIconOneUrl = null;
        // item.getSecondVideoIconVisible()
        boolean itemIsIconFiveVisible = false;
        // item.iconThreeUrl
        java.lang.String itemIconThreeUrl = null;
        // item.iconTwoUrl
        java.lang.String itemIconTwoUrl = null;
        // item.isStyleReview()
        boolean itemIsIconTwoAndThreeVisible = false;
        // item.getThirdVideoIconVisible()
        boolean itemIsIconSixVisible = false;
        // item.titleText
        java.lang.String itemTitleText = null;
        // item.getFirstVideoIconVisible()
        boolean itemIsIconFourVisible = false;



        // 0xb covers atfItem, item and full invalidation; 0xa covers item and full invalidation.
        // Example: flags 0x1 pass this test but fail the inner one, so only itemIconOneUrl is
        // read, and the later 0xa block that applies the visibilities and text is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemIsIconFiveVisible = item.getSecondVideoIconVisible();
                    itemIconThreeUrl = item.getThirdImageUrl();
                    itemIconTwoUrl = item.getSecondImageUrl();
                    itemIsIconTwoAndThreeVisible = item.isStyleReview();
                    itemIsIconSixVisible = item.getThirdVideoIconVisible();
                    itemTitleText = item.getContent();
                    itemIsIconFourVisible = item.getFirstVideoIconVisible();
                }
            }
            // The first URL is read outside the 0xa block because the thumbnail must also reload
            // when only atfItem changed.
            if ((item) != (null)) {

                itemIconOneUrl = item.getFirstImageUrl();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // atfItem is passed only here; the badge and star loads get null in that position.
                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.thumbnail, itemIconOneUrl, null, null, null, null, atfItem, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // badgeIcon and starIcon both take their visibility from isStyleReview(); with a null
            // item both get false.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.badgeIcon, itemIsIconTwoAndThreeVisible);

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.badgeIcon, itemIconTwoUrl, null, null, null, null, null, null, null);

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.starIcon, itemIsIconTwoAndThreeVisible);

                com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.starIcon, itemIconThreeUrl, null, null, null, null, null, null, null);

            // iconFour, iconFive and iconSix follow getFirstVideoIconVisible,
            // getSecondVideoIconVisible and getThirdVideoIconVisible, in that order.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconFour, itemIsIconFourVisible);

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconFive, itemIsIconFiveVisible);

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.iconSix, itemIsIconSixVisible);

            // countText gets item.getContent(), or null when item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemTitleText);
        }
        // 0x8 is set only by invalidateAll, including the call in the constructor, so
        // setOnClickListener runs only on full rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int flag, android.view.View sourceView) {

        // localize variables for thread safety
        // handler
        com.dordedor.zigzag.databinding.ItemClickHandler handler = mHandler;
        // item
        com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel item = mItem;


        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, the click is ignored. item is passed as it stands and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(sourceView, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atfItem
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
