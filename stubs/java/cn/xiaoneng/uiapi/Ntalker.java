// Stands in for Xiaoneng's Ntalker customer-chat SDK: records the calls; with no chat SDK login and chat answer
// with an error code (0 would be success), and opening a chat tells the user that the chat service is absent.
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {

    /** Returned by login and startChat: the chat SDK is not available. */
    public static final int ERROR_SDK_UNAVAILABLE = -1;

    /** What a chat opened without the SDK tells the user. */
    public static final String SERVICE_ABSENT = "在线客服暂不可用";

    private static Ntalker instance;

    public static synchronized Ntalker getInstance() {
        if (instance == null) {
            instance = new Ntalker();
        }
        return instance;
    }

    public int login(String userId, String userName, int userLevel) {
        Log.i("Ntalker", "login " + userId + " " + userName + " " + userLevel + " (chat SDK absent)");
        return ERROR_SDK_UNAVAILABLE;
    }

    public void logout() {
        Log.i("Ntalker", "logout (chat SDK absent)");
    }

    public int startChat(Context context, String settingId, String groupName, String kfUid, String kfName,
                         ChatParamsBody chatParams) {
        Log.i("Ntalker", "startChat " + settingId + " (chat SDK absent)");
        Toast.makeText(context, SERVICE_ABSENT, Toast.LENGTH_LONG).show();
        return ERROR_SDK_UNAVAILABLE;
    }
}
