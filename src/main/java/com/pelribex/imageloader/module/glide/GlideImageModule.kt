/*
 * Adapts the ImageLoader2 and ImageRequestBuilder interfaces to Glide. GlideRequestBuilder only
 * records options in mutable fields through chained setters. Each terminal call (into, load,
 * setListener, cancel or a submit method) turns the current fields into a fresh Glide request
 * through buildBitmapRequest or buildDrawableRequest plus applyOptions, so a builder can be reused
 * and later setter calls affect only later requests. Both request paths attach a listener that may
 * mark the target to clear on detach, records the image with ImageUsageTracker, and forwards to
 * the caller's success or error callbacks. GlideImageModule hands out builders and passes memory
 * and lifecycle calls straight to Glide.
 */
package com.pelribex.imageloader.module.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import app.imageloader2.CrossFadeMode
import app.imageloader2.ImageLoader2
import app.imageloader2.ImageRequestBuilder

import options.ClearOption
import options.ImageDecodeFormat
import options.LoadPriority
import options.SamplingStrategy

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

import com.pelribex.imageloader.legacy.ImageModel
import com.pelribex.imageloader.legacy.ImageSource
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget

import app.obdeno.model.ImageSource as ImageDataSource
import image.usage.ImageUsageTracker

import java.util.concurrent.Future

/**
 * Holds a Context only for the global Glide calls below; builders from create use the context
 * passed to create instead.
 */
class GlideImageModule(private val context: Context) : ImageLoader2 {

    /**
     * Fields start null, false or AUTO, and an unset option is left at Glide's default. Every
     * setter returns this for chaining, and the fields persist across terminal calls.
     */
    class GlideRequestBuilder(private val context: Context) : ImageRequestBuilder {
        /**
         * Set through setUrl and loaded as a separate request passed to thumbnail(), which is
         * shown until the main image arrives.
         */
        private var thumbnailUrl: String? = null
        /**
         * Main url model, set through setFileName. It is used for loading only while requestSource
         * is null, but it is the first choice for the url recorded in usage tracking.
         */
        private var url: String? = null
        /**
         * Set through setTransformation; when non-null it wins over url as the load model, wrapped
         * by ImageModel.create.
         */
        private var requestSource: ImageSource? = null

        /**
         * Resource form of the placeholder, from setPlaceholderRes; the Drawable form below is
         * applied after it.
         */
        @DrawableRes
        private var placeholder: Int? = null
        private var placeholderDrawable: Drawable? = null

        /**
         * Error image from setErrorRes, applied before the errorDrawable from setFallback.
         */
        @DrawableRes
        private var errorDrawableRes: Int? = null
        private var errorDrawable: Drawable? = null
        /**
         * Only CENTER_CROP, FIT_CENTER and CENTER_INSIDE map to a Glide transform; other values
         * are ignored.
         */
        private var scaleType: ImageView.ScaleType? = null
        /**
         * Null means no transition is set on the request.
         */
        private var crossFadeTransitionsEnabled: CrossFadeMode? = null
        /**
         * Set through setHardwareAllowed; true makes applyOptions call dontTransform before the
         * scale type is applied.
         */
        private var dontTransitionEnabled: Boolean = false
        /**
         * Set through setFadeEnabled; chooses between the Bitmap and Drawable request paths in
         * every terminal call.
         */
        private var asBitmap: Boolean = false
        private var dither: Boolean = false
        /**
         * Controls whether targets are set to clear on detach; see clearTarget.
         */
        private var bitmapTransformation: ClearOption = ClearOption.AUTO
        /**
         * Applied only when both sizes are set, which resize always does together.
         */
        private var overrideWidth: Int? = null
        private var overrideHeight: Int? = null
        private var sizeMode: SamplingStrategy? = null
        /**
         * Holds a LoadPriority from setDiskCacheStrategy and maps it to the Glide request
         * priority, not to a disk cache setting.
         */
        private var diskCacheStrategy: LoadPriority? = null
        /**
         * Turned into an ObjectKey signature, so the same model with a different tag gets separate
         * cache entries.
         */
        private var tag: String? = null
        /**
         * The Boolean is Glide's isFirstResource. The return value goes back to Glide, where true
         * stops Glide from setting the resource on the target.
         */
        private var requestListener: ((Drawable, Boolean) -> Boolean)? = null
        /**
         * Called with the cause of the Glide failure (which may be null) and isFirstResource, or
         * with an exception caught by a terminal call and false.
         */
        private var errorListener: ((Throwable?, Boolean) -> Boolean)? = null
        /**
         * Shared cross-fade factory behind all four transition options below; lazy, so nothing is
         * built until a transition is used.
         */
        private val defaultTransitionOptions: DrawableCrossFadeFactory by lazy { createDefaultTransition() }
        private val drawableCrossFadeFactory: DrawableTransitionOptions by lazy { createDrawableCrossFadeFactory() }
        private val bitmapCrossFadeTransition: BitmapTransitionOptions by lazy { crossFadeTransitionFactory() }
        private val drawableCrossFadeFirstOnlyFactory: DrawableTransitionOptions by lazy { createDrawableCrossFadeFirstOnlyFactory() }
        private val bitmapCrossFadeFirstOnlyTransition: BitmapTransitionOptions by lazy { crossFadeFirstOnlyTransitionFactory() }
        /**
         * Accumulated and never cleared; every request built afterwards runs all of them.
         */
        private val requestAppliers = mutableListOf<(RequestBuilder<*>) -> Unit>()

        /**
         * Gives callers access to Glide options this builder has no setter for. The applier
         * receives the builder of each later Bitmap or Drawable request, so it must work on
         * RequestBuilder<*> generally.
         */
        fun addRequestApplier(applier: (RequestBuilder<*>) -> Unit): GlideRequestBuilder {
            requestAppliers += applier
            return this
        }

        /**
         * Example: with AUTO, an animated GIF result marks its view target to clear on detach,
         * while a still image leaves it alone. On the bitmap path the drawable is always a
         * BitmapDrawable, so AUTO never clears there and only CLEAR_ON_DETACH does.
         */
        private fun clearTarget(target: Target<*>, drawable: Drawable) {
            when (bitmapTransformation) {
                ClearOption.CLEAR_ON_DETACH -> disposeTarget(target)
                // WebP counts as animated only when it reports more than zero frames.
                ClearOption.AUTO -> if (drawable is GifDrawable || (drawable is WebpDrawable && drawable.frameCount > 0)) {
                    disposeTarget(target)
                }

                ClearOption.NONE -> Unit
            }
        }

        /**
         * Copies the recorded fields onto a Glide builder and returns that builder. Each option is
         * touched only when its field is set.
         */
        @SuppressLint("CheckResult")
        private fun <T> RequestBuilder<T>.applyOptions() = apply {
            // Resource id first, then Drawable, so the Drawable call is the last one applied when
            // both are set.
            placeholder?.let { placeholder(it) }
            placeholderDrawable?.let { placeholder(it) }
            errorDrawableRes?.let { error(it) }
            errorDrawable?.let { error(it) }

            if (dontTransitionEnabled) {
                dontTransform()
            }

            scaleType?.let {
                when (it) {
                    ImageView.ScaleType.CENTER_CROP -> centerCrop()
                    ImageView.ScaleType.FIT_CENTER -> fitCenter()
                    ImageView.ScaleType.CENTER_INSIDE -> centerInside()
                    else -> Unit
                }
            }

            // The override size set here is replaced by the resize pair just below when both width
            // and height are set, since that override call comes later.
            if (dither) {
                override(Int.MIN_VALUE).format(DecodeFormat.PREFER_ARGB_8888)
            }

            (this@GlideRequestBuilder.overrideWidth to this@GlideRequestBuilder.overrideHeight)
                .takeIf { (width, height) -> width != null && height != null }
                ?.let { (width, height) -> override(width!!, height!!) }

            sizeMode?.let {
                val strategy = when (it) {
                    SamplingStrategy.AT_MOST -> DownsampleStrategy.AT_MOST
                    SamplingStrategy.AT_LEAST -> DownsampleStrategy.AT_LEAST
                }
                downsample(strategy)
            }

            this@GlideRequestBuilder.diskCacheStrategy?.let {
                val priority = when (it) {
                    LoadPriority.LOW -> Priority.LOW
                    LoadPriority.NORMAL -> Priority.NORMAL
                    LoadPriority.HIGH -> Priority.HIGH
                    LoadPriority.IMMEDIATE -> Priority.IMMEDIATE
                }
                this.priority(priority)
            }

            tag?.let { signature(ObjectKey(it)) }
            // Appliers run last, so they can replace anything set above.
            requestAppliers.forEach { applier -> applier.invoke(this) }
        }

        /**
         * Cross-fade for every resource on the Bitmap path, built on the shared factory.
         */
        private fun crossFadeTransitionFactory() =
            BitmapTransitionOptions.withCrossFade(defaultTransitionOptions)

        /**
         * First-only rule: the first resource gets the shared factory's transition, and every
         * later one (for example the full image after a thumbnail) gets none. The factory itself
         * returns no transition for memory-cache results, so a cached first image also appears
         * without fading.
         */
        private fun transitionFactoryFor(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> =
            if (isFirstResource) {
                defaultTransitionOptions.build(dataSource, true)
            } else {
                NoTransition.get()
            }

        /**
         * Adapts the first-only drawable rule to Bitmap requests through withWrapped.
         */
        private fun crossFadeFirstOnlyTransitionFactory() =
            BitmapTransitionOptions.withWrapped { dataSource, isFirstResource ->
                transitionFactoryFor(dataSource, isFirstResource)
            }

        /**
         * Only view-backed targets can clear on detach; other targets, such as the future from
         * submit, are left as they are.
         */
        private fun disposeTarget(target: Target<*>) {
            when (target) {
                is ViewTarget<*, *> -> target.clearOnDetach()
                is CustomViewTarget<*, *> -> target.clearOnDetach()
                else -> Unit
            }
        }

        /**
         * Picks the model, applies options, thumbnail, transition and listener, and returns the
         * unstarted Glide builder. It throws IllegalAccessException when neither requestSource nor
         * url is set. The view-based terminal methods catch this and pass it to errorListener,
         * while the submit methods let it propagate.
         */
        @SuppressLint("CheckResult")
        @Throws(IllegalAccessException::class)
        private fun buildBitmapRequest(context: Context): RequestBuilder<Bitmap> {
            val requestBuilder = Glide.with(context).asBitmap()
            val sourceBuilder = requestSource
            return when {
                sourceBuilder != null -> requestBuilder.load(ImageModel.create(sourceBuilder))
                url != null -> requestBuilder.load(url)
                else -> throw IllegalAccessException("Not supported resource type")
            }.apply {
                applyOptions()
                // The thumbnail is a bare Glide request, so none of this builder's options,
                // transitions or listener apply to it.
                thumbnailUrl
                    ?.let { thumbnail ->
                        thumbnail(
                            Glide.with(context)
                                .asBitmap()
                                .load(thumbnail),
                        )
                    }
                crossFadeTransitionsEnabled?.let {
                    when (it) {
                        CrossFadeMode.CROSS_FADE -> transition(bitmapCrossFadeTransition)
                        CrossFadeMode.CROSS_FADE_FIRST_ONLY -> transition(bitmapCrossFadeFirstOnlyTransition)
                    }
                }
                // Callback fields are read when Glide calls back, not when the request is built. A
                // later setRequestListener on this builder therefore changes the callbacks of
                // requests already running.
                listener(
                    object : RequestListener<Bitmap> {
                        // Returning false, including when no errorListener is set, lets Glide show
                        // the error drawable on the target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean,
                        ): Boolean =
                            errorListener?.invoke(e?.cause, isFirstResource) ?: false

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // The bitmap is wrapped once so clearTarget, usage tracking and
                            // requestListener all receive a Drawable; the target itself still gets
                            // the Bitmap.
                            val drawable = BitmapDrawable(context.resources, resource)
                            // The target may be null, in which case no clear-on-detach rule is
                            // applied.
                            target?.let { clearTarget(it, drawable) }

                            // 이미지 사용 추적
                            val requestUrl = url ?: requestSource?.requestUrl
                            // The plain url wins over the source's requestUrl here, while the load
                            // above prefers the source. With neither available, nothing is
                            // recorded.
                            requestUrl?.let { url ->
                                val view = target?.let { getViewFromTarget(it) }
                                // view is null for targets that getViewFromTarget does not match,
                                // and it is passed on as null.
                                ImageUsageTracker.recordUsage(
                                    context,
                                    view,
                                    url,
                                    drawable,
                                    ImageDataSource.fromDataSource(dataSource),
                                )
                            }

                            // Without a requestListener this returns false, so Glide goes on to
                            // set the resource on the target.
                            return requestListener?.invoke(drawable, isFirstResource) ?: false
                        }
                    },
                )
            }
        }

        /**
         * Same flow as buildBitmapRequest on the Drawable path. The resource reaches the callbacks
         * unwrapped, so GIF or animated WebP results can trigger the AUTO clear rule.
         */
        @SuppressLint("CheckResult")
        @Throws(IllegalAccessException::class)
        private fun buildDrawableRequest(context: Context): RequestBuilder<Drawable> {
            val drawableBuilder = Glide.with(context).asDrawable()
            val sourceBuilder = requestSource
            return when {
                sourceBuilder != null -> drawableBuilder.load(ImageModel.create(sourceBuilder))
                url != null -> drawableBuilder.load(url)
                else -> throw IllegalAccessException("Not supported resource type")
            }.apply {
                applyOptions()
                // As on the bitmap path, the thumbnail gets none of this builder's options.
                thumbnailUrl
                    ?.let { thumbnail ->
                        this.thumbnail(
                            Glide.with(context)
                                .asDrawable()
                                .load(thumbnail),
                        )
                    }
                crossFadeTransitionsEnabled?.let {
                    when (it) {
                        CrossFadeMode.CROSS_FADE -> transition(drawableCrossFadeFactory)
                        CrossFadeMode.CROSS_FADE_FIRST_ONLY -> transition(drawableCrossFadeFirstOnlyFactory)
                    }
                }
                listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean =
                            errorListener?.invoke(e?.cause, isFirstResource) ?: false

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Unlike the bitmap path, the actual result is checked, so animated
                            // drawables can be marked here under AUTO.
                            target?.let { clearTarget(it, resource) }

                            // 이미지 사용 추적
                            val requestUrl = url ?: requestSource?.requestUrl
                            requestUrl?.let { url ->
                                val view = target?.let { getViewFromTarget(it) }
                                ImageUsageTracker.recordUsage(
                                    context,
                                    view,
                                    url,
                                    resource,
                                    ImageDataSource.fromDataSource(dataSource),
                                )
                            }

                            // Same contract as on the bitmap path: false lets Glide set the
                            // resource on the target.
                            return requestListener?.invoke(resource, isFirstResource) ?: false
                        }
                    },
                )
            }
        }

        /**
         * With cross-fade enabled, the old drawable fades out while the new one fades in, rather
         * than the new one being drawn over it.
         */
        private fun createDefaultTransition(): DrawableCrossFadeFactory =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        private fun createDrawableCrossFadeFactory(): DrawableTransitionOptions =
            DrawableTransitionOptions.withCrossFade(defaultTransitionOptions)

        /**
         * Same first-only rule as transitionFactoryFor, used for Drawable requests.
         */
        private fun drawableTransitionFactoryFor(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> =
            if (isFirstResource) {
                defaultTransitionOptions.build(dataSource, true)
            } else {
                NoTransition.get()
            }

        private fun createDrawableCrossFadeFirstOnlyFactory(): DrawableTransitionOptions =
            DrawableTransitionOptions.with { dataSource, isFirstResource ->
                drawableTransitionFactoryFor(dataSource, isFirstResource)
            }

        // Target에서 View 추출
        private fun getViewFromTarget(target: Target<*>): View? = when (target) {
            is ViewTarget<*, *> -> target.view
            is CallbackCustomTarget -> target.view
            else -> null
        }

        // Type-safe 리스너 변환 함수들
        @Suppress("UNUSED_PARAMETER")
        private fun invokeDrawableListener(listener: (Drawable) -> Boolean, drawable: Drawable, isFromMemoryCache: Boolean): Boolean {
            // The Boolean passed in is Glide's isFirstResource from onResourceReady, and it is
            // dropped here.
            return listener(drawable)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun invokeErrorListener(listener: (Throwable?) -> Boolean, error: Throwable?, isStartCallback: Boolean): Boolean {
            // The Boolean is dropped; the caller's callback sees only the error.
            return listener(error)
        }

        /**
         * Both sizes are needed for a sized request: submitBitmap(100, null) falls back to
         * submit() with no size, which Glide loads at the original size unless resize set an
         * override. Exceptions are not caught here.
         */
        @Throws(IllegalAccessException::class)
        fun submitBitmap(width: Int? = null, height: Int? = null): FutureTarget<Bitmap> = when {
            width != null && height != null -> buildBitmapRequest(context).submit(width, height)
            else -> buildBitmapRequest(context).submit()
        }

        /**
         * Drawable counterpart of submitBitmap, with the same rule on sizes and exceptions.
         */
        @Throws(IllegalAccessException::class)
        fun submitDrawable(width: Int? = null, height: Int? = null): FutureTarget<Drawable> = when {
            width != null && height != null -> buildDrawableRequest(context).submit(width, height)
            else -> buildDrawableRequest(context).submit()
        }

        override fun setTransition(imageTransitions: CrossFadeMode): GlideRequestBuilder = apply {
            this.crossFadeTransitionsEnabled = imageTransitions
        }

        override fun setScaleType(imageScales: ImageView.ScaleType): ImageRequestBuilder = apply {
            this.scaleType = imageScales
        }

        override fun setPlaceholder(placeholder: Drawable?): ImageRequestBuilder = apply {
            this.placeholderDrawable = placeholder
        }

        /**
         * Sets the thumbnail url, not the main one; the main url comes from setFileName.
         */
        override fun setUrl(thumbnailUrl: String?): ImageRequestBuilder = apply {
            this.thumbnailUrl = thumbnailUrl
        }

        /**
         * Sets asBitmap, which chooses the Bitmap request path for all later terminal calls.
         */
        override fun setFadeEnabled(asBitmap: Boolean): ImageRequestBuilder = apply {
            this.asBitmap = asBitmap
        }

        /**
         * Any exception while building or starting, including the missing-model case, goes to
         * errorListener with false. With no errorListener it is dropped.
         */
        override fun into(imageView: ImageView) {
            try {
                if (asBitmap) {
                    buildBitmapRequest(context).into(imageView)
                } else {
                    buildDrawableRequest(context).into(imageView)
                }
            } catch (e: Exception) {
                errorListener?.invoke(e, false)
            }
        }

        override fun setPlaceholderRes(@DrawableRes placeholder: Int?): ImageRequestBuilder =
            apply { this.placeholder = placeholder }

        /**
         * Stores a request priority, which applyOptions maps to Glide's Priority.
         */
        override fun setDiskCacheStrategy(priority: LoadPriority): ImageRequestBuilder =
            apply { this.diskCacheStrategy = priority }

        /**
         * Cancels Glide's request for the view and blanks it if it is an ImageView; other views
         * are only cleared in Glide. Errors go to errorListener.
         */
        override fun clearTarget(view: View) {
            try {
                Glide.with(context).clear(view)
                (view as? ImageView)?.setImageDrawable(null)
            } catch (e: Exception) {
                errorListener?.invoke(e, false)
            }
        }

        /**
         * Sets the source model, which takes precedence over url when the request is built.
         */
        override fun setTransformation(requestSource: ImageSource?): ImageRequestBuilder = apply {
            this.requestSource = requestSource
        }

        override fun setHardwareAllowed(dontTransition: Boolean): ImageRequestBuilder = apply {
            this.dontTransitionEnabled = dontTransition
        }

        override fun setTag(cacheKey: String): ImageRequestBuilder =
            apply { this.tag = cacheKey }

        /**
         * Loads into a ScaleTypeAwareImageViewTarget made from the holder's imageView and its two
         * scale types; errors follow the same path as into.
         */
        override fun setListener(target: ScaleTypeOptionTarget) {
            try {
                if (asBitmap) {
                    buildBitmapRequest(context)
                        .into(
                            ScaleTypeAwareImageViewTarget(
                                target.imageView,
                                target.scaleType,
                                target.errorScaleType,
                            ),
                        )
                } else {
                    buildDrawableRequest(context)
                        .into(
                            ScaleTypeAwareImageViewTarget(
                                target.imageView,
                                target.scaleType,
                                target.errorScaleType,
                            ),
                        )
                }
            } catch (e: Exception) {
                errorListener?.invoke(e, false)
            }
        }

        /**
         * Builds the current request and starts a preload into Glide's caches, with no view
         * target; build errors go to errorListener.
         */
        override fun cancel() {
            try {
                if (asBitmap) {
                    buildBitmapRequest(context).preload()
                } else {
                    buildDrawableRequest(context).preload()
                }
            } catch (e: Exception) {
                errorListener?.invoke(e, false)
            }
        }

        /**
         * Lets callers see which path terminal calls will take.
         */
        fun isAsBitmap() = asBitmap

        override fun setFallback(errorDrawable: Drawable?): ImageRequestBuilder =
            apply { this.errorDrawable = errorDrawable }

        override fun setSizeMode(samplingStrategy: SamplingStrategy): ImageRequestBuilder =
            apply { this.sizeMode = samplingStrategy }

        /**
         * Loads into a CallbackCustomTarget built from the view, the resources and the three
         * callbacks, where onStarted and onFailed may be null. Errors go to errorListener.
         */
        override fun load(
            view: View,
            onReady: (Drawable) -> Unit,
            onStarted: ((Drawable?) -> Unit)?,
            onFailed: ((Drawable?) -> Unit)?,
        ) {
            try {
                if (asBitmap) {
                    buildBitmapRequest(context)
                        .into(
                            CallbackCustomTarget(
                                view,
                                context.resources,
                                onReady,
                                onStarted,
                                onFailed,
                            ),
                        )
                } else {
                    buildDrawableRequest(context)
                        .into(
                            CallbackCustomTarget(
                                view,
                                context.resources,
                                onReady,
                                onStarted,
                                onFailed,
                            ),
                        )
                }
            } catch (e: Exception) {
                errorListener?.invoke(e, false)
            }
        }

        /**
         * Adapts one-argument callbacks to the two-argument fields. Passing null for either one
         * clears that listener, replacing what either listener setter stored before.
         */
        override fun setRequestListener(
            successCallback: ((Drawable) -> Boolean)?,
            errorCallback: ((Throwable?) -> Boolean)?,
        ): ImageRequestBuilder = apply {
            this.requestListener = successCallback?.let { callback ->
                { drawable: Drawable, isFromMemoryCache: Boolean ->
                    invokeDrawableListener(callback, drawable, isFromMemoryCache)
                }
            }
            this.errorListener = errorCallback?.let { callback ->
                { error: Throwable?, isStartCallback: Boolean ->
                    invokeErrorListener(callback, error, isStartCallback)
                }
            }
        }

        /**
         * Both values are kept, and applyOptions applies them together as Glide's override size.
         */
        override fun resize(width: Int, height: Int): ImageRequestBuilder = apply {
            this.overrideWidth = width
            this.overrideHeight = height
        }

        /**
         * true makes applyOptions prefer ARGB_8888 and override the size, unless resize values
         * replace that size.
         */
        override fun setDither(dither: Boolean): ImageRequestBuilder = apply {
            this.dither = dither
        }

        override fun setErrorRes(@DrawableRes errorDrawable: Int?): ImageRequestBuilder =
            apply { this.errorDrawableRes = errorDrawable }

        /**
         * Sets the main url model, used only while requestSource is null.
         */
        override fun setFileName(url: String?): ImageRequestBuilder =
            apply { this.url = url }

        /**
         * Stores the listeners as given, so they receive Glide's isFirstResource flag; this
         * replaces whatever setRequestListener stored.
         */
        override fun setRequestListenerWithFirstResource(
            successListener: ((Drawable, Boolean) -> Boolean)?,
            errorListener: ((Throwable?, Boolean) -> Boolean)?,
        ): ImageRequestBuilder = apply {
            this.requestListener = successListener
            this.errorListener = errorListener
        }

        /**
         * Sets the ClearOption that clearTarget reads after each successful load.
         */
        override fun setBitmapTransformation(clearOption: ClearOption): ImageRequestBuilder = apply {
            this.bitmapTransformation = clearOption
        }

        /**
         * The decode format is set after applyOptions, so it replaces the ARGB_8888 preference
         * from setDither. The request is submitted with no size, so a resize override decides the
         * size when set, and otherwise Glide loads the original size.
         */
        @SuppressLint("CheckResult")
        @Throws(IllegalAccessException::class)
        override fun submitBitmap(decodeFormat: ImageDecodeFormat, mipmap: Boolean): Future<Bitmap> =
            buildBitmapRequest(context)
                .apply {
                    val format = when (decodeFormat) {
                        ImageDecodeFormat.PREFER_RGB_565 -> DecodeFormat.PREFER_RGB_565
                        ImageDecodeFormat.PREFER_ARGB_8888 -> DecodeFormat.PREFER_ARGB_8888
                    }
                    this.format(format)
                    // Keeps Glide from returning a hardware-config bitmap for this request.
                    if (mipmap) {
                        disallowHardwareConfig()
                    }
                }
                .submit()
    }

    /**
     * Each call returns a new, independent builder with default fields.
     */
    override fun create(context: Context): ImageRequestBuilder = GlideRequestBuilder(context)

    /**
     * Glide requires this call on the main thread.
     */
    override fun clearMemory() {
        Glide.get(context).clearMemory()
    }

    /**
     * Releases the Glide singleton; a later Glide.with or Glide.get call builds a new one.
     */
    override fun shutdown() {
        Glide.tearDown()
    }

    /**
     * Passes the level on to Glide's memory caches unchanged.
     */
    override fun trimMemory(level: Int) {
        Glide.get(context).trimMemory(level)
    }
}
