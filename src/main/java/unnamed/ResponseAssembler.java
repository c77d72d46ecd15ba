/*
 * Builds one result from several asynchronous parts. call first takes the builder from the
 * response future, then takes each other future in turn and copies into the builder the items, two
 * ConfigModel values, the ad data, and the metadata and extras parsed from the JSON. Each of the
 * three ResponseInfo parts is applied only when its future yields non-null, and the last future's
 * entries are added one at a time. If any get fails or is interrupted, call throws and returns no
 * builder.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResponseAssembler implements Callable {
    public final Task2 adFuture;
    public final Task2 bannerFuture;
    public final Task2 configFuture;
    public final Task2 eventsFuture;
    public final JSONObject json;
    public final Task2 interstitialFuture;
    public final Task2 itemsFuture;
    public final Task2 responseFuture;
    public final ResultOwner requestConfig;
    public final Task2 rewardFuture;
    public final Task2 signalsFuture;

    public ResponseAssembler(ResultOwner resultOwner, Task2 task2, Task2 task22, Task2 task23, Task2 task24, Task2 task25, JSONObject jSONObject, Task2 task26, Task2 task27, Task2 task28, Task2 task29) {
        this.requestConfig = resultOwner;
        this.responseFuture = task2;
        this.itemsFuture = task22;
        this.configFuture = task23;
        this.adFuture = task24;
        this.signalsFuture = task25;
        this.json = jSONObject;
        this.bannerFuture = task26;
        this.interstitialFuture = task27;
        this.rewardFuture = task28;
        this.eventsFuture = task29;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        Task2 task2 = this.responseFuture;
        Task2 task22 = this.itemsFuture;
        Task2 task23 = this.configFuture;
        Task2 task24 = this.adFuture;
        Task2 task25 = this.signalsFuture;
        JSONObject jSONObject = this.json;
        Task2 task26 = this.bannerFuture;
        Task2 task27 = this.interstitialFuture;
        Task2 task28 = this.rewardFuture;
        Task2 task29 = this.eventsFuture;
        // Each get can throw InterruptedException or ExecutionException, as call's signature
        // declares; the first failure stops assembly with the builder only partly filled.
        ResultBuilder resultBuilder = (ResultBuilder) task2.get();
        resultBuilder.setItems((List) task22.get());
        resultBuilder.setConfig((ConfigModel) task23.get());
        resultBuilder.setAdConfig((ConfigModel) task24.get());
        resultBuilder.setAdData((AdDataInterface) task25.get());
        resultBuilder.setMetadata(JsonUtils.parseMetadata(jSONObject));
        resultBuilder.setExtras(JsonUtils.parseExtras(jSONObject));
        // A null banner info leaves the banner info, id and size unset; otherwise all three come
        // from it.
        ResponseInfo responseInfo = (ResponseInfo) task26.get();
        if (responseInfo != null) {
            resultBuilder.setBannerInfo(responseInfo);
            resultBuilder.setBannerId(responseInfo.getAdId());
            resultBuilder.setBannerSize(responseInfo.getBannerSize());
        }
        ResponseInfo responseInfo2 = (ResponseInfo) task27.get();
        if (responseInfo2 != null) {
            resultBuilder.setInterstitialInfo(responseInfo2);
            resultBuilder.setInterstitialId(responseInfo2.getAdId());
        }
        ResponseInfo responseInfo3 = (ResponseInfo) task28.get();
        if (responseInfo3 != null) {
            resultBuilder.setRewardInfo(responseInfo3);
        }
        Iterator it = ((List) task29.get()).iterator();
        while (it.hasNext()) {
            ItemEntry itemEntry = (ItemEntry) it.next();
            // Entries of type 1 are added as text under their key; every other type is added as an
            // object value.
            if (itemEntry.type == 1) {
                resultBuilder.addItemString(itemEntry.key, itemEntry.text);
            } else {
                resultBuilder.addItemObject(itemEntry.key, itemEntry.value);
            }
        }
        return resultBuilder;
    }
}
