/*
 * Holds two sets of script-injection timing values, read from the JSON keys web_inject and inject,
 * and exposes each of their three values through flat read-only properties.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

data class ScriptsTime(
    @SerializedName("web_inject") private val zigzagInjectScripts: InjectScripts = InjectScripts(),
    @SerializedName("inject") private val integratedInjectScripts: InjectScripts = InjectScripts()
) {

    data class InjectScripts(
        val atDocStart: Long = 0L,
        val atDocEnd: Long = 0L,
        val atLoadFinish: Long = 0L
    )

    /**
     * These getters read through the private nested objects, so callers outside this class reach
     * the timings only through these six properties.
     */
    val zigzagAtDocStart get() = zigzagInjectScripts.atDocStart
    val zigzagAtDocEnd get() = zigzagInjectScripts.atDocEnd
    val zigzagAtLoadFinish get() = zigzagInjectScripts.atLoadFinish

    val integratedAtDocStart get() = integratedInjectScripts.atDocStart
    val integratedAtDocEnd get() = integratedInjectScripts.atDocEnd
    val integratedAtLoadFinish get() = integratedInjectScripts.atLoadFinish
}
