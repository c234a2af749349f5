package promotion

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.component.domain.model.UxPromotionFloatingBanner
import kotlinx.coroutines.flow.StateFlow

/**
 * The floating promotion banner of a screen: whether it is visible, and which banner it shows.
 */
interface FloatingBannerController {
    val visibleFlow: StateFlow<Boolean>

    val banner: LiveData<UxPromotionFloatingBanner?>

    fun setVisible(visible: Boolean)

    fun setBanner(banner: UxPromotionFloatingBanner?)
}
