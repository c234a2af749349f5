package com.dordedor.zigzag.service

import android.content.Context
import android.text.TextUtils
import androidx.core.net.toUri
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.model.Urls
import com.dordedor.zigzag.util.FileDownloader
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.UriUtils2.stripPathAndQuery
import com.dordedor.zigzag.util.UriUtils2.stripQuery
import com.dordedor.zigzag.util.throwIfFailure
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import app.annotation.deprecation.DeprecatedApi
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.IDN
import java.util.regex.Pattern

/**
 * 사기 url 감지를 위한 정보를 관리하는 서비스
 *
 * @property context Context
 * @property preference 환경설정
 */
class UrlService(
    private val context: Context,
    private val preference: ZigZagPreference,
    ) {
    /** 사기 url 패턴 json 캐시 */
    private var urls: Urls? = null

    /** 사기 url 패턴 리스트 캐시 */
    private var suspectedPatternCache: List<Pattern>? = null

    /** [Urls.mainDomainPatterns] 에서 컴파일된 Pattern 리스트 캐시 (main domain 추출용) */
    private var mainDomainPatternCache: List<Pattern>? = null

    /**
     * [Urls.whiteDomainInfos] 와 함께 항상 확인하는 기본 화이트 도메인 목록
     */
    private val defaultWhiteDomains = listOf("shop.example", "zendesk.com")

    /** json 파일이 저장될 cache 디렉토리 */
    private var cacheDir: File? = context.getDir("misc", Context.MODE_PRIVATE)

    /** transient 필드를 제외하고 json 변환 */
    private var mGson: Gson? = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()

    /**
     * Runs once per instance, so a cache older than the asset reference time is removed before the
     * first load.
     */
    init {
        // 저장된 갱신 시각이 asset 파일 기준 시각보다 이전이면 캐시 파일을 지운다
        if (preference.urlsDataTime < 1766415600000L) {
            deleteCacheFile()
        }
        loadUrls()
    }

    @SuppressWarnings("SpellCheckingInspection")
    private fun assetFilePath(): String {
        return "misc/${CACHE_FILE_NAME}"
    }

    private fun cacheFile(): File {
        return File(cacheDir, CACHE_FILE_NAME)
    }

    private fun readAssetFile(context: Context): String {
        // asset 파일 기준 시각으로 갱신 시각을 다시 세팅한다
        preference.urlsDataTime = 1766415600000L
        return try {
            context.assets.open(assetFilePath()).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }
    }

    private fun loadUrls(): Boolean {
        val urlJson = readCachedUrls()
        // An empty read deletes the cache and retries from the asset. The recursion ends because
        // the second delete finds no file and returns false.
        if (TextUtils.isEmpty(urlJson)) {
            return if (deleteCacheFile()) {
                loadUrls()
            } else {
                false
            }
        }
        try {
            urls = mGson?.fromJson(urlJson, Urls::class.java)
                ?: throw JsonParseException("mGson is null.")
        } catch (e: JsonParseException) {
            // 사기 url 패턴 json 변환 오류
            if (deleteCacheFile()) {
                // 캐시 파일 삭제 후 url json 데이터를 다시 읽는다
                return loadUrls()
            } else {
                return false
            }
        }
        // Drop the compiled patterns so the next lookup recompiles them from the newly loaded
        // urls.
        suspectedPatternCache = null
        mainDomainPatternCache = null
        return true
    }

    private fun readCachedUrls(): String {
        return runCatching {
            cacheFile().inputStream().bufferedReader().use { it.readText() }
        }.getOrElse {
            Result.failure<String>(it).throwIfFailure()
            readAssetFile(context)
        }
    }

    /**
     * Returns true only when a cache file existed and was removed. The time is reset only in that
     * case, so a later refresh compares the server time against the asset time.
     */
    private fun deleteCacheFile(): Boolean {
        val cacheFile = cacheFile()
        if (cacheFile.exists() && cacheFile.delete()) {
            preference.urlsDataTime = 1766415600000L
            return true
        }
        return false
    }

    private fun compilePatterns(patterns: List<String>): List<Pattern> {
        return patterns.mapNotNull { pattern ->
            runCatching { Pattern.compile(pattern) }
                .onFailure { e ->
                    // 개별 패턴 컴파일 실패 시 해당 패턴만 제외하고 나머지는 정상 동작
                    e.message?.let { CrashLogger.logError(it, e) }
                }
                .getOrNull()
        }
    }

    /**
     * [host] 가 [domains] 목록에 속하는지 확인한다.
     *
     * - 정확 일치: host == domain
     * - 서브도메인 일치: host endsWith ".$domain"
     *
     * @param domains 화이트 도메인 목록
     * @param host 검사할 호스트
     * @return 화이트 도메인 매칭 여부
     */
    fun matchesDomainList(domains: List<String>?, host: String): Boolean {
        // A null or empty list never matches.
        if (domains.isNullOrEmpty()) return false
        val lowerHost = host.lowercase()
        val cleaned = domains.map { it.lowercase() }
        // Requiring the leading dot means "a.zendesk.com" matches "zendesk.com", but
        // "xzendesk.com" does not.
        return cleaned.contains(lowerHost) || cleaned.any { lowerHost.endsWith(".$it") }
    }

    /**
     * 메인 도메인 추출 (mainDomain 자동 생성: pattern의 캡처 그룹 1번 추출)
     *
     * - URL 에서 경로/쿼리를 제거한 뒤 IDN.toASCII()로 변환 후 mainDomain 추출
     *
     * @param url 검사를 진행할 URL
     * @return 메인 도메인
     */
    @DeprecatedApi(message = "필요한 정보는 서버를 통해 받아 사용해 주세요")
    fun getMainDomain(url: String?): String? {
        if (url == null) return null

        // Store URLs matching this regex lose only their query, so their path stays visible to the
        // patterns. All other URLs lose both path and query.
        val regex = Regex("https?://store\\.shop\\.example/.*" + "|" + "(?:https?://)?(?:m\\.)?(?:smartstore|storefarm).naver.com/.*")
        val urlWithoutPath = when (regex.matches(url)) {
            true -> stripQuery(url)
            else -> stripPathAndQuery(url)
        }

        // 한글 등 국제화 도메인을 Punycode(ASCII)로 변환
        // mainDomain 생성을 위함
        val schemePrefix = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").find(urlWithoutPath)?.value ?: ""
        var asciiUrl = urlWithoutPath
        runCatching { asciiUrl = schemePrefix + IDN.toASCII(urlWithoutPath.substring(schemePrefix.length)) }.throwIfFailure()

        // mainDomain 설정된 패턴을 먼저 체크: 패턴 자체가 mainDomain 추출까지 담당
        urls?.mainDomainInfos?.forEach { info ->
            val pattern = info.pattern ?: return@forEach
            if (pattern.matcher(asciiUrl).find()) {
                // An empty or missing mainDomain does not end the search; the loop moves on to the
                // next info.
                val main = info.mainDomain?.takeUnless { it.isEmpty() }
                if (main != null) return main
            }
        }

        // 기존 mainDomainPatterns: mainDomain 정보가 없는 기본 패턴
        if (mainDomainPatternCache == null) {
            // Compiled once per loaded urls. While urls is null this stays null, so compiling is
            // retried on every call.
            mainDomainPatternCache = urls?.mainDomainPatterns?.let { compilePatterns(it) }
        }
        mainDomainPatternCache?.forEach {
            val matcher = it.matcher(asciiUrl)
            // Each pattern needs a capture group 1, and the first pattern that finds a match wins.
            // Group 1 can be null if it took no part in the match.
            if (matcher.find()) return matcher.group(1)
        }

        return null
    }

    /**
     * 로컬 시간 값이 서버 시간 값보다 작은 경우, 값을 갱신한다.
     */
    fun refreshUrls() {
        val serverTime = KoinJavaUtils.metadataService.urlsDataTime
        val localTime = preference.urlsDataTime
        // Download only when the server reports a newer time than the one recorded locally.
        if (serverTime > localTime) {
            // The download writes straight to the cache file. On failure the recorded time stays
            // unchanged, so the next refresh tries again.
            FileDownloader.download("https://cdn.shop.example/urls/urls_v2.json", cacheFile()) { file, _ ->
                if (file != null) {
                    // 다운로드 성공 후 필터링 정보 파일의 갱신일 값을 서버 시간 값으로 기록한다.
                    preference.urlsDataTime = serverTime
                    // 업데이트 정보 리로드
                    loadUrls()
                }
            }
        }
    }

    fun getHost(url: String): String? = runCatching<String?> {
        val parsed = url.toUri()
        val scheme = parsed.scheme
        val host = parsed.host
        // A URL without a scheme, such as "shop.example/a", yields null, and parse errors also
        // yield null.
        if (scheme.isNullOrBlank() || host.isNullOrBlank()) null else host
    }.getOrNull()

    /**
     * 해당 URL이 의심스러운 URL 인지 여부 반환
     *
     * [Urls.suspectedPatterns] 를 컴파일하여 [suspectedPatternCache] 에 캐시한다.
     *
     * @param url 검사를 진행할 URL
     * @return 의심스러운 URL 인지 여부
     */
    fun isSuspectedUrl(url: String): Boolean {
        if (suspectedPatternCache == null) {
            suspectedPatternCache = urls?.suspectedPatterns?.let { compilePatterns(it) }
        }
        suspectedPatternCache?.forEach {
            if (it.matcher(url).find()) return true
        }
        return false
    }

    /**
     * URL이 화이트 도메인 또는 기본 화이트 도메인 목록에 포함되는지 확인한다.
     *
     * - 서브도메인 처리: host == domain OR host endsWith ".$domain"
     * - [Urls.whiteDomainInfos] 또는 [defaultWhiteDomains] 중 하나에 포함되면 true
     *
     * @param url 검사를 진행할 URL
     * @return 화이트 도메인 포함 여부
     */
    fun isWhiteListed(url: String): Boolean {
        // URLs with no scheme or host are never white-listed.
        getHost(url)?.let { host ->
            return matchesDomainList(urls?.whiteDomainInfos, host) ||
                matchesDomainList(defaultWhiteDomains, host)
        }
        return false
    }

    companion object {
        /**
         * json 파일 이름
         */
        private const val CACHE_FILE_NAME = "urls_v2.json"
    }
}
