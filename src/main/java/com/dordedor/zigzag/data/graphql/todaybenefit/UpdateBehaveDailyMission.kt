/*
 * Pairs a BehaveDailyMissionInput with the mutation_behave_daily_mission resource, so equality and
 * hashing follow that input.
 */
package com.dordedor.zigzag.data.graphql.todaybenefit

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.BehaveDailyMissionInput

data class UpdateBehaveDailyMission(
    val input: BehaveDailyMissionInput
) : GraphResGraphQueries(
    R.string.mutation_behave_daily_mission
)
