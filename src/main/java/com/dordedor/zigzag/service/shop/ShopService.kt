package com.dordedor.zigzag.service.shop

import com.dordedor.zigzag.service.shop.model.LegacyShop
import com.dordedor.zigzag.service.shop.model.ShopServiceConfig
import com.dordedor.zigzag.service.shop.repository.ShopFileManager
import com.dordedor.zigzag.service.shop.repository.ShopListDataTimeRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.orhanobut.logger.Logger
import java.io.File
import java.io.Reader
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * A service for managing shop information.
 *
 * This service loads shop data from a shop list file, parses it, and writes it to index files.
 * It provides methods to retrieve shop information by ID, mainDomain, or by looking up the shop ID from a mainDomain.
 *
 * @property config The configuration for the shop service.
 * @property fileManager The file manager for shop data.
 * @property repository The repository for shop list data timestamps.
 * @property sendCrashLog A function to send a crash log.
 * @property logNonFatalException A function to log non-fatal exceptions.
 */
class ShopService(
    private val config: ShopServiceConfig,
    private val fileManager: ShopFileManager,
    private val repository: ShopListDataTimeRepository,
    private val sendCrashLog: (String) -> Unit,
    private val logNonFatalException: (Exception) -> Unit,
) : CoroutineScope {
    companion object {
        private const val lookupTimeoutMillis = 5_000L

        /** 인덱스 파일 생성 중 이 개수마다 yield 함. */
        private const val batchSize = 100

        /** Interval between deletions of directories pending removal. */
        private const val cleanupIntervalMillis = 10 * 60 * 1_000L

        /** 파일 포맷 버전. */
        private const val formatVersion = 1
    }

    /**
     * MainScope has a SupervisorJob, so one failing launch does not cancel the others.
     */
    private val scope = MainScope()
    override val coroutineContext get() = scope.coroutineContext

    /** 진행 중인 파일 로딩 작업. */
    private var pendingLoadJob: Deferred<Boolean>? = null

    /** 마지막으로 저장한 shopListDataTime. 불필요한 저장을 방지함. */
    private var lastWrittenTime: Long = 0L

    /** fetch()의 PENDING 중복 제거. 중복 다운로드를 방지함. */
    private var pendingFetchTime: Long = 0L

    /** 마지막으로 보류 중인 삭제 디렉토리를 정리한 시간. */
    private var lastCleanupTime: Long = 0L

    /**
     * [LegacyShop] 객체의 JSON <-> Kotlin 객체 직렬화를 위한 Gson 인스턴스.
     *
     * transient 필드를 제외하고 직렬화/역직렬화하는 데 사용됩니다.
     */
    private val gson: Gson =
        GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .create()

    /** 인덱스 생성을 위한 로딩 락. */
    private val repositoryMutex = ShopFileManager.downloadMutex

    /** 시간 필드와 로딩 작업 상태를 보호하는 락. */
    internal val mutex = Mutex()

    init {
        launch(Dispatchers.IO) {
            val lastSavedTime = repository.shopListDataTime

            // 로컬 fetch 시간을 복원함.
            mutex.withLock {
                // Both start at the saved time, so a fetch for data already on disk is not
                // downloaded again.
                lastWrittenTime = lastSavedTime
                pendingFetchTime = lastSavedTime
            }

            // 초기화하면서 로드할 필요가 있는지 여부를 미리 결정함.
            val needToLoad = !fileManager.hasIndexDirectories()
            init(needToLoad)
            // 이전에 보류 중인 삭제 디렉토리를 정리하도록 지시 함.
            triggerDeferredDeleteCleanup(force = true)
        }
    }

    /**
     * `mainDomain`으로 shop을 찾고 shopId를 반환함.
     * @return 찾고자 하는 shopId. 찾지 못한 경우 null.
     * @param reader mainDomain이 필요한 입점사 파일을 읽기 위한 Reader 객체.
     */
    private suspend fun findShopIdInShopList(
        reader: JsonReader,
        mainDomain: String?,
    ): String? {
        try {
            reader.beginArray()
            while (reader.hasNext()) {
                currentCoroutineContext().ensureActive()
                try {
                    val shop: LegacyShop = gson.fromJson(reader, LegacyShop::class.java)
                    if (shop.mainDomain == mainDomain) {
                        return shop.shopId
                    }
                } catch (th: Throwable) {
                    // A bad entry ends the scan. endArray then throws unless the array is
                    // exhausted, and the outer catch returns null.
                    break
                }
            }
            reader.endArray()
            return null
        } catch (th: Throwable) {
            return null
        }
    }

    /**
     * `mainDomain`에서 shopId를 조회함.
     *
     * 별칭과 shop 목록에서 일치하는 `mainDomain`을 검색함.
     *
     * @param mainDomain 검색할 mainDomain.
     * @return 발견된 경우 shopId, 그렇지 않으면 null.
     */
    internal suspend fun findShopIdInShopListFile(mainDomain: String?): String? {
        val reader = fileManager.readShopList()
        // fallback list 사용 중이라면 dataTime을 업데이트 함.
        if (reader?.getCurrentSource() == ShopFileManager.ShopListSource.ASSET) {
            // When the bundled asset is the source, the stored time is reset to the default so
            // later fetches compare against the asset's data.
            repository.saveShopListDataTime(config.defaultShopListDataTime)
        }

        val currentReader = reader?.getCurrentReader() ?: return null
        return try {
            JsonReader(currentReader).use { iterator ->
                var targetDomain = mainDomain
                iterator.beginObject()
                while (iterator.hasNext()) {
                    currentCoroutineContext().ensureActive()

                    val result =
                        when (iterator.nextName()) {
                            "aliases" -> {
                                findAliasValue(iterator, mainDomain)?.let { targetDomain = it }
                                null
                            }
                            "list" -> findShopIdInShopList(iterator, targetDomain)
                            else -> {
                                iterator.skipValue()
                                null
                            }
                        }

                    // A match in the list ends the read without consuming the rest of the file.
                    // A matching alias only changes the domain looked up in a later list.
                    if (result != null) {
                        return result
                    }
                }
                iterator.endObject()
                null
            }
        } catch (th: Throwable) {
            // Cancellation, including the timeout from withTimeoutOrNull, must propagate rather
            // than turn into a null result.
            if (th is CancellationException) throw th
            if (th is Exception) logNonFatalException(th)
            null
        }
    }

    /**
     * `mainDomain`으로 shopId를 조회 함.
     *
     * `mainDomain`이 정확한 mainDomain 인지 확인하기 위해 별칭 / shop 목록 파일을 읽음.
     *
     * @param mainDomain shopId를 조회할 mainDomain.
     * @return [mainDomain]에 해당하는 shopId. 찾지 못하거나 시간이 초과되면 null.
     */
    suspend fun getShopIdFromRawShopListFile(mainDomain: String?): String? {
        val shopId =
            withContext(Dispatchers.IO) {
                // 조회가 너무 오래 걸릴 수 있으므로 무조건 5초 안에는 검색이 종료되도록 설정.
                withTimeoutOrNull(lookupTimeoutMillis) { findShopIdInShopListFile(mainDomain) }
            }
        return shopId
    }

    /**
     * 다운로드한 shop 목록을 처리함.
     * 다운로드한 파일이 로컬 shop 목록 경로이면 [time]으로 shop list를 로드함.
     *
     * @param file 다운로드한 shop 목록 파일.
     * @param time 로드 성공 시 저장할 shop 목록 데이터 시간.
     */
    suspend fun handleDownloadedShopListFile(
        file: File,
        time: Long,
        context: CoroutineDispatcher = Dispatchers.IO,
    ) = withContext(context) {
        // 다운로드한 파일이 로컬 shop 목록 경로인지 확인 함.
        if (fileManager.isLocalShopListPath(file.path)) {
            writeTimeAndLoadList(time)
        }
    }

    /**
     * [fetch] 실패 시 [pendingFetchTime]을 롤백 함.
     * dataTime이 동일할 경우 [fetch]에 의해 다운로드가 차단되었을 수 있으므로,
     * 다음 [fetch] 호출 시 재요청될 수 있도록 함.
     */
    fun onFetchFailed(
        time: Long,
        th: Throwable? = null,
    ) {
        Logger.e("ShopService: fetch() failed for $time", th)

        launch(Dispatchers.IO) {
            mutex.withLock {
                // Rolls back only when this failure belongs to the newest requested time. For
                // example, with pendingFetchTime 200, a failure for 150 leaves 200 in place.
                // Resetting to lastWrittenTime lets the same time be fetched again.
                if (time >= pendingFetchTime) {
                    pendingFetchTime = lastWrittenTime
                }
            }
        }
    }

    /**
     * Shop 데이터가 [ShopListDataTimeRepository.shopListDataTime]보다 새로운 경우 shop list를 요청함.
     *
     * 동일 데이터 중복 다운로드를 방지하기 위해 [pendingFetchTime]으로 중복 요청을 제거함.
     *
     * @param time 다운로드할 shop 데이터의 타임스탬프.
     */
    fun fetch(time: Long) {
        launch(Dispatchers.IO) {
            val shouldFetch =
                mutex.withLock {
                    // 현재 로드된 데이터보다 새롭고 PENDING으로 요청한 적이 없을 때만 요청 가능.
                    if (time > repository.shopListDataTime && time > pendingFetchTime) {
                        pendingFetchTime = time
                        true
                    } else {
                        false
                    }
                }

            if (!shouldFetch) return@launch

            // 락 밖에서 다운로드 진행 (I/O 작업)
            runCatching {
                Logger.d("ShopService: fetch() request for $time")
                fileManager.download(config.shopListUrl)
                writeTimeAndLoadList(time)
            }.onFailure { th -> onFetchFailed(time, th) }
        }
    }

    /**
     * shopId로 단일 입점사 데이터를 조회함.
     *
     * @param shopId 조회할 shopId.
     * @return 입점사 정보. [shopId]가 null이거나 없으면 null.
     */
    fun findShop(shopId: String?): LegacyShop? {
        if (shopId == null) return null
        return fileManager.readShopById(shopId)
    }

    /**
     * `mainDomain`에 대한 입점사 정보를 가져옴.
     *
     * @param mainDomain 입점사 조회에 사용할 파라미터.
     * @return mainDomain에 대한 입점사 정보 또는 유효하지 않은 객체.
     */
    fun get(mainDomain: String?): LegacyShop {
        Logger.d("ShopService: get() called")

        if (mainDomain != null) {
            var shopInfo = fileManager.readShopByMainDomain(mainDomain)

            // shopInfo가 null 일경우 별칭 값으로 재조회 함.
            if (shopInfo == null) {
                // The alias file maps an alias to a mainDomain, which is then looked up again.
                shopInfo = fileManager.readAliasFile(mainDomain)?.let { fileManager.readShopByMainDomain(it) }
            }

            // shopInfo가 null 일경우 유효하지 않은 객체 반환.
            if (shopInfo == null) return LegacyShop.getInvalid(config.webUrl)

            return shopInfo
        }
        // Never returns null. A null or unknown mainDomain gets the invalid placeholder built from
        // config.webUrl.
        return LegacyShop.getInvalid(config.webUrl)
    }

    /**
     * shop 목록 초기화. 필요한 경우 shop 목록을 로드함.
     */
    private suspend fun init(needToLoad: Boolean = true): Boolean {
        // dataTime이 이상하면 로컬 파일 삭제 해야 함.
        if (repository.shopListDataTime < config.defaultShopListDataTime) {
            // 로컬 파일 삭제.
            removeLocalFile()
        }

        // 로드가 필요 없으면 여기서 종료함.
        if (!needToLoad) return true

        sendCrashLog("shop.json : called from init()")

        return requestLoadList()
    }

    /**
     * shoplist 로드.
     * JsonReader 객체를 사용하여 파일을 스트리밍함. 객체 부분을 gson으로 변환 후 임시 인덱스 디렉토리에 개별적으로 씀.
     * 인덱스 생성 또는 교체에 실패하면 임시 인덱스 디렉토리를 삭제함.
     *
     * @return 인덱스 교체 성공 시 true, 그 외 false.
     */
    private suspend fun loadList(): Boolean {
        // The lock comes from ShopFileManager's companion, so every ShopService instance
        // serializes index builds on the same lock.
        return repositoryMutex.withLock {
            Logger.d("ShopService: loadList()")

            val reader = fileManager.readShopList()
            // fallback list 사용 중이라면 dataTime을 업데이트 함.
            if (reader?.getCurrentSource() == ShopFileManager.ShopListSource.ASSET) {
                // Same reset as in the lookup path, so that building from the asset also records
                // the default time.
                repository.saveShopListDataTime(config.defaultShopListDataTime)
            }

            // No shop list file means nothing to index, so the result is false.
            val iterator = reader?.getCurrentReader() ?: return@withLock false
            val dirs = fileManager.createStagingIndexDirectories() ?: run {
                // The reader is closed here because JsonReader.use below never runs on this path.
                iterator.close()
                return@withLock false
            }
            val generated = parseDataAndGenerateIndexFiles(iterator, dirs)
            // Swaps only if parsing succeeded. Otherwise the staging directories are deleted and
            // the installed index stays as it was.
            val installed = generated && fileManager.swapIndexDirectories(dirs)
            if (!installed) {
                fileManager.deleteStagingRoot(dirs)
            }
            Logger.d("ShopService: loadList() finished")
            installed
        }
    }

    /**
     * [loadList] 중 shop 목록 JSON 데이터를 파싱하고 인덱스 폴더들을 생성함.
     *
     * 1. aliases: 별칭 인덱스를 생성함.
     * 2. list: 입점사를 mainDomain 및 shopId별로 인덱스함.
     *
     * @param reader 읽을 Reader 객체.
     * @return 파싱 성공 시 true, 그렇지 않으면 false.
     */
    private suspend fun parseDataAndGenerateIndexFiles(
        reader: Reader?,
        dirs: ShopFileManager.IndexDirectories,
    ): Boolean {
        if (reader == null) return false
        return try {
            JsonReader(reader).use { iterator ->
                iterator.beginObject()
                while (iterator.hasNext()) {
                    coroutineContext.ensureActive()

                    when (iterator.nextName()) {
                        "aliases" -> generateAliasIndexFiles(iterator, dirs)
                        "list" -> generateShopListIndexFiles(iterator, dirs)
                        else -> iterator.skipValue()
                    }
                }
                iterator.endObject()
            }
            // Still true when single entries were skipped by recoverFromParsingError; only a
            // thrown error gives false.
            true
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            if (th is Exception) logNonFatalException(th)
            false
        }
    }

    /** 로컬 shop 목록 파일을 삭제함. */
    private suspend fun removeLocalFile(context: CoroutineDispatcher = Dispatchers.IO): Boolean =
        withContext(context) {
            if (fileManager.deleteLocalShopList()) {
                repository.saveShopListDataTime(config.defaultShopListDataTime)
                true
            } else {
                false
            }
        }

    /**
     * [loadList] 작업을 요청함. [force]가 true이거나 [pendingLoadJob]이 없거나 완료된 경우에만
     * 새 작업을 시작하고, 이미 진행 중인 작업이 있으면 그 결과를 재사용함.
     *
     * [mutex]로 보호하여 동시 호출 시 중복 작업 생성을 방지함 (TOCTOU 방지).
     *
     * @param force true이면 진행 중인 작업 유무와 관계없이 새 작업을 시작함.
     * @return [loadList]의 결과.
     */
    private suspend fun requestLoadList(force: Boolean = false): Boolean {
        val job =
            mutex.withLock {
                // force ignores a running job, so a freshly downloaded file is always re-read. The
                // older job is not cancelled and keeps running in the service scope.
                val existingJob = if (force) null else pendingLoadJob?.takeIf { it.isActive }
                existingJob ?: async(Dispatchers.IO) { loadList() }.also { pendingLoadJob = it }
            }
        // await rethrows any exception thrown by loadList.
        return job.await()
    }

    /**
     * 파싱 오류 이후 [JsonReader.skipValue]로 현재 값을 건너뜀.
     * [CancellationException]은 다시 던지고, 건너뛰기에 실패하면 [IllegalStateException]을 던짐.
     */
    private fun recoverFromParsingError(reader: JsonReader) {
        val result = runCatching { reader.skipValue() }
        val exception = result.exceptionOrNull()
        if (exception != null && exception is CancellationException) throw exception
        // If skipping fails, the reader's position is unknown. The IllegalStateException ends the
        // whole parse, and parseDataAndGenerateIndexFiles returns false.
        check(result.isSuccess) { "Failed to recover from parsing error" }
    }

    /**
     * 삭제 예정 디렉토리 정리를 트리거하기 위해 코루틴을 실행함.
     *
     * @param force true인 경우 10분 대기 시간을 무시함.
     */
    private fun triggerDeferredDeleteCleanup(force: Boolean = false) {
        launch(Dispatchers.IO) { tryCleanupDeferredDeleteDirectories(force) }
    }

    /**
     * 지연된 삭제 디렉토리 정리를 시도함.
     *
     * 10분 간격으로만 실행함.
     *
     * @param force true인 경우 10분 대기 시간을 무시함.
     */
    private suspend fun tryCleanupDeferredDeleteDirectories(force: Boolean = false) {
        val shouldCleanup =
            mutex.withLock {
                val now = System.currentTimeMillis()
                // cleanupIntervalMillis is 600,000 ms. With the last cleanup at t, calls before t
                // + 600,000 are skipped unless force is set.
                if (!force && now - lastCleanupTime < cleanupIntervalMillis) {
                    false
                } else {
                    // The timestamp is taken before the cleanup runs, so a failed cleanup also
                    // waits the full interval.
                    lastCleanupTime = now
                    true
                }
            }

        if (!shouldCleanup) return

        runCatching {
            fileManager.cleanupDeferredDeleteDirectories(formatVersion)
        }.onFailure { th ->
            if (th is CancellationException) throw th
            if (th is Exception) {
                logNonFatalException(th)
            }
        }
    }

    /**
     * [dataTime]이 [lastWrittenTime] 및 저장된 시간보다 새로운 경우에만 shop list를 로드함.
     * 로드에 성공하면 [mutex] 임계 영역 내에서 [dataTime]을 저장함.
     */
    private suspend fun writeTimeAndLoadList(dataTime: Long) {
        val needsLoadCheck =
            mutex.withLock {
                // Checked under the lock before the load and again after it, because another
                // writer can save a newer time while the load runs. For example, with
                // lastWrittenTime 100 and a stored time of 100, a dataTime of 100 skips the load
                // and only schedules cleanup.
                !(dataTime > lastWrittenTime && dataTime > repository.shopListDataTime)
            }

        if (needsLoadCheck) {
            triggerDeferredDeleteCleanup()
            return
        }

        // 파일을 물리적으로 스트리밍 및 파싱함 (I/O 작업)
        val success = requestLoadList(force = true)
        if (!success) return

        // 디스크로의 타임스탬프 쓰기를 동기화함
        mutex.withLock {
            if (dataTime > lastWrittenTime && dataTime > repository.shopListDataTime) {
                // The time is saved only after a successful swap. A failed load keeps the old
                // time, so a later fetch of the same time passes the checks again.
                repository.saveShopListDataTime(dataTime)
                lastWrittenTime = dataTime
                sendCrashLog("shop.json : called from fetch(), shopListDataTime=$dataTime")
            }
        }
        triggerDeferredDeleteCleanup()
    }

    /**
     * 별칭 별 매핑 정보를 임시 인덱스 디렉토리에 쓰는 파일을 생성함.
     *
     * JSON 구조: `{"aliases": {"alias1": "mainDomain1", "alias2": "mainDomain2"}`
     *
     * @param reader 현재 JSON 위치가 "aliases" 객체가 될 것으로 예상되는 JsonReader 객체.
     */
    private suspend fun generateAliasIndexFiles(
        reader: JsonReader,
        dirs: ShopFileManager.IndexDirectories,
    ) {
        var batchCount = 0
        reader.beginObject()
        while (reader.hasNext()) {
            currentCoroutineContext().ensureActive()

            // 필드 추출 후 즉시 저장함.
            val entry =
                try {
                    // If nextString fails after nextName has consumed the name,
                    // recoverFromParsingError skips the pending value.
                    reader.nextName() to reader.nextString()
                } catch (th: Throwable) {
                    if (th is CancellationException) throw th
                    if (th is Exception) logNonFatalException(th)
                    recoverFromParsingError(reader)
                    continue
                }
            fileManager.writeAliasFile(entry.first, entry.second, dirs)

            // Yields after entries 100, 200 and so on, so long lists do not hold the dispatcher
            // thread.
            if (++batchCount % batchSize == 0) yield()
        }
        reader.endObject()
    }

    /**
     * shop shopId 및 mainDomain에 대한 mapping 정보를 임시 인덱스 폴더에 쓰는 파일을 생성함.
     *
     * `json` 데이터를 `gson`으로 변환하고 해당 객체의 필드를 키로 인덱스 파일을 씀.
     *
     * {"list": [{"shopId": "...", "mainDomain": "...", ...}, {...}]}
     *
     * @param reader 현재 JSON 위치가 "list" 배열이 될 것으로 예상되는 JsonReader 객체.
     */
    private suspend fun generateShopListIndexFiles(
        reader: JsonReader,
        dirs: ShopFileManager.IndexDirectories,
    ) {
        var batchCount = 0
        reader.beginArray()
        while (reader.hasNext()) {
            currentCoroutineContext().ensureActive()

            // JSON 객체를 하나씩 읽음 (비정상 객체 무시)
            val shop =
                try {
                    // initialize runs before serializing, so index files hold the shop with the
                    // logo prefix applied.
                    gson.fromJson<LegacyShop>(reader, LegacyShop::class.java).apply { initialize(config.shopLogoPrefixUrl) }
                } catch (th: Throwable) {
                    if (th is CancellationException) throw th
                    if (th is Exception) logNonFatalException(th)
                    recoverFromParsingError(reader)
                    continue
                }
            // Transient fields are left out by the configured gson.
            val json = gson.toJson(shop)

            // mainDomain 키로 인덱스
            if (shop.mainDomain.isNotEmpty()) fileManager.writeMainDomainShop(shop.mainDomain, json, dirs)
            // shopId 키로 인덱스
            if (shop.shopId.isNotEmpty()) fileManager.writeShopById(shop.shopId, json, dirs)

            // Same batching as for aliases: yields every batchSize shops.
            if (++batchCount % batchSize == 0) yield()
        }
        reader.endArray()
    }

    /**
     * JSON 파서 내에서 별칭 정보를 찾음.
     *
     * JSON 구조: {"aliases": {"alias1": "mainDomain1", "alias2": "mainDomain2"}}
     *
     * @param reader 현재 JSON 위치가 "aliases" 객체가 될 것으로 예상되는 JsonReader 객체.
     * @param mainDomain 찾고자 하는 mainDomain.
     * @return mainDomain에 해당하는 별칭 값 또는 찾지 못한 경우 null.
     */
    private suspend fun findAliasValue(
        reader: JsonReader,
        mainDomain: String?,
    ): String? {
        try {
            // The whole object is read, so the caller goes on with the next section.
            var found: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                currentCoroutineContext().ensureActive()
                try {
                    val alias = reader.nextName()
                    val aliasValue = reader.nextString()
                    if (alias == mainDomain) {
                        found = aliasValue
                    }
                } catch (th: Throwable) {
                    // A bad pair ends the scan. endObject then throws unless the object is
                    // exhausted, and the outer catch returns null.
                    break
                }
            }
            reader.endObject()
            return found
        } catch (th: Throwable) {
            return null
        }
    }
}
