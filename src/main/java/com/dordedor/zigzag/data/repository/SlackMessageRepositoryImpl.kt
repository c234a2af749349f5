/*
 * Sends a Slack message to a webhook through the remote data source after rejecting a blank
 * webhook URL.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.network.SlackRemoteDataSource
import com.dordedor.zigzag.domain.model.slack.SlackMessage
import com.dordedor.zigzag.domain.repository.SlackRepository

class SlackMessageRepositoryImpl(
    private val remoteDataSource: SlackRemoteDataSource,
) : SlackRepository {

    override suspend fun sendMessage(webhookUrl: String, message: SlackMessage) {
        // An empty or whitespace-only URL throws IllegalStateException here, before any network
        // call is made.
        val url = checkNotNull(webhookUrl.takeIf { it.isNotBlank() }) {
            "Slack webhook url is empty"
        }

        remoteDataSource.sendMessage(
            url = url,
            message = message,
        )
    }
}
