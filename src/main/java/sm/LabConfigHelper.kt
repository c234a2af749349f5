package sm

import com.dordedor.zigzag.preference.blocking.GoodsPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Gives the goods grid settings chosen on the lab screen, as GoodsPreference stores them.
 */
object LabConfigHelper : KoinComponent {

    /**
     * The goods grid's column count and image aspect ratio.
     *
     * @property goodsImageAspectRatio Height over width of a goods image.
     */
    data class LabConfigurations(
        val goodsImageColumnCount: Int,
        val goodsImageAspectRatio: Float,
    )

    /**
     * Read from the preference on every call, so a change on the lab screen shows at once.
     */
    fun getLabConfigurations(): LabConfigurations {
        val preference = get<GoodsPreference>()
        return LabConfigurations(
            goodsImageColumnCount = preference.goodsColumnCount,
            goodsImageAspectRatio = preference.goodsAspectRatio,
        )
    }
}
