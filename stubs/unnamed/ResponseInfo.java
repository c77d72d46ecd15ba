// Stand-in for the ads SDK's per-format response info: an ad id and banner size.
package unnamed;

public final class ResponseInfo {
    private String adId;
    private Object bannerSize;

    public String getAdId() {
        return adId;
    }

    public Object getBannerSize() {
        return bannerSize;
    }
}
