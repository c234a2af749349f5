package com.dordedor.zigzag.presentation.ui.pdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

class PDPActivityRelatedItemsFactory(
    private val activity: ComponentActivity,
    private val qualifier: cl.a_2?,
    private val extrasProducer: ni.a_2?,
    private val parameters: ni.a_2?
) : ni.a_2 {
    override fun invoke(): ViewModel {
        // Same lookup as the PDP factory but for RelatedItemListViewModel, so it lives in the same
        // activity viewModelStore and falls back to the activity's default extras.
        return resolveViewModel(
            RelatedItemListViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() as n3.a_2? ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
