/*
 * Singleton bound to the query_my_page_daily_mission_menu resource that also names
 * DailyMissionCardFragment.INSTANCE and AffCommonTextFragment.INSTANCE as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetMyPageDailyMissionMenu : GraphResGraphQueries(
    R.string.query_my_page_daily_mission_menu
) {
    override val dependencies: Set<GraphResFragment> get() = setOf(DailyMissionCardFragment.INSTANCE, AffCommonTextFragment.INSTANCE)
}
