/*
 * Keeps floating banner state for a FloatingBannerController. Visibility is a StateFlow that
 * starts true, and the banner is LiveData that starts null; each changes only through its setter.
 */
package promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.component.domain.model.UxPromotionFloatingBanner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FloatingBannerStore : FloatingBannerController {
    private val _visible = MutableStateFlow(true)
    override val visibleFlow: StateFlow<Boolean> = _visible.asStateFlow()

    private val _banner = MutableLiveData<UxPromotionFloatingBanner?>(null)
    override val banner: LiveData<UxPromotionFloatingBanner?> = _banner

    override fun setVisible(visible: Boolean) {
        _visible.value = visible
    }

    override fun setBanner(banner: UxPromotionFloatingBanner?) {
        // Only the nested ids are compared. A banner whose id equals the current one, including
        // when both resolve to null, leaves the LiveData unchanged and observers get no update.
        val isSame = _banner.value?.promotionFloatingBanner?.id == banner?.promotionFloatingBanner?.id
        if (isSame.not()) {
            _banner.value = banner
        }
    }
}
