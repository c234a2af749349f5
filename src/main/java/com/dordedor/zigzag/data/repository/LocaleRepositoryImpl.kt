/*
 * Fetches and updates the user's locale settings through a GraphQL remote source, and keeps a JSON
 * copy of the user locale in a local store. Each remote method builds a query object and turns it
 * into a request body. It sends that body, passes the raw response through ResponseParser.parse,
 * casts the result to the matching response type and returns one field. saveUserLocale and
 * loadUserLocale round-trip a UserLocale through the same Gson instance.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetLocaleCodeListQuery
import com.dordedor.zigzag.data.graphql.GetUserLocaleQuery
import com.dordedor.zigzag.data.graphql.UpdateUserLocale
import com.dordedor.zigzag.data.model.UpdateUserLocaleInput
import com.dordedor.zigzag.data.model.UserLocaleDefaultCodeInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GetLocaleCodeListResponse
import com.dordedor.zigzag.data.response.GetUserLocaleResponse
import com.dordedor.zigzag.data.response.UpdateUserLocaleResponse
import com.dordedor.zigzag.service.locale.model.LocaleCodeList
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import com.dordedor.zigzag.service.locale.model.UserLocale
import com.google.gson.Gson
import fa.ResponseParser
import go.LocaleRepository
import ip.DefaultLocalDataSource
import fo.UserLocaleDefaults

/**
 * 서버 로케일 데이터 Repository
 */
class LocaleRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val localDataSource: DefaultLocalDataSource,
) : LocaleRepository {

    /**
     * Shared by saveUserLocale and loadUserLocale, so the stored JSON is written and read with the
     * same default Gson mapping.
     */
    private val gson = Gson()

    /**
     * 로케일 코드 리스트를 가져온다.
     */
    override suspend fun getLocaleCodeList(type: LocaleCodeType?): LocaleCodeList {
        val requestBody = GetLocaleCodeListQuery(type).toRequestBody()
        return requestBody.let {
            // If ResponseParser.parse returns an object of any other type, the cast to
            // GetLocaleCodeListResponse below throws ClassCastException instead of returning a
            // list.
            remoteDataSource.getLocaleCodeList(it)
                .let { response -> ResponseParser.parse(response) }
        }.let {
            (it as GetLocaleCodeListResponse).run { localeCodeList }
        }
    }

    /**
     * 유저 기본 로케일 지역 정보를 가져온다.
     */
    override suspend fun getUserLocale(
        countryCode: String,
        languageCode: String,
        languageRegionCode: String,
    ): UserLocale {
        // The three codes go into UserLocaleDefaultCodeInput unchanged. The locale is read from
        // the parsed GetUserLocaleResponse's userLocale field.
        val requestBody = GetUserLocaleQuery(
            UserLocaleDefaultCodeInput(
                countryCode = countryCode,
                languageCode = languageCode,
                languageRegionCode = languageRegionCode,
            )
        ).toRequestBody()
        return requestBody.let {
            remoteDataSource.getUserLocale(it)
                .let { response -> ResponseParser.parse(response) }
        }.let {
            (it as GetUserLocaleResponse).run { userLocale }
        }
    }

    /**
     * 유저 기본 로케일 로컬 정보를 가져온다.
     */
    override fun loadUserLocale(): UserLocale {
        // Every failure path falls back to UserLocaleDefaults.defaultKR. This covers a missing or
        // empty stored string, a null result from Gson, and any exception thrown while reading or
        // parsing, which runCatching turns into null.
        return runCatching {
            val userLocaleJson: String? = localDataSource.userLocale().get()
            if (userLocaleJson.isNullOrEmpty()) {
                UserLocaleDefaults.defaultKR
            } else {
                gson.fromJson(userLocaleJson, UserLocale::class.java) ?: UserLocaleDefaults.defaultKR
            }
        }.getOrNull() ?: UserLocaleDefaults.defaultKR
    }

    /**
     * 유저 기본 로케일 로컬 정보를 저장한다.
     */
    override suspend fun saveUserLocale(userLocale: UserLocale) {
        // The stored string is exactly what loadUserLocale later parses back with Gson into a
        // UserLocale.
        val userLocaleJson = gson.toJson(userLocale)
        localDataSource.userLocale().put(userLocaleJson)
    }

    /**
     * 유저 기본 로케일 정보를 수정한다.
     */
    override suspend fun updateLocale(localeCode: String?): UserLocale {
        // A null localeCode is passed into UpdateUserLocaleInput as is. The response's
        // updateUserLocale field is returned as the resulting UserLocale.
        val requestBody = UpdateUserLocale(
            UpdateUserLocaleInput(
                localeCode = localeCode,
            )
        ).toRequestBody()
        return requestBody.let {
            remoteDataSource.updateUserLocale(it)
                .let { response -> ResponseParser.parse(response) }
        }.let {
            (it as UpdateUserLocaleResponse).run { updateUserLocale }
        }
    }

}
