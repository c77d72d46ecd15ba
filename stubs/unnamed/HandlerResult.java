// Stand-in for the ads SDK's ad response holder: the response and where it came from.
package unnamed;

public final class HandlerResult {
    /** The response. */
    public static final class Resp {
        public DataSource dataSource;
    }

    public Resp response;
}
