/*
 * Extracts every entry of a zip archive into a destination directory, creating the directory and
 * any parent folders as needed, and reports the outcome as a boolean instead of throwing. Entries
 * are streamed one at a time through a single 4 KB buffer. Any exception, or any entry that
 * resolves outside the destination, ends the run with false, and files already written are left in
 * place.
 */
package com.talroren.lbf.util.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压 zip 文件
 */
public class ZipUtil {

    /** 解压 zipPath 到目录 destDir，成功返回 true */
    public static boolean unzip(String zipPath, String destDir) {
        ZipInputStream zis = null;
        try {
            File dest = new File(destDir);
            if (!dest.exists() && !dest.mkdirs()) {
                return false;
            }
            // The trailing separator makes the prefix test below match whole directory names, so a
            // sibling such as "out2" does not pass for "out".
            String destPath = dest.getCanonicalPath() + File.separator;
            zis = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(dest, entry.getName());
                // The canonical path resolves ".." segments, so an entry that lands outside
                // destPath stops the whole extraction with false.
                if (!file.getCanonicalPath().startsWith(destPath)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                try {
                    int len;
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop copies exactly one entry.
                    while ((len = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
