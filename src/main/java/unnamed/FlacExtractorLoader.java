/*
 * Uses reflection to find the int-argument constructor of the media3 FlacExtractor, returning null
 * when FlacLibrary reports itself unavailable. Reflection failures propagate to the caller, and
 * one shared INSTANCE is exposed.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads the {@code FlacExtractor} constructor using reflection.
 */
public final class FlacExtractorLoader implements fe7 {

    public static final FlacExtractorLoader INSTANCE = new FlacExtractorLoader();

    @Override
    public final Constructor<? extends me7> zza() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Class<?> flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        final Method flacIsAvailableMethod = flacLibraryClass.getMethod("isAvailable");
        // isAvailable is static, so invoke gets a null receiver; any result other than
        // Boolean.TRUE, including null, counts as unavailable.
        if (!Boolean.TRUE.equals(flacIsAvailableMethod.invoke(null))) {
            // FLAC extension is not available.
            return null;
        }
        // asSubclass throws ClassCastException if the loaded class is not an me7.
        Class<? extends me7> aClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(me7.class);
        final Constructor<? extends me7> constructor = aClass.getConstructor(int.class);
        return constructor;
    }
}
