/*
 * Static string helper that returns the text between the first start marker and the end marker
 * that follows it.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextUtils {
  private static final Pattern WHITESPACE = Pattern.compile("\\s+");

  /**
   * Extracts text between two strings.
   */
  public static String textBetween(String str, String pre, String post) {
    if (str == null) {
      return null;
    }

    int start = str.indexOf(pre);
    if (start == -1) {
      return null;
    }

    // Searching after pre stops a shared marker matching itself: "x|y|z" with "|" as both gives 1
    // and 3, so "y".
    int end = str.indexOf(post, start + pre.length());
    if (end == -1) {
      return null;
    }

    return str.substring(start + pre.length(), end);
  }
}
