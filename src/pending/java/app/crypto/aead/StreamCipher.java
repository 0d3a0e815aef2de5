package app.crypto.aead;

import bytes.XorUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import primitives.Listener;
import primitives.KeyMaterial;
import primitives.InsetsResult;

public abstract class
StreamCipher
{
  /**
   * This is fixed at construction, and crypt never advances it. Each call therefore restarts the
   * keystream at this counter.
   */
  public final int counter;
  // The key as an array of 32-bit words, on which the stream cipher operations are performed.
  // Converting from bytes to ints is done via 'ChaCha20Util.toIntArray'.
  public Object state;

  /** Creating a {@link StreamCipher} from 32 bytes of {@code key}. */
  public StreamCipher(int initialCounter, byte[] key) throws InvalidKeyException {
    if (key.length != 32) {
      throw new InvalidKeyException("The key length in bytes must be 32.");
    }
    this.state = ChaCha20Util.toIntArray(key);
    this.counter = initialCounter;
  }

  // Constructor that leaves the key state unset.
  public StreamCipher(int initialCounter) {
    this.counter = initialCounter;
  }

  public abstract InsetsResult transform(InsetsResult input);

  public abstract Listener transformOutput(Listener cipherTextChecksum);

  public void initialize(KeyMaterial chaCha20Key) {}

  public void reset() {}

  /** Returns the allowable nonce length (in bytes). */
  public abstract int getNonceLength();

  /**
   * Given a nonce (12 bytes for ChaCha20 and 24 bytes for XChaCha20) and the start counter,
   * {@code crypt()} generates the keystream, XORs it with the input and writes the result to the
   * output.
   */
  public void crypt(byte[] nonce, ByteBuffer output, ByteBuffer input)
      throws GeneralSecurityException {
	  if (nonce.length != getNonceLength()) {
		  throw new GeneralSecurityException(
				  "The nonce length (in bytes) must be " + getNonceLength());
	  }
	  // For example, 130 bytes gives numChunks 2, so three blocks at counter, counter+1 and
	  // counter+2 cover 64, 64 and 2 bytes.
	  int inputLen = input.remaining();
	  int numChunks = inputLen / 64;
	  for (int i = 0; i < numChunks + 1; i++) {
		  // Generate a keystream block.
		  ByteBuffer block = keystreamBlock(counter + i, nonce);
		  // When the length is a multiple of 64, including zero, the final block is still
		  // generated but zero bytes are XORed.
		  if (i == numChunks) {
			  XorUtil.xor(output, input, block, inputLen % 64);
		  }
		  else {
			  XorUtil.xor(output, input, block, 64);
		  }
	  }
  }

  /**
   * Generates a single 64-byte keystream block, in Little Endian.
   */
  public ByteBuffer keystreamBlock(int counter, byte[] nonce) {
    int[] inState = buildState(ChaCha20Util.toIntArray(nonce), counter);
    int[] outState = inState.clone();
    ChaCha20Util.shuffleState(outState);
    // Feed-forward step: the unpermuted state is added to the permuted one, word by word.
    for (int i = 0; i < inState.length; i++) {
      inState[i] += outState[i];
    }
    ByteBuffer keyStreamBlock = ByteBuffer.allocate(64)
      .order(ByteOrder.LITTLE_ENDIAN);
    // The int view writes through in little-endian order and leaves the block's position at zero,
    // so callers read all 64 bytes.
    keyStreamBlock.asIntBuffer().put(inState, 0, 16);
    return keyStreamBlock;
  }

  /**
   * 'buildState' builds the internal representation of key, nonce, and counter in integer array,
   * later to be used in operations.
   */
  public abstract int[] buildState(int[] nonce, int counter);
}
