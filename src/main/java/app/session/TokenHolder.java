/*
 * Keeps one process-wide token: the static setToken replaces it, and getToken on the shared
 * instance reads it.
 */
package app.session;

public class TokenHolder {

  private final static TokenHolder instance = new TokenHolder();

  private static String token = "";

  public static void setToken(String t) {
    token = t;
  }

  public static TokenHolder getInstance() {
    return instance;
  }

  public String getToken() {
    return token;
  }
}
