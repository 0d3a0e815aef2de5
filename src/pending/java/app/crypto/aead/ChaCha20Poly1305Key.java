/*
 * Builds two ChaCha20Cipher streams over the same key bytes: cipher starts at counter 1 and
 * macKeyCipher at counter 0. Variant 0 selects plain ChaCha20, and any other variant selects
 * XChaCha20.
 */
package app.crypto.aead;

import aeadbase.CoroutineElement;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import util.ProtoChecks;

/** ChaCha20Poly1305 built from two ChaCha20 stream ciphers over the same key. */
public final class ChaCha20Poly1305Key extends CoroutineElement {
  public final int variant;

  public ChaCha20Poly1305Key(int ChaCha20Cipher, byte[] polyKeyBytes) throws GeneralSecurityException {
    super();
    this.variant = ChaCha20Cipher;
    if (!ProtoChecks.isFipsDisabled(1)) {
      throw new GeneralSecurityException(
          "Can not use ChaCha20Poly1305 in FIPS-mode.");
    }
    // variant is assigned above because createCipher reads it; calling createCipher first would
    // see the int default 0 and build ChaCha20 ciphers.
    cipher = createCipher(1, polyKeyBytes);
    macKeyCipher = createCipher(0, polyKeyBytes);
  }

  @Override
  public final StreamCipher createCipher(int counter, byte[] key) throws InvalidKeyException {
    switch (variant) {
      case 0:
        return new ChaCha20Cipher(key, counter, 0);
      default:
        return new ChaCha20Cipher(key, counter, 1);
    }
  }
}
