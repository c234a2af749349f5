package datasource

import android.content.Context
import java.io.File

/**
 * The shop accounts in the app's database, the copy read by default. The database library is not
 * part of this build, so the table is kept as a file of its own in the app's database directory
 * (same entries and operations as the file copy).
 */
class RealmShopAccountDataSource(context: Context) :
    FileShopAccountDataSource(File(context.getDatabasePath("shop_account").parentFile, "shop_account.json"))
