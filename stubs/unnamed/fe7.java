// Stand-in for ExoPlayer's extension loader (fe7): gives an extractor constructor found by reflection.
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface fe7 {
    Constructor<? extends me7> zza() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;
}
