/*
 * Performs HPKE key encapsulation over Curve25519: each call makes a new key pair, agrees a
 * Diffie-Hellman secret with the recipient's key, and returns the derived shared secret with the
 * new public key as the encapsulated key.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class HpkeEncapsulator implements KemEncapsulator {
    public final KdfFunction kem;

    @Override
    public final EncapsulationResult encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException {
        byte[] privateKey = Curve25519Keys.newPrivateKey();
        byte[] dhSecret = Curve25519Keys.agree(privateKey, recipientPublicKey);
        byte[] encapsulatedKey = Curve25519Keys.publicKeyOf(privateKey);
        // The context is the encapsulated key followed by the recipient key; the secret is
        // extracted under eae_prk and expanded under shared_secret to the KDF's MAC length.
        byte[] kemContext = ByteUtil.concat(encapsulatedKey, recipientPublicKey);
        byte[] suiteId = HpkeIds.kemSuiteId(HpkeIds.KEM_ID);
        KdfFunction kdf = this.kem;
        return new EncapsulationResult(kdf.deriveSecret(null, dhSecret, "eae_prk", kemContext, "shared_secret", suiteId, kdf.macLength()), encapsulatedKey);
    }

    @Override
    public final byte[] kemId() throws GeneralSecurityException {
        KdfFunction kdf = this.kem;
        if (Arrays.equals(kdf.kdfId(), HpkeIds.KDF_ID)) {
            return HpkeIds.KEM_ID;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    public HpkeEncapsulator(KdfFunction kdf) {
        this.kem = kdf;
    }
}
