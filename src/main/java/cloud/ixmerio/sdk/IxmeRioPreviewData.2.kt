package cloud.ixmerio.sdk

import android.graphics.BlurMaskFilter
import cloud.ixmerio.sdk.common.IxmeRioPreviewCloseButtonPositionConfig
import cloud.ixmerio.sdk.common.extension.toColorIntOrNull
import cloud.ixmerio.sdk.extension.getFloatOrDefault
import cloud.ixmerio.sdk.extension.getNullableFloat
import cloud.ixmerio.sdk.extension.getNullableString
import com.google.gson.JsonParser

/**
 * A null json leaves closeButtonConfig unchanged. A parse error, or a root that is not a JSON
 * object, is caught and logged, so the config is only replaced when the whole parse succeeds.
 */
fun IxmeRioPreviewData.applyCloseButtonConfigFromJson(json: String?) {
    if (json == null) return
    try {
        val root = JsonParser.parseString(json).asJsonObject
        val posElem = root.get("position")
        // Position may be an enum name (case-sensitive) or an ordinal index. An unknown name, an
        // out-of-range index or any other JSON type becomes null.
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
        // Falls back to TOP_RIGHT when position is missing or could not be parsed.
        val position = parsedPos ?: IxmeRioPreviewCloseButtonPositionConfig.TOP_RIGHT
        val width = root.getNullableFloat("width")
        val height = root.getNullableFloat("height")
        // Missing offsets and shadow values default to 0, while width and height stay null.
        val offsetX = root.getFloatOrDefault("offsetX", 0f)
        val offsetY = root.getFloatOrDefault("offsetY", 0f)
        // An unparsable color string gives null instead of failing the whole parse.
        val colorStr = root.getNullableString("color")?.toColorIntOrNull()
        val shadowOffsetX = root.getFloatOrDefault("shadowOffsetX", 0f)
        val shadowOffsetY = root.getFloatOrDefault("shadowOffsetY", 0f)
        val shadowBlur = root.getFloatOrDefault("shadowBlur", 0f)
        val blurStyleElem = root.get("shadowBlurStyle")
        // Same name-or-ordinal rules as position. For example, 0 maps to Blur.NORMAL. There is no
        // fallback, so an invalid value leaves the style null.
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
        val shadowBlurStyle = parsedBlur
        val shadowColor = root.getNullableString("shadowColor")?.toColorIntOrNull()
        val imageStr = root.getNullableString("imageStr")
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
        e.printStackTrace()
    }
}
