// Stand-in for protobuf-lite's MessageLiteOrBuilder: a type only.
package unnamed;

public interface MessageView {
}
