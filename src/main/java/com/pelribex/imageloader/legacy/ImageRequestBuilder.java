/*
 * Extends Glide's RequestBuilder so that every fluent call keeps returning ImageRequestBuilder
 * instead of the base type, and callers can chain options without losing the subclass type. Each
 * override calls the same superclass method and casts its result. That cast holds only while the
 * superclass hands back an instance of this class. No fields are declared here: the model, options
 * and listeners all live in the superclass. New builders come from ImageRequestManager.as or from
 * getDownloadOnlyRequest through the two constructors.
 */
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
 * The type parameter is what the load finally produces, for example Drawable or File; it stays
 * fixed through the chain while options change.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as ImageRequestManager.as, can start a
     * fresh request bound to a Glide instance, a manager and a context.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a builder for a new result type from an existing builder; getDownloadOnlyRequest uses
     * it to turn this request into a File request.
     */
    ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * This and every override below only narrow the return type; if the superclass ever returned a
     * builder of another class, the cast would throw ClassCastException.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * One value serves as the size for both width and height, so override(300) asks for a 300 by
     * 300 result.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> override(int overrideHeight) {
        return (ImageRequestBuilder<TranscodeType>) super.override(overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (ImageRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * A value from 0.0 to 1.0 scales the target size before decoding: 0.5 on a 400 by 200 view
     * loads at 200 by 100.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(
            from = 0.0,
            to = 1.0
    ) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Passing true makes this request bypass the memory cache; the disk cache setting is left as
     * it is.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean isCacheable) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(isCacheable);
    }

    /**
     * Appends to the listeners already set, whereas listener below replaces them all.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
    }

    /**
     * Merges the given options onto this builder's options; a later value for the same setting
     * overrides an earlier one.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Loads the same model at this fraction of the full size as a thumbnail: 0.25 of a 400 pixel
     * target gives 100 pixels.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> autoClone() {
        return (ImageRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * The given request runs alongside the main one, and its result is shown until the main result
     * arrives.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnailBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder<TranscodeType>) super.centerInside();
    }

    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Timeout in milliseconds for fetching the source; it must be 0 or more.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> timeout(@IntRange(
            from = 0L
    ) int timeout) {
        return (ImageRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    /**
     * Gives a builder that can be changed independently, so a shared base request can be reused
     * for several loads.
     */
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    /**
     * Keeps decoded bitmaps out of hardware memory, so their pixels can still be read or drawn in
     * software.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * The transformations run one after another in the given order, for example a centre crop and
     * then rounding.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * Chooses whether the disk cache keeps the source data, the decoded result, both or neither.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Deprecated counterpart of transform, taking the same arguments.
     */
    @Deprecated
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Disables animation of the loaded resource, including any transition.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * The wildcard lets a transition written for a supertype, such as one for Drawable, serve a
     * narrower result type.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Removes every transformation set so far, including ones that fitCenter or centerCrop added.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean isEnabled) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(isEnabled);
    }

    /**
     * Decides how the source is scaled down to the requested size while decoding.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isEnabled) {
        return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isEnabled);
    }

    /**
     * The format and the quality below apply when a transformed bitmap is written to the disk
     * cache.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Quality runs from 0 to 100, where 100 keeps the most detail.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeQuality(@IntRange(
            from = 0L,
            to = 100L
    ) int quality) {
        return (ImageRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable placeholder) {
        return (ImageRequestBuilder<TranscodeType>) super.error(placeholder);
    }

    /**
     * Starts this separate request when the main one fails, so a second source can be tried.
     */
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.error(thumbnailRequest);
    }

    /**
     * Loads the given model with this request's settings if the primary load fails.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.error(model);
    }

    /**
     * Shown when the model is null, so no load is attempted; the error image is for loads that
     * fail.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@DrawableRes int errorResourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(errorResourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable errorDrawable) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * PREFER_RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, halving memory for a 1000 by
     * 1000 image from 4 MB to 2 MB.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    /**
     * Frame time in microseconds for video sources; 1000000 picks the frame at one second.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> frame(@IntRange(
            from = 0L
    ) long frame) {
        return (ImageRequestBuilder<TranscodeType>) super.frame(frame);
    }

    @Override
    @CheckResult
    @NonNull
    protected ImageRequestBuilder<File> getDownloadOnlyRequest() {
        // The new File builder starts from this one; the download-only options then keep the
        // source data in the disk cache at low priority instead of decoding it.
        return (new ImageRequestBuilder(File.class, this)).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Drops every listener set before and keeps only this one; null leaves none.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * A Bitmap is already decoded, so Glide does not write it to the disk cache.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * The Integer is a resource id, which may point at either a raw or a drawable resource.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * The model is matched against the registered model loaders only when the load runs, so an
     * unsupported type fails then rather than here.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * The string may be a URL, a file path or a content URI.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * After lock, changing options throws unless autoClone was called, so a shared base builder
     * cannot be altered by mistake.
     */
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> lock() {
        return (ImageRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * With true, the load fails instead of fetching when the image is not already cached.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean enabled) {
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(enabled);
    }

    /**
     * Optional variants skip resource types that have no matching transformation and load them
     * unchanged, while centerCrop fails on them.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }
}
