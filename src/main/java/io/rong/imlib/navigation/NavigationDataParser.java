/*
 * Stores navigation server data in the private "RongNavigation" shared preferences and reads it
 * back. parseToFile parses an XML reply and writes each recognised element's text together with a
 * timestamp, the app key and the token. It then reports the main server address or an error code
 * through the callback. isCacheValid later accepts the cache only for the same app key and token
 * and only within two hours of that timestamp. The getters return single stored values or null,
 * getLocationConfig turns the stored location JSON into a LocationConfig, and clearCache empties
 * everything.
 */
package io.rong.imlib.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NavigationDataParser {

    private static final String NAVI_TAG = "navi";
    private static final String CODE = "code";
    private static final String CMP_SERVER = "server";
    private static final String VOIP_SERVER = "voipServer";
    private static final String VOIP_CALL_INFO = "voipCallInfo";
    private static final String UPLOAD_SERVER = "uploadServer";
    private static final String LOCATION = "location";
    private static final String APP_KEY = "appKey";
    private static final String TOKEN = "token";
    private static final String CACHED_TIME = "cached_time";

    /**
     * Two hours in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000.
     */
    private static final long TIME_OUT = 2 * 60 * 60 * 1000;

    private static final String NAVIGATION_PREFERENCE = "RongNavigation";
    private static final String TAG = "NavigationDataParser";

    /**
     * Returns true only when the stored app key and token both equal the arguments and the stored
     * timestamp is at most two hours old.
     */
    public static boolean isCacheValid(Context context, String appKey, String token) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);

        String cachedAppKey = preferences.getString(APP_KEY, null);
        if (cachedAppKey == null || !cachedAppKey.equals(appKey)) {
            return false;
        }

        String cachedToken = preferences.getString(TOKEN, null);
        if (cachedToken == null || !cachedToken.equals(token)) {
            return false;
        }

        // A missing timestamp reads as 0, which makes the age huge and the cache invalid.
        long cachedTime = preferences.getLong(CACHED_TIME, 0L);
        // Timestamps are saved with the raw zone offset subtracted, so the same offset is
        // subtracted here; in a UTC+8 zone that is 28,800,000 ms on both sides, and the two cancel
        // out.
        long offset = TimeZone.getDefault().getRawOffset();
        if ((System.currentTimeMillis() - offset - cachedTime) > TIME_OUT) {
            return false;
        }

        return true;
    }

    public static void clearCache(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);
        // apply writes asynchronously; removing the app key and token also makes isCacheValid
        // return false until the next successful parse.
        preferences.edit().clear().apply();
    }

    public static String getServerAddress(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);
        // Returns null when no parse has stored a server, or after clearCache.
        return preferences.getString(CMP_SERVER, null);
    }

    public static String getVoIPCallInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString(VOIP_CALL_INFO, null);
    }


    public static String getVoIPAddress(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString(VOIP_SERVER, null);
    }

    public static String getMediaAddress(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString(UPLOAD_SERVER, null);
    }

    public static LocationConfig getLocationConfig(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE);
        String location = preferences.getString(LOCATION, null);
        // A missing or empty location gives null, and so does malformed JSON, after its stack
        // trace is printed.
        if (!TextUtils.isEmpty(location)) {
            try {
                LocationConfig locationConfig = new LocationConfig();
                JSONObject locationObj = new JSONObject(location);
                // The opt getters fall back to false or 0 for absent keys, so partial JSON still
                // yields a config.
                locationConfig.setConfigure(locationObj.optBoolean("configure"));
                // Without this key, the conversation types are left unset on the config.
                if (locationObj.has("conversationTypes")) {
                    JSONArray arr = locationObj.optJSONArray("conversationTypes");
                    int[] conversationTypes = new int[arr.length()];
                    for (int i = 0; i < arr.length(); i++) {
                        conversationTypes[i] = arr.optInt(i);
                    }
                    locationConfig.setConversationTypes(conversationTypes);
                }
                locationConfig.setMaxParticipant(locationObj.optInt("maxParticipant"));
                locationConfig.setDistanceFilter(locationObj.optInt("distanceFilter"));
                locationConfig.setRefreshInterval(locationObj.optInt("refreshInterval"));

                return locationConfig;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;

    }

    /**
     * Parses the XML navigation reply in xmlData, compares its code with the HTTP statusCode, and
     * stores the recognised values only when a server address is found.
     */
    public static void parseToFile(Context context, String appKey, String token, int statusCode, String xmlData, NavigationCallback callback) throws SAXException {

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Keep external entities out of the parsed server response
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // the platform parser does not support these features
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            // getBytes uses the platform default charset to turn the reply into the byte stream
            // the parser reads.
            Document document = builder.parse(new ByteArrayInputStream(xmlData.getBytes()));

            // Edits accumulate here and are applied only on the success path, so an early return
            // or an exception leaves the stored cache unchanged.
            SharedPreferences.Editor editor = context.getSharedPreferences(NAVIGATION_PREFERENCE, Context.MODE_PRIVATE).edit();

            Element element = document.getDocumentElement();
            NodeList nodeList = element.getChildNodes();

            String server = null;
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                String localName = node.getNodeName();
                // Each direct child's first child supplies the value; a child with no first child
                // throws here, and the outer catch reports 30008.
                String value = node.getFirstChild().getNodeValue();

                switch (localName) {
                    case CODE:
                        // A non-numeric code throws NumberFormatException, which also ends in
                        // 30008.
                        int code = Integer.parseInt(value);
                        // A 200 code leaves the loop going; other codes report an error and
                        // end parsing without storing anything.
                        if (code == 200) {

                            break;
                        } else if ((code == 401 && statusCode == 403) || (code == 403 && statusCode == 401)) {
                            if (callback != null)
                                callback.onError(31004);
                            return;
                        } else {
                            if (callback != null)
                                callback.onError(30007);
                            return;
                        }
                    case CMP_SERVER:
                        editor.putString(CMP_SERVER, value);
                        // Kept so that the check after the loop can decide whether the parse
                        // succeeded.
                        server = value;
                        break;
                    case VOIP_SERVER:
                        editor.putString(VOIP_SERVER, value);
                        break;
                    case VOIP_CALL_INFO:
                        editor.putString(VOIP_CALL_INFO, value);
                        break;
                    case UPLOAD_SERVER:
                        editor.putString(UPLOAD_SERVER, value);
                        break;
                    case LOCATION:
                        // Stored as raw JSON text and parsed later by getLocationConfig.
                        editor.putString(LOCATION, value);
                        break;
                    default:
                        break;
                }
            }

            // Without a non-empty server, nothing is written and the callback gets 30008, even if
            // other elements were seen.
            if (!TextUtils.isEmpty(server)) {
                long offset = TimeZone.getDefault().getRawOffset();
                // This is the same offset adjustment that isCacheValid applies when it computes
                // the age.
                long currentTime = System.currentTimeMillis() - offset;
                editor.putLong(CACHED_TIME, currentTime);
                editor.putString(APP_KEY, appKey);
                editor.putString(TOKEN, token);
                editor.apply();
                if (callback != null) {
                    callback.onSuccess(server);
                }
            } else {
                if (callback != null)
                    callback.onError(30008);
            }

        } catch (Exception e) {
            if (callback != null)
                callback.onError(30008);
            e.printStackTrace();
        }
    }

}
