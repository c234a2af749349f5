package cnv.log

/**
 * 모듈별 인덱스 홀더
 *
 * protectionKey와 일치하는 key로만 값을 갱신할 수 있습니다.
 */
class LogIndexHolder(
    initialValue: CnvLogIndex,
    private val protectionKey: String
) : LogIndexProvider {
    override var value: CnvLogIndex = initialValue
        private set

    fun updateIfKeyMatches(key: String, value: CnvLogIndex) {
        // Any other key is silently ignored and the value stays as it was.
        if (key == this.protectionKey) {
            this.value = value
        }
    }
}
