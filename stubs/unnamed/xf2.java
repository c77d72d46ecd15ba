// Stand-in for the ads SDK's INativeAppInstallAd (xf2): the app install ad's assets and actions.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdk;

import java.util.List;

public interface xf2 extends IInterface {
    double zzb();

    Bundle zzc();

    zzdk zzd();

    AdDataInterface zze();

    if2 zzf();

    sv zzg();

    sv zzh();

    String zzi();

    String zzj();

    String zzk();

    String zzl();

    String zzm();

    String zzn();

    List zzo();

    void zzp();

    void zzq(Bundle bundle);

    boolean y(Bundle bundle);

    void E(Bundle bundle);
}
