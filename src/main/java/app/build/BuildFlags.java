/*
 * Holds one flag, set to false in the static initializer and read through the shared INSTANCE.
 */
package app.build;

public final class BuildFlags {

  private static final boolean enabled;
  public static final BuildFlags INSTANCE;

  public final boolean isEnabled() {
    return enabled;
  }

  private BuildFlags() {
  }

  static {
    enabled = false;
    INSTANCE = new BuildFlags();
  }
}
