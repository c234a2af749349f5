/*
 * Holds the display settings for a live preview: the campaign key, size, margins, corner radius,
 * close button, behaviour flags and listeners. The size, margin and radius getters turn sentinel
 * values into dp-based defaults through toPx. They need the context in IxmeRioCommon.atomicContext
 * and fall back to 0, or the raw radius, when no context is set. The campaign key is checked when
 * the object is built, set and read, and an empty key only reports an error and never throws. A
 * JSON extension builds a CloseButtonConfig and fills in defaults for missing fields.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.graphics.BlurMaskFilter
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioPreviewCloseButtonPositionConfig
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.extension.toPx

import androidx.annotation.Keep as DeepLinkStore
import cloud.ixmerio.sdk.common.extension.toColorIntOrNull
import cloud.ixmerio.sdk.extension.getFloatOrDefault
import cloud.ixmerio.sdk.extension.getNullableFloat
import cloud.ixmerio.sdk.extension.getNullableString
import com.google.gson.JsonParser

/**
 * Preview View Display Settings
 *
 * Settings for how the video that plays in live preview mode should be displayed on the screen.
 *
 * - [position] : The position of the preview where it will be displayed on the screen.
 * - [radius] : The corner radius applied to the preview view.
 * - [isMuted] : Whether the audio of the preview is muted by default.
 *
 */
@Keep
data class IxmeRioPreviewData @JvmOverloads constructor(
    @Deprecated("To be deleted.")
    internal val activity: Activity?,
    @Deprecated("To be deleted.")
    private val accessKey: String,
    @Deprecated("To be deleted.")
    val deprecatedCampaignKey: String
    ) {

    /**
     * Runs before either secondary constructor body, so a key passed through those constructors is
     * checked here and then checked again in their bodies.
     */
    init {
        validateCampaignKey(deprecatedCampaignKey)
    }

    /**
     * The key of the campaign to play in live preview mode.
     */
    var campaignKey: String = deprecatedCampaignKey
        set(value) {
            // Validation does not block the assignment, so an empty key is still stored.
            validateCampaignKey(value)
            field = value
        }
        get() {
            // Every read checks the key again, so while a context is set, each read of an empty
            // key sends one more error to IxmeRio.onError.
            validateCampaignKey(field)
            return field.toString()
        }

    /**
     * Whether the audio of the preview is muted by default.
     */
    @field:DeepLinkStore
    var isMuted: Boolean = true

    /**
     * Preview View Display Position
     */
    @field:DeepLinkStore
    var position: IxmeRioPreviewPositionConfig = IxmeRioPreviewPositionConfig.BOTTOM_RIGHT

    /**
     * Preview View height in pixels; 0 falls back to 180dp
     */
    @field:DeepLinkStore
    var height: Int = 0
        set(@IntRange(from = 1) value) {
            // The IntRange annotation is only a lint hint, so 0 can still be stored, and it means
            // "use the default".
            field = value
        }
        get() {
            val context = IxmeRioCommon.atomicContext.get()
            // The context check comes first, so without a context even an explicitly set height
            // reads as 0. The stored field is never overwritten, and the default is worked out
            // again on each read.
            return when {
                context == null -> 0
                field == 0 -> 180.toPx(context).toInt()
                else -> field
            }
        }

    /**
     * Preview View width in pixels; 0 falls back to 9:16 of 180dp
     */
    @field:DeepLinkStore
    var width: Int = 0
        set(@IntRange(from = 1) value) {
            field = value
        }
        get() {
            val context = IxmeRioCommon.atomicContext.get()
            return when {
                context == null -> 0
                // If 180.toPx(context) returned 540f, the width would be round(540 × 9 / 16) =
                // round(303.75) = 304.
                field == 0 -> Math.round(180.toPx(context) * 9.0 / 16.0).toInt()
                else -> field
            }
        }

    /**
     * Preview View Corner Radius; a negative value is replaced by 10dp once a context is available
     */
    @field:DeepLinkStore
    var radius: Float = -1.0f
        set(@FloatRange(from = 0.0) value) {
            field = value
        }
        get() {
            // Unlike the size getters, this writes the computed default into the field. Later
            // reads then skip toPx, and setting a negative value later turns the fallback on
            // again.
            if (field < 0f) {
                // With no context, the negative sentinel, -1f by default, is returned unchanged.
                val context = IxmeRioCommon.atomicContext.get() ?: return field
                field = 10.toPx(context)
            }
            return field
        }

    /**
     * Preview View Margin (top, bottom, left, right direction, in pixels); a negative value falls back to 16dp
     */
    @field:DeepLinkStore
    var marginTop: Int = -1
        set(@IntRange(from = 0) value) {
            field = value
        }
        get() {
            val context = IxmeRioCommon.atomicContext.get()
            // Only negative values fall back to 16dp, so 0 stays a real zero margin, unlike width
            // and height, where 0 means the default. Without a context the margin reads as 0
            // whatever was set.
            return when {
                context == null -> 0
                field < 0 -> 16.toPx(context).toInt()
                else -> field
            }
        }

    /**
     * DeepLinkStore is an import alias of androidx Keep, applied to the backing field. This margin
     * follows the same negative-means-16dp rule as marginTop.
     */
    @field:DeepLinkStore
    var marginBottom: Int = -1
        set(@IntRange(from = 0) value) {
            field = value
        }
        get() {
            val context = IxmeRioCommon.atomicContext.get()
            return when {
                context == null -> 0
                field < 0 -> 16.toPx(context).toInt()
                else -> field
            }
        }

    @field:DeepLinkStore
    var marginLeft: Int = -1
        set(@IntRange(from = 0) value) {
            field = value
        }
        get() {
            val context = IxmeRioCommon.atomicContext.get()
            return when {
                context == null -> 0
                field < 0 -> 16.toPx(context).toInt()
                else -> field
            }
        }

    @field:DeepLinkStore
    var marginRight: Int = -1
        set(@IntRange(from = 0) value) {
            field = value
        }
        get() {
            val context = IxmeRioCommon.atomicContext.get()
            return when {
                context == null -> 0
                field < 0 -> 16.toPx(context).toInt()
                else -> field
            }
        }

    /**
     * Stays null until it is assigned directly or applyCloseButtonConfigFromJson replaces it.
     */
    @field:DeepLinkStore
    var closeButtonConfig: CloseButtonConfig? = null

    @field:DeepLinkStore
    var isEnabledVolumeKey: Boolean = false

    @field:DeepLinkStore
    var enabledSwipeOut: Boolean = true

    @field:DeepLinkStore
    var  canTransition: Boolean = true

    /**
     * The ColorInt annotation goes on the setter parameter, and null means no background colour
     * has been chosen.
     */
    @field:DeepLinkStore
    @setparam:ColorInt
    var backgroundColor: Int? = null

    /**
     * The listeners here are only stored, and no code in this class calls them.
     */
    @field:DeepLinkStore
    var onCloseListener: IxmeRioPreview.OnCloseListener? =null

    @field:DeepLinkStore
    var onCampaignListener: IxmeRioPreview.OnCampaignListener? = null

    @field:DeepLinkStore
    var onInitializeListener:  IxmeRioPreview.OnInitializeListener? = null

    @field:DeepLinkStore
    var onBrandListener:  IxmeRioPreview.OnBrandListener? = null

    @field:DeepLinkStore
    var onRenderedFirstFrameListener: IxmeRioPreview.OnRenderedFirstFrameListener? = null

    @field:DeepLinkStore
    var onClickListener:  View.OnClickListener? = null

    @field:DeepLinkStore
    var useCustomAction: Boolean = false

    @field:DeepLinkStore
    var useCloseButton: Boolean = false

    @field:DeepLinkStore
    var canVibrated: Boolean = true

    @field:DeepLinkStore
    var referrer: String? = null

    @field:DeepLinkStore
    var resolutionType: IxmeRioPreviewResolutionType = IxmeRioPreviewResolutionType.PREVIEW

    @field:DeepLinkStore
    var isPostCampaignImageVisible: Boolean = true

    /**
     * Settings for the preview close button.
     */
    @Keep
    data class CloseButtonConfig(
        @field:DeepLinkStore
        val position: IxmeRioPreviewCloseButtonPositionConfig? = null,
        @field:DeepLinkStore
        val width: Float? = null,
        @field:DeepLinkStore
        val height: Float? = null,
        @field:DeepLinkStore
        val offsetX: Float? = null,
        @field:DeepLinkStore
        val offsetY: Float? = null,

        @field:DeepLinkStore
        val color: Int? = null,
        @field:DeepLinkStore
        val shadowOffsetX: Float? = null,
        @field:DeepLinkStore
        val shadowOffsetY: Float? = null,
        @field:DeepLinkStore
        val shadowBlur: Float? = null,
        @field:DeepLinkStore
        val shadowBlurStyle: BlurMaskFilter.Blur? = null,
        @field:DeepLinkStore
        val shadowColor: Int? = null,

        @field:DeepLinkStore
        val imageStr: String? = null
    )

    /**
     * Returns null for objects built with the campaignKey-only constructor.
     */
    @Deprecated("To be deleted.")
    fun getActivity(): Activity? = activity

    /**
     * An empty key never throws and the object is still built. The error goes to IxmeRio.onError
     * only when IxmeRioCommon holds a context; otherwise nothing happens.
     */
    private fun validateCampaignKey(key: String) {
        // Only a zero-length key counts as empty, so a key made of spaces passes.
        if(key.isEmpty()) {
            // Inside apply, this is the context, which is passed to onError.
            IxmeRioCommon.atomicContext.get()?.apply {
                IxmeRio.onError(
                    this,
                    IxmeRioCommonError(
                        IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY
                    )
                )
            }
        }
    }

    /**
     * The !! throws a NullPointerException when IxmeRioCommon.accessKey is null. The
     * campaignKey-only constructor substitutes an empty string instead.
     */
    constructor(activity: Activity?, campaignKey: String): this(
        activity,
        IxmeRioCommon.accessKey!!,
        campaignKey
    ) {
        // init has already checked the same key, so with a context set an empty key is reported
        // twice while the object is built.
        validateCampaignKey(campaignKey)
    }

    /**
     * @param [campaignKey] 라이브 프리뷰로 재생하고자 하는 캠페인 키
     */
    constructor(campaignKey: String): this(
        null,
        IxmeRioCommon.accessKey ?: "",
        campaignKey
    ) {
        // As with the other secondary constructor, an empty key reaches validateCampaignKey twice
        // here.
        validateCampaignKey(campaignKey)
    }
}

/**
 * Builds a new CloseButtonConfig from a JSON object and replaces any existing one as a whole. A
 * null string leaves closeButtonConfig untouched.
 */
fun IxmeRioPreviewData.applyCloseButtonConfigFromJson(json: String?) {
    if (json == null) return
    try {
        // A string that is not valid JSON, or JSON whose root is not an object, throws here. The
        // catch at the end handles it, and the previous config is kept.
        val root = JsonParser.parseString(json).asJsonObject
        val posElem = root.get("position")
        // The position may be an enum name, such as "TOP_RIGHT" through valueOf, or an ordinal
        // used as an index into values(). An unknown name throws and runCatching turns it into
        // null, and an ordinal out of range, such as 99, gives null through getOrNull.
        val parsedPos: IxmeRioPreviewCloseButtonPositionConfig? = posElem?.let { elem ->
            runCatching {
                when {
                    // 문자열 형태일 때
                    elem.isJsonPrimitive && elem.asJsonPrimitive.isString ->
                        IxmeRioPreviewCloseButtonPositionConfig.valueOf(elem.asString)
                    // 숫자 형태일 때
                    elem.isJsonPrimitive && elem.asJsonPrimitive.isNumber -> {
                        val ord = elem.asInt
                        IxmeRioPreviewCloseButtonPositionConfig.values().getOrNull(ord)
                    }
                    else -> null
                }
            }.getOrNull()
        }
        // A missing or unreadable position becomes TOP_RIGHT.
        val position = parsedPos ?: IxmeRioPreviewCloseButtonPositionConfig.TOP_RIGHT
        // width and height may stay null, while the offsets and shadow sizes below default to 0f
        // through getFloatOrDefault.
        val width = root.getNullableFloat("width")
        val height = root.getNullableFloat("height")
        val offsetX = root.getFloatOrDefault("offsetX", 0f)
        val offsetY = root.getFloatOrDefault("offsetY", 0f)
        // Holds a parsed colour Int, not a string, and is null when the key is missing or
        // toColorIntOrNull cannot parse it.
        val colorStr = root.getNullableString("color")?.toColorIntOrNull()
        val shadowOffsetX = root.getFloatOrDefault("shadowOffsetX", 0f)
        val shadowOffsetY = root.getFloatOrDefault("shadowOffsetY", 0f)
        val shadowBlur = root.getFloatOrDefault("shadowBlur", 0f)
        val blurStyleElem = root.get("shadowBlurStyle")
        // Uses the same name-or-ordinal scheme as the position. For example, 1 maps to Blur.SOLID,
        // and "OUTER" maps to Blur.OUTER.
        val parsedBlur = blurStyleElem?.let { elem ->
            runCatching {
                when {
                    // 문자열 형태 ("NORMAL", ...)
                    elem.isJsonPrimitive && elem.asJsonPrimitive.isString ->
                        BlurMaskFilter.Blur.valueOf(elem.asString)

                    // 숫자 형태 (Blur.NORMAL.ordinal == 0)
                    elem.isJsonPrimitive && elem.asJsonPrimitive.isNumber -> {
                        val ord = elem.asInt
                        BlurMaskFilter.Blur.values().getOrNull(ord)
                    }

                    else -> null
                }
            }.getOrNull()
        }
        // Unlike the position, the blur style gets no default and stays null when missing or
        // unreadable.
        val shadowBlurStyle = parsedBlur
        val shadowColor = root.getNullableString("shadowColor")?.toColorIntOrNull()
        val imageStr = root.getNullableString("imageStr")
        // The config is built only after every field has been read, so a failure partway through
        // never leaves a partly filled config.
        this.closeButtonConfig = IxmeRioPreviewData.CloseButtonConfig(
            position = position,
            width = width,
            height = height,
            offsetX = offsetX,
            offsetY = offsetY,
            color = colorStr,
            shadowOffsetX = shadowOffsetX,
            shadowOffsetY = shadowOffsetY,
            shadowBlur = shadowBlur,
            shadowBlurStyle = shadowBlurStyle,
            shadowColor = shadowColor,
            imageStr = imageStr
        )

    } catch (e: Throwable) {
        // Every failure is only printed. Nothing goes to IxmeRio.onError, and the caller gets no
        // sign of it.
        e.printStackTrace()
    }
}
