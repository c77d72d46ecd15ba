// Stand-in for ExoPlayer's SampleStream as a period hands it out: a type only.
package unnamed;

public interface SampleStream {
}
