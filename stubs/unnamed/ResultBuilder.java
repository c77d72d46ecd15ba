// Stand-in for the ads SDK's ad response builder: collects the parts of a response.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResultBuilder {
    public List items;
    public ConfigModel config;
    public ConfigModel adConfig;
    public AdDataInterface adData;
    public Object metadata;
    public Object extras;
    public ResponseInfo bannerInfo;
    public String bannerId;
    public Object bannerSize;
    public ResponseInfo interstitialInfo;
    public String interstitialId;
    public ResponseInfo rewardInfo;
    public final Map<String, String> itemStrings = new HashMap<>();
    public final Map<String, Object> itemObjects = new HashMap<>();

    public void setItems(List items) {
        this.items = items;
    }

    public void setConfig(ConfigModel config) {
        this.config = config;
    }

    public void setAdConfig(ConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdData(AdDataInterface adData) {
        this.adData = adData;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public void setBannerInfo(ResponseInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerSize(Object bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setInterstitialInfo(ResponseInfo interstitialInfo) {
        this.interstitialInfo = interstitialInfo;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public void setRewardInfo(ResponseInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void addItemString(String key, String text) {
        itemStrings.put(key, text);
    }

    public void addItemObject(String key, Object value) {
        itemObjects.put(key, value);
    }
}
