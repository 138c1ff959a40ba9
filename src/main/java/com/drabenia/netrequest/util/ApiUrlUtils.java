/*
 * Reports an error line to logcat and appends it, timestamped, to a file in the app's private
 * files directory.
 */
package com.drabenia.netrequest.util;

import android.util.Log;

import com.talroren.lbf.application.ZApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ApiUrlUtils {

    /** Appends one line "time tag: msg" to crash_info.log in the app's files dir. */
    public static void writeCrashInfoToFile(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.e(tag, String.valueOf(msg));
        // Append mode keeps earlier lines, and try-with-resources closes the writer even when the
        // write fails.
        try (FileWriter writer = new FileWriter(new File(ZApplication.getAppContext().getFilesDir(), "crash_info.log"), true)) {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + tag + ": " + msg + "\n");
        } catch (IOException | RuntimeException e) {
            Log.e(tag, "writeCrashInfoToFile", e);
        }
    }
}
