// Stand-in for protobuf-lite's MessageLiteOrBuilder (xk6): a type only.
package unnamed;

public interface xk6 {
}
