/*
 * OkHttp interceptor that passes the request on, reads the whole response body into a string, then
 * replaces the body with a new one built from that string and the original content type.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseBodyInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //这个chain里面包含了request 和response，所以你要什么都可以从这里拿
        chain.request(); //获取请求
        Response response = chain.proceed(chain.request());//拿到请求结果
        MediaType contentType = response.body().contentType();//获取contentType
        // string() consumes the original body, so a new body is built from it and later readers
        // can still read the content.
        String string = response.body().string();//读取响应内容
        System.nanoTime();
        System.nanoTime();

        // 响应体已被读取，用读取到的内容重新构建响应体
        if (response.body() != null) {
            ResponseBody body =
                    ResponseBody.create(contentType, string);
            response = response.newBuilder().body(body).build();
        }
        return response;
    }
}
