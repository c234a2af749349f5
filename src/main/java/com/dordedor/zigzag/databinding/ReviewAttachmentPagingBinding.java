/*
 * Gives typed access to a ViewPager2 of review attachments and a circle pagination view in one
 * review list item layout. There are no bindable variables, so callers configure both views
 * directly. The overloads that take no component use DataBindingUtil's default and delegate to the
 * deprecated ones. Those reach ViewDataBinding with the same layout resource.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;

public abstract class ReviewAttachmentPagingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CirclePaginationView paginationView;
    /**
     * Nothing in this class sets an adapter. The pager shows no pages until the caller sets one.
     */
    @androidx.annotation.NonNull
    public final ViewPager2 attachmentPager;

    protected ReviewAttachmentPagingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CirclePaginationView paginationView
        , ViewPager2 attachmentPager
        ) {
        // Only stores the two views. No state ties the pagination view to the pager, so any
        // syncing between them happens elsewhere.
        super(_bindingComponent, _root, _localFieldCount);
        this.paginationView = paginationView;
        this.attachmentPager = attachmentPager;
    }

    @androidx.annotation.NonNull
    public static ReviewAttachmentPagingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewAttachmentPagingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Returned detached with no parent, so the caller decides where to add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_attachment_paging_layout, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ReviewAttachmentPagingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewAttachmentPagingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot true needs a non-null root and adds the view to it right away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_attachment_paging_layout, root, attachToRoot, bindingComponent);
    }

    public static ReviewAttachmentPagingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewAttachmentPagingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must come from review_list_item_attachment_paging_layout; the result is cast to
        // this type.
        return (ReviewAttachmentPagingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item_attachment_paging_layout);
    }
}
