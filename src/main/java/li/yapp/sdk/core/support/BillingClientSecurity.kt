/*
 * verifyPurchase decodes the base64 key into an RSA public key and checks the base64 signature
 * over the purchase JSON with SHA1withRSA. It returns false instead of throwing.
 */
package li.yapp.sdk.core.support

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase really comes from Google Play: its JSON must carry a valid signature made
 * with the app's Play licensing key (the base64 RSA public key of the Play Console). Anything
 * missing, malformed or not matching counts as not verified.
 */
class BillingClientSecurity {

    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Empty inputs are refused before any decoding.
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            return false
        }
        // Bad base64, a key that is not X.509-encoded RSA, or a failure inside Signature all end
        // as false here.
        return try {
            verify(generatePublicKey(base64PublicKey), signedData, signature)
        } catch (e: Exception) {
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        return Signature.getInstance(SIGNATURE_ALGORITHM).run {
            initVerify(publicKey)
            // toByteArray uses UTF-8, so the signature is checked over the exact JSON text Play
            // returned.
            update(signedData.toByteArray())
            verify(signatureBytes)
        }
    }

    private companion object {
        const val KEY_FACTORY_ALGORITHM = "RSA"
        /**
         * The algorithm Play uses to sign purchase data.
         */
        const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    }
}
