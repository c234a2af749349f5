/*
 * Shows a single goods property filter as a row with a name and a count. setPropertyFilter binds
 * the text views, shows the filter's value and formatted count, and keeps the filter for
 * getGoodsPropertyFilter. setFilterMargin changes the margins only when the layout params are
 * FlowLayout params.
 */
package com.dordedor.zigzag.ui.goods_filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.util.DpUtils;
import com.dordedor.zigzag.service.models.GoodsPropertyFilter;
import com.wefika.flowlayout.FlowLayout;

public class GoodsFilterPropertyItemView extends LinearLayout {

    TextView nameView;
    TextView countView;
    private GoodsPropertyFilter propertyFilter;

    public GoodsFilterPropertyItemView(Context context) {
        super(context);
    }

    public GoodsFilterPropertyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsFilterPropertyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public GoodsFilterPropertyItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * setName and setCount dereference these fields, so this must run before them;
     * setPropertyFilter calls it first each time.
     */
    private void bindViews() {
        nameView = (TextView) findViewById(R.id.name);
        countView = (TextView) findViewById(R.id.count);
    }

    private void setCount(int count) {
        final String countString;
        // Counts above 999 show a fixed string resource instead of a number: 1000 shows the
        // resource, while 999 still goes through DpUtils.formatNumber.
        if (count > 999) {
            countString = getContext().getString(R.string.goods_filter_count_more_than_thousand);
        } else {
            countString = DpUtils.formatNumber(count);
        }
        countView.setText(countString);
    }

    private void setName(String name) {
        nameView.setText(name);
    }

    public GoodsPropertyFilter getGoodsPropertyFilter() {
        return propertyFilter;
    }

    public void setFilterMargin(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        try {
            // The cast succeeds only when the parent gave this view FlowLayout params; otherwise
            // the catch leaves the margins as they were.
            FlowLayout.LayoutParams lp = (FlowLayout.LayoutParams) getLayoutParams();
            lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            // Setting the params again makes the view request a new layout, so the changed margins
            // take effect.
            setLayoutParams(lp);
        } catch (ClassCastException e) {
            // not laid out in a FlowLayout; margins stay unchanged
        }
    }

    public void setPropertyFilter(GoodsPropertyFilter gpf) {
        bindViews();
        this.propertyFilter = gpf;
        setName(propertyFilter.getValue());
        setCount(propertyFilter.getCount());
    }
}
