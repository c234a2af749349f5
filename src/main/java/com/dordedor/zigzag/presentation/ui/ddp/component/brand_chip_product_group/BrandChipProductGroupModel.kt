package com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group

import actions.ActionMediator
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfDdpComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CHIP_BUTTON_CAROUSEL: brand chips over the product carousel of the selected chip, bound by
 * ddp_component_brand_chip_product_group (variable productGroup).
 */
class BrandChipProductGroupModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_brand_chip_product_group

    val space: DDPSpace? = spacing

    val groupId: String get() = groupKeyOfDdpComponent()

    /**
     * True once the group is loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    private val mutableGroups = MutableLiveData<DDPChipButtonCarousel>()
    val groups: LiveData<DDPChipButtonCarousel> = mutableGroups

    /**
     * The group's product taps open the product.
     */
    val actionMediator: ActionMediator = object : ActionMediator {
        override fun onItemClick(view: View, item: Any) {
            if (item is DDPProductCard) actionDispatcher.dispatch(DDPAction.CardTap(item))
        }
    }

    override suspend fun fetchData() {
        val carousel = repository.getChipButtonProductList(id) ?: throw NoDataException()
        if (carousel.categoryGroupList.isEmpty()) throw NoDataException()
        mutableGroups.postValue(carousel)
    }
}
