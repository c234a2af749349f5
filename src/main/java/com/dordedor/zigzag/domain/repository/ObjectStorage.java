/*
 * Stores and loads arbitrary objects by folder name and file name, and checks for or deletes such
 * files, each call suspending on a dispatcher the caller chooses. The static WithDefaults helpers,
 * reached through the $default forwarders in ObjectStorageDefaults, let a caller omit that
 * dispatcher. The mask bit for the dispatcher depends on its position: 8 for saveObject and
 * getObject, 4 for hasFile and deleteFile. The same folder constant is exposed both on the
 * interface and on its companion singleton.
 */
package com.dordedor.zigzag.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All methods suspend and take the dispatcher they run on. The WithDefaults helpers fill that
 * dispatcher from Dispatchers.getIO() when its mask bit is set.
 */
public interface ObjectStorage {
    /**
     * Interface fields are implicitly static and final; ObjectStorageCompanion.folderName holds
     * the same literal, so editing one without the other makes them disagree.
     */
    @NotNull
    public static final String folderName = "review_writing";

    /**
     * Refers to the single companion instance, created when ObjectStorageCompanion is initialized.
     */
    @NotNull
    public static final ObjectStorageCompanion companion = ObjectStorageCompanion.INSTANCE;

    /**
     * T appears only on obj, so any object type can be passed; the on-disk form is left to the
     * implementation.
     */
    @Nullable
    <T> Object saveObject(
            T obj,
            @NotNull String folderName,
            @NotNull String fileName,
            @NotNull CoroutineDispatcher dispatcher,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * classOfObject carries T at run time, which type erasure would otherwise hide from an
     * implementation rebuilding the stored object.
     */
    @Nullable
    <T> Object getObject(
            @NotNull String folderName,
            @NotNull String fileName,
            @NotNull Class<T> classOfObject,
            @NotNull CoroutineDispatcher dispatcher,
            @NotNull Continuation<? super T> continuation
    );

    /**
     * Yields a boxed Boolean through the continuation.
     */
    Object hasFile(
            @NotNull String folderName,
            @NotNull String fileName,
            @NotNull CoroutineDispatcher dispatcher,
            @NotNull Continuation<? super Boolean> continuation
    );

    Object deleteFile(
            @NotNull String folderName,
            @NotNull String fileName,
            @NotNull CoroutineDispatcher dispatcher,
            @NotNull Continuation<? super Unit> continuation
    );

    // Fills in the Kotlin default arguments for the parameters flagged in defaultMask.
    static Object getObjectWithDefaults(ObjectStorage objectStorage, String folderName, String fileName, Class classOfObject, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
        // A non-null superMarker aborts the call before any default is applied.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getObject");
        }
        // Bits count parameters from 1: folderName 1, fileName 2, classOfObject 4, dispatcher 8. A
        // mask of 8 keeps the three given values and substitutes the IO dispatcher.
        if ((defaultMask & 8) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        return objectStorage.getObject(folderName, fileName, classOfObject, dispatcher, continuation);
    }

    static Object hasFileWithDefaults(ObjectStorage objectStorage, String folderName, String fileName, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hasFile");
        }
        // Here dispatcher is the third parameter, so its bit is 4, not 8 as in getObject.
        if ((defaultMask & 4) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        return objectStorage.hasFile(folderName, fileName, dispatcher, continuation);
    }

    static Object deleteFileWithDefaults(ObjectStorage objectStorage, String folderName, String fileName, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteFile");
        }
        // Same position as in hasFile, so bit 4 selects the IO dispatcher.
        if ((defaultMask & 4) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        return objectStorage.deleteFile(folderName, fileName, dispatcher, continuation);
    }

    static Object saveObjectWithDefaults(ObjectStorage objectStorage, Object obj, String folderName, String fileName, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveObject");
        }
        // obj takes bit 1 and shifts the rest, so dispatcher, the fourth parameter, is again bit
        // 8.
        if ((defaultMask & 8) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        return objectStorage.saveObject(obj, folderName, fileName, dispatcher, continuation);
    }

    /**
     * Singleton holder: the private constructor leaves INSTANCE as the only instance, and that is
     * what the interface's companion field points to.
     */
    final class ObjectStorageCompanion {

        @NotNull
        public static final String folderName = "review_writing";
        static final ObjectStorageCompanion INSTANCE = new ObjectStorageCompanion();

        private ObjectStorageCompanion() {}
    }

    // Delegates to the interface's default-argument helpers.
    final class ObjectStorageDefaults {
        /**
         * Each forwarder passes its arguments unchanged, so the per-method bit values above apply
         * to callers of these methods too.
         */
        public static Object saveObject$default(ObjectStorage objectStorage, Object obj, String folderName, String fileName, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
            return ObjectStorage.saveObjectWithDefaults(objectStorage, obj, folderName, fileName, dispatcher, continuation, defaultMask, superMarker);
        }

        public static Object getObject$default(ObjectStorage objectStorage, String folderName, String fileName, Class classOfObject, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
            return ObjectStorage.getObjectWithDefaults(objectStorage, folderName, fileName, classOfObject, dispatcher, continuation, defaultMask, superMarker);
        }

        public static Object hasFile$default(ObjectStorage objectStorage, String folderName, String fileName, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
            return ObjectStorage.hasFileWithDefaults(objectStorage, folderName, fileName, dispatcher, continuation, defaultMask, superMarker);
        }

        public static Object deleteFile$default(ObjectStorage objectStorage, String folderName, String fileName, CoroutineDispatcher dispatcher, Continuation continuation, int defaultMask, Object superMarker) {
            return ObjectStorage.deleteFileWithDefaults(objectStorage, folderName, fileName, dispatcher, continuation, defaultMask, superMarker);
        }
    }
}
