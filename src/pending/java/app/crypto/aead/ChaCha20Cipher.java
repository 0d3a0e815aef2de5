package app.crypto.aead;

import java.security.InvalidKeyException;
import java.util.Arrays;

import primitives.Listener;
import primitives.InsetsResult;

/**
 * Variant 0 uses 12-byte nonces. Every other variant value selects XChaCha20 with 24-byte nonces.
 */
public final class ChaCha20Cipher extends StreamCipher {
  public final int variant;

  /**
   * Constructing ChaCha20 object for encryption.
   *
   * @param key should be a 32-byte value
   * @param variant which variant to use: 0 for ChaCha20, any other value for XChaCha20
   * @param initialCounter starting counter
   */
  public ChaCha20Cipher(byte[] key, int initialCounter, int variant) throws InvalidKeyException {
    super(initialCounter, key);
    this.variant = variant;
  }

  @Override
  public int getNonceLength() {
    switch (variant) {
      case 0:
        return 12;
      default:
        return 24;
    }
  }

  /**
   * The nonce arrives as 32-bit words, so its length is checked in words: 3 for ChaCha20 and 6 for
   * XChaCha20.
   */
  @Override
  public int[] buildState(int[] nonce, int counter) {
    int[] state;

    switch (variant) {
      case 0:
        // Build the 512-bit ChaCha20 state: constants, key, counter, and nonce.
        if (nonce.length != 3) {
          throw new IllegalArgumentException(
              String.format(
                  "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        state = new int[16];
        int[] key = (int[]) this.state;
        System.arraycopy(ChaCha20Util.CONSTANTS, 0, state, 0, ChaCha20Util.CONSTANTS.length);
        System.arraycopy(key, 0, state, ChaCha20Util.CONSTANTS.length, 8);
        // Layout: words 0-3 hold the constants, 4-11 the key, 12 the block counter and 13-15 the
        // nonce.
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);
        break;
      default:
        // Build the 512-bit XChaCha20 state: a subkey is derived from the key and the first
        // 16 nonce bytes, then combined with the counter and the remaining nonce words.
        if (nonce.length != 6) {
          throw new IllegalArgumentException(
              String.format(
                  "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }

        state = new int[16];
        key = (int[]) this.state;
        int[] state2 = new int[16];
        System.arraycopy(ChaCha20Util.CONSTANTS, 0, state2, 0, ChaCha20Util.CONSTANTS.length);
        System.arraycopy(key, 0, state2, ChaCha20Util.CONSTANTS.length, 8);
        state2[12] = nonce[0];
        state2[13] = nonce[1];
        state2[14] = nonce[2];
        state2[15] = nonce[3];
        // Unlike keystreamBlock, this permutes without adding the input back. The subkey is words
        // 0-3 and 12-15 of the result.
        ChaCha20Util.shuffleState(state2);
        // Moving words 12-15 into 4-7 lets the first eight words be copied as one subkey.
        state2[4] = state2[12];
        state2[5] = state2[13];
        state2[6] = state2[14];
        state2[7] = state2[15];

        int[] firstInts = Arrays.copyOf(state2, 8);
        System.arraycopy(ChaCha20Util.CONSTANTS, 0, state, 0, ChaCha20Util.CONSTANTS.length);
        System.arraycopy(firstInts, 0, state, ChaCha20Util.CONSTANTS.length, 8);
        state[12] = counter;
        // With word 13 set to zero, the inner ChaCha20 nonce is four zero bytes followed by the
        // last eight XChaCha20 nonce bytes.
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];
        break;
    }
    return state;
  }

  @Override
  public InsetsResult transform(InsetsResult primitiveSet) {
    // Only crypt is supported, and these conversions always throw.
    throw new UnsupportedOperationException();
  }

  @Override
  public Listener transformOutput(Listener cipherTextChecksum) {
    throw new UnsupportedOperationException();
  }
}
