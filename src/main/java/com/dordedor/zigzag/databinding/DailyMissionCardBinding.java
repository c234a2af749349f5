/*
 * Binds a daily mission card: an icon, a main title and a subtitle, plus the card's background
 * color on the root layout. The root layout also gets a single-click listener and a clip radius
 * read from the corner_radius_12 dimension. Of the three bindable variables, missionItem supplies
 * the card data, item handles clicks on the root and atf receives the mission item through the
 * callback handed to the image helper. Each setter stores its value, sets its own bit and requests
 * a rebind. executeBindings reapplies card content when missionItem changed or on a full
 * invalidation, and sets the listener and clip only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.DailyMissionCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.ValueSupplierCallback;

public class DailyMissionCardBinding extends DailyMissionCardItemBinding implements ValueSupplierCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 imageCallback;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    // invoked through imageCallback (id 2)
    @Override
    public final kotlin.Unit supplyAt(int sourceId ) {
        // Runs when the image helper invokes imageCallback; atf and missionItem are read at that
        // moment, and the item is handed to atf.onResult only if atf is set.
        com.dordedor.zigzag.atf.ResultCallback atf = this.atf;
        com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem.DailyMissionCardItem missionItem = this.missionItem;
        if (atf != null) {
            atf.onResult(missionItem);
        }
        return null;
    }
    // invoked through rootClickListener (id 1)
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // Clicks on the root report the current missionItem to item; with a null handler the click
        // is dropped.
        com.dordedor.zigzag.databinding.ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem.DailyMissionCardItem missionItem = this.missionItem;
        if (item != null) {
            item.onItemClick(callbackArg_0, missionItem);
        }
    }

    public DailyMissionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: root at 0, icon at 1, title at 2 and description at 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailyMissionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // listeners
        this.imageCallback = new ValueSupplierCallback(this, 2);
        this.rootClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full rebind because the content checks use mask 0xa,
                // which is 0x8 plus 0x2, and the listener and clip check uses 0x8 itself.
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
        // Ids 67, 49 and 1 route to atf, missionItem and item; any other id returns false.
        if (67 == variableId) {
            setAtf((com.dordedor.zigzag.atf.ResultCallback) variable);
        }
        else if (49 == variableId) {
            setMissionItem((com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem.DailyMissionCardItem) variable);
        }
        else if (1 == variableId) {
            setItem((com.dordedor.zigzag.databinding.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtf(@Nullable com.dordedor.zigzag.atf.ResultCallback Atf) {
        this.atf = Atf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        // atf is read only inside supplyAt, not in executeBindings, so its 0x1 bit leads to a
        // rebind that changes nothing on screen.
        super.requestRebind();
    }
    @Override
    public void setMissionItem(@Nullable com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem.DailyMissionCardItem MissionItem) {
        this.missionItem = MissionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.MyPageItem.DailyMissionMenuItem.DailyMissionCardItem missionItem = this.missionItem;
        com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl missionItemCardIconUrl = null;
        DailyMissionCard missionItemCard = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonText missionItemCardSubTitle = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonText missionItemCardMainTitle = null;
        com.dordedor.zigzag.shared_model.ux.UxCommonColor missionItemCardBackgroundColor = null;

        // 0xa is missionItem (0x2) plus full invalidation (0x8); changing only atf (0x1) or item
        // (0x4) skips these reads, since those two are used only in the callbacks.
        if ((dirtyFlags & 0xaL) != 0) {



                if (missionItem != null) {
                    // read missionItem.data
                    missionItemCard = missionItem.getData();
                }


                // A null missionItem or a null card leaves all four values null, and the helpers
                // below receive null for the icon, the color and both texts.
                if (missionItemCard != null) {
                    // read missionItem.card.subTitle
                    missionItemCardSubTitle = missionItemCard.getSubTitle();
                    // read missionItem.card.iconUrl
                    missionItemCardIconUrl = missionItemCard.getIconUrl();
                    // read missionItem.card.mainTitle
                    missionItemCardMainTitle = missionItemCard.getMainTitle();
                    // read missionItem.card.backgroundColor
                    missionItemCardBackgroundColor = missionItemCard.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // imageCallback is the path from the image helper back to atf through supplyAt.
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImageUrlWithGif(this.icon, missionItemCardIconUrl, false, imageCallback);
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxBackgroundColor(this.rootLayout, missionItemCardBackgroundColor);
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxText(this.title, missionItemCardMainTitle);
            com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxText(this.description, missionItemCardSubTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These depend on no variable, so they run only on a full invalidation; getDimension
            // returns the corner radius in pixels.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setSingleClickListener(this.rootLayout, rootClickListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atf
        flag 1 (0x2L): missionItem
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
