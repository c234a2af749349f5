package co.vellezo.offerwall.networks

import co.vellezo.offerwall.VellezoInternal
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

interface UriHandler {

  companion object {

    /**
     * Each access calls getPlaceholderMap again.
     */
    private val defaultParams: HashMap<String, String>
      get() = VellezoInternal.params.placeholderMap

    /**
     * URL에 설정 값과 표시 상태 값을 query parameter로 추가한다.
     * 실패하면 원본 URL을 반환한다.
     *
     * @param url 원본 URL
     * @return parameter가 추가된 URL 문자열
     */
    fun resolveUrl(url: String): String {
      return try {
        // An unparseable URL throws here, and the catch returns the original URL.
        val httpUrl = url.toHttpUrlOrNull()!!
        val urlBuilder = httpUrl.newBuilder()
        defaultParams.forEach { (key, value) ->
          val k = key.replace("{", "").replace("}", "").lowercase()
          urlBuilder.addQueryParameter(
            k,
            value
          )
        }
        VellezoInternal.displayState.extraParams.forEach { (key, value) ->
          value?.let {
            urlBuilder.addQueryParameter(key, it)
          }
        }
        urlBuilder.build().toString()
      } catch (e: Exception) {
        url
      }
    }

    /**
     * replaceParams
     * URL 안의 placeholder를 설정 값으로 치환한다. (대소문자 무시)
     *
     * @param url
     * @param placeholders
     *
     * @return String
     */
    fun replaceParams(url: String, placeholders: Map<String, String>? = null): String {
      return try {
        // Caller placeholders override defaults with the same key.
        val params = HashMap(defaultParams)
        placeholders?.let { params.putAll(it) }
        // Replacements run in map order. A value containing another key can be replaced again by a
        // later pair.
        params.toList().fold(url) { acc, pair ->
          acc.replace(pair.first, pair.second, ignoreCase = true)
        }
      } catch (e: Exception) {
        url
      }
    }
  }
}
