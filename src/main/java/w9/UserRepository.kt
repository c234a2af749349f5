package w9

import com.dordedor.zigzag.data.model.UserLocaleDefaultCodeInput
import com.dordedor.zigzag.domain.model.SiteInfo
import com.dordedor.zigzag.domain.model.SocialLoginButtonList
import com.dordedor.zigzag.service.locale.model.LocaleCodeList
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import com.dordedor.zigzag.service.locale.model.UserLocale

interface UserRepository {

    /** The locale codes of this type (null: every type). */
    suspend fun getLocaleCodeList(type: LocaleCodeType?): LocaleCodeList

    /** The current site and the names of all sites. */
    suspend fun getSiteInfo(): SiteInfo

    /** The social login buttons to show. */
    suspend fun getSocialLoginButtonList(): SocialLoginButtonList

    /** The user's locale, with these defaults for what the user has not set. */
    suspend fun getUserLocale(input: UserLocaleDefaultCodeInput?): UserLocale

    /** Sets the user's language; the locale as it stands after the change. */
    suspend fun updateLocale(languageId: String?): UserLocale
}
