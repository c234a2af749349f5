/*
 * Subclass of BookmarkListItemView that wires its fields through AndroidAnnotations' view
 * notifier. Construction registers the item as a listener and fills bookmarkManager and
 * itemManager. When inflation finishes, onViewChanged looks up the child views, routes the
 * bookmark and open buttons to onBookmarkClick and onOpenClick, and then calls afterViewsInjected,
 * so that method can rely on the child fields being set.
 */
package com.dordedor.zigzag.ui.bookmark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.c.DataMigrator;
import com.dordedor.zigzag.c.SearchHistory;
import com.dordedor.zigzag.widget.LogoImageView;

public final class BookmarkListItemView_
    extends BookmarkListItemView
    implements
        org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Makes the view lookup run at most once, even if onFinishInflate is reached both from build
     * and from the framework.
     */
    private boolean hasFinishedInflate = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public BookmarkListItemView_(Context context) {
        super(context);
        initComponents();
    }

    public BookmarkListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    /**
     * A view created in code gets no onFinishInflate call from the framework, so build calls it
     * itself; the lookup and afterViewsInjected then run before the instance is returned.
     */
    public static BookmarkListItemView build(Context context) {
        BookmarkListItemView_ instance = new BookmarkListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (hasFinishedInflate == false) {
            hasFinishedInflate = true;
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initComponents() {
        // Puts this view's notifier into the library's static slot so the registration below lands
        // on it, and restores the earlier one afterwards so a view under construction elsewhere
        // keeps its own.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        bookmarkManager = DataMigrator.getInstance_(getContext());
        itemManager = SearchHistory.getInstance_(getContext());
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BookmarkListItemView build(Context context, AttributeSet attrs) {
        BookmarkListItemView_ instance = new BookmarkListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Each lookup returns null when the id is missing from the layout, and the cast throws
        // ClassCastException if the id names a different widget type.
        reorderHandle = ((ImageView) hasViews.findViewById(R.id.reorder_handle));
        container = ((View) hasViews.findViewById(R.id.container));
        logo = ((LogoImageView) hasViews.findViewById(R.id.logo));
        newGoodsCountText = ((TextView) hasViews.findViewById(R.id.new_goods_count_text));
        openButton = ((ImageButton) hasViews.findViewById(R.id.open_button));
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        bookmarkButton = ((CheckBox) hasViews.findViewById(R.id.bookmark_button));
        // A listener is attached only when its button exists, so a layout without that button
        // leaves the handler unbound instead of failing here.
        if (bookmarkButton!= null) {
            bookmarkButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BookmarkListItemView_.this.onBookmarkClick();
                }

            });
        }
        if (openButton!= null) {
            openButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BookmarkListItemView_.this.onOpenClick();
                }

            });
        }
        afterViewsInjected();
    }
}
