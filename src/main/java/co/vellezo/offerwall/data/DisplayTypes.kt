package co.vellezo.offerwall.data

import co.vellezo.offerwall.utils.CustomEnumDeserializer
import com.google.gson.annotations.SerializedName

/**
 * How a banner is drawn: its image alone or the resource of its ad. The JSON holds the type id;
 * an unknown id reads as UNKNOWN.
 */
enum class BannerDisplayType {
    @SerializedName("1")
    POPUP_IMAGE_ONLY,

    @SerializedName("2")
    AD_RESOURCE,

    UNKNOWN
}

class BannerDisplayTypeDeserializer : CustomEnumDeserializer<BannerDisplayType>(BannerDisplayType.UNKNOWN)

/**
 * How a popup is drawn: its image alone or the resource of its ad. The JSON holds the type id;
 * an unknown id reads as UNKNOWN.
 */
enum class PopupDisplayType {
    @SerializedName("1")
    POPUP_IMAGE_ONLY,

    @SerializedName("2")
    AD_RESOURCE,

    UNKNOWN
}

class PopupDisplayTypeDeserializer : CustomEnumDeserializer<PopupDisplayType>(PopupDisplayType.UNKNOWN)

/**
 * Where an ad's landing opens: an external app or browser, or the in-app browser. The JSON holds
 * the type id; an unknown id reads as EXTERNAL.
 */
enum class LandingType {
    @SerializedName("1")
    EXTERNAL,

    @SerializedName("2")
    IN_APP_BROWSER
}

class LandingTypeDeserializer : CustomEnumDeserializer<LandingType>(LandingType.EXTERNAL)

/**
 * How a tab or tag lists its ads: the plain list or the brand list. The JSON holds the type id;
 * an unknown id reads as DEFAULT.
 */
enum class AdListDisplayType {
    @SerializedName("1")
    DEFAULT,

    @SerializedName("2")
    BRAND
}

class AdListDisplayTypeDeserializer : CustomEnumDeserializer<AdListDisplayType>(AdListDisplayType.DEFAULT)
