// Stand-in for the ads SDK's client.zzdk video controller binder: a type only.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdk extends IInterface {
}
