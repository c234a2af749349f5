package repository

import com.dordedor.zigzag.domain.model.ShopAccount
import subject.DataUpdateSubject

/**
 * The shop accounts (shop domain, user id, password) the user saved for linked shops; the members
 * as data.repository.ShopAccountRepositoryImpl implements them.
 */
interface ShopAccountRepository {
    /** Announces every saved, removed or reset account. */
    val onDataUpdated: DataUpdateSubject<Unit>

    fun addOrUpdate(shopMainDomain: String, userId: String, userPassword: String)

    /** A Boolean forces which store is read; other values are ignored. */
    fun <T : Any?> forceUpdateConfig(forceValue: T)

    fun get(shopMainDomain: String?): ShopAccount?

    fun getAllShopDomain(): List<String>

    fun has(shopMainDomain: String?): Boolean

    fun remoteConfigUpdated()

    fun remove(shopMainDomain: String?)

    fun resetPassword(shopMainDomain: String?)
}
