// Stand-in for the ads SDK's per-format response info: an ad id and banner size.
package unnamed;

public final class ResponseInfo {
    private final String adId;
    private final Object bannerSize;

    public ResponseInfo(String adId, Object bannerSize) {
        this.adId = adId;
        this.bannerSize = bannerSize;
    }

    public String getAdId() {
        return adId;
    }

    public Object getBannerSize() {
        return bannerSize;
    }
}
