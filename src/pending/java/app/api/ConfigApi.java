package app.api;

import com.velrelin.lite.bean.LiteApiRsp;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rq.e_2;

public interface ConfigApi {

    /**
     * Retrofit appends time as a query parameter, and a null time omits it.
     */
    @GET("/Lite/api/api_config.json")
    e_2<LiteApiRsp> liteApiConfig(@Query("time") String time);
}
