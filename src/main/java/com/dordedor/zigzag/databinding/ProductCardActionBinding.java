/*
 * Binds a LinearLayout root holding an update-info text and an info button to two variables: a
 * ranking UpdateInfoHeaderUIModel and an ActionMediator. Each setter stores its value, sets a
 * dirty bit, notifies the property and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock. It then sets the text and its visibility from the model's rankingUpdated
 * value, and on a full invalidate it attaches the click listener. A click runs through
 * ClickCallback to onClickAt, which forwards the model's infoTap to the mediator when both are
 * non-null.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionMediator;
import com.dordedor.zigzag.generated.callback.ClickCallback;

public class ProductCardActionBinding extends ShopsRankingUpdateInfoHeaderBinding implements ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are looked up by id in this layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created once with source id 1 and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public ProductCardActionBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ProductCardActionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag on each mapped view: bindings[0] is the root, bindings[1] the text and
        // bindings[2] the button.
        this.infoButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateInfoText.setTag(null);
        setRootTag(root);
        // Passes this binding as the handler, so clicks arrive in onClickAt with source id 1.
        this.clickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the invalidate-all bit 0x4. It makes the first pass attach the click
                // listener, and it also matches the 0x5 mask, so the text and visibility are
                // applied as well.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 1 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (49 == variableId) {
            setRankingInfo((com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UpdateInfoHeaderUIModel) variable);
        }
        else if (1 == variableId) {
            setHeaderItem((ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingInfo(@Nullable com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UpdateInfoHeaderUIModel RankingInfo) {
        this.rankingInfo = RankingInfo;
        synchronized(this) {
            // Marks only the rankingInfo bit, which feeds the text and visibility branch.
            dirtyFlags |= 0x1L;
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
        // Copies the flags and then clears them under the lock, so a setter that runs during
        // binding sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean rankingInfoRankingUpdatedTextJavaLangObjectNull = false;
        com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UpdateInfoHeaderUIModel rankingInfo = this.rankingInfo;
        java.lang.String rankingInfoRankingUpdatedText = null;
        int rankingInfoRankingUpdatedTextJavaLangObjectNullViewVISIBLEViewGONE = 0;

    // 0x5 is rankingInfo (0x1) or invalidate-all (0x4). For example, after setRankingInfo alone
    // the flags are 0x1, so the text and visibility update but the click listener is not
    // reattached.
    if ((dirtyFlags & 0x5L) != 0) {

                // read rankingInfo.rankingUpdated
                rankingInfoRankingUpdatedText = ((rankingInfo) != null) ? rankingInfo.getRankingUpdated() : null;

                // read rankingInfo.rankingUpdatedText != null
                rankingInfoRankingUpdatedTextJavaLangObjectNull = (rankingInfoRankingUpdatedText) != (null);
        if((dirtyFlags & 0x5L) != 0) {
            if(rankingInfoRankingUpdatedTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
            // read rankingInfo.rankingUpdatedText != null ? View.VISIBLE : View.GONE
            rankingInfoRankingUpdatedTextJavaLangObjectNullViewVISIBLEViewGONE = ((rankingInfoRankingUpdatedTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on invalidate-all; the 0x2 headerItem bit matches neither mask, because
        // onClickAt reads headerItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes null through when the model or its text is null, which clears the view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateInfoText, rankingInfoRankingUpdatedText);
            this.updateInfoText.setVisibility(rankingInfoRankingUpdatedTextJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // headerItem
        ActionMediator headerItem = this.headerItem;
        // headerItem != null
        boolean headerItemJavaLangObjectNull = false;
        // rankingInfo
        com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UpdateInfoHeaderUIModel rankingInfo = this.rankingInfo;


        headerItemJavaLangObjectNull = (headerItem) != (null);
        // The click is dropped without any action unless both the mediator and the model are set.
        if (headerItemJavaLangObjectNull && rankingInfo != null) {


            // Forwards the clicked view together with the model's infoTap value.
            headerItem.handleClick(callbackArg_0, rankingInfo.getInfoTap());
        }
    }
    @Override
    public void setHeaderItem(@Nullable ActionMediator HeaderItem) {
        this.headerItem = HeaderItem;
        synchronized(this) {
            // Sets only bit 0x2, which no branch in executeBindings tests.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flags:
    // 0x1L rankingInfo, 0x2L headerItem, 0x4L invalidate all,
    // 0x8L rankingInfo.rankingUpdatedText == null, 0x10L rankingInfo.rankingUpdatedText != null
}
