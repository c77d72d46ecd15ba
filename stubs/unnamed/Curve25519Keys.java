// Stand-in for Tink's X25519: X25519 keys and agreement, handed on to the JDK's XDH.
package unnamed;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class Curve25519Keys {
    private static final byte[] BASE_POINT = new byte[32];

    static {
        BASE_POINT[0] = 9;
    }

    /**
     * The random bytes are returned as drawn; Tink's X25519.generatePrivateKey sets and clears
     * fixed bits first.
     */
    public static byte[] newPrivateKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }

    public static byte[] publicKeyOf(byte[] privateKey) throws InvalidKeyException {
        return agree(privateKey, BASE_POINT);
    }

    public static byte[] agree(byte[] privateKey, byte[] publicKey) throws InvalidKeyException {
        if (privateKey.length != 32 || publicKey.length != 32) {
            throw new InvalidKeyException("X25519 keys are 32 bytes");
        }
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            byte[] u = new byte[32];
            for (int i = 0; i < 32; i++) {
                u[i] = publicKey[31 - i];
            }
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey)));
            agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, new BigInteger(1, u))), true);
            return agreement.generateSecret();
        } catch (InvalidKeyException e) {
            throw e;
        } catch (Exception e) {
            throw new InvalidKeyException(e);
        }
    }
}
