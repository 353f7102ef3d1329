/*
 * Builds the string maps sent as request parameters to the server. Every request starts from the
 * routing entries and random Api_tag of getBaseUrlParamsMap, while getParamsMap supplies session
 * fields that callers extend with endpoint keys. The getRequestParamsMap overloads serialise those
 * fields to JSON as Api_data, sign that exact string with the current token into Api_sign, and log
 * the payload with the token masked. Each call returns a fresh HashMap, so callers can add keys
 * without affecting later requests.
 */
package com.lorvofen.liaoba.model;

import com.lorvofen.liaoba.api.NetWorkApi;
import com.velrelin.libs.BaseModuleApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import toast.ToastUtils;
import utils.SignUtils;

public class BaseParamsMapUtils {
    /**
     * Sent as client_version in every map built by getParamsMap.
     */
    public static final String clientVersion = "103203";

    /**
     * Fixed routing keys shared by every request; a new map is built on each call.
     */
    public static Map<String, String> getBaseUrlParamsMap(){
        Map<String,String> baseUrlStringMap = new HashMap<>();
        baseUrlStringMap.put("i", "6");
        baseUrlStringMap.put("c", "entry");
        baseUrlStringMap.put("m", "db_play");
        baseUrlStringMap.put("do", "request");
        // User id text followed by eight random digits, e.g. user id "42" and digits "03918274"
        // give "4203918274", so the tag changes per call.
        baseUrlStringMap.put("Api_tag", AppUtils.getUserIdText() + getRandom());

        return baseUrlStringMap;
    }

    /**
     * Entry point the subclass builders use before adding their own keys.
     */
    public static Map<String, String> getDefaultParams() {
        return getParamsMap();
    }


    /**
     * Api_data here holds only the default session fields, and no Api_sign is added.
     */
    public static Map<String, String> getDefaultRequestParamsMap(String name){
        Map<String, String> baseUrlStringMap = getBaseUrlParamsMap();
        baseUrlStringMap.put("Api_name", name);
        baseUrlStringMap.put("Api_data", new JSONObject(BaseParamsMapUtils.getDefaultParams()).toString());

        return baseUrlStringMap;
    }

    public static Map<String, String> getParamsMap(){
        Map<String,String> paramsMap = new HashMap<String,String>();
        paramsMap.put("user_id", AppUtils.getUserIdText());
        paramsMap.put("token", AppUtils.getToken());
        paramsMap.put("client_version", clientVersion);
        paramsMap.put("language", AppUtils.getLanguageCode());
        paramsMap.put("language_new", AppUtils.language);
        paramsMap.put("device", "Android");
        paramsMap.put("client_channel", NetWorkApi.CHANNEL);

        return paramsMap;
    }

    /**
     * Each of the 8 characters is Math.random()*10 truncated to an int from 0 to 9; leading zeros
     * are kept because the result is a string.
     */
    private static String getRandom(){
        StringBuilder result = new StringBuilder();
        for (int i=0;i<8;i++){
            result.append((int) (Math.random()*10));
        }
        return result.toString();
    }

    // Hides the session token before request data is written to the log
    private static String maskToken(String data){
        String token = AppUtils.getToken();
        // The token is read at call time; an empty token is skipped because replacing an empty
        // string would insert the mask between every character.
        if (token == null || token.isEmpty()) {
            return data;
        }
        return data.replace(token, "***");
    }

    public static Map<String,String> getRequestParamsMap(String apiName, Map<String, String> data){
        Map<String, String> baseUrlStringMap = getBaseUrlParamsMap();
        baseUrlStringMap.put("Api_name", apiName);
        JSONObject dataJsonObject = new JSONObject(data);
        // Single quotes become a typographic apostrophe before signing, so the signed text and the
        // sent Api_data are the same string.
        String dataJsonStr = dataJsonObject.toString().replaceAll("\'", "’");
        baseUrlStringMap.put("Api_data", dataJsonStr);
        // The signature input is Api_data, then the token, then BaseModuleApp.emptyString;
        // changing any part or their order changes Api_sign.
        String sign = SignUtils.sign(dataJsonStr + AppUtils.getToken() + BaseModuleApp.emptyString);
        baseUrlStringMap.put("Api_sign", sign);
        // The logged text comes from the JSON before quote replacement, so it can differ from
        // Api_data.
        ToastUtils.d("request_data", "Api_name="+ apiName + "----" + maskToken(dataJsonObject.toString()));
        return baseUrlStringMap;
    }

    /**
     * Same as the map overload, but adds list under list_name as a real JSON array instead of a
     * string.
     */
    public static Map<String,String> getRequestParamsMap(String apiName, Map<String, String> data, String list_name, List<String> list){
        Map<String, String> baseUrlStringMap = getBaseUrlParamsMap();
        baseUrlStringMap.put("Api_name", apiName);
        JSONObject dataJsonObject = new JSONObject(data);
        // If building or adding the array throws, for example when list is null, the exception is
        // swallowed and the request goes out without that key.
        try {
            JSONArray jsonArray = new JSONArray();
            for (String s : list) {
                jsonArray.put(s);
            }
            dataJsonObject.put(list_name, jsonArray);
        }catch (Exception e){

        }
        String dataJsonStr = dataJsonObject.toString().replaceAll("\'", "’");
        baseUrlStringMap.put("Api_data", dataJsonStr);
        String sign = SignUtils.sign(dataJsonStr + AppUtils.getToken() + BaseModuleApp.emptyString);
        baseUrlStringMap.put("Api_sign", sign);
        ToastUtils.d("request_data", "Api_name="+ apiName + "----" + maskToken(dataJsonObject.toString()));
        return baseUrlStringMap;
    }

    /**
     * Accepts a prebuilt JSONObject, so callers can send nested values; quoting, signing and
     * logging follow the other overloads.
     */
    public static Map<String,String> getRequestParamsMap(String apiName, JSONObject dataJsonObject){
        Map<String, String> baseUrlStringMap = getBaseUrlParamsMap();
        baseUrlStringMap.put("Api_name", apiName);
        String dataJsonStr = dataJsonObject.toString().replaceAll("\'", "’");
        baseUrlStringMap.put("Api_data", dataJsonStr);
        String sign = SignUtils.sign(dataJsonStr + AppUtils.getToken() + BaseModuleApp.emptyString);
        baseUrlStringMap.put("Api_sign", sign);
        ToastUtils.d("request_data", "Api_name="+ apiName + "----" + maskToken(dataJsonObject.toString()));
        return baseUrlStringMap;
    }

}
