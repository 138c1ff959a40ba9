/*
 * A single shared instance that supplies server addresses and the app's local file paths. The
 * gateway and static-content bases are read from preferences on every call, so a stored override
 * takes effect without a restart. The built-in defaults are used when the stored value is empty
 * after trimming. The static path helpers build locations under the app's external download and
 * cache directories, and return an empty string when storage is not mounted or the lookup throws.
 */
package com.talroren.lbf.storage;

import android.os.Environment;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;

import java.io.File;

/**
 * 服务地址配置与本地存储路径。
 */
public class AppStorage implements StorageLocations {
  /**
   * Created eagerly when the class loads, so getInstance never returns null.
   */
  private static final AppStorage instance = new AppStorage();

  private AppStorage() {
  }

  /**
   * 是否启用。
   */
  public boolean isEnabled() {
    return true;
  }

  /**
   * 获取服务网关地址。
   */
  public String getServerHost() {
    // The gateway chosen in DebugActivity (setting URL_RELEASE) replaces the built-in host.
    String host = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("URL_RELEASE"));
    // A whitespace-only stored value trims to empty and so falls back to the built-in host.
    return !host.isEmpty() ? host : "http://fgw.invest.example";
  }

  public String getSecretKey() {
    return "YOUR_APP_KEY";
  }

  public String getStaticBaseUrl() {
    String url = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("URL_RELEASE_CMS"));
    return !url.isEmpty() ? url : "http://m.invest.example/appjson/static/";
  }

  public String getResourcePackUrl() {
    // Built from getServerHost, so it follows any preference override. The appended path starts
    // with a slash, so an override ending in one would produce a double slash.
    return getServerHost() + "/front-gateway-web/queryResourcePack.app";
  }

  /**
   * 是否调试。
   */
  public boolean isDebug() {
    return false;
  }

  public static AppStorage getInstance() {
    return instance;
  }

  public static String resolveDownloadPath(String fileName) {
    String downloadFilePath = "";
    try {
      // Only mounted external storage yields a path. Otherwise, or if any step throws, the method
      // returns an empty string.
      if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
        downloadFilePath = ZApplication.getInstance2().getExternalFilesDir(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
            + File.separator + fileName;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return downloadFilePath;
  }

  public static String getTempDownloadDir() {
    String downloadFilePath = "";
    try {
      if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
        downloadFilePath = ZApplication.getInstance2().getExternalFilesDir(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
            + File.separator + "temp";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return downloadFilePath;
  }

  public static File getPublicPicturesDir() {
    // Unlike the other helpers, this returns the shared public pictures directory rather than an
    // app-specific one, and does no mounted check.
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
  }

  public static String getLbfh5ZipPath() {
    String zipJsonFilePath = "";
    try {
      if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
        zipJsonFilePath = ZApplication.getInstance2().getExternalCacheDir().getAbsolutePath() + File.separator
            + "lbfh5.zip";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return zipJsonFilePath;
  }

  public static String getLbfh5Dir() {
    String downloadH5Path = "";
    try {
      if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
        downloadH5Path = ZApplication.getInstance2().getExternalCacheDir().getAbsolutePath() + File.separator
            + "lbfh5";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return downloadH5Path;
  }
}
