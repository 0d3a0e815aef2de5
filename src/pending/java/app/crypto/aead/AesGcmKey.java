/*
 * Wraps raw bytes as an AES SecretKeySpec, but only after ProtoChecks.isFipsEnabled(2) passes and
 * ApplicationComponent accepts the key length; if either check fails, construction stops with an
 * exception.
 */
package app.crypto.aead;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

import keys.ApplicationComponent;

import util.ProtoChecks;

/** AES-GCM-specific key and parameters object. */
public final class AesGcmKey {
  public final boolean initialized;
  public final SecretKeySpec keySpec;
  public static final cryptoproviders.ProviderModule DEFAULT_PARAMETERS =
      new cryptoproviders.ProviderModule(3);

  public AesGcmKey(byte[] keyBytes) throws GeneralSecurityException {
    if (!ProtoChecks.isFipsEnabled(2)) {
      throw new GeneralSecurityException(
          "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }
    ApplicationComponent.validateAesKeySize(keyBytes.length);
    this.keySpec = new SecretKeySpec(keyBytes, "AES");
    // Set last, so any instance that finishes construction has initialized true.
    this.initialized = true;
  }
}
