package com.pelribex.imageloader.legacy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager subclass that hands out ImageRequestBuilder instances and makes every options
 * object it sets an ImageRequestOptions.
 */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    /**
     * An ImageRequestOptions is passed through as is. Only other options are converted.
     */
    @Override
    protected void Y(@NonNull RequestOptions options) {
        // Plain request options are wrapped so every request uses ImageRequestOptions
        if (options instanceof ImageRequestOptions) {
            super.Y(options);
        } else {
            // A fresh ImageRequestOptions receives the given options through b. The caller's
            // object itself is not passed to super.
            super.Y(new ImageRequestOptions().b(options));
        }
    }

    @Override
    @NonNull
    public ImageRequestManager q(RequestListener<Object> requestListener) {
        return (ImageRequestManager) super.q(requestListener);
    }

    /**
     * synchronized is not inherited by an override. It is repeated so this call holds this
     * manager's lock.
     */
    @Override
    @NonNull
    public synchronized ImageRequestManager r(@NonNull RequestOptions requestOptions) {
        return (ImageRequestManager) super.r(requestOptions);
    }

    /**
     * The casts in t, u, v, w, B, C and the model setters succeed only if the superclass builds
     * its builders through this method.
     */
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> s(@NonNull Class<ResourceType> resourceClass) {
        // this.a and this.b fill the constructor's glide and context positions.
        return new ImageRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> t() {
        return (ImageRequestBuilder<Bitmap>) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> u() {
        return (ImageRequestBuilder<Drawable>) super.u();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> v() {
        return (ImageRequestBuilder<File>) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> w() {
        return (ImageRequestBuilder<GifDrawable>) super.w();
    }

    /**
     * Repeats synchronized for the same reason as r.
     */
    @Override
    @NonNull
    public synchronized ImageRequestManager z() {
        return (ImageRequestManager) super.z();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> B(@Nullable Object model) {
        return (ImageRequestBuilder<File>) super.B(model);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> C() {
        return (ImageRequestBuilder<File>) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> l(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.l(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> e(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.e(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> i(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.i(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> d(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.d(file);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> o(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.o(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> h(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.h(model);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> a(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.a(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> c(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.c(url);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> j(@Nullable byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.j(model);
    }

    /**
     * Repeats synchronized for the same reason as r.
     */
    @Override
    @NonNull
    public synchronized ImageRequestManager W(@NonNull RequestOptions requestOptions) {
        return (ImageRequestManager) super.W(requestOptions);
    }
}
