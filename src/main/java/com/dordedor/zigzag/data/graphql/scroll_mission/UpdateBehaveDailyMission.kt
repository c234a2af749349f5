/*
 * Request object that pairs the mutation_behave_daily_mission string resource with one
 * BehaveDailyMissionInput value.
 */
package com.dordedor.zigzag.data.graphql.scroll_mission

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.BehaveDailyMissionInput

data class UpdateBehaveDailyMission(val input: BehaveDailyMissionInput) : GraphResGraphQueries(R.string.mutation_behave_daily_mission)
