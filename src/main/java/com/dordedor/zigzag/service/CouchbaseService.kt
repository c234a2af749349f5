package com.dordedor.zigzag.service

import android.content.Context
import java.io.File

/**
 * What is left of the Couchbase Lite store the app no longer uses: its databases sit in the app's
 * files directory as "<name>.cblite2" folders (".cblite" files in older versions), and cleanUp
 * deletes them.
 */
class CouchbaseService private constructor(private val context: Context) {

    /**
     * Deletes every Couchbase Lite database in the files directory. A file that cannot be deleted
     * is left for the next run.
     */
    fun cleanUp() {
        context.filesDir.listFiles()
            ?.filter { file -> DATABASE_EXTENSIONS.any { file.name.endsWith(it) } }
            ?.forEach(File::deleteRecursively)
    }

    companion object {
        private val DATABASE_EXTENSIONS = listOf(".cblite2", ".cblite")

        @Volatile
        private var instance: CouchbaseService? = null

        /**
         * One instance per process, built on the application context.
         */
        @JvmStatic
        fun getInstance_(context: Context): CouchbaseService =
            instance ?: synchronized(this) {
                instance ?: CouchbaseService(context.applicationContext).also { instance = it }
            }
    }
}
