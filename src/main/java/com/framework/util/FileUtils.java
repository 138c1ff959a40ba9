/*
 * Small file helpers that create a directory chain, create or test a file, and copy an InputStream
 * into a new file. write2SDFromInput first ensures the directory exists, then creates path +
 * fileName and copies the stream in 4 KB chunks.
 */
package com.framework.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	/** 缓冲区大小 **/
	private static int FILESIZE = 4 * 1024;

	/**
	 * createNewFile returns false if the file already exists; the File is returned either way.
	 */
	public static File createSDFile(String fileName) throws IOException {
		File file = new File(fileName);
		file.createNewFile();
		return file;
	}

	/**
	 * 创建SD卡文件目录
	 * 
	 * @param dirName
	 *            目录路径
	 * @return . 文件对象
	 */
	public static File createSDDir(String dirName) {
		File dir = new File(dirName);
		// mkdirs also creates any missing parent directories.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param fileName
	 */
	public static boolean isFileExist(String fileName) {
		File file = new File(fileName);
		return file.exists();
	}

	/**
	 * 保存文件
	 * 
	 * @param path
	 * @param fileName
	 * @param input
	 */
	public static File write2SDFromInput(String path, String fileName,
			InputStream input) {
		File file = null;
		OutputStream output = null;
		try {
			createSDDir(path);
			file = createSDFile(path + fileName);
			output = new FileOutputStream(file);
			byte buffer[] = new byte[FILESIZE];
			int len;
			while ((len = input.read(buffer)) != -1) {
				output.write(buffer, 0, len);
			}
			output.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the partly written file is deleted and null is returned, so callers
			// check for null.
			if (file != null) {
				file.delete();
			}
			file = null;
		} finally {
			// Only the output stream is closed here; the input stays open for the caller.
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

}
