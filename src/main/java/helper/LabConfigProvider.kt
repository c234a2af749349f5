package helper

import com.dordedor.zigzag.preference.blocking.GoodsPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Gives the lab screen's settings, which it stores in GoodsPreference.
 */
object LabConfigProvider : KoinComponent {
    /**
     * Read from the preference on every access, so a change on the lab screen shows at once.
     */
    val labConfigurations: LabConfigurations
        get() = LabConfigurations(goodsImageAspectRatio = get<GoodsPreference>().goodsAspectRatio)
}
