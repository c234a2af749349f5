package cnv.log

import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Stands in for a model without a UBL: it logs nothing.
 */
object EmptyLoggable : ImpressionData {
    override val logObject: LogObject? = null
    override val logExtraData: HashMap<LogExtraKey, Any>? = null
}
