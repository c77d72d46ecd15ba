// Stand-in for the ads SDK's flag registry (client.zzay): reads a flag's value, its default here.
package com.google.android.gms.ads.internal.client;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    /** A flag key carrying its value. */
    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object e() {
            return value;
        }
    }

    public static zzay zzc() {
        return INSTANCE;
    }

    public Object b(Object flag) {
        return ((Flag) flag).value;
    }

    public Object get(Object flag) {
        return b(flag);
    }
}
