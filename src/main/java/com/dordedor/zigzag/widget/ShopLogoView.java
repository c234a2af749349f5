/*
 * Shows a shop's logo inside an inflated layout, loading it from a URL through the app's image
 * loader. The layout must contain a view with id image, which is found once at construction and
 * reused by every setter. A successful load adds a circular clipping foreground over the image,
 * and a failed load clears it. A null shop or URL shows the gray_100 color instead of starting a
 * load.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.service.models.LegacyShop;

import app.imageloader.ImageLoaderHolder;

public class ShopLogoView extends FrameLayout {
    private ImageView imageView;

    public ShopLogoView(Context context) {
        this(context, null);
    }

    public ShopLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopLogoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ShopLogoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.widget_shop_logo, this);
        imageView = findViewById(R.id.image);
    }

    /**
     * Runs on a successful load and puts the circle overlay on top of the loaded logo.
     */
    private Boolean onLogoLoaded(Drawable drawable) {
        imageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.clipping_circle_black_a3));
        return false;
    }

    /**
     * Clearing the foreground here keeps a failed reload from showing the circle overlay left by
     * an earlier success.
     */
    private Boolean onLogoLoadFailed(Throwable throwable) {
        imageView.setForeground(null);
        return false;
    }

    public void setShopLogoUrl(String url) {
        // gray_100 serves both as the placeholder while loading and as the error image, so the
        // view looks the same during a load and after a failure.
        ImageLoaderHolder.INSTANCE.createLoader(getContext())
            .setFileName(url)
            .setPlaceholderRes(R.color.gray_100)
            .setErrorRes(R.color.gray_100)
            .setRequestListener(this::onLogoLoaded, this::onLogoLoadFailed)
            .into(imageView);
    }

    public void setShoppingMall(LegacyShop shop) {
        if (shop == null) {
            imageView.setImageResource(R.color.gray_100);
        } else {
            setShopLogoUrl(shop.getLogoUri());
        }
    }

    public void setShoppingMall(String shopLogoUrl) {
        // Only null is special-cased; an empty string is passed to the loader like any other URL.
        if (shopLogoUrl == null) {
            imageView.setImageResource(R.color.gray_100);
        } else {
            setShopLogoUrl(shopLogoUrl);
        }
    }
}
