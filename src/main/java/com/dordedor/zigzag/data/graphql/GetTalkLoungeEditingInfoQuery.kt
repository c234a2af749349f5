/*
 * Talk lounge editing-info query keyed by targetType and targetId, both of which may be null.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetTalkLoungeEditingInfoQuery(
    val targetType: String?,
    val targetId: String?,
) : GraphResGraphQueries(R.string.query_get_talk_lounge_editing_info) {

    /**
     * A fresh four-fragment set is built on every read.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            TalkLoungeCategoryFragment.INSTANCE,
            TalkLoungeRewardedQuestionRewardFragment.INSTANCE,
            TalkLoungeInfoLinkFragment.INSTANCE,
            TalkLoungeInfoComponentFragment.INSTANCE,
        )
    }
}
