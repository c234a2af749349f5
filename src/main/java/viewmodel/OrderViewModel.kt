package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.shop.model.LegacyShop
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.CalledCustomerCenterRepository

/**
 * The order login screen (OrderLoginActivity): the shop and the order it was opened for, the call
 * to the shop's customer center and the survey asked after it.
 *
 * [orderInfoId] is the id of the order stored on the device; [orderId] is the shop's order number
 * of that order, empty when the device holds no such order.
 */
class OrderViewModel(
    val shopMainDomain: String,
    val orderInfoId: String,
    orderRepository: OrderRepository,
    private val shopService: ShopService,
    private val calledCustomerCenterRepository: CalledCustomerCenterRepository,
) : ViewModel() {

    val orderId: String = orderRepository.get(orderInfoId)?.orderId.orEmpty()

    private val _showCustomerCenterCallDialog = SingleLiveEvent<Pair<Boolean, LegacyShop>>()

    /**
     * The call dialog to show: whether the shop has a customer center number to call, and the
     * shop.
     */
    val showCustomerCenterCallDialog: LiveData<Pair<Boolean, LegacyShop>> = _showCustomerCenterCallDialog

    private val _showCustomerCenterSurveyDialog = SingleLiveEvent<Unit>()

    /** Set when the survey about the call just made should be shown. */
    val showCustomerCenterSurveyDialog: LiveData<Unit> = _showCustomerCenterSurveyDialog

    /** True from a call started on this screen until the screen is shown again. */
    private var isCalledFromHere = false
    private var countUpdate: Job? = null

    /** Offers a call to the shop's customer center, or tells that the shop gives no number. */
    fun showCustomerCenterCallDialog() {
        val shop = shopService.get(shopMainDomain)
        _showCustomerCenterCallDialog.value = !shop.customerCenterTel.isNullOrBlank() to shop
    }

    /** Counts the call just started to the shop's customer center. */
    fun updateCustomerCenterCalledCount() {
        isCalledFromHere = true
        countUpdate = viewModelScope.launch {
            calledCustomerCenterRepository.updateCalledCount(shopMainDomain)
        }
    }

    /**
     * On coming back to the screen after a call started here: the survey is asked after the first
     * call to this shop's customer center, not after later ones.
     */
    fun checkCalledCountForSurveyDialog() {
        if (!isCalledFromHere) return
        isCalledFromHere = false
        viewModelScope.launch {
            countUpdate?.join()
            if (calledCustomerCenterRepository.getCalledCount(shopMainDomain) == 1) {
                _showCustomerCenterSurveyDialog.value = Unit
            }
        }
    }
}
