package datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import entity.ShopAccountEntity
import java.io.File

/**
 * The shop accounts kept in a JSON file (one entry per shop main domain), the copy that stays
 * when the database is lost. Every change rewrites the whole file.
 */
open class FileShopAccountDataSource(private val file: File) {

    private val gson = Gson()
    private val listType = object : TypeToken<List<ShopAccountEntity>>() {}.type

    fun fileExists(): Boolean = file.exists()

    @Synchronized
    fun getAll(): List<ShopAccountEntity> =
        if (!file.exists()) emptyList() else runCatching { gson.fromJson<List<ShopAccountEntity>>(file.readText(), listType) }.getOrNull().orEmpty()

    @Synchronized
    fun reset(accounts: List<ShopAccountEntity>) {
        file.parentFile?.mkdirs()
        file.writeText(gson.toJson(accounts))
    }

    fun get(shopMainDomain: String?): ShopAccountEntity? = getAll().firstOrNull { it.shopMainDomain == shopMainDomain }

    fun getAllMainDomain(): List<String> = getAll().map { it.shopMainDomain }

    fun has(shopMainDomain: String?): Boolean = get(shopMainDomain) != null

    /** Adds the account, or replaces the one stored for its shop. */
    fun addOrUpdate(account: ShopAccountEntity) {
        reset(getAll().filterNot { it.shopMainDomain == account.shopMainDomain } + account)
    }

    /** Replaces the account stored for its shop; nothing happens when none is stored. */
    fun update(account: ShopAccountEntity) {
        if (has(account.shopMainDomain)) addOrUpdate(account)
    }

    fun remove(shopMainDomain: String?) {
        if (has(shopMainDomain)) reset(getAll().filterNot { it.shopMainDomain == shopMainDomain })
    }
}
