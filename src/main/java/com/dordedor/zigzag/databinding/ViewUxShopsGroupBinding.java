/*
 * Binds an expandable shop-group row: its title, its thumbnail image, an arrow icon for the
 * expanded state, the visibility of its item list, and a tap on the header area. setGroup sets bit
 * 0x1, setItem sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings applies every value
 * derived from the group when bit 0x1 or 0x4 is set, and it attaches the click listener to the
 * group container only on 0x4. A tap goes to onClickAt, which reads the handler and group at that
 * moment and passes the group's header-tap value to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

import androidx.appcompat.content.res.AppCompatResources;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ViewUxShopsGroupBinding extends ViewUxItemShopGroupExpandableBinding implements ClickCallback.Handler {

    /** Listener Callbacks */
    @Nullable
    private final View.OnClickListener clickListener;

    public ViewUxShopsGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: slot 0 is the root ViewUxShopsGroup, slots 1 to 5 are views tagged in the
    // layout, and slot 6 is the divider that sViewsWithIds maps from R.id.vDivider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
    private ViewUxShopsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.dordedor.zigzag.ui.widgets.image.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.iconImage.setTag(null);
        this.profileImage.setTag(null);
        this.groupContainer.setTag(null);
        // The root view is kept in this class's own shopsGroup field rather than passed to super.
        this.shopsGroup = (com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup) bindings[0];
        this.shopsGroup.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // invalidate
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.SavedShopListItem.UxShopExpandableListUiModel group = this.group;
        android.graphics.drawable.Drawable iconImageDrawable = null;
        boolean expanded = false;
        java.lang.String groupTitle;
        java.lang.String groupThumbnailImageUrl;

        // Mask 0x5 is the group bit plus the full-rebind bit. setItem alone gives 0x2 & 0x5 = 0,
        // so no view is updated, because the handler is read only on tap.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordedor.zigzag.component.domain.model.UxImage groupThumbnail;
                // With no group, expanded stays false and both the title and the thumbnail are
                // null.
                if (group != null) {
                    // read group.expanded
                    expanded = group.isExpanded();
                    // read group.title
                    groupTitle = group.getTitle();
                    // read group.thumbnail
                    groupThumbnail = group.getThumbnail();
                } else {
                    groupThumbnail = null;
                    groupTitle = null;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= expanded ? 0x10L : 0x8L;
            }
            // The arrow follows expanded: icon_arrow_up_light_20 when the group is expanded,
            // icon_arrow_down_light_20 otherwise. The drawable is resolved through
            // AppCompatResources with the icon view's own context.
            iconImageDrawable = AppCompatResources.getDrawable(iconImage.getContext(), (expanded) ? (R.drawable.icon_arrow_up_light_20) : (R.drawable.icon_arrow_down_light_20));
            // A null thumbnail yields a null URL rather than a failed call.
            groupThumbnailImageUrl = (groupThumbnail) == null ? null : groupThumbnail.getImageUrl();
        } else {
            // Both strings are declared without initial values, so Java's definite-assignment rule
            // needs them set on this path too before the later use.
            groupTitle = null;
            groupThumbnailImageUrl = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, iconImageDrawable);
            // Only the URL is passed to loadImage; all of its other arguments are null.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImage(this.profileImage, groupThumbnailImageUrl, null, null, null, null, null, null, null);
            // The item list is visible only while expanded; e.g. a group with expanded true shows
            // the list together with the up arrow.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.itemList, expanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, groupTitle);
        }
        // The listener is one fixed instance, so it is attached only on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.groupContainer.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAt(int flag, android.view.View callbackArg_0) {
        // The fields are copied to locals, so the checks and the call see the same references.
        ItemClickHandler item = this.item;
        com.dordedor.zigzag.presentation.model.SavedShopListItem.UxShopExpandableListUiModel group = this.group;
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // group != null
        boolean groupJavaLangObjectNull = false;
        // group != null
        groupJavaLangObjectNull = (group) != (null);
        // item != null && group != null
        boolean itemJavaLangObjectNullGroupJavaLangObjectNull = false;
        // item != null && group != null
        itemJavaLangObjectNullGroupJavaLangObjectNull = (itemJavaLangObjectNull) && (groupJavaLangObjectNull);
        // The tap is dropped unless both the handler and the group are set; getHeaderTap is read
        // from the group at tap time.
        if (itemJavaLangObjectNullGroupJavaLangObjectNull) {
            // group.getHeaderTapAction()
            item.onClick(callbackArg_0, group.getHeaderTap());
        }
    }
    /**
     * Sets the binding variable value
     * @param variableId the variable id
     * @param variable The variable value
     * @return true if the variable is set, false if it is not found
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the model's variable id, 1 the click handler's
        if (49 == variableId) {
            setGroup((com.dordedor.zigzag.presentation.model.SavedShopListItem.UxShopExpandableListUiModel) variable);
        }
        else if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else {
            // Unknown ids return false and leave the flags unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.dordedor.zigzag.presentation.model.SavedShopListItem.UxShopExpandableListUiModel Group) {
        this.group = Group;
        synchronized(this) {
            // The group owns bit 0x1 and the handler owns 0x2. The display mask 0x5 depends on
            // this assignment: with the bits swapped, group changes would no longer reach the
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Replaces any pending bits with 0x4, which triggers both the display updates and the
            // listener setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change notices never cause a rebind.
        return false;
    }
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup shopsGroup;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
