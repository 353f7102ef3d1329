/*
 * Declares the gift calls as a Retrofit service: one call replies with GiftGiveResult and three
 * return lists of Gift, BackpackBean and BannerGiftBean, each a form-encoded POST of caller fields
 * to one shared path, returned as a Flow.
 */
package app.api;

import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.BannerGiftBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.velrelin.lite.bean.BaseListRsp;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

public interface GiftApi {

    // 礼物相关
    @FormUrlEncoded
    @POST("/gift/giftservice")
    Flow<GiftGiveResult> giveGift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/gift/giftservice")
    Flow<List<Gift>> getGiftList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/gift/giftservice")
    Flow<List<BackpackBean>> getBackpackGiftList(@FieldMap Map<String, String> map);

    /**
     * This is the only reply here wrapped in BaseListRsp; the other two lists come back bare.
     */
    @FormUrlEncoded
    @POST("/gift/giftservice")
    Flow<BaseListRsp<BannerGiftBean>> getBannerGiftList(@FieldMap Map<String, String> map);
}
