/*
 * Binds a similar-shop card: thumbnail, logo, two text views, a bookmark button and a clickable
 * container. Setters for atfItem (0x1), similarShop (0x2) and viewModel (0x4) mark their bit and
 * request a rebind, and invalidateAll sets the full-rebind bit 0x8. executeBindings groups its
 * work by mask: listeners and outline clipping only on a full rebind, the shop texts, logo and
 * bookmark state on a shop change, and the thumbnail also on an atfItem change. The viewModel is
 * read only at click time, when the two click codes route the button and the container to
 * different targets.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.domain.model.UxImage;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public class SimilarShopItemBinding extends ShopGroupCardItemBinding implements ClickCallback.Handler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 6 is found through its id vBottom rather than a binding tag, and is handed to the
        // superclass without a tag reset.
        viewsWithIds.put(com.dordedor.zigzag.R.id.vBottom, 6);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout container;

    @androidx.annotation.NonNull
    private final ImageView image;

    @androidx.annotation.NonNull
    private final CircleImageView circleImage;

    /**
     * Listener for code 1, attached to the container.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener2;

    /**
     * Listener for code 2, attached to the close button.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    // 0x1: atfItem changed, 0x2: similarShop changed, 0x4: viewModel changed, 0x8: full rebind
    private long dirtyFlags = -1L;

    public SimilarShopItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: container 0, image 1, close button 2, logo 3, two text views at 4 and 5, and
        // the vBottom view at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SimilarShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[6]);
        this.closeButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.circleImage = (CircleImageView) bindings[3];
        this.circleImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 2);
        this.clickListener2 = new ClickCallback(this, 1);
        // Sets only 0x8, so the first pass attaches both listeners and, since 0xa and 0xb both
        // contain 0x8, binds all data views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during binding marks work for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String similarShopSavedShopCountValue = null;
        String similarShopShopNameValue = null;
        boolean similarShopBookmarkBookmarkedValueOrFalse = false;
        String similarShopLogoImageUrlValue = null;
        SimilarShopListItem.ShopCardItem similarShop = this.similarShop;
        ResultCallback atfItem = this.atfItem;
        UxImage similarShopLogo = null;
        UxImage similarShopThumbnail = null;
        String similarShopThumbnailImageUrlValue = null;
        long dirtyFlagsOrZero = 0L;

        // 0xb joins atfItem, similarShop and full rebind; the inner 0xa block leaves out atfItem
        // because the text, logo and bookmark views do not depend on it.
        dirtyFlagsOrZero = dirtyFlags & 0xbL;
        if (dirtyFlagsOrZero != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (similarShop != null) {
                    // read similarShop.shopName
                    similarShopShopNameValue = similarShop.getShopName();
                    // read similarShop.savedShopCount
                    similarShopSavedShopCountValue = similarShop.getSavedShopCount();
                    // read similarShop.bookmark.bookmarked
                    similarShopBookmarkBookmarkedValueOrFalse = similarShop.isBookmarked();
                    // read similarShop.logo
                    similarShopLogo = similarShop.getLogo();
                }
                // A shop without a logo leaves the logo URL null, which is still passed to
                // loadImage.
                if (similarShopLogo != null) {
                    // read similarShop.logo.imageUrl
                    similarShopLogoImageUrlValue = similarShopLogo.getImageUrl();
                }
            }
            // This sits outside the 0xa block because the reload below also runs on an atfItem
            // change and needs the current URL.
            if (similarShop != null) {
                // read similarShop.thumbnail
                similarShopThumbnail = similarShop.getThumbnail();
            }
            if (similarShopThumbnail != null) {
                // read similarShop.thumbnail.imageUrl
                similarShopThumbnailImageUrlValue = similarShopThumbnail.getImageUrl();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
            this.container.setOnClickListener(this.clickListener2);
            // Done once; the listeners look up their data at click time.
            BindingAdapterFunctions.setOutlineClipped(this.container, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterFunctions.applySelected(this.closeButton, similarShopBookmarkBookmarkedValueOrFalse);
            BindingAdapterFunctions.loadImage(this.circleImage, similarShopLogoImageUrlValue, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, similarShopSavedShopCountValue);
            TextViewBindingAdapter.setText(this.priceText, similarShopShopNameValue);
        }
        // Example: setAtfItem alone leaves the flags at 0x1. 0x1 & 0xb is 1, so the thumbnail
        // reloads with the new atfItem, while 0x1 & 0xa is 0, so the texts, logo and bookmark keep
        // their values.
        if ((dirtyFlagsOrZero) != 0) {
            // The shop item and atfItem are passed along with the URL, which is why this load
            // follows both of their bits.
            BindingAdapterFunctions.loadImage(this.image, similarShopThumbnailImageUrlValue, null, (true), null, null, similarShop, atfItem, null);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ActionMediator viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask includes 0x4, so a new viewModel changes no view; it only takes effect on
            // the next click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSimilarShop(@androidx.annotation.Nullable SimilarShopListItem.ShopCardItem similarShop) {
        this.similarShop = similarShop;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAtfItem(@androidx.annotation.Nullable ResultCallback atfItem) {
        this.atfItem = atfItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    // id 2: close button, id 1: whole item
    @Override
    public final void onClickAt(int code, View view) {
        switch(code) {
            case 2: {
                ActionMediator viewModel = this.viewModel;
                SimilarShopListItem.ShopCardItem similarShop = this.similarShop;
                // Bookmark taps need both the mediator and the shop item.
                if (viewModel != null && similarShop != null) {
                    viewModel.onClick(view, similarShop.getBookmarkTap());
                }
                return;
            }
            case 1: {
                ActionMediator viewModel1 = this.viewModel;
                SimilarShopListItem.ShopCardItem similarShop = this.similarShop;
                // Only the mediator is checked here, so a null shop item is passed straight to
                // onClick.
                if (viewModel1 != null) {
                    viewModel1.onClick(view, similarShop);
                }
                return;
            }
            default: {
                return;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears pending bits; every data mask includes 0x8, so nothing is
                // missed.
                dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setAtfItem((ResultCallback) variable);
        }
        else if (49 == variableId) {
            setSimilarShop((SimilarShopListItem.ShopCardItem) variable);
        }
        else if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else {
            // Ids other than 67, 49 and 1 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change triggers a rebind.
        return false;
    }
}
