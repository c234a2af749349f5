/*
 * Builds Retrofit services that all share one OkHttpClient, and that client's interceptors both
 * change outgoing requests and read incoming responses. For a GET, HeaderSettingInterceptor waits
 * briefly for `VellezoInternal.params` to report ready. It then appends tracking and display-state
 * query parameters and adds install-time, update-time, launch-time and tracking-id headers.
 * ServerTimeInterceptor stores the offset between the server clock and the local clock, passes any
 * "reward_types" field to RewardTypeManager, and then rebuilds the response body it consumed.
 * createService pairs the client with a snake_case Gson converter and an RxJava2 call adapter.
 */
package co.vellezo.offerwall.networks

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.CorePreferenceManager
import co.vellezo.offerwall.DeviceInfo2
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.lumberjack.AOLumberjack
import co.vellezo.offerwall.utils.RewardTypeManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * The client is built once, on first access, so the `Offerwall.isDebugEnabled()` value at that
 * moment decides whether logging is attached.
 */
internal object ApiClient {
  private const val timeoutSeconds = 10L
  private const val defaultValue = ""

  private val httpClient: OkHttpClient

  init {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BASIC

    val httpClientBuilder = OkHttpClient().newBuilder()
    if (Offerwall.isDebugEnabled()) {
      httpClientBuilder.addInterceptor(logging)
    }
    // Application interceptors run in the order they are added, so the BASIC log prints the URL
    // before the tracking query parameters are appended.
    httpClientBuilder.addInterceptor(HeaderSettingInterceptor())
    httpClientBuilder.addInterceptor(ServerTimeInterceptor())
    httpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
    httpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
    httpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS)

    httpClient = httpClientBuilder.build()
  }

  private class HeaderSettingInterceptor : Interceptor {
    // 준비될 때까지 최대 100번, 10ms 간격으로 대기
    private fun waitUntilReady() {
      var count = 0
      // After about one second (100 × 10 ms) the request proceeds even if the ready flag is still
      // false, and this blocks the OkHttp calling thread.
      while (!VellezoInternal.params.adReady) {
        if (count >= 100) break
        Thread.sleep(10)
        count++
      }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      val builder = request.newBuilder()

      val url = request.url

      waitUntilReady()

      // Only GET requests get the query parameters and headers; any other method goes through
      // unchanged.
      val b = if (request.method == "GET") {
        val hu = url.newBuilder()

        VellezoInternal.params.trackingParams
          .forEach {
            hu.addQueryParameter(it.key, it.value)
          }
        // Entries with null values are dropped, and addQueryParameter appends, so a key already in
        // the URL ends up there twice.
        VellezoInternal.displayState.extraParams.mapNotNull { entry ->
          val v = entry.value ?: return@mapNotNull null
          Pair(entry.key, v)
        }.forEach {
          hu.addQueryParameter(it.first, it.second)
        }

        val b = builder.url(hu.build())
        addHeader(b, "Accept", "application/json")

        // Missing preferences become empty strings, so each of these headers is always sent.
        val certified = CorePreferenceManager.getString(CorePreferenceManager.Companion.PreferenceKey.FIRST_INSTALL_TIME) ?: ""
        val certifiedLastUpdate = CorePreferenceManager.getString(CorePreferenceManager.Companion.PreferenceKey.LAST_UPDATE_TIME) ?: ""
        val certifiedFirstOpen = CorePreferenceManager.getString(CorePreferenceManager.Companion.PreferenceKey.FIRST_LAUNCH_TIME) ?: ""
        addHeader(b, "X-First-Install-Time", certified)
        addHeader(b, "X-Last-Update-Time", certifiedLastUpdate)
        addHeader(b, "X-First-Launch-Time", certifiedFirstOpen)

        val trackingId = AOLumberjack.getInstance()?.trackingId ?: ""
        addHeader(b, "X-Tracking-Id", trackingId)

        b.build()
      } else {
        request
      }

      return chain.proceed(b)
    }

  }

  private class ServerTimeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      val response = chain.proceed(request)

      // 서버 시간 헤더(X-Server-Time) 파싱하여 시간 차이(gap) 계산
      try {
        val dateStr = response.headers["X-Server-Time"]
        if (dateStr != null) {
          // The Z pattern expects a numeric offset such as +0900. The gap is server ms minus local
          // ms: a server 5000 ms ahead stores 5000.
          val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
          val serverDate = try {
            dateFormat.parse(dateStr)?.time ?: 0L
          } catch (e: Exception) {
            0L
          }
          val serverTime = serverDate
          val gap = serverTime - System.currentTimeMillis()
          PreferenceManager.putLong(PreferenceManager.Companion.PrefKey.SERVER_TIME_GAP, gap)
        }
      } catch (e: Exception) {
        // 파싱 실패 시 무시
      }

      // reward_types 자동 파싱
      val bodyString = response.body?.string() ?: ""
      // The whole body is read into memory for every response, and a body that is not a JSON
      // object makes the constructor throw, which is then ignored.
      try {
        val json = JSONObject(bodyString)
        if (json.has("reward_types")) {
          val rewardTypesArray = json.optString("reward_types", "[]")
          RewardTypeManager.parseRewardTypes(rewardTypesArray)
        }
      } catch (e: Exception) {
        // 파싱 실패 시 무시
      }

      // body를 재생성하여 반환 (원본 body는 한 번만 읽을 수 있음)
      return response.newBuilder()
        .body(bodyString.toResponseBody(response.body?.contentType()))
        .build()
    }
  }


  private fun getSettings(): DeviceInfo2 {
    return VellezoInternal.params
  }

  /**
   * Each call builds a new Gson and Retrofit, but all of them share httpClient. The naming policy
   * maps a field such as `rewardType` to "reward_type". Retrofit rejects a base URL whose path
   * does not end in '/'.
   */
  fun <T> createService(service: Class<T>, url: String): T {
    val gson: Gson = GsonBuilder()
      .enableComplexMapKeySerialization()
      .serializeNulls()
      .setDateFormat("yyyy-MM-dd HH:mm:ss")
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .setPrettyPrinting()
      .create()

    val builder = Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .baseUrl(url)
      .client(httpClient)

    return builder.build().create(service)
  }

  private fun isValidHeaderValue(value: String): Boolean {
    return value.none { char ->
      // 허용 char = tab(0x09) 또는 printable ASCII(0x20~0x7E)
      !(char == '\t' || char.code in 0x20..0x7E)
    }
  }

  /**
   * OkHttp's addHeader throws on characters outside the allowed set, so such a value is sent as an
   * empty header instead; for example "é" becomes "".
   */
  private fun addHeader(
    builder: Request.Builder,
    key: String,
    value: String
  ): Request.Builder {
    if (!isValidHeaderValue(value)) {
      return builder.addHeader(key, "")
    }
    return builder.addHeader(key, value)
  }

  /**
   * Serializes the body into an in-memory buffer and decodes it as UTF-8, falling back to a fixed
   * text on IOException.
   */
  private fun bodyToString(request: RequestBody): String {
    return try {
      val buffer = Buffer()
      request.writeTo(buffer)
      buffer.readUtf8()
    } catch (e: IOException) {
      "did not work"
    }
  }
}
