package unnamed;

public final class CacheExpiryTask implements Runnable {
    public final MetadataCache cache;

    public CacheExpiryTask(MetadataCache cache, AccessMarker marker) {
        this.cache = cache;
    }

    /** Expires the cache once the current time is past its expiry time. */
    @Override
    public final void run() {
        long expireTimeUs = cache.getExpiryTime();
        if (expireTimeUs != -1 && TimeSource.getInstance().currentTime() > expireTimeUs) {
            MetadataCache.expire(MetadataCache.storeOf(cache));
        }
    }
}
