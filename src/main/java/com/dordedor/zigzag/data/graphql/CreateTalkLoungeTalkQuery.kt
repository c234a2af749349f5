package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreateTalkLoungeInput

/**
 * 톡수다 등록
 * */
@StabilityInferred(parameters = 0)
data class CreateTalkLoungeTalkQuery(val input: CreateTalkLoungeInput) : GraphResGraphQueries(R.string.mutation_create_talk_lounge_talk)
