package cloud.ixmerio.sdk.network.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioCommon
import r5.ProviderExceptions
import com.facebook.stetho.Stetho

@Keep
class IxmeRioStethoContentProvider : ContentProvider() {
    /**
     * Runs when the process starts, before Application.onCreate, so initialization happens without
     * app code calling it: the SDK keeps the context that its entry points need. The cast assumes
     * the provider's context is the Application.
     */
    override fun onCreate(): Boolean {
        IxmeRioCommon.atomicContext.set(context)
        Stetho.initializeWithDefaults(context as Application)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // Every data operation throws; the provider exists only as this startup hook.
        throw ProviderExceptions.unsupported(uri, "uri")
    }

    override fun getType(uri: Uri): String? {
        throw ProviderExceptions.unsupported(uri, "uri")
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?
    ): Uri? {
        throw ProviderExceptions.unsupported(uri, "uri")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        throw ProviderExceptions.unsupported(uri, "uri")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        throw ProviderExceptions.unsupported(uri, "uri")
    }
}
