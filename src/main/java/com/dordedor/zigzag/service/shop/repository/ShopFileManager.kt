/*
 * Keeps shop data on disk under an app data directory: a downloaded shop list JSON with a bundled
 * asset as fallback, and an index tree holding one small file per alias, main domain or shop id,
 * each read on its own. An index rebuild goes through a staging tree.
 * createStagingIndexDirectories makes it, the write methods fill it, and swapIndexDirectories
 * renames the live index to a backup, renames staging into place, and restores the backup if
 * promotion fails. Trees that cannot be removed at once are renamed with a deferred-delete prefix,
 * and cleanupDeferredDeleteDirectories removes them later. A mutex in the companion, shared by
 * every instance, serializes replacing the downloaded list.
 */
package com.dordedor.zigzag.service.shop.repository

import android.content.res.AssetManager
import com.dordedor.zigzag.service.shop.model.LegacyShop
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

/**
 * Most failures are reported through sendCrashLog rather than thrown. downloadFile is expected to
 * write the content of the URL into the given target file.
 */
class ShopFileManager(
    private val appDataDirectory: File,
    private val downloadFile: suspend (sourceUrl: String, targetFile: File) -> Unit,
    private val assetManager: AssetManager,
    private val sendCrashLog: (message: String) -> Unit,
) {
    private val shopListFile = File(appDataDirectory, shopListFileName)
    private val indexDirectory = File(appDataDirectory, indexDirectoryName)
    private val backupIndexDirectory = File(appDataDirectory, backupIndexDirectoryName)
    /**
     * These point at fixed paths under the live "index" name, so after a swap they resolve to
     * whichever tree was renamed there.
     */
    private val aliasDirectory = File(indexDirectory, aliasDirectoryName)
    private val mainDomainDirectory = File(indexDirectory, mainDomainDirectoryName)
    private val shopIdDirectory = File(indexDirectory, shopIdDirectoryName)

    /**
     * Renames the target to a uniquely named sibling in appDataDirectory, which frees its path at
     * once without walking the tree. Returns true when there is nothing to move. Callers fall back
     * to an in-place recursive delete when the rename fails.
     */
    private fun markForDeferredDelete(file: File): Boolean {
        if (!file.exists()) return true

        val deferredDirectory = File(appDataDirectory, "$deferredDeletePrefix${UUID.randomUUID()}")
        val renamed = file.renameTo(deferredDirectory)
        if (!renamed) {
            sendCrashLog("Failed to mark directory for deferred delete: ${file.path}")
        }
        return renamed
    }

    /**
     * Returns true when there is no backup. Otherwise it moves any current index out of the way
     * and returns whether renaming the backup to the index succeeded.
     */
    private suspend fun restoreBackupIndexDirectory(): Boolean {
        if (!backupIndexDirectory.exists()) return true

        if (indexDirectory.exists()) {
            if (!markForDeferredDelete(indexDirectory)) {
                deleteRecursivelySafely(indexDirectory)
            }
        }

        return backupIndexDirectory.renameTo(indexDirectory)
    }

    /**
     * Order matters. A stale backup is cleared first so the live index can be renamed onto its
     * path. Staging is then promoted, and the old index is dropped only after promotion succeeds.
     */
    private suspend fun swapIndexRootDirectory(stagingRootDirectory: File): Boolean {
        if (!markForDeferredDelete(backupIndexDirectory)) {
            deleteRecursivelySafely(backupIndexDirectory)
        }

        // On the first build there is no live index, so the backup step is skipped.
        if (indexDirectory.exists() && !indexDirectory.renameTo(backupIndexDirectory)) {
            sendCrashLog("Failed to move index directory to backup: ${indexDirectory.path}")
            return false
        }

        if (stagingRootDirectory.renameTo(indexDirectory)) {
            if (!markForDeferredDelete(backupIndexDirectory)) {
                deleteRecursivelySafely(backupIndexDirectory)
            }
            return true
        }

        sendCrashLog("Failed to promote staging index directory: ${stagingRootDirectory.path}")
        if (!restoreBackupIndexDirectory()) {
            sendCrashLog("Failed to restore backup index directory: ${backupIndexDirectory.path}")
        }
        return false
    }

    /**
     * Recovers from a swap that was cut short. If the index exists, any backup is leftover and
     * removed. If the index is missing, the backup is put back.
     */
    private suspend fun cleanupLegacyIndexDirectories() {
        if (indexDirectory.exists()) {
            deleteRecursivelySafely(backupIndexDirectory)
        } else if (!restoreBackupIndexDirectory()) {
            sendCrashLog("Failed to restore backup index directory: ${backupIndexDirectory.path}")
        }

        // Removes every staging tree still present, including any from a build that was abandoned.
        appDataDirectory.listFiles()
            ?.filter { it.isDirectory && it.name.startsWith("${stagingIndexDirectoryName}_") }
            ?.forEach { deleteRecursivelySafely(it) }
    }

    /**
     * A file that is already gone counts as deleted, so only a file that still exists after
     * delete() is a failure.
     */
    private fun deleteFileFailed(file: File): Boolean {
        return !file.delete() && file.exists()
    }

    /**
     * Iterative depth-first walk using an explicit stack. Plain files are deleted as they are
     * found, while directories are collected and deleted afterwards from last found to first, so
     * children go before parents. For root/a/f, the walk records root, then a, deletes f, then
     * deletes a and root. A null listFiles() adds no children. Returns true if any delete failed.
     */
    private suspend fun deleteExistingRecursively(root: File): Boolean {
        var hasDeleteFailure = false
        var yieldCount = 0
        val directories = ArrayDeque<File>()
        val nodes = ArrayDeque<File>()
        nodes.add(root)

        while (nodes.isNotEmpty()) {
            // Cancellation stops the walk between steps and can leave a partly deleted tree.
            coroutineContext.ensureActive()
            val current = nodes.removeLast()
            if (current.isDirectory) {
                directories.add(current)
                current.listFiles()?.forEach { nodes.add(it) }
                continue
            }

            if (deleteFileFailed(current)) {
                hasDeleteFailure = true
            }
            // The counter is shared by both loops, so the coroutine yields once per 50 deletions
            // overall.
            yieldPeriodically(++yieldCount)
        }

        while (directories.isNotEmpty()) {
            coroutineContext.ensureActive()
            val directory = directories.removeLast()
            if (deleteFileFailed(directory)) {
                hasDeleteFailure = true
            }
            yieldPeriodically(++yieldCount)
        }

        return hasDeleteFailure
    }

    /**
     * Not recursive: delete() on a non-empty directory fails and gets logged.
     */
    private fun deleteFileOrLog(file: File, description: String): Boolean {
        if (!file.exists()) return true
        val deleted = file.delete()
        if (!deleted) {
            sendCrashLog("Failed to delete file ($description): ${file.path}")
        }
        return deleted
    }

    /**
     * Any non-cancellation throwable counts as a failure and is logged. Coroutine cancellation
     * arrives as java.util.concurrent.CancellationException on the JVM, so it is rethrown.
     */
    private suspend fun deleteRecursivelySafely(file: File) {
        val hasDeleteFailure = runCatching {
            if (!file.exists()) return@runCatching false
            deleteExistingRecursively(file)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            true
        }

        if (hasDeleteFailure) {
            sendCrashLog("Failed to delete directory recursively: ${file.path}")
        }
    }

    /**
     * Runs recovery first, then makes sure the three live subdirectories exist, empty if needed.
     * The results of mkdirs are not checked.
     */
    private suspend fun initIndexDirectory() {
        cleanupLegacyIndexDirectories()
        if (!aliasDirectory.exists()) {
            aliasDirectory.mkdirs()
        }
        if (!mainDomainDirectory.exists()) {
            mainDomainDirectory.mkdirs()
        }
        if (!shopIdDirectory.exists()) {
            shopIdDirectory.mkdirs()
        }
    }

    private fun hasLocalShopList(): Boolean {
        // A zero-length file counts as absent, so readShopList falls through to the asset.
        return shopListFile.exists() && shopListFile.length() > 0
    }

    /**
     * The key becomes the file name directly. Returns null for an empty key, a missing file or a
     * read error, and readText decodes as UTF-8.
     */
    fun readAliasFile(domain: String): String? {
        if (domain.isEmpty()) return null

        val file = File(aliasDirectory, "$domain.alias")
        if (!file.exists()) return null

        return runCatching {
            file.readText()
        }.getOrDefault(null)
    }

    /**
     * Parse and IO errors yield null instead of throwing. A file with no JSON content also
     * deserializes to null.
     */
    fun readShopByMainDomain(domain: String): LegacyShop? {
        if (domain.isEmpty()) return null

        val file = File(mainDomainDirectory, "$domain.json")
        if (!file.exists()) return null

        return runCatching {
            val gson = Gson()
            file.reader(Charsets.UTF_8).use { reader ->
                gson.fromJson(reader, LegacyShop::class.java)
            }
        }.getOrDefault(null)
    }

    /**
     * Same lookup as readShopByMainDomain, but in the shop id directory.
     */
    fun readShopById(shopId: String): LegacyShop? {
        if (shopId.isEmpty()) return null

        val file = File(shopIdDirectory, "$shopId.json")
        if (!file.exists()) return null

        return runCatching {
            val gson = Gson()
            file.reader(Charsets.UTF_8).use { reader ->
                gson.fromJson(reader, LegacyShop::class.java)
            }
        }.getOrDefault(null)
    }

    /**
     * The download goes to a unique temp file beside the list, so a failed or empty download
     * leaves the current list untouched. Only the replace step is locked. Replacing means delete
     * then rename, so between the two no local list exists and readShopList would serve the asset.
     */
    @Throws(IOException::class)
    suspend fun download(url: String) {
        val tempFile = File("${shopListFile.path}.${UUID.randomUUID()}.temp")
        try {
            // Any exception, cancellation included, removes the temp file and is rethrown
            // unchanged.
            downloadFile(url, tempFile)
        } catch (error: Exception) {
            deleteFileOrLog(tempFile, "cleanup temp file after download failure")
            throw error
        }

        if (tempFile.length() == 0L) {
            deleteFileOrLog(tempFile, "cleanup empty temp file")
            throw IOException("Downloaded file is empty: ${tempFile.path}")
        }

        // Only one caller at a time may replace the local shop list file
        downloadMutex.withLock {
            if (shopListFile.exists()) {
                val deleted = deleteFileOrLog(shopListFile, "delete existing local shop list file before replace")
                if (!deleted) {
                    deleteFileOrLog(tempFile, "cleanup temp file when replace fails")
                    throw IOException("Failed to delete existing file: ${shopListFile.path}")
                }
            }

            val renamed = tempFile.renameTo(shopListFile)
            if (!renamed) {
                deleteFileOrLog(tempFile, "cleanup temp file after rename failure")
                throw IOException("Failed to rename temp file to ${shopListFile.path}")
            }
        }
    }

    fun deleteLocalShopList(): Boolean {
        if (shopListFile.exists()) {
            return deleteFileOrLog(shopListFile, "remove local shop list file")
        }
        return false
    }

    /**
     * Writes into the given staging tree, not the live index. An existing file for the same key is
     * overwritten. Throws if the directory is missing.
     */
    fun writeAliasFile(aliasKey: String, alias: String, indexDirectories: IndexDirectories) {
        val file = File(indexDirectories.getAliasIndexDirectory(), "$aliasKey.alias")
        BufferedWriter(FileOutputStream(file).writer(StandardCharsets.UTF_8), 8 * 1024).use { writer ->
            writer.write(alias)
        }
    }

    /**
     * Same pattern as writeAliasFile, keyed by main domain and holding the raw shop JSON.
     */
    fun writeMainDomainShop(mainDomain: String, shopJson: String, indexDirectories: IndexDirectories) {
        val file = File(indexDirectories.getMainDomainIndexDirectory(), "$mainDomain.json")
        BufferedWriter(FileOutputStream(file).writer(StandardCharsets.UTF_8), 8 * 1024).use { writer ->
            writer.write(shopJson)
        }
    }

    fun writeShopById(shopId: String, shopJson: String, indexDirectories: IndexDirectories) {
        val file = File(indexDirectories.getShopIdIndexDirectory(), "$shopId.json")
        BufferedWriter(FileOutputStream(file).writer(StandardCharsets.UTF_8), 8 * 1024).use { writer ->
            writer.write(shopJson)
        }
    }

    /**
     * Removes deferred trees oldest first by lastModified, at most maxDirectoriesPerRun per call,
     * so the cost spreads over several calls. A non-positive limit does nothing.
     */
    suspend fun cleanupDeferredDeleteDirectories(maxDirectoriesPerRun: Int = 1) {
        if (maxDirectoriesPerRun <= 0) return

        appDataDirectory.listFiles()
            ?.asSequence()
            ?.filter { it.isDirectory && it.name.startsWith(deferredDeletePrefix) }
            ?.sortedBy { it.lastModified() }
            ?.take(maxDirectoriesPerRun)
            ?.forEach { deleteRecursivelySafely(it) }
    }

    /**
     * Returns null if any subdirectory cannot be created, after removing the partial tree. Because
     * && short-circuits, the remaining mkdirs calls are skipped after the first failure.
     */
    suspend fun createStagingIndexDirectories(): IndexDirectories? {
        initIndexDirectory()

        val rootDirectory = File(appDataDirectory, "${stagingIndexDirectoryName}_${UUID.randomUUID()}")
        val aliasIndexDirectory = File(rootDirectory, aliasDirectoryName)
        val mainDomainIndexDirectory = File(rootDirectory, mainDomainDirectoryName)
        val shopIdIndexDirectory = File(rootDirectory, shopIdDirectoryName)

        val allCreated = aliasIndexDirectory.mkdirs() && mainDomainIndexDirectory.mkdirs() && shopIdIndexDirectory.mkdirs()
        if (!allCreated) {
            deleteStagingRoot(
                IndexDirectories(
                    rootDirectory = rootDirectory,
                    aliasDirectory = aliasIndexDirectory,
                    mainDomainDirectory = mainDomainIndexDirectory,
                    shopIdDirectory = shopIdIndexDirectory,
                )
            )
            return null
        }

        return IndexDirectories(
            rootDirectory = rootDirectory,
            aliasDirectory = aliasIndexDirectory,
            mainDomainDirectory = mainDomainIndexDirectory,
            shopIdDirectory = shopIdIndexDirectory,
        )
    }

    suspend fun deleteStagingRoot(indexDirectories: IndexDirectories) {
        deleteRecursivelySafely(indexDirectories.getIndexRootDirectory())
    }

    /**
     * Only the root is renamed, so each subdirectory must be a direct child of it to move with it.
     * File equality here compares paths.
     */
    suspend fun swapIndexDirectories(indexDirectories: IndexDirectories): Boolean {
        val stagingIndexDirectories = listOf(
            indexDirectories.getAliasIndexDirectory(),
            indexDirectories.getMainDomainIndexDirectory(),
            indexDirectories.getShopIdIndexDirectory(),
        )
        val hasInvalidDirectory = stagingIndexDirectories.any {
            it.parentFile != indexDirectories.getIndexRootDirectory()
        }
        if (hasInvalidDirectory) return false

        return swapIndexRootDirectory(indexDirectories.getIndexRootDirectory())
    }

    /**
     * Prefers the downloaded file and otherwise opens the asset, returning null if both fail. The
     * caller owns the returned reader and must close it. A local file that cannot be opened is
     * deleted, so later calls go straight to the asset.
     */
    fun readShopList(): ShopListReader? {
        if (hasLocalShopList()) {
            runCatching {
                ShopListReader(
                    BufferedReader(InputStreamReader(FileInputStream(shopListFile), StandardCharsets.UTF_8), 8 * 1024),
                    ShopListSource.LOCAL,
                )
            }.onSuccess {
                sendCrashLog("shop_list.json : LocalFile exists")
                return it
            }.onFailure {
                deleteLocalShopList()
                sendCrashLog("shop_list.json : Failed to open LocalFile. Fallback to Asset.")
            }
        }

        runCatching {
            ShopListReader(
                BufferedReader(
                    InputStreamReader(assetManager.open(shopListFileName), StandardCharsets.UTF_8),
                    8 * 1024
                ),
                ShopListSource.ASSET,
            )
        }.onSuccess {
            sendCrashLog("shop_list.json : load Asset File.")
            return it
        }
        return null
    }

    /**
     * Checks only that the folders exist. initIndexDirectory creates them empty, so true does not
     * mean an index has been built.
     */
    fun hasIndexDirectories(): Boolean {
        return aliasDirectory.exists() && mainDomainDirectory.exists() && shopIdDirectory.exists()
    }

    /**
     * Exact string comparison with no canonicalization, so the same file written as a different
     * path returns false.
     */
    fun isLocalShopListPath(comparePath: String): Boolean {
        return comparePath == shopListFile.path
    }

    /**
     * Tells the caller whether the stream came from the downloaded file or from the bundled asset.
     */
    data class ShopListReader(
        private val reader: Reader,
        private val source: ShopListSource,
    ) {
        fun getCurrentReader(): Reader {
            return reader
        }

        fun getCurrentSource(): ShopListSource {
            return source
        }
    }

    enum class ShopListSource {
        LOCAL,
        ASSET
    }

    /**
     * Handle for one staging tree, passed to the write methods and then to swapIndexDirectories or
     * deleteStagingRoot.
     */
    data class IndexDirectories(
        private val rootDirectory: File,
        private val aliasDirectory: File,
        private val mainDomainDirectory: File,
        private val shopIdDirectory: File,
    ) {
        fun getAliasIndexDirectory(): File {
            return aliasDirectory
        }

        fun getIndexRootDirectory(): File {
            return rootDirectory
        }

        fun getMainDomainIndexDirectory(): File {
            return mainDomainDirectory
        }

        fun getShopIdIndexDirectory(): File {
            return shopIdDirectory
        }
    }

    companion object {
        private const val shopListFileName = "shop_list.json"
        private const val indexDirectoryName = "index"
        private const val stagingIndexDirectoryName = "staging_index"
        private const val backupIndexDirectoryName = "backup_index"
        private const val deferredDeletePrefix = "deferred_delete_"
        private const val aliasDirectoryName = "alias"
        private const val mainDomainDirectoryName = "mainDomain"
        private const val shopIdDirectoryName = "shopId"
        private const val yieldBatchSize = 50

        /**
         * Lives in the companion, so every instance in the process shares it, even ones managing
         * different directories.
         */
        @JvmField
        val downloadMutex = Mutex()

        /**
         * Yields on every multiple of yieldBatchSize, for example the 50th and 100th operations.
         */
        private suspend fun yieldPeriodically(operationCount: Int) {
            if (operationCount % yieldBatchSize == 0) {
                yield()
            }
        }
    }
}
