/*
 * Keeps an in-memory list of recent search keywords backed by JSON preferences, and emits a bare
 * signal on keywordSubject after every add, remove or clear. Construction loads the list
 * synchronously and migrates an older plain-string format if one is present. Each mutation edits
 * the list on the caller's thread, then passes a copy to saveHistoryList, which writes it on a
 * one-at-a-time coroutine scope. getRecentKeywords filters out expired entries when it is read.
 */
package com.dordedor.zigzag.service

import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.search.SearchedKeywordHistory
import com.dordedor.zigzag.util.throwIfFailure
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 최근 검색어 이력을 관리하고, 이력이 변경되면 변경 상태를 방출하는 서비스 컴포넌트입니다.
 *
 * @property preference 검색어 이력 데이터를 JSON 형식으로 저장하고 읽어오기 위해 사용됩니다.
 * @param ioDispatcher 검색어 이력 저장을 수행할 코루틴 디스패처입니다.
 */
class SearchGoodsSuggestionService(
    private val preference: ZigZagPreference,
    ioDispatcher: CoroutineDispatcher = IO_DISPATCHER
) {
    companion object {
        /**
         * Parallelism of 1 means no two JSON writes run at the same time.
         */
        private val IO_DISPATCHER = Dispatchers.IO.limitedParallelism(1)
        /**
         * Enforced in addKeyword. For example, 3001 entries are cut to 3000 by dropping the last,
         * oldest one.
         */
        const val MAX_HISTORY_SIZE: Int = 3000
        const val MAX_SUGGESTIONS: Int = 30
    }

    /**
     * 최근 검색어 이력이 변경되었음을 알리는 [PublishSubject]입니다.
     * 구독자는 실제 변경된 키워드 값이 아닌 “변경되었음”만 전달받습니다.
     */
    val keywordSubject: PublishSubject<Any?> = PublishSubject.create()

    private val gson: Gson = GsonBuilder().create()

    /**
     * SupervisorJob keeps one failed save from cancelling the scope, so later saves still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private val recentKeywords: MutableList<SearchedKeywordHistory> = mutableListOf()

    init {
        loadRecentSearches()
    }

    /**
     * 저장된 최근 검색어 이력을 읽어와 [recentKeywords]에 로드합니다.
     *
     * 읽기 과정에서 예외가 발생하면 저장된 값을 초기화합니다.
     */
    private fun loadRecentSearches() {
        recentKeywords.clear()
        val result = runCatching {
            val oldJson = preference.searchGoodsRecentSearches
            // A non-empty legacy value takes priority. Every migrated keyword gets the current
            // time, and the legacy key is then blanked so the migration runs only once.
            if (oldJson.isNotEmpty()) {
                // 이전 형식(문자열 목록)의 검색어를 새 형식으로 옮깁니다.
                val recentSearches: List<String> = gson.fromJson(
                    oldJson, object : TypeToken<List<String>>() {
                    }.type
                )
                for (keyword in recentSearches) {
                    recentKeywords.add(SearchedKeywordHistory(keyword, CurrentTime.now()))
                }

                preference.searchGoodsRecentSearches = ""
                saveHistoryList()
            } else {
                val historyList: List<SearchedKeywordHistory> = gson.fromJson(preference.newSearchGoodsRecentSearches,
                    object : TypeToken<List<SearchedKeywordHistory>>() {}.type
                )

                val currentTime: Long = CurrentTime.now()
                val validKeywords: MutableList<SearchedKeywordHistory> = mutableListOf()
                val expiredKeywords: MutableList<SearchedKeywordHistory> = mutableListOf()
                for (keyword in historyList) {
                    if (!keyword.isExpired(currentTime)) {
                        validKeywords.add(keyword)
                    } else {
                        expiredKeywords.add(keyword)
                    }
                }
                recentKeywords.addAll(validKeywords)

                // Storage is rewritten only when something expired. A fully valid list is left as
                // stored.
                if (expiredKeywords.isNotEmpty()) {
                    saveHistoryList()
                }
            }
        }
        // After any read or parse error, the legacy key is blanked and whatever entries were added
        // before the error are saved. Errors in this second attempt are ignored.
        if (result.isFailure) {
            runCatching {
                preference.searchGoodsRecentSearches = ""
                saveHistoryList()
            }
        }
    }

    private fun saveHistoryList() {
        // The copy is taken before launching, so later changes to recentKeywords don't alter what
        // this save writes.
        val snapshot: List<SearchedKeywordHistory> = recentKeywords.toList()
        scope.launch {
            runCatching { preference.newSearchGoodsRecentSearches = gson.toJson(snapshot) }.throwIfFailure()
        }
    }

    fun addKeyword(word: String) {
        // Strips every char at or below space, including control characters. Blank input changes
        // nothing and emits no signal.
        val trimmed: String = word.trim { it <= ' ' }
        if (trimmed.isEmpty()) return
        val timestamp: Long = CurrentTime.now()
        // Removing before inserting at index 0 moves a repeated keyword to the top with a fresh
        // timestamp. For example, [b, a] plus "a" becomes [a, b].
        recentKeywords.removeAll(predicate = { keyTerm: SearchedKeywordHistory -> keyTerm.keyword == trimmed })
        recentKeywords.add(
            index = 0,
            element = SearchedKeywordHistory(trimmed, timestamp)
        )
        recentKeywords.removeAll { it.isExpired(timestamp) }
        val currentSize: Int = recentKeywords.size
        // Clearing the subList truncates the backing list in place.
        if (currentSize > MAX_HISTORY_SIZE) recentKeywords.subList(MAX_HISTORY_SIZE, currentSize).clear()
        saveHistoryList()
        keywordSubject.onNext(ZigZag.I)
    }

    fun clearHistory() {
        recentKeywords.clear()
        saveHistoryList()
        keywordSubject.onNext(ZigZag.I)
    }

    fun removeKeyword(keyword: String) {
        // Matches exactly, with no trimming. The save and signal below still run when nothing
        // matched.
        val removalIndex: Int? = recentKeywords.indexOfFirst { keywordTerm: SearchedKeywordHistory -> keywordTerm.keyword == keyword }
            .takeIf { it >= 0 }
        removalIndex?.let { index -> recentKeywords.removeAt(index) }
        saveHistoryList()
        keywordSubject.onNext(ZigZag.I)
    }

    /**
     * Returns a new filtered list. Expired entries stay in recentKeywords and storage until the
     * next add or load prunes them.
     */
    fun getRecentKeywords(): List<SearchedKeywordHistory> {
        val currentTime = CurrentTime.now()
        val validKeywords: MutableList<SearchedKeywordHistory> = mutableListOf()
        for (keyword in recentKeywords) {
            if (!keyword.isExpired(currentTime)) validKeywords.add(keyword)
        }
        return validKeywords
    }
}
