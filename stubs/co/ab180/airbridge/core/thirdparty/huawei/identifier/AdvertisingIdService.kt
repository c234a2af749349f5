// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.huawei.
// identifier.AdvertisingIdService; the SDK is not served): reads the OAID and its limit-tracking flag
// from Huawei's open device identifier service binder.
package co.ab180.airbridge.core.thirdparty.huawei.identifier

import android.os.IBinder
import android.os.Parcel

class AdvertisingIdService(private val binder: IBinder) {
    val id: String
        get() = transact(TRANSACTION_GET_OAID) { it.readString() } ?: ""

    val isLimitAdTrackingEnabled: Boolean
        get() = transact(TRANSACTION_IS_LIMITED) { it.readInt() != 0 } ?: false

    private fun <T> transact(code: Int, read: (Parcel) -> T): T? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            binder.transact(code, data, reply, 0)
            reply.readException()
            read(reply)
        } catch (e: Exception) {
            null
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    private companion object {
        const val DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
        const val TRANSACTION_GET_OAID = IBinder.FIRST_CALL_TRANSACTION
        const val TRANSACTION_IS_LIMITED = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}
