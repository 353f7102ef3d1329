package com.lorvofen.liaoba.model;

import com.lorvofen.liaoba.api.NetWorkApi;

import java.util.Map;

/**
 * Builders for the home requests; the Api_name names the op, the default map is sent as is.
 */
public class HomeParamsMapUtils extends BaseParamsMapUtils {

    public static Map<String, String> getNewUserRecommendRoomParams() {
        return getRequestParamsMap(NetWorkApi.getHomeNewRoom, getDefaultParams());
    }
}
