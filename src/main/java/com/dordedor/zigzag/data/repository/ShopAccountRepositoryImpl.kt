/*
 * Keeps shop login accounts in a Realm source and a file source, writing each change to both but
 * reading from only one, picked by isFromFile. Construction copies the Realm accounts over the
 * file when the two differ and logs the sync result to analytics. Entities store the id and
 * password together with the preference user UUID, so each conversion reads that UUID again. Add,
 * remove and a real password reset emit on onDataUpdated.
 */
package com.dordedor.zigzag.data.repository

import com.google.firebase.analytics.ParametersBuilder as AnalyticsEventBuilder
import com.dordedor.zigzag.domain.model.ShopAccount
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import datasource.FileShopAccountDataSource
import datasource.RealmShopAccountDataSource
import entity.ShopAccountEntity
import preference.ShopPreference
import com.google.firebase.remoteconfig.remoteConfig
import repository.ShopAccountRepository
import com.google.firebase.Firebase as ServiceRoot
import subject.DataUpdateSubject

/**
 * Account 를 저장할 때 RealmDb 와 파일에 동시에 적용하며,
 * 평소에는 Realm 에서 읽고 isFromFile 이면 파일에서 읽는다.
 */
class ShopAccountRepositoryImpl(
    firebaseAnalytics: FirebaseAnalytics,
    private val pref: ShopPreference,
    private val realmDataSource: RealmShopAccountDataSource,
    private val fileDataSource: FileShopAccountDataSource
) : ShopAccountRepository {
    /**
     * Stays false until remoteConfigUpdated or forceUpdateConfig runs; it only steers reads, while
     * writes go to both stores.
     */
    private var isFromFile = false

    private val _onDataUpdated: DataUpdateSubject<Unit> by lazy {
        DataUpdateSubject.create()
    }
    override val onDataUpdated: DataUpdateSubject<Unit>
        get() = _onDataUpdated

    init {
        // 파일 데이터가 Realm 과 다르면 Realm 기준으로 맞추고 동기화 결과를 기록한다.
        val realmAccounts = realmDataSource.getAll()
        var isRealmFileSynced = realmAccounts == fileDataSource.getAll()
        if (!isRealmFileSynced) {
            fileDataSource.reset(realmAccounts)
        }
        // The comparison is repeated when the file exists after the reset.
        if (fileDataSource.fileExists()) {
            isRealmFileSynced = realmAccounts == fileDataSource.getAll()
        }

        // No event is logged when Realm holds no accounts, even if the file had entries before the
        // reset.
        if (realmAccounts.isNotEmpty()) {
            val name = if (isRealmFileSynced) "realm_account_sync_success" else "realm_account_sync_fail"
            val builder = AnalyticsEventBuilder()
            // isFromFile is still false here, since only calls made after construction change it.
            builder.param("is_not_use_realm", isFromFile.toString())
            builder.param("realm_count", realmAccounts.size.toString())
            builder.param("file_count", fileDataSource.getAll().size.toString())
            firebaseAnalytics.logEvent(name, builder.bundle)
        }
    }

    /**
     * 이미 저장된 동일 정보가 있는지 여부 반환
     */
    private fun isExist(shopMainDomain: String, userId: String, password: String): ShopAccount? {
        // Lookup goes through get, so it checks whichever store isFromFile selects, and matches
        // only when both id and password equal the given ones.
        return get(shopMainDomain)?.takeIf {
            it.userId == userId && it.password == password
        }
    }

    private fun ShopAccountEntity.toDomain(userUuid: String): ShopAccount {
        return ShopAccount(
            shopMainDomain = shopMainDomain,
            userId = getUserId(userUuid),
            password = getPassword(userUuid)
        )
    }
    /**
     * A null id or password is stored as an empty string.
     */
    private fun ShopAccount.toData(userUuid: String): ShopAccountEntity {
        return ShopAccountEntity().apply {
            shopMainDomain = this@toData.shopMainDomain
            setUserId(this@toData.userId.orEmpty(), userUuid)
            setPassword(this@toData.password.orEmpty(), userUuid)
        }
    }

    /**
     * 데이터가 없으면 추가하고 있으면 업데이트 한다.
     * Realm 과 파일에 동시에 저장한다.
     */
    override fun addOrUpdate(shopMainDomain: String, userId: String, userPassword: String) {
        if (isExist(shopMainDomain, userId, userPassword) != null) {
            return  // 이미 동일한 정보가 저장되어 있다면 저장하지 않는다.
        }

        val userUuid = pref.userUuid().get()
        val data = ShopAccountEntity().apply {
            this.shopMainDomain = shopMainDomain
            setUserId(userId, userUuid)
            setPassword(userPassword, userUuid)
        }
        realmDataSource.addOrUpdate(data)
        fileDataSource.addOrUpdate(data)

        _onDataUpdated.onNext(Unit)
    }

    override fun <T : Any?> forceUpdateConfig(forceValue: T) {
        // Any non-Boolean value, null included, returns early and leaves the flag as it was; for
        // example forceUpdateConfig(1) changes nothing.
        isFromFile = forceValue as? Boolean ?: return
        FirebaseCrashlytics.getInstance().setCustomKey("is_not_use_realm", isFromFile)
    }

    override fun get(shopMainDomain: String?): ShopAccount? {
        return (if (isFromFile) {
            fileDataSource.get(shopMainDomain)
        } else {
            realmDataSource.get(shopMainDomain)
        })?.toDomain(pref.userUuid().get())
    }

    override fun getAllShopDomain(): List<String> {
        return if (isFromFile) {
            fileDataSource.getAllMainDomain()
        } else {
            realmDataSource.getAllMainDomain()
        }
    }

    override fun has(shopMainDomain: String?): Boolean {
        return if (isFromFile) {
            fileDataSource.has(shopMainDomain)
        } else {
            realmDataSource.has(shopMainDomain)
        }
    }

    override fun remoteConfigUpdated() {
        // Overwrites any value set by forceUpdateConfig, and the Crashlytics key mirrors the new
        // flag.
        isFromFile = ServiceRoot.remoteConfig.getBoolean("is_not_use_realm")
        FirebaseCrashlytics.getInstance().setCustomKey("is_not_use_realm", isFromFile)
    }

    /**
     * Removes from both stores whichever one isFromFile selects, and emits even when no entry
     * existed.
     */
    override fun remove(shopMainDomain: String?) {
        realmDataSource.remove(shopMainDomain)
        fileDataSource.remove(shopMainDomain)

        _onDataUpdated.onNext(Unit)
    }

    override fun resetPassword(shopMainDomain: String?) {
        get(shopMainDomain)?.let { shopAccount ->
            if (shopAccount.password.isNullOrEmpty()) return
            // The return above exits resetPassword itself because let is inline, so an account
            // whose password is already null or empty causes no write and no update event.
            val newAccount = shopAccount.copy(password = "")
            val realmAccount = newAccount.toData(pref.userUuid().get())
            realmDataSource.update(realmAccount)
            fileDataSource.update(realmAccount)
            _onDataUpdated.onNext(Unit)
        }
    }
}
