/*
 * Holds a brand's name, identifier and image URL, mapped by Gson from the brand-prefixed JSON
 * keys.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class IxmeRioPlayerBrand(
    @SerializedName("brandName") val name: String?,
    @SerializedName("brandIdentifier") val identifier: String?,
    @SerializedName("brandImageUrl") val imageUrl: String?,
)
