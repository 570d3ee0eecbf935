/*
 * Casts the generic parameters to KeySettings and builds a prefixed key carrying the given number.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactory4 implements KeyCreationFunction {
   @Override
   public final KeyHandle create(KeyBase parameters, Integer num) throws GeneralSecurityException {
      return PrefixedKeySettings.create((KeySettings) parameters, num);
   }

}
