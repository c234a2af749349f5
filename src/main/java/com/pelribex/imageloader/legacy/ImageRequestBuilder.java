package com.pelribex.imageloader.legacy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Subclass of Glide's RequestBuilder. Every override here only calls super and narrows the return
 * type, so chained calls keep returning ImageRequestBuilder. Each cast holds only if super returns
 * an ImageRequestBuilder. Any other type throws ClassCastException at that call.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * ImageRequestManager.s is the only place in this code that creates a builder with this
     * constructor.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Takes its settings from another builder under a new transcode class. g1 uses it to make a
     * File builder from this one.
     */
    ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> p0() {
        return (ImageRequestBuilder<TranscodeType>) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> q0() {
        return (ImageRequestBuilder<TranscodeType>) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> s0(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.s0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> u0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.u0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> v0(int overrideHeight) {
        return (ImageRequestBuilder<TranscodeType>) super.v0(overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> w0(int overrideWidth, int overrideHeight) {
        return (ImageRequestBuilder<TranscodeType>) super.w0(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> x0(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.x0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> y0(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.y0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> z0(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.z0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> F0(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.F0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> G0(@NonNull Key signature) {
        return (ImageRequestBuilder<TranscodeType>) super.G0(signature);
    }

    /**
     * The 0.0 to 1.0 range comes from the annotation and is only a lint hint. This override passes
     * any float, including out-of-range values, to super unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> H0(@FloatRange(
            from = 0.0,
            to = 1.0
    ) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.H0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> I0(boolean isCacheable) {
        return (ImageRequestBuilder<TranscodeType>) super.I0(isCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> U0(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.U0(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> J0(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.J0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> b(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.b(requestOptions);
    }

    /**
     * Marked deprecated, so callers get a warning. Unlike H0 it has no range annotation, and the
     * value still goes to super as given.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> I1(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.I1(sizeMultiplier);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> f() {
        return (ImageRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> J1(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
        return (ImageRequestBuilder<TranscodeType>) super.J1(thumbnailBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> g() {
        return (ImageRequestBuilder<TranscodeType>) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> K1(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        return (ImageRequestBuilder<TranscodeType>) super.K1(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> k() {
        return (ImageRequestBuilder<TranscodeType>) super.k();
    }

    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> L1(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (ImageRequestBuilder<TranscodeType>) super.L1(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> m() {
        return (ImageRequestBuilder<TranscodeType>) super.m();
    }

    /**
     * The timeout must be 0 or more by annotation only. Negative values are not rejected here.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> K0(@IntRange(
            from = 0L
    ) int timeout) {
        return (ImageRequestBuilder<TranscodeType>) super.K0(timeout);
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Takes a single Bitmap transformation. Q0 and R0 take several.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> L0(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.L0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> p(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.p(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> O0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.O0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> q() {
        return (ImageRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> Q0(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> r(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.r(diskCacheStrategy);
    }

    /**
     * Deprecated variant with the same varargs shape as Q0. Its arguments reach super unchanged.
     */
    @Deprecated
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> R0(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.R0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> s() {
        return (ImageRequestBuilder<TranscodeType>) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> M1(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.M1(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> t() {
        return (ImageRequestBuilder<TranscodeType>) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> S0(boolean isEnabled) {
        return (ImageRequestBuilder<TranscodeType>) super.S0(isEnabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> u(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.u(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> T0(boolean isEnabled) {
        return (ImageRequestBuilder<TranscodeType>) super.T0(isEnabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> v(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.v(format);
    }

    /**
     * Quality is 0 to 100 by annotation only. This override neither checks nor clamps it, so 150
     * or -1 reaches super as is.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> w(@IntRange(
            from = 0L,
            to = 100L
    ) int quality) {
        return (ImageRequestBuilder<TranscodeType>) super.w(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> x(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.x(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> y(@Nullable Drawable placeholder) {
        return (ImageRequestBuilder<TranscodeType>) super.y(placeholder);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> e1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.e1(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> f1(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.f1(model);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> z(@DrawableRes int errorResourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.z(errorResourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> A(@Nullable Drawable errorDrawable) {
        return (ImageRequestBuilder<TranscodeType>) super.A(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> B() {
        return (ImageRequestBuilder<TranscodeType>) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> C(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestBuilder<TranscodeType>) super.C(decodeFormat);
    }

    /**
     * The frame must be 0 or more by annotation only. Negative values are passed through.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> D(@IntRange(
            from = 0L
    ) long frame) {
        return (ImageRequestBuilder<TranscodeType>) super.D(frame);
    }

    /**
     * Builds a File-typed builder that starts from this builder's settings through the copy
     * constructor, then applies RequestBuilder.j0 through b. The raw constructor call skips
     * generic checks, so only File.class fixes the File type.
     */
    @Override
    @CheckResult
    @NonNull
    protected ImageRequestBuilder<File> g1() {
        return (new ImageRequestBuilder(File.class, this)).b(RequestBuilder.j0);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> r1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.r1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> l(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.l(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> e(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.e(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> i(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.i(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> d(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.d(file);
    }

    /**
     * Accepts a raw or drawable resource id, or null, as the annotations allow.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.o(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> h(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.h(model);
    }

    /**
     * Null is allowed by annotation and handed to super unchanged. The same holds for the other
     * model setters.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> a(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.a(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> c(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.c(url);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> j(@Nullable byte[] model) {
        return (ImageRequestBuilder<TranscodeType>) super.j(model);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> l0() {
        return (ImageRequestBuilder<TranscodeType>) super.l0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> m0(boolean enabled) {
        return (ImageRequestBuilder<TranscodeType>) super.m0(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> n0() {
        return (ImageRequestBuilder<TranscodeType>) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> o0() {
        return (ImageRequestBuilder<TranscodeType>) super.o0();
    }
}
