/*
 * Binds a toolbar header made of a title, a subtitle and an included sort-and-column toolbar
 * binding. setModel supplies the title elements and the sorting model, and setState supplies a
 * click handler for the included binding. executeBindings decides whether each title is gone, sets
 * the text elements, passes the model and the handler to the included binding, and always ends by
 * running the included binding's pending work. Invalidation, the lifecycle owner and
 * pending-binding checks are passed on to the included binding, so the two update as one unit.
 */
package com.dordedor.zigzag.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.foundation.StringFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel;
import com.dordedor.zigzag.presentation.model.ToolbarUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class SortToolbarBinding extends ViewUxItemToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // dirty bits: 1 = included toolbar, 2 = model, 4 = state, 8 = invalidateAll
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout root;

    public SortToolbarBinding(@androidx.annotation.Nullable DataBindingComponent namespace, @NonNull View root) {
        // Maps 4 entries: the root (0), the title (1), the subtitle (2) and the included toolbar
        // binding (3), as declared in the static includes table.
        this(namespace, root, ViewDataBinding.mapBindings(namespace, root, 4, includes, viewsWithIds));
    }

    private SortToolbarBinding(DataBindingComponent namespace, View root, Object[] objects) {
        // The 1 reserves one observed slot, which setContainedBinding fills with the included
        // toolbar; that binding's change events arrive at onFieldChange with slot id 0.
        super(namespace, root, 1, (TextView) objects[1], (TextView) objects[2], (ViewToolbarSortAndColumnBinding) objects[3]);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        // Registers the included binding so that its changes come back through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarUIModel toolbarUIModel = this.model;
        ItemClickHandler onClickItem = this.state;
        boolean subTitleGone = false;
        SortAndColumnUIModel sortAndColumnUIModel;
        TextElement subTitle;
        StringFoundation subTitleText;
        boolean isEmpty;
        boolean subTitleTextMissing;
        TextElement mainTitle;
        // Mask 10 means the model changed or everything was invalidated; all title values depend
        // only on the model.
        if ((dirtyFlags & 10) != 0) {
            if (toolbarUIModel != null) {
                sortAndColumnUIModel = toolbarUIModel.getSortingUIModel();
                mainTitle = toolbarUIModel.getMainTitle();
                subTitle = toolbarUIModel.getSubTitle();
            } else {
                subTitle = null;
                sortAndColumnUIModel = null;
                mainTitle = null;
            }
            StringFoundation mainTitleText = mainTitle != null ? mainTitle.getText() : null;
            if (subTitle != null) {
                subTitleText = subTitle.getText();
            } else {
                subTitleText = null;
            }
            // The title is gone when its text is null or empty.
            isEmpty = TextUtils.isEmpty(mainTitleText);
            subTitleTextMissing = subTitleText == null;
            if ((dirtyFlags & 10) != 0) {
                // bit 32: subtitle text missing, bit 16: subtitle text present
                if (subTitleTextMissing) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            isEmpty = false;
            subTitleTextMissing = false;
            subTitle = null;
            mainTitle = null;
            sortAndColumnUIModel = null;
            subTitleText = null;
        }
        // Bit 16 means the subtitle text object exists, so its emptiness is checked only in that
        // case.
        boolean isEmpty2 = (dirtyFlags & 16) != 0 ? TextUtils.isEmpty(subTitleText) : false;
        if ((dirtyFlags & 10) != 0) {
            // Example: a null subtitle or null text makes it gone, present but empty text makes it
            // gone, and non-empty text leaves it shown.
            subTitleGone = subTitleTextMissing ? true : isEmpty2;
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapterFunctions.setGoneState(this.title, isEmpty);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.title, mainTitle, null);
            BindingAdapterFunctions.setGoneState(this.subtitle, subTitleGone);
            ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.subtitle, subTitle, null);
            // When the model is null, the included binding receives a null sorting model.
            this.toolbar.setModel(sortAndColumnUIModel);
        }
        // Mask 12 means the state changed or everything was invalidated.
        if ((dirtyFlags & 12) != 0) {
            this.toolbar.setHandler(onClickItem);
        }
        // Runs the included binding's pending work right away, so both bindings update in the same
        // pass even when nothing of this binding changed.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setState(@Nullable ItemClickHandler onClickItem) {
        this.state = onClickItem;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 1 is the id that setVariable routes to setState, and 49 routes to setModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ToolbarUIModel toolbarUIModel) {
        this.model = toolbarUIModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has some.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Also invalidates the included binding, so a full rebind refreshes all of its views and
        // not only the model and handler passed in here.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (49 == i) {
            setModel((ToolbarUIModel) obj);
            return true;
        } else if (1 != i) {
            return false;
        } else {
            setState((ItemClickHandler) obj);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the included toolbar; only its property id 0 marks this binding dirty, and any
        // other id returns false, meaning no rebind is needed.
        if (i != 0) {
            return false;
        }
        return onIncludedChanged((ViewToolbarSortAndColumnBinding) obj, i2);
    }

    private boolean onIncludedChanged(ViewToolbarSortAndColumnBinding viewToolbarSortAndColumnBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts i = new ViewDataBinding.IncludedLayouts(4);
        includes = i;
        // Declares that the layout at binding index 0 (the root) includes
        // view_toolbar_sort_and_column at binding index 3, which is how mapBindings fills
        // objects[3] with that binding.
        i.setIncludes(0, new String[]{"view_toolbar_sort_and_column"}, new int[]{3}, new int[]{R.layout.view_toolbar_sort_and_column});
        viewsWithIds = null;
    }
}
