package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.IxmeRioCommon

object IxmeRioPreviewIxmerioSessionId : () -> String {
    /**
     * Calls IxmeRioCommon.makeIxmerioSeesionId on every invoke; nothing is cached here.
     */
    override fun invoke(): String = IxmeRioCommon.makeIxmerioSeesionId()
}
