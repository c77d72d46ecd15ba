// Stand-in for Tink's HpkeUtil: the RFC 9180 ids of X25519 with HKDF-SHA256.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class HpkeIds {
    public static final byte[] KEM_ID = {0x00, 0x20};
    public static final byte[] KDF_ID = {0x00, 0x01};

    public static byte[] kemSuiteId(byte[] kemId) throws GeneralSecurityException {
        return ByteUtil.concat("KEM".getBytes(StandardCharsets.US_ASCII), kemId);
    }
}
