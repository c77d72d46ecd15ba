// Stand-in for protobuf-lite's ExtensionRegistryLite (yi6): a type only.
package unnamed;

public final class yi6 {
}
