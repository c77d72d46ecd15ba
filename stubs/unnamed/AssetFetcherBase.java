// Stand-in for a Glide-like asset fetcher base: the asset manager and path a subclass loads and closes.
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetFetcherBase<T> {
    public final AssetManager assetManager;
    public final String path;

    public AssetFetcherBase(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    public abstract Class<T> getDataClass();

    public abstract void close(T data) throws IOException;

    public abstract T load(AssetManager assetManager, String path) throws IOException;
}
