package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.domain.model.ScriptsTime
import com.dordedor.zigzag.util.FileDownloader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Callers also know the service by these names. */
typealias ScriptService = InjectScriptService
typealias WebScriptService = InjectScriptService

/**
 * Scripts the web views run on the app's pages: the zigzag set and the integrated set, each run at document
 * start, at document end and when loading finishes. Each script is kept in a file; the metadata's
 * [ScriptsTime] says when the server last changed it and [AppPreference] holds the time of the copy on disk.
 * A script never downloaded reads as an empty string.
 */
class InjectScriptService(
    private val context: Context,
    private val preference: AppPreference,
) : KoinComponent {

    private val metadataService: MetadataService by inject()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val scriptDir: File by lazy { context.getDir("scripts", Context.MODE_PRIVATE) }

    /** Script text by file name, read from disk on first use and dropped when a new copy is stored. */
    private val cache = ConcurrentHashMap<String, String>()

    private enum class Script(
        val fileName: String,
        val serverTime: (ScriptsTime) -> Long,
        val localTime: KMutableProperty1<AppPreference, Long>,
    ) {
        ZIGZAG_AT_DOC_START("web_inject_at_doc_start.js", { it.zigzagAtDocStart }, AppPreference::zigzagAtDocStartScriptTime),
        ZIGZAG_AT_DOC_END("web_inject_at_doc_end.js", { it.zigzagAtDocEnd }, AppPreference::zigzagAtDocEndScriptTime),
        ZIGZAG_AT_LOAD_FINISH("web_inject_at_load_finish.js", { it.zigzagAtLoadFinish }, AppPreference::zigzagAtLoadFinishScriptTime),
        AT_DOC_START("inject_at_doc_start.js", { it.integratedAtDocStart }, AppPreference::atDocStartScriptTime),
        AT_DOC_END("inject_at_doc_end.js", { it.integratedAtDocEnd }, AppPreference::atDocEndScriptTime),
        AT_LOAD_FINISH("inject_at_load_finish.js", { it.integratedAtLoadFinish }, AppPreference::atLoadFinishScriptTime),
    }

    /**
     * Downloads every script whose server time is newer than the stored copy's. A download goes to a
     * temporary file first; only a complete one replaces the script and records the server time, so a
     * failed one is tried again on the next fetch.
     */
    fun fetchScripts(): Job = scope.launch {
        val scriptsTime = metadataService.scriptsTime
        Script.entries.forEach { script ->
            val serverTime = script.serverTime(scriptsTime)
            if (serverTime <= script.localTime.get(preference)) return@forEach
            val target = File(scriptDir, script.fileName)
            val temp = File(scriptDir, script.fileName + ".tmp")
            FileDownloader.download("${AppConfig.hostUrl}/scripts/${script.fileName}", temp) { file, _ ->
                if (file != null && file.renameTo(target)) {
                    cache.remove(script.fileName)
                    script.localTime.set(preference, serverTime)
                } else {
                    // The old copy and time stay, so the next fetch tries again.
                    temp.delete()
                }
            }
        }
    }

    private fun read(script: Script): String = cache.getOrPut(script.fileName) {
        runCatching { File(scriptDir, script.fileName).readText() }.getOrDefault("")
    }

    fun getZigzagAtDocStartScript(): String = read(Script.ZIGZAG_AT_DOC_START)

    fun getZigzagAtDocEndScript(): String = read(Script.ZIGZAG_AT_DOC_END)

    fun getZigzagAtLoadFinishScript(): String = read(Script.ZIGZAG_AT_LOAD_FINISH)

    // The names the other web views use for the same three scripts.
    fun getInjectScript(): String = getZigzagAtDocStartScript()

    fun injectionScript(): String = getZigzagAtDocStartScript()

    fun documentEndScript(): String = getZigzagAtDocEndScript()

    fun pageFinishedScript(): String = getZigzagAtLoadFinishScript()

    val pageLoadScript: String
        get() = getZigzagAtDocStartScript()

    val documentEndScript: String
        get() = getZigzagAtDocEndScript()

    val zigzagAtLoadFinishScript: String
        @JvmName("zigzagAtLoadFinishScriptValue")
        get() = getZigzagAtLoadFinishScript()
}
