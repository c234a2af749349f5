/*
 * A ContentProvider that serves no data: each query, getType, insert, delete and update returns
 * null or 0. It is used only for onCreate, which runs when the system creates the provider.
 * onCreate installs a default uncaught exception handler. The handler writes the throwable's stack
 * trace into a string, opens ZigzagExceptionHandlingActivity with it, and then ends the process.
 * When instrumentation is found, onCreate returns without installing anything.
 */
package com.dordedor.zigzag.presentation.ui.error

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class ZigzagExceptionHandlingProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // exception handling 은 test 에서 off
        if (isInstrumentationPresent) return true

        // Replaces whatever default handler was set before; that handler is not called afterwards.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            val context = context ?: return@setDefaultUncaughtExceptionHandler
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            ZigzagExceptionHandlingActivity.start(context, sw.toString())
            // Ends the crashed process only after the error activity has been requested.
            exitProcess(0)
        }
        return true
    }

    private val isInstrumentationPresent: Boolean
        get() = runCatching { Class.forName("androidx.test.platform.app.InstrumentationRegistry") }.isSuccess

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
