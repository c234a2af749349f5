/*
 * Compares a before and an after map of string keys and produces a flat list of per-key changes,
 * each named by a dotted path. diff seeds the walk: diffMaps takes the union of keys, and
 * diffValues recurses back into diffMaps for nested maps and for strings that parse as JSON
 * objects. Lists and leaf values are settled by listsEqual and valuesEqual. format turns a
 * DiffEntry into text with a header, counts, sorted snapshots and one line per change. deepCopy
 * takes snapshots through a JSON round trip. One Gson instance and one date formatter are shared
 * by every call.
 */
package com.pelribex.logger.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson 기반 referrer before/after Map diff 엔진.
 * 모르는 key도 자동 처리. 중첩 Map은 재귀 비교.
 */
internal object ReferrerDiffEngine {

    /**
     * Shared by JSON-string parsing, serialized equality, pretty printing and deepCopy. The
     * underscore naming policy renames reflected object fields only; it does not change Map keys.
     */
    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * Used only by format, for a time-of-day stamp without a date.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

    // ======================================================================
    // Diff Result
    // ======================================================================

    sealed class DiffChange {
        // In every variant, key is the full dotted path. Unchanged keeps the after value.
        data class Unchanged(val key: String, val value: Any?) : DiffChange()
        data class Added(val key: String, val value: Any?) : DiffChange()
        data class Removed(val key: String, val value: Any?) : DiffChange()
        data class Changed(val key: String, val before: Any?, val after: Any?) : DiffChange()
    }

    data class DiffResult(val diffs: List<DiffChange>) {
        /**
         * Only Removed and Changed entries count, so a result whose sole entries are Added ones
         * returns false.
         */
        fun hasChanges(): Boolean = countRemoved() > 0 || countChanged() > 0
        fun countAdded(): Int = diffs.count { it is DiffChange.Added }
        fun countChanged(): Int = diffs.count { it is DiffChange.Changed }
        fun countRemoved(): Int = diffs.count { it is DiffChange.Removed }
    }

    // ======================================================================
    // DiffEntry
    // ======================================================================

    data class DiffEntry(
        val isWeb: Boolean,
        val navigationName: String,
        val category: String,
        val timestamp: Date,
        val result: DiffResult,
        val before: Map<String, Any?>?,
        val after: Map<String, Any?>?
    )

    // ======================================================================
    // Diff
    // ======================================================================

    fun diff(beforeMap: Map<String, Any?>?, afterMap: Map<String, Any?>?): DiffResult {
        /**
         * A null map is treated as empty, so a null before reports every after key as Added.
         */
        val before = beforeMap ?: emptyMap()
        val after = afterMap ?: emptyMap()
        val diffs = mutableListOf<DiffChange>()
        diffMaps(before, after, "", diffs)
        return DiffResult(diffs)
    }

    private fun diffMaps(
        before: Map<String, Any?>,
        after: Map<String, Any?>,
        prefix: String,
        results: MutableList<DiffChange>
    ) {
        // Set plus keeps each key once: before's keys in their iteration order, then keys found
        // only in after.
        val allKeys = (before.keys + after.keys).toList()

        for (key in allKeys) {
            // Example: prefix "utm" and key "source" give "utm.source". At the top level the bare
            // key is used.
            val fullKey = if (prefix.isEmpty()) key else "$prefix.$key"
            val beforeVal = before[key]
            val afterVal = after[key]

            when {
                // containsKey is checked rather than null, so a key mapped to null on both sides
                // reaches diffValues and is reported as Unchanged, not Added.
                !before.containsKey(key) -> results.add(DiffChange.Added(fullKey, afterVal))
                !after.containsKey(key) -> results.add(DiffChange.Removed(fullKey, beforeVal))
                else -> diffValues(beforeVal, afterVal, fullKey, results)
            }
        }
    }

    private fun diffValues(
        before: Any?,
        after: Any?,
        fullKey: String,
        results: MutableList<DiffChange>
    ) {
        when {
            // Keys are converted with toString so nested maps with non-string keys can still
            // recurse.
            before is Map<*, *> && after is Map<*, *> -> {
                diffMaps(
                    before.mapKeys { it.key.toString() },
                    after.mapKeys { it.key.toString() },
                    fullKey, results
                )
            }
            before is String && after is String -> {
                // Strings that both parse as JSON objects are diffed key by key under this path.
                // If only one parses, the two are compared as plain strings.
                val beforeJson = parseJSONString(before)
                val afterJson = parseJSONString(after)
                when {
                    beforeJson != null && afterJson != null ->
                        diffMaps(beforeJson, afterJson, fullKey, results)
                    valuesEqual(before, after) ->
                        results.add(DiffChange.Unchanged(fullKey, after))
                    else ->
                        results.add(DiffChange.Changed(fullKey, before, after))
                }
            }
            // A list yields one Changed or Unchanged entry for the whole list, with no per-index
            // paths.
            before is List<*> && after is List<*> -> {
                if (listsEqual(before, after)) results.add(DiffChange.Unchanged(fullKey, after))
                else results.add(DiffChange.Changed(fullKey, before, after))
            }
            else -> {
                if (valuesEqual(before, after)) results.add(DiffChange.Unchanged(fullKey, after))
                else results.add(DiffChange.Changed(fullKey, before, after))
            }
        }
    }

    private fun valuesEqual(a: Any?, b: Any?): Boolean {
        if (a == null || b == null) return a == b
        if (a == b) return true
        // 숫자 타입 서로 다른 경우 (1 vs 1.0 등) 비교
        if (a is Number && b is Number) {
            // Numbers of different types compare by their double value, so 1 and 1.0 are equal.
            // This matters because Gson parses JSON numbers as Double.
            return a.toDouble() == b.toDouble()
        }
        // 안전한 JSON 직렬화 비교
        return runCatching {
            gson.toJson(a) == gson.toJson(b)
        }.getOrDefault(a.toString() == b.toString())
    }

    private fun listsEqual(a: List<*>, b: List<*>): Boolean {
        if (a.size != b.size) return false
        return a.zip(b).all { (x, y) -> valuesEqual(x, y) }
    }

    private fun parseJSONString(text: String): Map<String, Any?>? {
        val trimmed = text.trim()
        // This cheap brace check rejects arrays such as "[1]" and plain text before Gson is tried.
        if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) return null
        return runCatching {
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            // A parse failure yields null, so the caller falls back to a string comparison. Parsed
            // numbers become Double.
            gson.fromJson<HashMap<String, Any?>>(text, type)
        }.getOrNull()
    }

    // ======================================================================
    // Formatting
    // ======================================================================

    fun format(entry: DiffEntry): String {
        val builder = mutableListOf<String>()
        val timeStr = timeFormat.format(entry.timestamp)

        // Example header: "[W] Home · deeplink · 14:03:09". "N" marks entries that are not web.
        builder.add("[${if (entry.isWeb) "W" else "N"}] ${entry.navigationName} · ${entry.category} · $timeStr")
        builder.add("---")

        // The warning follows hasChanges, so additions alone do not trigger it.
        if (entry.result.hasChanges()) {
            builder.add("⚠️ SIDE EFFECT DETECTED")
        }

        builder.add("Added: ${entry.result.countAdded()} | Changed: ${entry.result.countChanged()} | Removed: ${entry.result.countRemoved()}")
        builder.add("")

        // Each snapshot section is printed only when that map is non-null.
        entry.before?.let {
            builder.add("[Before]")
            builder.add(toPrettyJson(it))
            builder.add("")
        }

        entry.after?.let {
            builder.add("[After]")
            builder.add(toPrettyJson(it))
            builder.add("")
        }

        builder.add("[Diff]")
        // The line prefixes are "+" for added, "-" for removed, "~" for before → after and "=" for
        // unchanged.
        for (change in entry.result.diffs) {
            when (change) {
                is DiffChange.Added -> builder.add("+ ${change.key}: ${valueToString(change.value)}")
                is DiffChange.Removed -> builder.add("- ${change.key}: ${valueToString(change.value)}")
                is DiffChange.Changed -> builder.add("~ ${change.key}: ${valueToString(change.before)} → ${valueToString(change.after)}")
                is DiffChange.Unchanged -> builder.add("= ${change.key}: ${valueToString(change.value)}")
            }
        }

        return builder.joinToString("\n")
    }

    private fun toPrettyJson(map: Map<String, Any?>): String {
        return runCatching {
            // toSortedMap orders the top-level keys for stable output. newBuilder keeps the shared
            // naming policy and adds pretty printing.
            gson.newBuilder().setPrettyPrinting().create().toJson(map.toSortedMap())
        }.getOrDefault(map.toString())
    }

    private fun valueToString(value: Any?): String {
        if (value == null) return "null"
        return if (value is Map<*, *>) {
            runCatching {
                // Nested map values print across several lines, so a single diff entry may span
                // multiple lines.
                gson.newBuilder().setPrettyPrinting().create().toJson(value)
            }.getOrDefault(value.toString())
        } else {
            value.toString()
        }
    }

    // ======================================================================
    // Deep Copy
    // ======================================================================

    fun deepCopy(map: Map<String, Any?>?): Map<String, Any?>? {
        if (map == null) return null
        return runCatching {
            // The JSON round trip rebuilds nested maps as new objects, turns numbers into Double
            // and turns other objects into maps. If it fails, a shallow mutable copy is returned
            // instead.
            val json = gson.toJson(map)
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            gson.fromJson<HashMap<String, Any?>>(json, type)
        }.getOrDefault(map.toMutableMap())
    }
}
