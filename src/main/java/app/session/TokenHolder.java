package app.session;

import com.talroren.lbf.storage.AppStorage;

public class TokenHolder {

  private final static TokenHolder instance = new TokenHolder();

  private static String token = "";

  public static void setToken(String t) {
    token = t;
  }

  public static TokenHolder getInstance() {
    return instance;
  }

  /** The LBW gateway host: the one set here, else the app's gateway host (setting URL_RELEASE). */
  public String getToken() {
    return token.isEmpty() ? AppStorage.getInstance().getServerHost() : token;
  }
}
