// Stand-in for the ads SDK's request parameter writer: writes its value into a request bundle.
package unnamed;

public interface ParamWriter {
    void write(Object target);
}
