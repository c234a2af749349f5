/*
 * Binds the layout saved_product_folder_dialog and holds twelve final references: eleven views,
 * including buttons, an image, a title, a RecyclerView, a loader and an AddTagLayout, plus
 * toolbar. A caller inflates or binds the layout, then calls setFolder with a
 * SavedProductFolderViewModel; getFolder reads back mFolder. The non-"With" factories fetch
 * DataBindingUtil's default component and pass on to the deprecated "With" factories, which give
 * ViewDataBinding the fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderViewModel;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.AddTagLayout;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

/**
 * Binds saved_product_folder_dialog to a SavedProductFolderViewModel in mFolder. toolbar is a
 * SavedProductFolderSettingViewBinding rather than a view, so its views are reached through that
 * binding's own fields.
 */
public abstract class SavedProductFolderDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    /**
     * A Guideline is a zero-size ConstraintLayout helper used only to position other views; it
     * draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * backButton, editButton and deleteButton share one type, so the constructor's argument order
     * alone decides which view each field holds.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    /**
     * No adapter or layout manager is set on this RecyclerView here; a caller must attach both
     * before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final PinkMiniLoaderView loader;
    @NonNull
    public final AddTagLayout addTagLayout;
    @NonNull
    public final SavedProductFolderSettingViewBinding toolbar;
    /**
     * Starts null; setFolder has to write here so that getFolder returns the model.
     */
    @Bindable
    protected SavedProductFolderViewModel mFolder;

    /**
     * Twelve arguments follow the base three, in field order; toolbar arrives as an already built
     * binding, not as a View.
     */
    protected SavedProductFolderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, Guideline guideline, ImageButton backButton, ImageButton editButton,
            ImageButton deleteButton, ImageView image, LinearLayout container, RecyclerView recyclerView,
            TextView title, PinkMiniLoaderView loader, AddTagLayout addTagLayout,
            SavedProductFolderSettingViewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.guideline = guideline;
        this.backButton = backButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.image = image;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
        this.loader = loader;
        this.addTagLayout = addTagLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFolder(@Nullable SavedProductFolderViewModel folder);

    @Nullable
    public SavedProductFolderViewModel getFolder() {
        return mFolder;
    }

    @NonNull
    public static SavedProductFolderDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SavedProductFolderDialogBinding inflateViewWith(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the dialog's root view gets no parent-derived layout parameters;
        // inflateViewInGroup with a real parent and attachToRoot false keeps them without
        // attaching the view.
        return (SavedProductFolderDialogBinding)ViewDataBinding.<SavedProductFolderDialogBinding>inflateInternal(inflater, R.layout.saved_product_folder_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static SavedProductFolderDialogBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SavedProductFolderDialogBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SavedProductFolderDialogBinding)ViewDataBinding.<SavedProductFolderDialogBinding>inflateInternal(inflater, R.layout.saved_product_folder_dialog, root, attachToRoot, bindingComponent);
    }

    public static SavedProductFolderDialogBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedProductFolderDialogBinding bindViewWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Builds the binding over a view already inflated from saved_product_folder_dialog instead
        // of inflating a new one.
        return (SavedProductFolderDialogBinding)ViewDataBinding.<SavedProductFolderDialogBinding>bind(bindingComponent, view, R.layout.saved_product_folder_dialog);
    }
}
