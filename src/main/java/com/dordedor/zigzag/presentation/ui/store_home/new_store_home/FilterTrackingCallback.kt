/*
 * Logs an impression for a store home category filter each time the tracker reports a view as
 * seen. Anything that is not a DataBindingViewHolder holding a StoreHomeCategoryItemBinding is
 * ignored without error. A binding whose filter is still null is also ignored.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import com.dordedor.zigzag.databinding.StoreHomeCategoryItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.pelribex.logger.ks_log.logImpression
import com.pelribex.logger.ks_log.createParamMap
import log.ext.toLogExtras
import tracking2.StatsEvents
import tracking2.ViewTrackable

class FilterTrackingCallback(private val fragment: NewStoreHomeFragment) : StatsEvents {
    override fun onViewTracked(viewTrackable: ViewTrackable) {
        (viewTrackable as? DataBindingViewHolder<*>)?.binding?.let { b ->
            if (b is StoreHomeCategoryItemBinding) {
                // The filter id, as a string, becomes a product category log object at the
                // filter's position. The category name and server log extras go along as
                // parameters, and the extras are null when the filter has no log.
                b.filter?.let { filter ->
                    logImpression(
                        fragment.navigation,
                        LogObjectType.Category(
                            filter.id.toString(),
                        ).toLogObject(
                            ComponentType.PRODUCT_CATEGORY,
                            filter.position
                        ),
                        createParamMap(
                            LogParam.CATEGORY to filter.name,
                            LogParam.SERVER_LOG to filter.log?.toLogExtras()
                        )
                    )
                }
            }
        }
    }
}
