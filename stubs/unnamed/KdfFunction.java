// Stand-in for Tink's HpkeKdf: labeled extract-and-expand key derivation.
package unnamed;

import java.security.GeneralSecurityException;

public interface KdfFunction {
    byte[] deriveSecret(byte[] salt, byte[] ikm, String ikmLabel, byte[] info, String infoLabel, byte[] suiteId, int length)
            throws GeneralSecurityException;

    int macLength() throws GeneralSecurityException;

    byte[] kdfId() throws GeneralSecurityException;
}
