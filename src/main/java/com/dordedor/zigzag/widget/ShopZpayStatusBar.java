/*
 * A bar that shows why a shop's Zpay is suspended or stopped and hides itself for any other
 * status. setShop chooses the text and the visibility, and tapping the close child hides the bar.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.models.Shop;

public class ShopZpayStatusBar extends ConstraintLayout {
    private TextView reasonText;

    public ShopZpayStatusBar(final Context context) {
        super(context);
    }

    public ShopZpayStatusBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopZpayStatusBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both children must exist in the inflated layout: a missing close view throws on the next
        // line, and setShop needs reasonText.
        reasonText = findViewById(R.id.reason);
        final View closeView = findViewById(R.id.close);

        closeView.setOnClickListener((v) -> setVisibility(GONE));
    }

    /**
     * Call this only after inflation, because reasonText is null before then. Closing hides the
     * bar only until the next SUSPENDED or STOPPED status is set.
     */
    public void setShop(final Shop.ZpayStatus zpayStatus) {
        if (zpayStatus == null) {
            setVisibility(GONE);
            return;
        }

        if (zpayStatus == Shop.ZpayStatus.SUSPENDED) {
            reasonText.setText(R.string.shop_zpay_status_bar_by_suspended);
            setVisibility(VISIBLE);
        } else if (zpayStatus == Shop.ZpayStatus.STOPPED) {
            reasonText.setText(R.string.shop_zpay_status_bar_by_stopped);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
