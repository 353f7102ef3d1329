/*
 * Retrofit endpoint that fetches the Lite API config JSON as a Flow of responses.
 */
package app.api;

import com.velrelin.lite.bean.LiteApiRsp;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlinx.coroutines.flow.Flow;

public interface ConfigApi {

    /**
     * The leading slash resolves this path against the base URL's host, dropping any base path;
     * time becomes the query parameter.
     */
    @GET("/Lite/api/api_config.json")
    Flow<LiteApiRsp> liteApiConfig(@Query("time") String time);
}
