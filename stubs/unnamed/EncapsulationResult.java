// Stand-in for Tink's HpkeKemEncapOutput: a shared secret and its encapsulated key.
package unnamed;

public final class EncapsulationResult {
    public final byte[] sharedSecret;
    public final byte[] encapsulatedKey;

    public EncapsulationResult(byte[] sharedSecret, byte[] encapsulatedKey) {
        this.sharedSecret = sharedSecret;
        this.encapsulatedKey = encapsulatedKey;
    }
}
