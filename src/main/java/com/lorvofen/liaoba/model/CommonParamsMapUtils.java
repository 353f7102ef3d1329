/*
 * Builds the parameter maps for the app's server requests. Each static method starts from
 * getDefaultParams, adds its own fields (mostly an op value naming the action) and passes the map
 * to getRequestParamsMap with a service name such as index_center_service, list or send_sms.
 * Numbers become strings by appending an empty string, so page 3 is sent as "3". The
 * verification-code builders also sign their request with an MD5 digest. The phone builders share
 * one piece of static state, SMS_VERIFY_CODE, which they send and then clear.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import app.util2.AppUtils;

public class CommonParamsMapUtils extends BaseParamsMapUtils {

    /**
     * Holds a session value that must be set before a phone code is requested. Each phone code
     * builder sends it as session_id and then resets it to the empty string, so one value serves a
     * single request.
     */
    public static String SMS_VERIFY_CODE = "";
    /**
     * Appended to the text that is hashed into the sign field by all four verification-code
     * builders.
     */
    public static String CODE_SECRET = "YOUR_CODE_SECRET";

    /**
     * The type and page are sent as text, and the language goes in select_language.
     */
    public static Map<String, String> getQuestionLibrary(int type, String lan, int page) {
        Map<String, String> params = getDefaultParams();
        params.put("op", "question_bank");
        params.put("type", type + "");
        params.put("select_language", lan);
        params.put("page", page + "");
        return getRequestParamsMap("index_center_service", params);
    }

    /**
     * Uses the same question_bank op as getQuestionLibrary, but sends search instead of type and
     * language.
     */
    public static Map<String, String> searchQuestionLibrary(String search, int page) {
        Map<String, String> params = getDefaultParams();
        params.put("op", "question_bank");
        params.put("search", search);
        params.put("page", page + "");
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getQusLibDetailById(String id) {
        Map<String, String> params = getDefaultParams();
        params.put("id", id);
        params.put("op", "question_bank_detail");
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getQuickReplyRecent(int page) {
        Map<String, String> params = getDefaultParams();
        params.put("op", "feedback_history");
        params.put("page", page + "");
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getFeedbackListByType(int type, int page, String order, String search) {
        Map<String, String> params = getDefaultParams();
        params.put("type", type + "");
        params.put("page", page + "");
        params.put("order", order);
        params.put("search", search);
        params.put("op", "refreeback");
        return getRequestParamsMap("index_center_service", params);
    }

    /**
     * The caller chooses the op, so this one builder serves any detail action that takes qid and
     * type.
     */
    public static Map<String, String> getFeedbackDetailById(String type, String id, String op) {
        Map<String, String> params = getDefaultParams();
        params.put("qid", id);
        params.put("op", op);
        params.put("type", type);
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> userEvaluation(String id, String score){
        Map<String, String> params = getDefaultParams();
        params.put("op", "FeedbackScore");
        params.put("qid", id);
        params.put("score", score);
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getMyFAQListParams(String otherId, int logInType, int page){
        Map<String, String> params = getDefaultParams();
        params.put("op", "myfeedback");
        // other_id and type are sent together only when otherId is neither null nor empty.
        // Otherwise the request carries just op and page.
        if (!TextUtils.isEmpty(otherId)) {
            params.put("other_id", otherId);
            params.put("type", logInType + "");
        }
        params.put("page", page + "");
        return getRequestParamsMap("index_center_service", params);
    }

    /**
     * type must not be null, because equals is called on it. is_video becomes "1" or "0", and the
     * photo list is passed under the key images.
     */
    public static Map<String, String> toFeedback(String type, String content, String orderNumber, boolean isVideo, String videoTime, List<String> photos) {
        Map<String, String> params = getDefaultParams();
        params.put("op", "submit");
        params.put("type", type);
        params.put("question_des", content);
        params.put("is_video", isVideo ? "1" : "0");
        params.put("video_time", videoTime);
        // The order number is included only for type "3". For any other type it is left out even
        // when given.
        if (type.equals("3")) {
            params.put("order_number", orderNumber);
        }
        return getRequestParamsMap("index_center_service", params, "images", photos);
    }

    /**
     * close is sent as is_close "1" or "0", and the photos go under reply_images rather than
     * images.
     */
    public static Map<String, String> replyFeedback(String id, String content, String videoTime, List<String> photos, boolean close){
        Map<String, String> params = getDefaultParams();
        params.put("reply_desc", content);
        params.put("qid", id);
        params.put("reply_video_time", videoTime);
        params.put("is_close", close ? "1" : "0");
        params.put("op", "replyback");
        return getRequestParamsMap("index_center_service", params,"reply_images", photos);
    }

    /**
     * Goes to the register service rather than index_center_service. The userId is sent as contact
     * and the id argument as type.
     */
    public static Map<String, String> loginFeedback(String content, String userId, String systemVersion, String phoneMode, List<String> photos, String id){
        Map<String, String> params = getDefaultParams();
        params.put("op", "help_tips");
        params.put("contact", userId);
        params.put("description", content);
        params.put("phone_name", phoneMode);
        params.put("phone_version", systemVersion);
        params.put("type", id);
        return getRequestParamsMap("register", params,"images", photos);
    }

    /**
     * Always sends type "2" with op setblack for the given black_id on the change_info service.
     */
    public static Map<String, String> getRemoveBlackListParams(String id){
        Map<String, String> params = getDefaultParams();
        params.put("black_id", id);
        params.put("type", "2");
        params.put("op", "setblack");
        return getRequestParamsMap("change_info", params);
    }

    /**
     * The int argument is sent as page, and category is sent as type.
     */
    public static Map<String, String> getFAQListParams(int type,  String category){
        Map<String, String> params = getDefaultParams();
        params.put("type", category);
        params.put("op", "faq");
        params.put("page",  type +  "");
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getFAQDetailParams(String questionId){
        Map<String, String> params = getDefaultParams();
        params.put("op", "getfaqquestion");
        params.put("qid", questionId);
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getFeedBackTypeListParams(String productType){
        Map<String, String> params = getDefaultParams();
        params.put("op", "complain_list");
        params.put("type", productType);
        return getRequestParamsMap("list", params);
    }

    public static Map<String, String> getReportActiveRankParams(int process){
        Map<String, String> params = getDefaultParams();
        params.put("op", "share_number");
        params.put("process", process + "");
        return getRequestParamsMap("index_active_rank", params);
    }

    public static Map<String, String> getPersonBlackList(int page){
        Map<String, String> params = getDefaultParams();
        params.put("op", "black_list");
        params.put("page", page + "");
        return getRequestParamsMap("list", params);
    }

    public static Map<String, String> getTransferRecordListParams(int page){
        Map<String, String> params = getDefaultParams();
        params.put("op", "transfer");
        params.put("page", page + "");
        return getRequestParamsMap("list", params);
    }

    /**
     * Phone code request with type "2". sign is the MD5 of number, then "2", then CODE_SECRET, so
     * for number 5551234 the hashed text starts with "55512342".
     */
    public static Map<String, String> getCodeParams(int sendType, String number, String areaCode){
        Map<String, String> params = getDefaultParams();
        params.put("mobile", number);
        params.put("region", areaCode);
        params.put("send_type", sendType + "");
        params.put("type", "2");
        params.put("sign", AppUtils.md5(number + "2" + CODE_SECRET));
        params.put("device_token", AppUtils.getPushDeviceId());
        params.put("session_id", SMS_VERIFY_CODE);
        // Reading before clearing lets the stored session value reach this request without being
        // reused by the next one.
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", params);
    }

    public static Map<String, String> getBlackListSearchParams(String id, int type, String roomId){
        Map<String, String> params = getDefaultParams();
        params.put("op", "query_black");
        params.put("user_no", id);
        params.put("type", type + "");
        params.put("room_id", roomId);
        return getRequestParamsMap("index_find", params);
    }


    /**
     * Email code request with type "3"; the sign covers the address, then "3", then CODE_SECRET.
     * Unlike the phone builders, it sends device_id instead of device_token and leaves
     * SMS_VERIFY_CODE untouched.
     */
    public static Map<String, String> getEmailCodeParams(String email){
        Map<String, String> params = getDefaultParams();
        params.put("op", "sendmail");
        params.put("mailbox", email);
        params.put("type", "3");
        params.put("sign", AppUtils.md5(email + "3" + CODE_SECRET));
        params.put("device_id", AppUtils.getPushDeviceId());
        return getRequestParamsMap("send_sms", params);
    }

    public static Map<String, String> getBateParams(){
        Map<String, String> params = getDefaultParams();
        params.put("op", "bate_list");
        return getRequestParamsMap("list", params);
    }

    /**
     * The id argument is sent as product_id, and productId is sent as other_id.
     */
    public static Map<String, String> getGooglePayParams(String receipt, String id, String productId){
        Map<String, String> params = getDefaultParams();
        params.put("pay_type", "google_pay");
        params.put("receipt", receipt);
        params.put("product_id", id);
        params.put("other_id", productId);
        return getRequestParamsMap("recharge", params);
    }

    /**
     * Matches the phone getCodeParams except for type "4", which also enters the hashed text:
     * number + "4" + CODE_SECRET.
     */
    public static Map<String, String> getCodeParamsWithLogin(int sendType, String number, String areaCode){
        Map<String, String> params = getDefaultParams();
        params.put("mobile", number);
        params.put("region", areaCode);
        params.put("send_type", sendType + "");
        params.put("type", "4");
        params.put("sign", AppUtils.md5(number + "4" + CODE_SECRET));
        params.put("device_token", AppUtils.getPushDeviceId());
        params.put("session_id", SMS_VERIFY_CODE);
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", params);
    }

    /**
     * With no phone number, the sign covers only "1" followed by CODE_SECRET, and no mobile or
     * region is sent.
     */
    public static Map<String, String> getCodeParams(int sendType){
        Map<String, String> params = getDefaultParams();
        params.put("type", "1");
        params.put("send_type", sendType + "");
        params.put("sign", AppUtils.md5("1" + CODE_SECRET));
        params.put("device_token", AppUtils.getPushDeviceId());
        params.put("session_id", SMS_VERIFY_CODE);
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", params);
    }

}
