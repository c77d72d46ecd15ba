// Stand-in for the Google Mobile Ads mediation Adapter: the base type of a mediation adapter.
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
