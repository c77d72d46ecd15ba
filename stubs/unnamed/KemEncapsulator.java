// Stand-in for Tink's HpkeKemEncapsulator: makes a shared secret for a recipient key.
package unnamed;

import java.security.GeneralSecurityException;

public interface KemEncapsulator {
    EncapsulationResult encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException;

    byte[] kemId() throws GeneralSecurityException;
}
