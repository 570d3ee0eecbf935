/*
 * A Deferreds subtype, built from a flag and two integers, that adds no members.
 */
package unnamed;

public final class SettingsConfig extends Deferreds {
   public SettingsConfig(boolean flag, int first, int second) {
   }
}
