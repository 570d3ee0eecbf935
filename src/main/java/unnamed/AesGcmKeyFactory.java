/*
 * Creates a key from a key-format object: a size of 24 (192-bit, per the message) is refused with
 * an exception; otherwise a builder gets the format, the ID requirement and ge9.e(size).
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyFactory implements iea {
  @Override
  public final n66 a(x9a keyFormat, Integer idRequirement)
      throws GeneralSecurityException {
    fba format = (fba) keyFormat;
    afa serializer = dba.a;
    int keySize = format.a;
    if (keySize == 24) {
      throw new GeneralSecurityException("192 bit AES GCM Parameters are not valid");
    }
    zaa builder = new zaa();
    builder.a = format;
    builder.c = idRequirement;
    builder.b = ge9.e(keySize);
    return builder.a();
  }
}
