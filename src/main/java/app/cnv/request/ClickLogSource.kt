package app.cnv.request

import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * A CNV request that carries click logs: one [clickLog], a [clickLogList], or both.
 */
interface ClickLogSource {
    val clickLog: ImpressionData?
        get() = null

    val clickLogList: List<ImpressionData>
        get() = emptyList()

    /**
     * Every click log, the single one first.
     */
    fun clickLoggables(): List<ImpressionData> = listOfNotNull(clickLog) + clickLogList
}
