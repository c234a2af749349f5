/*
 * Tag list view that, during construction, injects a layout inflater and the tag manager and runs
 * setUp, and that hands every refresh to the main thread. The build methods construct an instance
 * and call onFinishInflate, which fires its notifier at most once.
 */
package com.dordedor.zigzag.ui.my_goods;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordedor.zigzag.manager.TagManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyGoodsTagListRecyclerView_
    extends GoodsTagListBaseView
    implements HasViews
{

    /**
     * Keeps onFinishInflate from firing the notifier more than once.
     */
    private boolean injected = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper so that refresh can be called from any thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public MyGoodsTagListRecyclerView_(Context context) {
        super(context);
        init_();
    }

    public MyGoodsTagListRecyclerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MyGoodsTagListRecyclerView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static GoodsTagListBaseView build(Context context) {
        MyGoodsTagListRecyclerView_ instance = new MyGoodsTagListRecyclerView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        layoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        tagManager = TagManager_.getInstance_(getContext());
        // setUp runs inside the constructor, after both injected fields are set and while this
        // view's notifier is current.
        setUp();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static GoodsTagListBaseView build(Context context, AttributeSet attrs) {
        MyGoodsTagListRecyclerView_ instance = new MyGoodsTagListRecyclerView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static GoodsTagListBaseView build(Context context, AttributeSet attrs, int defStyle) {
        MyGoodsTagListRecyclerView_ instance = new MyGoodsTagListRecyclerView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void refresh() {
        // The base refresh is posted, not called, so it runs later on the main thread even when
        // the caller is already there; this method returns before the list changes.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches GoodsTagListBaseView.refresh from inside the
                // Runnable; a plain refresh() would post again without end.
                MyGoodsTagListRecyclerView_.super.refresh();
            }

        });
    }

}
