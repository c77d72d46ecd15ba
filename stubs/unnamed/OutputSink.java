// Stand-in for a bundled library's output sink: where output goes.
package unnamed;

public interface OutputSink {
}
