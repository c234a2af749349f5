/*
 * Backs a server-settings screen. In init it picks either the DEV or the beta pair of preference
 * properties, then exposes the stored server name and web domain as LiveData and a JSON-encoded
 * list of selectable environment names as a StateFlow. updateServerSetting changes only the
 * in-memory LiveData values, except for the environment prefix name, which it assigns on the
 * preference right away. save writes the name, domain and prefix back on a background dispatcher
 * and then calls onSaved.
 */
package com.dordedor.zigzag.presentation.ui.server_setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.AppConfig.AppEnvironment
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.util.throwIfFailure
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import server.env.ServerEnv

class ServerSettingViewModel(private val preference: DebugPreference) : DisposableViewModel() {
    val serverNameLive = MutableLiveData<String>()
    val webDomainLive = MutableLiveData<String>()

    private val isDevBuild = AppConfig.isDevBuild()
    val isDev: Boolean get() = isDevBuild
    val devServerEnvPrefixName: String get() = preference.devServerEnvPrefixName

    val infoText = """
        |- API: ${AppConfig.apiDomain()}
        |- ZPAY WEB: ${WebNavigationHost.describe(AppConfig.zpayWebDomain())}
            """.trimMargin()

    /**
     * Bound once in init, so every later read and write goes to the environment chosen when the
     * view model was built.
     */
    private val serverEnvNameProperty: KMutableProperty0<String>
    private val serverEnvListProperty: KMutableProperty0<String>

    private val selectableServerEnvsState = MutableStateFlow(emptyList<String>())
    val selectableServerEnvs: StateFlow<List<String>> = selectableServerEnvsState

    init {
        // choose preference properties by environment
        serverEnvNameProperty = if (AppEnvironment.current() == AppEnvironment.DEV) {
            preference::devServerEnvName
        } else {
            preference::betaServerEnvName
        }
        serverEnvListProperty = if (AppEnvironment.current() == AppEnvironment.DEV) {
            preference::devServerEnvList
        } else {
            preference::betaServerEnvList
        }

        loadSelectableServerEnvList()

        // reflect current values
        val currentEnv = preference.getString(serverEnvNameProperty)
        // A stored "BASE" is shown as an empty name; save turns "BASE" or an empty name back into
        // "".
        serverNameLive.value = currentEnv.takeIf { it != "BASE" }.orEmpty()

        if (AppConfig.isDevBuild()) {
            webDomainLive.value = preference.devWebDomain
        }
    }

    /**
     * If the stored string cannot be parsed, the failure is swallowed and the previous list stays
     * in place.
     */
    private fun loadSelectableServerEnvList() = viewModelScope.launch {
        runCatching {
            Gson().fromJson<List<String>>(
                serverEnvListProperty.get(),
                object : TypeToken<List<String>>() {}.type
            )
        }.getOrNull()?.let {
            selectableServerEnvsState.value = it
        }
    }

    fun addSelectableServerEnv(envName: String) = viewModelScope.launch {
        runCatching {
            // The name moves to the front without duplicates, e.g. ["a","b"] plus "b" gives
            // ["b","a"].
            val list = selectableServerEnvsState.value.toMutableList().apply {
                remove(envName)
                add(0, envName)
            }
            serverEnvListProperty.set(Gson().toJson(list))
            // Reloads from the preference so the StateFlow shows what was actually stored.
            loadSelectableServerEnvList()
        }.throwIfFailure()
    }

    fun updateServerSetting(
        serverName: String?,
        webDomain: String?,
        envName: String?,
    ) {
        webDomain?.takeIf { it.isNotBlank() }?.let { webDomainLive.value = it }

        if (!envName.isNullOrEmpty()) {
            // An envName that matches a ServerEnv label becomes the prefix, and serverName is then
            // shown on its own.
            val validEnv = ServerEnv.entries.firstOrNull { it.label == envName }

            if (validEnv != null) {
                setDevServerEnvPrefixName(validEnv.label)
                serverName?.let { serverNameLive.value = it }
            } else {
                setDevServerEnvPrefixName("")

                // Otherwise the prefix is cleared and the non-empty parts are joined, e.g. envName
                // "qa" and serverName "7" give "qa-7", while an empty serverName gives just "qa".
                val finalName = listOfNotNull(envName, serverName)
                    .filter { it.isNotEmpty() }
                    .joinToString("-")

                if (finalName.isNotEmpty()) {
                    serverNameLive.value = finalName
                }
            }
        } else {
            serverName?.let { serverNameLive.value = it }
        }
    }

    fun save(
        serverName: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onSaved: () -> Unit,
    ): Job = viewModelScope.launch {
        // Assigned before switching dispatchers, because viewModelScope runs on the main thread,
        // where LiveData.value may be set.
        serverNameLive.value = serverName

        withContext(dispatcher) {
            val value = serverNameLive.value.let { if (it == "BASE") "" else it }.orEmpty()
            preference.putString(
                preference::devServerEnvPrefixName,
                devServerEnvPrefixName,
                commit = true
            )
            preference.putString(
                preference::devWebDomain,
                webDomainLive.value.orEmpty(),
                commit = true
            )
            preference.putString(serverEnvNameProperty, value, commit = true)
        }
        // Runs back on viewModelScope's context, only after all three writes in withContext have
        // finished.
        onSaved()
    }

    fun setDevServerEnvPrefixName(value: String) {
        preference.devServerEnvPrefixName = value
    }
}
