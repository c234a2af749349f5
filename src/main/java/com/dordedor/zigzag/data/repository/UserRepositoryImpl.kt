/*
 * Wraps a GraphQL remote data source as the user repository. Each method builds a query or
 * mutation request body, sends it through the data source, unwraps the typed response with
 * unwrapData and returns one field of it. Site info is kept in memory after its first fetch. Three
 * calls move to the IO dispatcher, while getSiteInfo and getSocialLoginButtonList run on the
 * caller's context.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetLocaleCodeListQuery
import com.dordedor.zigzag.data.graphql.GetSiteInfoQuery
import com.dordedor.zigzag.data.graphql.GetUserLocaleQuery
import com.dordedor.zigzag.data.graphql.UpdateUserLocale
import com.dordedor.zigzag.data.graphql.user.GetSocialLoginButtonListQuery
import com.dordedor.zigzag.data.model.UpdateUserLocaleInput
import com.dordedor.zigzag.data.model.UserLocaleDefaultCodeInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GetLocaleCodeListResponse
import com.dordedor.zigzag.data.response.GetSiteInfoResponse
import com.dordedor.zigzag.data.response.model.GetSocialLoginButtonListResponse
import com.dordedor.zigzag.data.response.GetUserLocaleResponse
import com.dordedor.zigzag.data.response.UpdateUserLocaleResponse
import com.dordedor.zigzag.domain.model.SiteInfo
import com.dordedor.zigzag.domain.model.SocialLoginButtonList
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.locale.model.LocaleCodeList
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import com.dordedor.zigzag.service.locale.model.UserLocale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import w9.UserRepository

class UserRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : UserRepository {

    // Cached after the first successful fetch.
    private var siteInfo: SiteInfo? = null

    /**
     * The optional type goes straight into the query, so a null type is passed on as is.
     */
    override suspend fun getLocaleCodeList(type: LocaleCodeType?): LocaleCodeList = withContext(Dispatchers.IO) {
        remoteDataSource.getLocaleCodeList(GetLocaleCodeListQuery(type).toRequestBody())
            .unwrapData<GetLocaleCodeListResponse>()
            .localeCodeList
    }

    override suspend fun getSiteInfo(): SiteInfo {
        // A cached value skips the network call entirely, so later calls never see server-side
        // changes for the life of this instance.
        siteInfo?.let { return it }
        val response = remoteDataSource.getSiteInfo(GetSiteInfoQuery.toRequestBody()).unwrapData<GetSiteInfoResponse>()

        // associate keeps the last name for a repeated id, so items (1,"A") and (1,"B") give the
        // map {1="B"}.
        return SiteInfo(
            siteId = response.sessionMetadata.siteId,
            siteNameMap = response.siteList.itemList.associate { it.id to it.name }
        ).also { siteInfo = it }
    }

    /**
     * This call has no withContext, so it runs on whichever dispatcher the caller uses.
     */
    override suspend fun getSocialLoginButtonList(): SocialLoginButtonList =
        remoteDataSource.getSocialLoginButtonList(GetSocialLoginButtonListQuery.INSTANCE.toRequestBody())
            .unwrapData<GetSocialLoginButtonListResponse>()
            .loginButtonList

    override suspend fun getUserLocale(input: UserLocaleDefaultCodeInput?): UserLocale = withContext(Dispatchers.IO) {
        remoteDataSource.getUserLocale(GetUserLocaleQuery(input).toRequestBody())
            .unwrapData<GetUserLocaleResponse>()
            .userLocale
    }

    /**
     * The nullable languageId is wrapped in the mutation input, and the updated locale the server
     * returns is passed back.
     */
    override suspend fun updateLocale(languageId: String?): UserLocale = withContext(Dispatchers.IO) {
        remoteDataSource.updateUserLocale(UpdateUserLocale(UpdateUserLocaleInput(languageId)).toRequestBody())
            .unwrapData<UpdateUserLocaleResponse>()
            .updateUserLocale
    }
}
