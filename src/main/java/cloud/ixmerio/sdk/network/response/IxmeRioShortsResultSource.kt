/*
 * Tags a collection response as Direct or Related, so callers can branch on the subtype while
 * shortsList reads the same response either way.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
sealed class IxmeRioShortsResultSource{
    abstract val response: IxmeRioShortformCollectionResponse

    val shortsList : List<IxmeRioShortformData>? get() = response.shortsList

    data class Direct(override val response: IxmeRioShortformCollectionResponse) : IxmeRioShortsResultSource()
    data class Related(override val response: IxmeRioShortformCollectionResponse) : IxmeRioShortsResultSource()
}
