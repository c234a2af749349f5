/*
 * Builds a tag-editing EditText and finishes its setup. Every constructor loads padding, a
 * drawable and colors from resources and registers the view with its own notifier. onFinishInflate
 * fires that notifier once, so initViews runs after those fields are set. The static build
 * factories call onFinishInflate themselves, so views made in code get the same initViews call as
 * views inflated from a layout.
 */
package com.dordedor.zigzag.ui.shop_tag;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dordedor.zigzag.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaggedShopEditEditText_
    extends TaggedShopEditEditText
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against running initViews a second time if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    public TaggedShopEditEditText_(Context context) {
        super(context);
        // init_ runs after the base constructor returns, so the base constructor body still sees
        // the resource fields at their default values.
        init_();
    }

    public TaggedShopEditEditText_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TaggedShopEditEditText_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static TaggedShopEditEditText build(Context context, AttributeSet attrs) {
        TaggedShopEditEditText_ instance = new TaggedShopEditEditText_(context, attrs);
        // The view is created in code rather than inflated, so onFinishInflate is called by hand
        // here.
        instance.onFinishInflate();
        return instance;
    }

    public static TaggedShopEditEditText build(Context context) {
        TaggedShopEditEditText_ instance = new TaggedShopEditEditText_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static TaggedShopEditEditText build(Context context, AttributeSet attrs, int defStyleAttr) {
        TaggedShopEditEditText_ instance = new TaggedShopEditEditText_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        // getDimensionPixelSize converts the dimension into a whole number of pixels.
        horizontalPadding = resources_.getDimensionPixelSize(R.dimen.tagged_shop_edit_tag_view_horizontal_padding);
        editingTagDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tagged_shop_edit_editing_tag_character);
        textColor = ContextCompat.getColor(getContext(), R.color.gray_900);
        hintColor = ContextCompat.getColor(getContext(), R.color.gray_400);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Notify view listeners only on the first inflation
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Notifies before super.onFinishInflate, so initViews runs before the base class's own
            // finish step.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
