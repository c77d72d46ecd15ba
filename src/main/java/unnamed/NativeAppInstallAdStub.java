/*
 * Binder stub for INativeAppInstallAd that maps transaction codes 2 through 19 to calls on
 * abstract getters and actions and writes each result into reply. Every handled case calls
 * writeNoException before writing its result, which is the order a reader of the reply consumes
 * them in. Cases 14 to 16 also read a Bundle from data and call os1.c on data before running their
 * handler. Interface-typed results in cases 2, 6, 13, 17 and 18 go through os1.g, the Bundle in
 * case 11 through os1.f, and strings, the list and the double through Parcel's own writers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdk;

import java.util.List;

public abstract class NativeAppInstallAdStub extends ns1 implements xf2 {
    public NativeAppInstallAdStub() {
        // The descriptor handed to ns1 names the remote interface this stub serves.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean K(int what, Parcel data, Parcel reply, int flags) {
        if2 image;
        switch (what) {
            case 2:
                sv firstWrapper = zzh();
                reply.writeNoException();
                os1.g(reply, firstWrapper);
                break;
            case 3:
                String firstText = zzk();
                reply.writeNoException();
                reply.writeString(firstText);
                break;
            case 4:
                // The list from zzo is written with writeList, so each element must be a type
                // Parcel can write or the write throws.
                List items = zzo();
                reply.writeNoException();
                reply.writeList(items);
                break;
            case 5:
                String secondText = zzi();
                reply.writeNoException();
                reply.writeString(secondText);
                break;
            case 6:
                image = zzf();
                reply.writeNoException();
                os1.g(reply, image);
                break;
            case 7:
                String thirdText = zzj();
                reply.writeNoException();
                reply.writeString(thirdText);
                break;
            case 8:
                // The double from zzb is written directly, with no wrapping.
                double value = zzb();
                reply.writeNoException();
                reply.writeDouble(value);
                break;
            case 9:
                String fourthText = zzn();
                reply.writeNoException();
                reply.writeString(fourthText);
                break;
            case 10:
                String fifthText = zzm();
                reply.writeNoException();
                reply.writeString(fifthText);
                break;
            case 11:
                Bundle extras = zzc();
                reply.writeNoException();
                os1.f(reply, extras);
                break;
            case 12:
                // Case 12 only performs the zzp action, and its reply carries nothing beyond the
                // no-exception marker.
                zzp();
                reply.writeNoException();
                break;
            case 13:
                zzdk clientResult = zzd();
                reply.writeNoException();
                os1.g(reply, clientResult);
                break;
            case 14:
                // The Bundle is read with Bundle.CREATOR, and os1.c is then called on data before
                // zzq runs.
                Bundle bundle = (Bundle) os1.a(data, Bundle.CREATOR);
                os1.c(data);
                zzq(bundle);
                reply.writeNoException();
                break;
            case 15:
                Bundle bundle3 = (Bundle) os1.a(data, Bundle.CREATOR);
                os1.c(data);
                // The boolean returned by y is written through os1.d after the no-exception
                // marker.
                boolean handled = y(bundle3);
                reply.writeNoException();
                os1.d(reply, handled);
                break;
            case 16:
                Bundle bundle2 = (Bundle) os1.a(data, Bundle.CREATOR);
                os1.c(data);
                E(bundle2);
                reply.writeNoException();
                break;
            case 17:
                AdDataInterface info = zze();
                reply.writeNoException();
                os1.g(reply, info);
                break;
            case 18:
                sv secondWrapper = zzg();
                reply.writeNoException();
                os1.g(reply, secondWrapper);
                break;
            case 19:
                String sixthText = zzl();
                reply.writeNoException();
                reply.writeString(sixthText);
                break;
            default:
                // Unknown codes return false without touching reply, so the caller sees the
                // transaction as unhandled.
                return false;
        }
        // Returning true tells the caller the code was handled and reply has been filled.
        return true;
    }
}
