/*
 * Opens a named asset from an AssetManager as an InputStream for AssetFetcherBase, which supplies
 * the manager and path. getDataClass reports the stream type and close releases it.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcherBase<InputStream> {
    public AssetStreamFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public InputStream load(AssetManager assetManager, String path) throws IOException {
        // AssetManager.open throws IOException when no asset exists at the path.
        return assetManager.open(path);
    }
}
