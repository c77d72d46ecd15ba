// Stand-in for a Glide-like asset fetcher base: a subclass loads and closes an asset by manager and path.
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetFetcherBase<T> {
    public AssetFetcherBase(AssetManager assetManager, String path) {
    }

    public abstract Class<T> getDataClass();

    public abstract void close(T data) throws IOException;

    public abstract T load(AssetManager assetManager, String path) throws IOException;
}
