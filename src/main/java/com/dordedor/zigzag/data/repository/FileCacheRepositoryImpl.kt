/*
 * Stores objects as JSON text files in named subdirectories of the app's cache directory, and
 * reads them back as a given class. One lazily built Gson handles both directions. Each operation
 * runs on the dispatcher the caller passes, and every path resolves to
 * cacheDir/directory/fileName.
 */
package com.dordedor.zigzag.data.repository

import android.content.Context
import com.dordedor.zigzag.domain.model.SavableReviewAttachmentInfo
import com.dordedor.zigzag.domain.repository.ObjectStorage
import com.dordedor.zigzag.extension.deleteQuietly
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

class FileCacheRepositoryImpl constructor(
    private val context: Context,
) : ObjectStorage {

    /**
     * Built on first use and then reused. The factory is registered so SavableReviewAttachmentInfo
     * values go through their own adapter, and turning off HTML escaping keeps characters such as
     * < and = literal in the file.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(SavableReviewAttachmentInfo.TypeAdapterFactoryImpl())
            .disableHtmlEscaping()
            .create()
    }

    private fun getFile(directory: String, filename: String): File {
        val mediaCacheDirectory = File(context.cacheDir, directory)

        return File(mediaCacheDirectory, filename)
    }

    override suspend fun <T> saveObject(
        data: T,
        directory: String,
        fileName: String,
        dispatcher: CoroutineDispatcher,
    ): Unit =
        withContext(dispatcher) {
            val dataString = gson.toJson(data)

            // Missing parent directories are created here so that writeText does not fail on the
            // first save into a new directory.
            val directoryFile = File(context.cacheDir, directory).also { temp ->
                if (!temp.exists()) {
                    temp.mkdirs()
                }
            }

            val file = File(directoryFile, fileName)

            // Any existing file with the same name is overwritten.
            file.writeText(dataString)
        }

    override suspend fun <T> getObject(
        directory: String,
        fileName: String,
        clazz: Class<T>,
        dispatcher: CoroutineDispatcher,
    ): T? =
        withContext(dispatcher) {
            val file = getFile(directory, fileName)

            // A missing file returns null instead of throwing, so callers can treat it as a cache
            // miss.
            if (!file.exists()) {
                return@withContext null
            }

            val dataString =
                file.readText()

            gson.fromJson(dataString, clazz)
        }

    override suspend fun hasFile(directory: String, fileName: String, dispatcher: CoroutineDispatcher): Boolean =
        withContext(dispatcher) {
            getFile(directory, fileName).exists()
        }

    override suspend fun deleteFile(directory: String, fileName: String, dispatcher: CoroutineDispatcher): Unit =
        withContext(dispatcher) {
            val file = getFile(directory, fileName)

            if (file.exists()) {
                file.deleteQuietly()
            }
        }
}
