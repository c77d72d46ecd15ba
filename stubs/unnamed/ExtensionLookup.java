// Stand-in for protobuf-lite's ExtensionRegistryLite: a type only.
package unnamed;

public final class ExtensionLookup {
}
