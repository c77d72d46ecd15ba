// Stand-in for Tink's HpkeKemEncapOutput: made from a shared secret and its encapsulated key.
package unnamed;

/**
 * Drops both arrays, which Tink's class keeps.
 */
public final class EncapsulationResult {
    public EncapsulationResult(byte[] sharedSecret, byte[] encapsulatedKey) {
    }
}
