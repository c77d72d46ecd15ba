// Stand-in for the ads SDK's response data source: where a response came from.
package unnamed;

public interface DataSource {
}
