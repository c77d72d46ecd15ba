/*
 * Fluent builder over a message created by xd6.K(), stored in the inherited g. Each setter writes
 * one field through a static xd6 method and returns this, so calls can be chained.
 */
package unnamed;

public final class ConfigBuilder extends jj6 implements xk6 {
    public ConfigBuilder() {
        super(xd6.K());
    }

    /**
     * The marker argument is ignored; this constructor behaves like the no-argument one.
     */
    public ConfigBuilder(vd6 marker) {
        super(xd6.K());
    }

    public final ConfigBuilder setHeader(rd6 header) {
        // When h is set, p() runs before the write and h is cleared, so later setters in the same
        // chain skip p().
        if (this.h) {
            p();
            this.h = false;
        }
        xd6.P((xd6) this.g, header);
        return this;
    }

    public final ConfigBuilder setBody(di6 body) {
        if (this.h) {
            p();
            this.h = false;
        }
        xd6.Q((xd6) this.g, body);
        return this;
    }

    public final ConfigBuilder setType(int type) {
        if (this.h) {
            p();
            this.h = false;
        }
        xd6.O((xd6) this.g, type);
        return this;
    }
}
