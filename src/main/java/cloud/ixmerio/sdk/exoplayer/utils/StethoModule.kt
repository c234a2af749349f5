package cloud.ixmerio.sdk.exoplayer.utils

import android.content.Context

/**
 * Stetho 네트워크 모니터링 모듈 스텁
 *
 * 이 빌드에서는 아무 동작도 하지 않습니다.
 */
class StethoModule {
    /**
     * Context is never read, so calling this has no effect in this build.
     */
    companion object {
        /**
         * Stetho 초기화 스텁
         *
         * no-op입니다.
         */
        fun initializeWithDefaults(context: Context) {
        }
    }
}
