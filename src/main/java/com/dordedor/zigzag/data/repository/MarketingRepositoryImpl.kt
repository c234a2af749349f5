/*
 * Moves marketing identifiers between local preferences and GraphQL calls. The Braze path sends
 * the user and device ids and returns the device id the server matched. The Airbridge path works
 * with a dirty flag: the save methods write to preferences and set hasChangesAirbridgeData only
 * when a value really changes. updateAirbridgeData sends the stored values and clears the flag
 * only when the server reports success. A caller can therefore check hasChangesAirbridgeData and
 * then call updateAirbridgeData, retrying while the flag stays set.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.CreateBrazeUserMutation
import com.dordedor.zigzag.data.graphql.SetUserAttributeQuery
import com.dordedor.zigzag.data.model.CreateBrazeUserInput
import com.dordedor.zigzag.data.model.SetUserAttributeInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.repository.MarketingTrackingRepository
import com.dordedor.zigzag.extension.unwrapData

@StabilityInferred(parameters = 0)
class MarketingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val preference: ZigZagPreference
) : MarketingTrackingRepository {
    override suspend fun createBrazeUser(brazeDeviceId: String): String {
        val input = CreateBrazeUserInput(
            userUuid = preference.userUuid,
            brazeDeviceId = brazeDeviceId,
            userAccountUuid = preference.zigzagLoginUuid.takeIf { it.isNotEmpty() }
        )

        val response = remoteDataSource.createBrazeUser(CreateBrazeUserMutation(input).toRequestBody())
        // The returned id comes from the response's matching field, not from the argument.
        return response.unwrapData().matching.brazeDeviceId
    }

    override fun getSavedBrazeDeviceId(): String {
        return preference.savedBrazeDeviceId
    }

    override fun hasChangesAirbridgeData(): Boolean {
        return preference.hasChangesAirbridgeData
    }

    override fun saveAirbridgeConversionData(channel: String?, campaign: String?) {
        // exists separates a never-written key from a stored value, so an unset key compares as
        // null and a first call with both nulls changes nothing.
        val currentChannel = if (preference.exists(preference::airbridgeChannel)) {
            preference.airbridgeChannel
        } else {
            null
        }

        val currentCampaign = if (preference.exists(preference::airbridgeCampaign)) {
            preference.airbridgeCampaign
        } else {
            null
        }

        // Example: the stored channel is "a" and the campaign was never written; a call with ("a",
        // null) matches on both, returns, and leaves the flag as it was.
        if (currentChannel == channel && currentCampaign == campaign) {
            return
        }

        // Nulls are stored as "", so afterward the key exists and reads back "" rather than null;
        // a later call with null then counts as a change and writes again.
        preference.airbridgeChannel = channel ?: ""
        preference.airbridgeCampaign = campaign ?: ""
        preference.hasChangesAirbridgeData = true
    }

    override fun saveAirbridgeId(airbridgeId: String) {
        // Here the stored value is compared without an exists check, so an unset key is compared
        // by its default.
        if (preference.airbridgeId == airbridgeId) {
            return
        }

        preference.airbridgeId = airbridgeId
        // Setting the flag makes the next updateAirbridgeData call send the new id.
        preference.hasChangesAirbridgeData = true
    }

    override fun saveBrazeDeviceId(brazeDeviceId: String) {
        preference.brazeDeviceId = brazeDeviceId
    }

    override suspend fun updateAirbridgeData(): Boolean {
        // Keys that were never written are sent as null, so the server can tell them apart from
        // stored values.
        val airbridgeId = if (preference.exists(preference::airbridgeId)) {
            preference.airbridgeId
        } else {
            null
        }

        val airbridgeChannel = if (preference.exists(preference::airbridgeChannel)) {
            preference.airbridgeChannel
        } else {
            null
        }

        val airbridgeCampaign = if (preference.exists(preference::airbridgeCampaign)) {
            preference.airbridgeCampaign
        } else {
            null
        }

        val mutation = SetUserAttributeQuery(
            input = SetUserAttributeInput(
                userUuid = preference.userUuid,
                airbridgeId = airbridgeId,
                airbridgeChannel = airbridgeChannel,
                airbridgeCampaign = airbridgeCampaign
            )
        )

        val response = remoteDataSource.setUserAttribute(mutation.toRequestBody())
        val result = response.unwrapData().result

        // A false result, or an exception from the call, leaves the flag set so a later update
        // retries.
        if (result) {
            preference.hasChangesAirbridgeData = false
        }

        return result
    }
}
