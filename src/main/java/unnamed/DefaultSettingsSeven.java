/*
 * DefaultSettings built with the fixed constructor argument 7.
 */
package unnamed;

public final class DefaultSettingsSeven extends DefaultSettings {
   public DefaultSettingsSeven() {
      super(7);
   }
}
