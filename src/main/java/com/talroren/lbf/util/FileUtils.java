/*
 * Local file helpers. writeFile makes missing parent directories through makeParentDirs and
 * getParentPath before writing, readFile loads a text file as one string, and deleteFile removes a
 * file or a whole directory tree. IOExceptions while writing become RuntimeExceptions, while
 * reading only prints them.
 */
package com.talroren.lbf.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {

  /**
   * 写文件到本地
   *
   * @param path 绝对路径
   * @param text 数据
   * @param append 是否追加 true 是 false 否
   * @return 写入是否成功
   */
  public static boolean writeFile(String path, String text, boolean append) {
    // Text that StringUtils.isEmpty rejects returns false before any file access, so this never
    // creates an empty file.
    if (StringUtils.isEmpty(text)) {
      return false;
    }
    FileWriter fw = null;
    try {
      // A path with no File.separator, or one directly under the root, has an empty parent here,
      // so the write returns false.
      if (makeParentDirs(path)) {
        fw = new FileWriter(path, append);
        fw.write(text);
        fw.close();
        // Nulling fw after a successful close means the finally block closes it only when write
        // threw.
        fw = null;
        return true;
      } else {
        return false;
      }
    } catch (IOException e) {
      throw new RuntimeException("IOException occurred. ", e);
    } finally {
      if (fw != null) {
        try {
          fw.close();
          fw = null;
        } catch (IOException e) {
          throw new RuntimeException("IOException occurred. ", e);
        }
      }
    }
  }

  // 获取文件上级目录
  public static String getParentPath(String path) {
    if (StringUtils.isEmpty(path)) {
      return path;
    } else {
      // Splits only on the platform File.separator: with "/" as separator, "/data/a.txt" gives
      // "/data" and "a.txt" gives "".
      int lastSep = path.lastIndexOf(File.separator);
      if (lastSep == -1) {
        return "";
      } else {
        return path.substring(0, lastSep);
      }
    }
  }

  // 判断文件是否存在
  public static boolean isFileExists(String path) {
    if (StringUtils.isBlank(path)) {
      return false;
    }

    File file = new File(path);
    return file.exists() && file.isFile();
  }

  /**
   * 递归创建上级目录
   *
   * @param destFileName 目标文件
   */
  public static boolean makeParentDirs(String destFileName) {
    String destFilePath = FileUtils.getParentPath(destFileName);
    if (StringUtils.isEmpty(destFilePath)) {
      return false;
    }
    File destFolder = new File(destFilePath);
    // True if the directory already exists or mkdirs creates the whole chain; a regular file at
    // that path makes it false.
    return destFolder.exists() && destFolder.isDirectory() || destFolder.mkdirs();
  }

  /**
   * 读取文件
   *
   * @param path 路径
   */
  public static String readFile(String path) {
    String text = "";
    File file = new File(path);
    // A missing path or a directory gives null, while an empty file gives "".
    if (!file.isFile()) {
      return null;
    }
    BufferedReader reader = null;
    try {
      // Uses the platform default charset, and each line gets one trailing space, so lines "a" and
      // "b" read as "a b ".
      InputStreamReader isr = new InputStreamReader(new FileInputStream(file));
      reader = new BufferedReader(isr);
      String line;
      while ((line = reader.readLine()) != null) {
        text += line + " ";
      }
    } catch (IOException e) {
      // An IOException partway through returns the text read so far.
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return text;
  }

  /**
   * 写文件到本地
   *
   * @param path 绝对路径
   * @param text 数据
   * @return 写入是否成功
   */
  public static boolean writeFile(String path, String text) {
    return writeFile(path, text, false);
  }

  /**
   * 删除文件／文件夹
   *
   * @return 删除是否成功
   */
  public static boolean deleteFile(String path) {
    // Blank or missing paths count as already deleted and return true.
    if (StringUtils.isBlank(path)) {
      return true;
    }
    File file = new File(path);
    if (!file.exists()) {
      return true;
    }
    if (file.isFile()) {
      return file.delete();
    }
    if (!file.isDirectory()) {
      return false;
    }
    // Children go depth first and their results are ignored; the result is only whether the
    // directory itself was deleted, which fails while any child remains.
    for (File f : file.listFiles()) {
      if (f.isFile()) {
        f.delete();
      } else if (f.isDirectory()) {
        deleteFile(f.getAbsolutePath());
      }
    }
    return file.delete();
  }
}
