package com.dordedor.zigzag.service

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.repository.LogRepository
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.util.DataCompressor
import com.dordedor.zigzag.util.VersionUtils
import com.dordedor.zigzag.util.logFailure as logIfFailure
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 사용자 앱 사용 정보를 포함한 데이터를 서버로 전송하는 클래스.
 * 
 * 이 클래스는 데이터를 압축 후 서버로 전송하며, 아래와 같은 역할을 수행합니다:
 * 1. 전달받은 앱 사용 구간 시간과 사용자 정보로 데이터를 구성
 * 2. 데이터를 압축하여 서버로 전송
 * 3. 광고 ID 전용 전송 시 결과를 콜백으로 전달
 *
 * @param context 애플리케이션 컨텍스트
 */
class AppUsageTracker(private val context: Context) : KoinComponent {
    companion object {
        private val TAG_PREFIX = "${AppConfig.BASE_URL}au"
    }

    /** 앱 설정 및 사용자 정보 관련 저장소 인터페이스 */
    private val preferences : ZigZagPreference by inject()
    
    /** 쇼핑 필터 정보 저장소 인터페이스 */
    private val shopFilterRepository : ShopRankingRepository by inject()
    
    /** 로그 정보 저장소 인터페이스 */
    private val userRepository : LogRepository by inject()

    /** JSON 변환을 위한 Gson 인스턴스 */
    private val gson by lazy {
        GsonBuilder().create()
    }

    /** 서버 전송 중복 방지를 위한 플래그 */
    private val sending = AtomicBoolean(false)
    
    /** 코루틴 실행을 위한 CoroutineScope */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Google AdvertisingIdClient를 통해 광고 ID 정보를 파라미터에 추가합니다.
     * 
     * @param parameters 광고 ID 정보를 추가할 JsonObject
     * @return 성공 시 Result.success, 실패 시 Result.failure
     */
    @SuppressLint("AdvertisingIdPolicy")
    private suspend fun applyAdvertisingId(parameters: JsonObject): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // 광고 ID 정보 가져오기 (블로킹 호출)
            runCatching {
                // This is a blocking lookup that must not run on the main thread, which is why the
                // IO dispatcher is used.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                parameters.addProperty("ad", adInfo.id)            // 광고 ID 추가
                parameters.addProperty("ate", if (adInfo.isLimitAdTrackingEnabled) 0 else 1) // 광고 추적 제한 여부 (1: 추적 허용, 0: 추적 제한)
                Unit
            }.onFailure {
                // Cancellation is rethrown before logging, so cancelling the send job stops it
                // instead of being recorded as an ordinary failure.
                if(it is CancellationException) throw it
            }.logIfFailure()
        }
    }

    /**
     * 콜백 함수를 호출하여 결과를 전달합니다.
     * 
     * @param callback 결과를 전달받을 콜백 인터페이스
     * @param result 전송 결과 (성공: true, 실패: false)
     */
    private suspend fun dispatchResult(callback: AppUsageCallback?, result: Boolean) {
        // The callback always runs on the main thread, even though the send result comes from the
        // IO context.
        withContext(Dispatchers.Main) {
            callback?.onResultTask(result)
        }
    }

    /**
     * 전송할 데이터를 생성합니다.
     * 
     * @param runTime 앱 사용 구간 시간
     * @return 압축된 바이트 배열
     */
    private suspend fun makeSendData(runTime: Long): ByteArray {
        // 사용자 데이터 파라미터 생성
        val parameters = makeUserDataParameters()
        parameters.addProperty("rt", runTime)  // 실행 시간(runTime) 추가
        
        // 파라미터를 JSON 문자열로 변환 후 압축
        val json = gson.toJson(parameters)
        return DataCompressor.compress(json.toByteArray())
    }

    private suspend fun makeSendDataAdidOnly(): ByteArray {
        val parameters = JsonObject()
        parameters.addProperty("ts", MetadataService.getCurrentServerTimeMillis()) // 타임스탬프 추가
        parameters.addProperty("AO", true)   // AO 는 항상 true
        parameters.addProperty("ui", preferences.getUserUuid2())

        // The returned Result is ignored; on failure the payload simply lacks "ad" and "ate" and
        // is still sent.
        applyAdvertisingId(parameters)

        // 파라미터를 JSON 문자열로 변환 후 압축
        val json = gson.toJson(parameters)
        return DataCompressor.compress(json.toByteArray())
    }

    /**
     * 사용자 정보를 포함한 데이터 파라미터를 생성합니다.
     * 
     * @return 사용자 데이터 파라미터가 담긴 JsonObject
     */
    private suspend fun makeUserDataParameters(): JsonObject {
        val parameters = JsonObject()
        parameters.addProperty("ts", MetadataService.getCurrentServerTimeMillis()) // 타임스탬프 추가
        parameters.addProperty("ui", preferences.getUserUuid2()) // UUID
        parameters.addProperty("fcm", preferences.getFcmToken2())  // FCM 토큰
        parameters.addProperty("ul", Locale.getDefault().toString()) // 사용자 로케일
        parameters.addProperty("va", "And ${VersionUtils.getVersionName()}")    // 앱 버전
        parameters.addProperty("vo", "And ${Build.VERSION.RELEASE}")   // 안드로이드 버전
        parameters.addProperty("vh", Build.MODEL)     // 기기 모델

        // 쇼핑 필터 정보(ft) 추가
        var vipCategory = ""
        var vipAge = ""
        var vipStyle = ""

        runCatching {
            shopFilterRepository.getLegacyShopFilter()?.let { vipLogInfo ->
                vipCategory = vipLogInfo.selectedCategory

                vipLogInfo.selectedOption.ageList?.let {
                    vipAge = it.joinToString(",")
                }

                vipLogInfo.selectedOption.styleList?.let {
                    vipStyle = it.joinToString(",")
                }
            }
        }.onFailure {
            // Cancellation is rethrown here for the same reason; any other error just leaves the
            // filter parts empty.
            if(it is CancellationException) throw it
        }.logIfFailure()

        // The value is always three slash-separated parts. For example, category "A" with ages
        // [20, 30] and no styles gives "A/20,30/", and no filter at all gives "//".
        parameters.addProperty("ft", "$vipCategory/$vipAge/$vipStyle")

        // 광고 ID 정보 설정
        applyAdvertisingId(parameters)

        return parameters
    }

    /**
     * 데이터 전송 (비동기).
     * 
     * @param runTime 앱 사용 구간 시간
     * @return 코루틴 Job
     */
    fun sendToServer(runTime: Long) : Job {
        // The scope uses a SupervisorJob, so one send that fails does not cancel the scope and
        // later calls can still launch.
        return scope.launch {
            // 이미 전송 중인지 확인
            if(!sending.compareAndSet(false, true))
                // Both send methods share this flag, so while any send is in flight a new call is
                // dropped rather than queued, and its Job completes at once.
                return@launch
            
            try {
                // 전송 데이터 준비
                val compressedData = makeSendData(runTime)
                
                // IO 스레드에서 서버로 전송
                withContext(Dispatchers.IO) {
                    runCatching {
                        // The outcome is not inspected here, so a failed send just ends the job.
                        userRepository.sendLog(TAG_PREFIX, compressedData)
                    }
                }
            }
            finally {
                // This runs on success, exception and cancellation alike, so a failed send cannot
                // leave the flag stuck and block all later sends.
                sending.set(false)  // 전송 완료 후 플래그 해제
            }
        }
    }

    /**
     * 광고 ID 전용 데이터 전송 및 결과 전달 (비동기).
     * 
     * @param callback 전송 결과를 전달받을 콜백 인터페이스
     * @return 코루틴 Job
     */
    fun sendToServerAdidOnly(callback: AppUsageCallback? = null) : Job {
        return scope.launch {
            // 이미 전송 중인지 확인
            if(!sending.compareAndSet(false, true)) {
                // A call dropped here reports failure to the callback.
                dispatchResult(callback, false)
                return@launch
            }

            try {
                // 전송 데이터 준비
                val compressedData = makeSendDataAdidOnly()
                
                // IO 스레드에서 서버로 전송
                withContext(Dispatchers.IO) {
                    // The callback gets true only when sendAppUsage returns without throwing. If
                    // building the payload throws first, no callback is made.
                    runCatching {
                        userRepository.sendLog(TAG_PREFIX, compressedData)
                    }.onSuccess {
                        dispatchResult(callback, true)
                    }.onFailure {
                        dispatchResult(callback, false)
                    }
                }
            }
            finally {
                // This resets the same shared flag on every exit path.
                sending.set(false)  // 전송 완료 후 플래그 해제
            }
        }
    }

    /**
     * 앱 사용 정보 전송 결과를 처리하는 콜백 인터페이스
     */
    interface AppUsageCallback {
        /**
         * 전송 결과를 처리합니다.
         * 
         * @param isSuccess 전송 성공 여부
         */
        fun onResultTask(isSuccess : Boolean)
    }
}
