/*
 * Returns true for a null list as well as an empty one.
 */
package app.util.list;

import java.util.List;

public class ListUtils {
  public static boolean isNullOrEmpty(List list) {
    return null == list || list.isEmpty();
  }
}
