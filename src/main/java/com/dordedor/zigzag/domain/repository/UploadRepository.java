package com.dordedor.zigzag.domain.repository;

import java.io.File;

import com.dordedor.zigzag.data.network.OnIndexChangeListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * uploadToPresignedUrl suspends, and its progress listener is optional.
 */
public interface UploadRepository {
    Object uploadToPresignedUrl(
            @NotNull String urlString,
            @NotNull File file,
            @Nullable OnIndexChangeListener progressListener,
            @NotNull Continuation<? super Unit> continuation
    );

    // Fills in the Kotlin default arguments for the parameters flagged in defaultMask.
    static Object uploadToPresignedUrlWithDefaults(UploadRepository uploadRepository, String urlString, File file, OnIndexChangeListener progressListener, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null superMarker always throws.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadToPresignedUrl");
        }
        // Bit 4 is the third parameter, progressListener, which defaults to null.
        // Implementations must therefore accept a null listener.
        if ((defaultMask & 4) != 0) {
            progressListener = null;
        }
        return uploadRepository.uploadToPresignedUrl(urlString, file, progressListener, continuation);
    }

    // Delegates to the interface's default-argument helper.
    final class UploadRepositoryDefaults {
        public static Object uploadToPresignedUrl$default(UploadRepository uploadRepository, String urlString, File file, OnIndexChangeListener progressListener, Continuation continuation, int defaultMask, Object superMarker) {
            return UploadRepository.uploadToPresignedUrlWithDefaults(uploadRepository, urlString, file, progressListener, continuation, defaultMask, superMarker);
        }
    }
}
