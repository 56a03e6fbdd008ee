/*
 * Exposes one static String-to-String HashMap through the singleton INSTANCE; getCache returns
 * that same map, so every caller sees every change.
 */
package app.cache;

import java.util.HashMap;

public final class StringCache {

  static HashMap<String, String> cache = new HashMap<>();
  public static final StringCache INSTANCE;

  public final HashMap<String, String> getCache() {
    return cache;
  }

  private StringCache() {

  }

  static {

    INSTANCE = new StringCache();
    new HashMap<>();
    new HashMap<>();
  }
}
