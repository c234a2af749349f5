package cnv.log

import com.dordedor.zigzag.log.model.LogIndex
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * Supplies a CNV module's (or item's) current log index. Every read goes through [value], so a
 * later update of the index shows in all the derived forms below.
 */
interface LogIndexProvider {
    val value: CnvLogIndex

    /**
     * The type counter, or the module position when there is none.
     */
    fun getEffectiveIndex(): Int = value.getEffectiveIndex()

    fun getIndex(): Int = getEffectiveIndex()

    fun index(): Int = getEffectiveIndex()

    fun getPosition(): Int = getEffectiveIndex()

    val indexNumber: Int
        get() = getEffectiveIndex()

    fun getLogIndex(): LogIndex = value.toLogIndex()

    fun logIndex(): LogIndex = getLogIndex()

    fun createLogIndex(): LogIndex = getLogIndex()

    /**
     * COMPONENT_IDX, plus ITEM_IDX when there is an item index.
     */
    fun toLogExtraData(): HashMap<LogExtraKey, Any> = value.toLogExtraData()

    fun getLogExtraData(): HashMap<LogExtraKey, Any> = toLogExtraData()

    fun extraData(): HashMap<LogExtraKey, Any> = toLogExtraData()

    fun buildLogExtraData(): HashMap<LogExtraKey, Any> = toLogExtraData()
}
