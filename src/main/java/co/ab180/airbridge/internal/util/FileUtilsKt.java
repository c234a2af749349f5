/*
 * Moves a file by trying a rename first and falling back to copy-then-delete; returns false if the
 * source is missing or any step throws.
 */
package co.ab180.airbridge.internal.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.io.ByteStreamsKt;

import org.jetbrains.annotations.NotNull;

public final class FileUtilsKt {
	public static final boolean moveFile(@NotNull File source, @NotNull File target) {
		if (!source.exists()) {
			return false;
		}
		try {
			File targetParentFile = target.getParentFile();
			// Missing parent directories are created first, so both the rename and the copy have a
			// directory to write into.
			if (targetParentFile != null && !targetParentFile.exists()) {
				targetParentFile.mkdirs();
			}
			if (source.renameTo(target)) {
				return true;
			}
			// Rename failed, so copy the content over and delete the source
			try (FileInputStream inputStream = new FileInputStream(source);
					FileOutputStream outputStream = new FileOutputStream(target)) {
				// 8192 is Kotlin's default buffer size
				ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
			}
			// True is returned once the copy completes, whatever delete() reports.
			source.delete();
			return true;
		} catch (Throwable th) {
			return false;
		}
	}
}
