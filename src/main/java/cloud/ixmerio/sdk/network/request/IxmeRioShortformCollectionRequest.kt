package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * Request parameters for fetching short form collections.
 *
 * All fields are optional and can be combined for filtering.
 *
 * @property shortsId Single shorts video ID to fetch specific video
 * @property shortsCollectionId ID of the shorts collection to filter by.
 * @property tags List of tags to filter shorts by
 * @property tagSearchOperator Operator for tag matching
 * @property brands List of brand IDs to filter shorts by
 * @property skus List of SKU codes to filter shorts by
 * @property finite Whether the result is finite
 * @property shuffle Whether to shuffle the returned shorts
 * @property reference Reference string
 * @property count Maximum number of shorts to return
 */
@Keep
internal data class IxmeRioShortformCollectionRequest(
    val shortsId: String? = null,
    val shortsCollectionId: String? = null,
    val tags: List<String>? = null,
    val tagSearchOperator: IxmeRioShortformTagSearchOperator? = null,
    val brands: List<String>? = null,
    val skus: List<String>? = null,
    val finite: Boolean? = null,
    val shuffle: Boolean? = null,
    val reference: String? = null,
    val count: Int? = null
)
