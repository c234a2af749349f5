package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUtils {
    public static long getFileLength(String path, String name) {
        long startIndex = 0;
        File tempFile;
        File file;

        // A finished file takes precedence. Otherwise the size of the ".temp" file is returned, or
        // 0 if neither exists. getFile and getTempFile create missing directories and delete a
        // plain file sitting at the directory path.
        file = getFile(path, name);
        if (file.exists()) {
            return file.length();
        }

        tempFile = getTempFile(path, name);
        if (tempFile.exists()) {
            startIndex = tempFile.length();
        }

        return startIndex;
    }

    /**
     * offset is a position in the file, while bytes are always taken from index 0 of the array.
     * The int offset limits positions to Integer.MAX_VALUE. Every failure, including seek, is
     * passed on to the caller.
     */
    public static void writeAt(RandomAccessFile file, byte[] bytes, int offset, int length, String name) throws IOException {
        try {
            file.seek(offset);
            file.write(bytes, 0, length);
        } catch (Throwable e) {
            // Write errors are passed on to the caller.
            throw e;
        }
    }

    public static File getFile(String fullPath, String fileName) {
        File fileDir;

        fileDir = new File(fullPath);
        if (fileDir.isFile()) {
            fileDir.delete();
        }
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        return new File(fileDir, fileName);
    }

    public static File getTempFile(String fullPath, String fileName) {
        File fileDir;

        fileDir = new File(fullPath);
        if (fileDir.isFile()) {
            fileDir.delete();
        }
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        return new File(fileDir, fileName + ".temp");
    }
}
