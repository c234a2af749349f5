/*
 * Declares a suspending download from a URL string into a target file by way of a separate
 * temporary file, plus static helpers that let callers leave out the temporary file. The caller
 * passes a bitmask, and when its value-4 bit is set the helper builds the temp path from the
 * target path before forwarding to the implementation.
 */
package com.dordedor.zigzag.domain.repository;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloadRepository {
    /**
     * The return type is Object because a suspending call may return the coroutine suspension
     * marker instead of Unit.
     */
    Object downloadFile(
            @NotNull String urlString,
            @NotNull File file,
            @NotNull File tempFile,
            @NotNull Continuation<? super Unit> continuation
    );

    // Fills in the Kotlin default arguments for the parameters flagged in defaultMask.
    static Object downloadFileWithDefaults(FileDownloadRepository fileDownloadRepository, String urlString, File file, File tempFile, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null superMarker means a super call, and the helper rejects it before any argument
        // is defaulted.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadFile");
        }
        // Bit 4 is the third parameter, tempFile; for a target of "a/b.jpg" the temp file becomes
        // "a/b.jpg.temp", beside the target.
        if ((defaultMask & 4) != 0) {
            tempFile = new File(file.getPath() + ".temp");
        }
        return fileDownloadRepository.downloadFile(urlString, file, tempFile, continuation);
    }

    // Delegates to the interface's default-argument helper.
    final class FileDownloadRepositoryDefaults {
        /**
         * Only forwards its arguments, so the defaulting rule lives entirely in
         * downloadFileWithDefaults.
         */
        public static Object downloadFile$default(FileDownloadRepository fileDownloadRepository, String urlString, File file, File tempFile, Continuation continuation, int defaultMask, Object superMarker) {
            return FileDownloadRepository.downloadFileWithDefaults(fileDownloadRepository, urlString, file, tempFile, continuation, defaultMask, superMarker);
        }
    }
}
