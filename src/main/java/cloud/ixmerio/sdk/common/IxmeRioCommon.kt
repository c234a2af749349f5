/*
 * Holds process-wide SDK session state in a companion object, so all callers share one auth
 * record, user, typeface stream and customization. Most setters read auth, copy it with one field
 * changed and write it back through the auth setter. That setter saves guestUid and ceId to
 * preferences only when atomicContext is set and nothing is stored yet. setUser derives a token
 * from the access key, and getAuthToken prefers the caller's userJWT over it. Cache helpers create
 * and measure folders under the app cache dir.
 */
package cloud.ixmerio.sdk.common

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cloud.ixmerio.sdk.common.extension.toRandomString
import cloud.ixmerio.sdk.common.utils.IxmeRioJWT
import cloud.ixmerio.sdk.common.utils.IxmeRioPreferencesUtilImpl
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.JvmStatic

@Keep
class IxmeRioCommon {
    companion object {
        /**
         * Last user passed to setUser; clearAuth sets it back to null.
         */
        private var ixmeRioCommonUser: IxmeRioCommonUser? = null

        /**
         * While this is null, auth writes change only memory and never reach preferences.
         */
        val atomicContext = AtomicReference<Context?>(null)


        /**
         * Has no value until setTextTypeface runs; callers observe it through typefaceLiveData.
         */
        private val privateTypefaceLiveData = MutableLiveData<Typeface?>()
        val typefaceLiveData: LiveData<Typeface?>
            get() = privateTypefaceLiveData


        /**
         * setCustomize replaces this whole; it starts as a default instance.
         */
        internal var customizeData: IxmeRioCommonCustomizeData = IxmeRioCommonCustomizeData()

        /**
         * getAdIdentifier reads this; this class never assigns it.
         */
        @Volatile
        internal var adId : String? = null

        @Volatile
        private var authValue: IxmeRioCommonAuth? = null
        /**
         * The getter replaces a null value with a default IxmeRioCommonAuth, so the copy-based
         * setters still work after setAuth(null).
         */
        internal var auth: IxmeRioCommonAuth?
            get() {
                if (authValue == null) {
                    authValue = IxmeRioCommonAuth()
                }
                return authValue
            }
            set(value) {
                // First write wins: if preferences already hold guestUid "a", an auth with "b"
                // leaves "a" stored while memory holds "b".
                val context = atomicContext.get()
                if (context != null) {
                    if (value != null) {
                        value.guestUid?.let {
                            if (IxmeRioPreferencesUtilImpl(context).guestUid == null) {
                                IxmeRioPreferencesUtilImpl(context).guestUid = value.guestUid
                            }
                        }
                    }
                }

                // Same first-write rule for ceId, reading the context again.
                val ceContext = atomicContext.get()
                if (ceContext != null) {
                    if (value != null) {
                        value.ceId?.let {
                            if (IxmeRioPreferencesUtilImpl(ceContext).ceId == null) {
                                IxmeRioPreferencesUtilImpl(ceContext).ceId = value.ceId
                            }
                        }
                    }
                }

                // Stored after the preference writes, so passing null clears memory while the
                // stored preferences keep their values.
                authValue = value
            }

        @JvmStatic
        fun clearAuth() {
            this.apply {
                ixmeRioCommonUser = null
                // accessKey, anonId, ceId, guestUid and the UTM fields survive; only the three
                // user-bound fields are nulled.
                auth = auth?.copy(userJWT = null, generatedJWT = null, userId = null)
            }
        }

        fun makeIxmerioSeesionId () : String {
            // Base-36 millisecond time, a hyphen, then the 8.toRandomString() suffix; for example,
            // a time of 1295 ms encodes as "zz".
            return "${System.currentTimeMillis().toString(36)}-${8.toRandomString()}"
        }

        internal fun makeIxmerioCeId () : String {
            // Unlike the session id, there is no separator, so nothing marks where the time ends
            // and the 16.toRandomString() suffix begins.
            return "${System.currentTimeMillis().toString(36)}${16.toRandomString()}"
        }

        @JvmStatic
        fun deleteCacheFiles(parent: File): Boolean {
            // Also deletes parent itself, and returns false if any entry could not be removed,
            // which can leave some files behind.
            return parent.deleteRecursively()
        }

        @JvmStatic
        fun dispose() {
               // Only clears user-bound auth; the typeface, customizeData and adId stay.
               clearAuth()
        }


        @JvmStatic
        fun getAccessKey(): String? = auth?.accessKey

        @JvmStatic
        fun getAdIdentifier(): String? = adId

        @JvmStatic
        fun getAnonId() = auth?.anonId


        @JvmStatic
        fun getAuth(): IxmeRioCommonAuth? = auth

        /**
         * If userJWT is "", the elvis keeps it and takeIf rejects it, so the result is null even
         * when generatedJWT is set.
         */
        @JvmStatic
        fun getAuthToken(): String? = (auth?.userJWT ?: auth?.generatedJWT)?.takeIf { it.isNotEmpty() }

        @JvmStatic
        fun getCacheDirectory(context: Context): File {
            // Made on demand; the mkdir result is ignored.
            return  File(context.cacheDir, "ixmerio_editor_share").apply {
                if(this.exists().not()){
                    this.mkdir()
                }
            }
        }

        @JvmStatic
        fun getCacheDirectoryBytes(context: Context): Long {
            // Calls getCacheDirectory, so the folder is created first if it is missing.
            return getCacheDirectoryBytes(getCacheDirectory(context))
        }
        private fun getCacheDirectoryBytes(directory : File): Long {
            var fileSize = 0L
            // listFiles gives null for an I/O error, which adds 0 instead of failing; subfolders
            // are summed recursively.
            directory.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    fileSize += getCacheDirectoryBytes(file)
                } else if (file.isFile) {
                    fileSize += file.length()
                }
            }
            return fileSize
        }

        @JvmStatic
        fun getCeId(): String? = auth?.ceId


        @JvmStatic
        fun getFileDirectory(context: Context): File {
            return  File(context.cacheDir, "ixmerio_file").apply {
                // mkdir runs on every call and returns false once the folder exists; the result is
                // ignored.
                this.mkdir()
            }
        }

        @JvmStatic
        fun getGuestUid(): String? {
            // A non-empty user JWT hides the guest id; a generated JWT alone does not.
            if (auth?.userJWT.isNullOrEmpty().not()) {
                return null
            }
            return auth?.guestUid
        }

        @JvmStatic
        fun getUser(): IxmeRioCommonUser? = ixmeRioCommonUser

        @JvmStatic
        fun getUserId(): String? = auth?.userId

        @JvmStatic
        fun getUtmCampaign() = auth?.utmCampaign


        @JvmStatic
        fun getUtmContent() = auth?.utmContent


        @JvmStatic
        fun getUtmMedium() = auth?.utmMedium


        @JvmStatic
        fun getUtmSource() = auth?.utmSource


        @JvmStatic
        fun isLoggedIn(): Boolean {
            // True when either token yields a non-empty value, following the rules of
            // getAuthToken.
            return getAuthToken() != null
        }


        @JvmStatic
        fun setAccessKey(accessKey: String?) {
            this.apply {
                // The getter never returns null, so ?. always copies, and the write runs the
                // setter's preference logic.
                auth = auth?.copy(accessKey = accessKey)
            }
        }

        @JvmStatic
        fun setAnonId(anonId: String?) {
            this.apply {
                auth = auth?.copy(anonId = anonId)
            }
        }

        @JvmStatic
        fun setAuth(auth: IxmeRioCommonAuth?) {
            this.apply {
                // this.auth targets the property, because the parameter shadows it; passing null
                // gives a fresh default record on the next read.
                this.auth = auth
            }
        }

        @JvmStatic
        fun setAuthToken(userJWT: String?) {
            this.apply {
                // Leaves generatedJWT in place; getAuthToken prefers this value whenever it is
                // non-null.
                auth = auth?.copy(userJWT = userJWT)
            }
        }

        @JvmStatic
        internal fun setCeId(ceId: String?) {
            this.apply {
                // Preferences accept this only if they have no ceId yet, so later changes alter
                // memory alone.
                auth = auth?.copy(ceId = ceId)
            }
        }

        @JvmStatic
        fun setCustomize(data : IxmeRioCommonCustomizeData) {
            customizeData = data
        }

        @JvmStatic
        internal fun setGuestUid(guestUid: String?) {
            this.apply {
                // Same first-write rule as ceId for the value saved in preferences.
                auth = auth?.copy(guestUid = guestUid)
            }
        }

        @JvmStatic
        fun setTextTypeface(typeface: Typeface?) {
            // LiveData.setValue must be called on the main thread.
            privateTypefaceLiveData.value = typeface
        }

        @JvmStatic
        fun setUser(user: IxmeRioCommonUser?) {
            // Signs with whatever access key is stored at the moment of the call.
            setUser(getAccessKey(), user)
        }

        @JvmStatic
        fun setUser(accessKey: String?, user: IxmeRioCommonUser?) {
            ixmeRioCommonUser = user
            // Leaves userJWT untouched, so isLoggedIn can stay true after setUser(null).
            if(user == null){
                auth = auth?.copy(generatedJWT = null, userId = null)
                return
            }
            // With no access key, generatedJWT becomes null, but userId is still recorded.
            val generatedJWT = accessKey?.let { IxmeRioJWT.make(it, user) }
            auth = auth?.copy(generatedJWT = generatedJWT, userId = user.userId)
        }

        @JvmStatic
        fun setUtmCampaign(utmCampaign: String?) {
            this.apply {
                auth = auth?.copy(utmCampaign = utmCampaign)
            }
        }


        @JvmStatic
        fun setUtmContent(utmContent: String?) {
            this.apply {
                auth = auth?.copy(utmContent = utmContent)
            }
        }


        @JvmStatic
        fun setUtmMedium(utmMedium: String?) {
            this.apply {
                auth = auth?.copy(utmMedium = utmMedium)
            }
        }


        @JvmStatic
        fun setUtmSource(utmSource: String?) {
            this.apply {
                auth = auth?.copy(utmSource = utmSource)
            }
        }
        // Property forms of the accessors above, for Kotlin callers (JVM names kept apart from getX/setX).
        var accessKey: String?
            @JvmName("accessKey") get() = getAccessKey()
            @JvmName("accessKey") set(value) = setAccessKey(value)
        var utmCampaign: String?
            @JvmName("utmCampaign") get() = getUtmCampaign()
            @JvmName("utmCampaign") set(value) = setUtmCampaign(value)
        var utmContent: String?
            @JvmName("utmContent") get() = getUtmContent()
            @JvmName("utmContent") set(value) = setUtmContent(value)
        var utmMedium: String?
            @JvmName("utmMedium") get() = getUtmMedium()
            @JvmName("utmMedium") set(value) = setUtmMedium(value)
        var utmSource: String?
            @JvmName("utmSource") get() = getUtmSource()
            @JvmName("utmSource") set(value) = setUtmSource(value)
        /**
         * These are read-only; ceId and adId have no public setters in this class.
         */
        val anonId: String? @JvmName("anonId") get() = getAnonId()
        val ceId: String? @JvmName("ceId") get() = getCeId()
        val adIdentifier: String? @JvmName("adIdentifier") get() = getAdIdentifier()
        val userId: String? @JvmName("userId") get() = getUserId()
        val user: IxmeRioCommonUser? @JvmName("user") get() = getUser()
    }
}
