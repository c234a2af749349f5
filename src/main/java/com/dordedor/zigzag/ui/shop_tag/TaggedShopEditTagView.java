/*
 * Shows a shop tag as "#name" text and restyles it for one of three highlight modes, changing its
 * background, text color and a trailing icon.
 */
package com.dordedor.zigzag.ui.shop_tag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordedor.zigzag.R;

public class TaggedShopEditTagView extends AppCompatTextView {
    public enum HighlightMode {
        NONE,
        TEXT,
        BACKGROUND
    }
    /**
     * Starts as null so the first setHighlightMode call always applies its style, whatever mode it
     * is given.
     */
    private HighlightMode highlightMode = null;

    public TaggedShopEditTagView(Context context) {
        super(context);
    }

    public TaggedShopEditTagView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TaggedShopEditTagView(final Context context, final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHighlightMode(HighlightMode highlightMode) {
        // Calling with the current mode does nothing. A null argument throws NullPointerException
        // here, so callers must pass a mode.
        if (highlightMode.equals(this.highlightMode)) {
            return;
        }

        switch (highlightMode) {
            case NONE:
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setBackgroundResource(R.drawable.tagged_shop_edit_tag_none_bg);
                setTextColor(getResources().getColor(R.color.gray_700));
                break;

            case TEXT:
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setBackgroundResource(R.drawable.tagged_shop_edit_tag_text_bg);
                setTextColor(getResources().getColor(R.color.pink_500));
                break;

            case BACKGROUND:
                // Only BACKGROUND shows a drawable, in the end (right) position; the other modes
                // clear all four positions.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.general_x_16_n, 0);
                setBackgroundResource(R.drawable.tagged_shop_edit_tag_background_bg);
                setTextColor(getResources().getColor(R.color.gray_900));
                break;

            default:
                break;
        }

        this.highlightMode = highlightMode;
    }

    public void setTagName(String name) {
        // For example, "sale" becomes "#sale". A null name gives "#null" through string
        // concatenation.
        String tagName = "#" + name;
        setText(tagName);
    }
}
