/*
 * Builds request parameter maps for the app's server calls, hands each map to a UserApi service
 * and returns the result as a Kotlin Flow. Most methods fill a RequestParams builder with an op
 * key, often an operate sub-key, and ids or paging values, then call the matching UserApi method.
 * A few reshape the response with map, or re-emit it unchanged through flowOn(Dispatchers.IO) and
 * flatMapConcat. Two in-memory caches are shared across calls: loadCountryList and
 * CountryListUpdater write countryList, and loadTaskList and NewTaskFlow write taskList.
 * getCachedTaskList, getTaskStage and TaskConfigFlow read taskList. The nested classes are small
 * mappers and Flow wrappers that set derived fields or replace null lists with empty ones before
 * passing values on.
 */
package api

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lorvofen.liaoba.bean.Bate
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.bean.SplashBean
import com.lorvofen.liaoba.bean.SubPremiumDetail
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean
import com.lorvofen.liaoba.bean.mine.CoupleProposeBroadcastBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.bean.mine.CpShopBean
import com.lorvofen.liaoba.bean.mine.FAQBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult
import com.lorvofen.liaoba.bean.mine.WalletRecordBean
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.bean.BaseListRsp
import com.velrelin.lite.bean.ChangeCountryRsp
import com.velrelin.lite.bean.ChangePwdRsp
import com.velrelin.lite.bean.CreateRoomRsp
import com.velrelin.lite.bean.CustomizedPropInfo
import com.velrelin.lite.bean.CustomizedPropSubmitRes
import com.velrelin.lite.bean.GarteViaItem
import com.velrelin.lite.bean.FollowRoomRsp
import com.velrelin.lite.bean.FollowRoomUser
import com.velrelin.lite.bean.GetRewordRsp
import com.velrelin.lite.bean.GetRoomIdRsp
import com.velrelin.lite.bean.NewUserBeInviteReward
import com.velrelin.lite.bean.PropMallRsp
import com.velrelin.lite.bean.RechargeItem
import com.velrelin.lite.bean.RoomTaskInfoRsp
import com.velrelin.lite.bean.SVIPOfficialGiftRsp
import com.velrelin.lite.bean.SVIPWeeklyGoldRsp
import com.velrelin.lite.bean.SetUserInfoRsp
import com.velrelin.lite.bean.SignHistoryRsp
import com.velrelin.lite.bean.SignRsp
import com.velrelin.lite.bean.SimpleUserDetail
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.bean.TaskStageInfo
import com.velrelin.lite.bean.TransferBranchRes
import com.velrelin.lite.bean.TransferRecordInfo
import com.velrelin.lite.view.room.widget.galdeto.RoomChannelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import request.RequestParams
import app.api.UserApi
import app.users.UserCache
import app.util.IdUtils
import app.svip.SvipPrivilegeHelper
import app.users.LevelHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * A singleton whose only state is countryList and taskList. Most methods build their parameters
 * when they are called, so values such as UserCache.getId() or UserCache.isSuperAdmin() are read
 * at that moment rather than when the flow is collected.
 */
object LiaobaApi {

    /**
     * This is a custom getter. Every use of api calls HttpUtils.newInstance.build again, and this
     * object keeps no UserApi instance of its own.
     */
    private val api: UserApi
        get() = HttpUtils.getNewInstance().build(UserApi::class.java)

    /**
     * 登录：mobile 用账号和密码，facebook/google 用第三方账号和令牌
     */
    fun userLogin(operate: String, account: String?, password: String? = null, token: String? = null, loadingType: Int = 0): Flow<User> =
        ApiUserServiceImp.userLogin(operate, password ?: "", token ?: "", account ?: "", loadingType)

    /**
     * Wraps a User that has already been fetched in a flow that emits only that user. Used inside
     * flatMapConcat, it passes each user through unchanged, and flowOn moves only this trivial
     * emit to Dispatchers.IO.
     */
    private fun createUserFlow(userEntity: User): Flow<User> = flow {
        emit(userEntity)
    }.flowOn(Dispatchers.IO)

    /**
     * List counterpart of createUserFlow. The user-list methods and the nested list mappers use it
     * to re-emit a list unchanged on Dispatchers.IO.
     */
    private fun createUserListFlow(users: List<User>): Flow<List<User>> = flow {
        emit(users)
    }.flowOn(Dispatchers.IO)

    /**
     * 谷歌支付
     */
    @JvmStatic
    fun payWithGoogle(token: String, productId: String, skuId: Int): Flow<JsonElement> {
        // The purchase token is sent as content and the numeric sku id as other_id. The server
        // reply is returned as a raw JsonElement for the caller to parse.
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "google_pay")
            .put("content", token)
            .put("product_id", productId)
            .put("other_id", skuId)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 代理充值
     */
    @JvmStatic
    fun payAgent(providerId: Int, skuId: Int): Flow<JsonElement> {
        // Unlike payWithGoogle, other_id holds the provider id here and the sku goes under id.
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "agent_pay")
            .put("other_id", providerId)
            .put("id", skuId)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 代理订阅
     */
    @JvmStatic
    fun subscribeAgent(providerId: Int, skuId: Int): Flow<JsonElement> {
        // Uses the same key layout as payAgent; only the operate value differs.
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "agent_subscription")
            .put("other_id", providerId)
            .put("id", skuId)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取代理人信息
     */
    @JvmStatic
    fun getOfficialProxy(): Flow<OfficialProxyBean> {
        // The request is addressed with the builder's module and action helpers instead of
        // op/operate keys. UserApi.officialProxy decodes the reply into an OfficialProxyBean.
        val params = RequestParams()
            .module("recharge")
            .action("recharge_agent")
            .build()
        return api.officialProxy(params)
    }

    /**
     * 用户发送验证码
     */
    @JvmStatic
    fun sendSmsCodeByUser(account: String): Flow<JsonElement> {
        // Passes status 0 and type 3. With type 3, sendSmsCodeRequest puts account into
        // cli_user_id and region keeps its empty default.
        return sendSmsCodeRequest(0, 3, account = account)
    }

    /**
     * 用户发送短信验证码
     */
    @JvmStatic
    fun sendSmsCodeV2ByUser(account: String): Flow<JsonElement> {
        // Sends the same status, type and account values as sendSmsCodeByUser, but through the v2
        // request with its own op.
        return sendSmsCodeV2Request(0, 3, account = account)
    }

    /**
     * 找回密码请求
     */
    private fun forgotPasswordRequest(type: Int, verifyCode: String, userId: String, password: String): Flow<JsonElement> {
        // Shared by the email and phone variants. type selects the kind of account, the
        // verification code travels as cli_token and the account identifier as cli_user_id.
        val params = RequestParams()
            .put("op", "forgot_password")
            .put("type", type)
            .put("cli_user_id", userId)
            .put("cli_token", verifyCode)
            .put("password", password)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 邮箱找回密码
     */
    @JvmStatic
    fun forgotPasswordByEmail(verifyCode: String, email: String, password: String): Flow<JsonElement> {
        // Type 5 is the same value that bindEmail and unbindEmail send.
        return forgotPasswordRequest(5, verifyCode, email, password)
    }

    /**
     * 已登录的发送绑定验证码
     */
    @JvmStatic
    fun sendSmsCodeBind(set: Int, cliUserId: String, region: String): Flow<JsonElement> {
        // Type 4 makes sendSmsCodeRequest use cliUserId as cli_user_id. The set argument is
        // forwarded as status, and region is sent as given.
        return sendSmsCodeRequest(set, 4, cliUserId, region)
    }

    /**
     * 手机号找回密码
     */
    @JvmStatic
    fun forgotPasswordByPhone(verifyCode: String, identifier: String, password: String): Flow<JsonElement> {
        // Type 4 matches the value bindPhone sends. identifier is sent as cli_user_id.
        return forgotPasswordRequest(4, verifyCode, identifier, password)
    }

    /**
     * 已登录的发送绑定短信验证码
     */
    @JvmStatic
    fun sendSmsCodeV2Bind(set: Int, cliUserId: String, region: String): Flow<JsonElement> {
        // Sends type 2 where the v1 sendSmsCodeBind sends type 4 for the same arguments, so
        // switching between the two also changes the type the server receives.
        return sendSmsCodeV2Request(set, 2, cliUserId, region)
    }

    /**
     * 账户绑定信息
     */
    @JvmStatic
    fun getBindAccounts(): Flow<AccountBindInfo> {
        val params = RequestParams()
            .put("op", "bind_list")
            .build()
        return api.accountBind(params)
    }

    /**
     * 发送验证码
     */
    @JvmStatic
    fun sendSmsCode(receiveCodeType: Int): Flow<JsonElement> {
        // receiveCodeType becomes the status, and type is fixed at 1. cli_user_id and region
        // therefore go out as the empty-string defaults.
        return sendSmsCodeRequest(receiveCodeType, 1)
    }

    /**
     * 获取转账记录列表
     */
    @JvmStatic
    fun getTransferRecords(page: Int, type: String): Flow<List<TransferRecord>> {
        // type is sent as the operate value, so the caller picks which record list comes back.
        // page is sent under both page and page_index.
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", type)
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.transferRecords(params)
    }

    /**
     * 充值明细
     */
    @JvmStatic
    fun getRechargeDetail(targetId: Int, page: Int): Flow<TransferRecordDetail> {
        // The page value is set twice, through page() and the page_index key. targetId goes
        // through the builder's targetId helper.
        val params = RequestParams()
            .page(page)
            .put("page_index", page)
            .action("recharge_detail")
            .module("recharge")
            .targetId(targetId)
            .build()
        return api.transferRecordDetail(params)
    }

    /**
     * 短信验证码确认
     */
    @JvmStatic
    fun confirmSms(token: String): Flow<JsonElement> {
        // Only the code is sent; the request carries no account identifier.
        val params = RequestParams()
            .put("op", "sms_confirm")
            .put("cli_token", token)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 代理订阅明细
     */
    @JvmStatic
    fun getTransferPremiumRecordDetail(page: Int): Flow<TransferPremiumRecordDetail> {
        // Pages the same way as the other recharge lists, duplicating page as page and page_index.
        // The reply decodes into TransferPremiumRecordDetail.
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "agent_subscription_detail")
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.transferPremiumDetail(params)
    }

    /**
     * 转账档位列表
     */
    @JvmStatic
    fun getTransferList(): Flow<List<Recharge>> {
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "transfer_list")
            .build()
        return api.recharges(params)
    }

    /**
     * 按月充值记录
     */
    @JvmStatic
    fun getRechargeMonthHistory(page: Int, number: Int, month: String, type: Int): Flow<TransferRecordDetail> {
        // month goes through content() and number through number(). page() and page_index carry
        // the same page value. The reply uses the same TransferRecordDetail type as
        // getRechargeDetail.
        val params = RequestParams()
            .put("page_index", page)
            .page(page)
            .number(number)
            .content(month)
            .put("type", type)
            .module("recharge")
            .action("recharge_month_history")
            .build()
        return api.transferRecordDetail(params)
    }

    /**
     * 绑定邮箱
     */
    @JvmStatic
    fun bindEmail(token: String, email: String, password: String): Flow<JsonElement> {
        // Sends type 5 with the verification token, the email as cli_user_id and a password.
        // bindPhone differs by using type 4 and also sending region.
        val params = RequestParams()
            .put("op", "set_bind")
            .put("type", 5)
            .put("cli_token", token)
            .put("cli_user_id", email)
            .put("password", password)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 绑定手机号
     */
    @JvmStatic
    fun bindPhone(token: String, region: String, phone: String, password: String): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "set_bind")
            .put("type", 4)
            .put("cli_token", token)
            .put("region", region)
            .put("cli_user_id", phone)
            .put("password", password)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 绑定第三方账号
     */
    @JvmStatic
    fun bindAccount(type: Int, cliUserId: String, token: String): Flow<JsonElement> {
        // The caller chooses type here, whereas bindEmail and bindPhone fix it.
        val params = RequestParams()
            .put("op", "bind_account")
            .put("type", type)
            .put("cli_user_id", cliUserId)
            .put("cli_token", token)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 解绑账号请求
     */
    private fun unbindAccountRequest(type: Int, token: String): Flow<JsonElement> {
        // Only type and token are sent. unbindEmail, unbindPrimary and unbindSecondary fix the
        // type to 5, 1 and 2 respectively.
        val params = RequestParams()
            .put("op", "unbind_account")
            .put("type", type)
            .put("cli_token", token)
            .build()
        return api.fetchJson(params)
    }

    /** 解绑邮箱（type 5） */
    @JvmStatic
    fun unbindEmail(token: String): Flow<JsonElement> {
        return unbindAccountRequest(5, token)
    }

    /** 解绑账号（type 1） */
    @JvmStatic
    fun unbindPrimary(token: String): Flow<JsonElement> {
        return unbindAccountRequest(1, token)
    }

    /** 解绑账号（type 2） */
    @JvmStatic
    fun unbindSecondary(token: String): Flow<JsonElement> {
        return unbindAccountRequest(2, token)
    }

    /**
     * 发送验证码请求，type 为 3 时用 account 作为 cli_user_id
     */
    private fun sendSmsCodeRequest(
        status: Int,
        type: Int,
        cliUserId: String = "",
        region: String = "",
        account: String = ""
    ): Flow<JsonElement> {
        // For any type other than 3, the account argument is ignored. Example:
        // sendSmsCodeByUser("a") yields status 0, type 3, cli_user_id "a", region "".
        // sendSmsCodeBind(1, "b", "r") yields status 1, type 4, cli_user_id "b", region "r".
        val params = RequestParams()
            .put("op", "send_sms_code")
            .put("status", status)
            .put("region", region)
            .put("cli_user_id", if (type == 3) account else cliUserId)
            .put("type", type)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 发送短信验证码请求（v2），type 为 3 时用 account 作为 cli_user_id
     */
    private fun sendSmsCodeV2Request(
        status: Int,
        type: Int,
        cliUserId: String = "",
        region: String = "",
        account: String = ""
    ): Flow<JsonElement> {
        // Mirrors sendSmsCodeRequest, differing only in op. With the type 2 passed by
        // sendSmsCodeV2Bind, cliUserId is used as cli_user_id.
        val params = RequestParams()
            .put("op", "send_sms_code_v2")
            .put("status", status)
            .put("region", region)
            .put("cli_user_id", if (type == 3) account else cliUserId)
            .put("type", type)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取转账信息
     */
    fun getTransferInfo(): Flow<TransferAccountsAgentInfo> {
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "transfer_info")
            .build()
        return api.transferAgentInfo(params)
    }

    /**
     * 周SVIP礼物配置
     */
    fun getWeekSvipGiftConfig(): Flow<SVIPWeeklyGoldRsp> {
        val params = RequestParams()
            .put("op", "week_svip_gift_config")
            .build()
        return api.svipWeeklyGold(params)
    }

    /**
     * 设置新用户信息
     */
    fun setNewUserInfo(avatarUrl: String, nickname: String, sex: Int, country: Int, provinceId: Int, inviteCode: String = ""): Flow<SetUserInfoRsp> {
        // inviteCode defaults to an empty string and is always put, so the invite_code key is
        // present even when no code was entered.
        val builder = RequestParams()
            .put("op", "new_user")
            .put("nickname", nickname)
            .put("avatar", avatarUrl)
            .put("sex", sex)
            .put("country", country)
            .put("province_id", provinceId)
            .put("invite_code", inviteCode)
            .build()
        return api.setUserInfo(builder)
    }

    /** 支持代理的国家或地区 */
    fun getAgentCountryIds(): Flow<List<Int>> {
        // Only the countryIds field of the reply reaches the caller.
        val upstream = api.agentCountryIds(
            RequestParams()
                .put("op", "agent_country_list")
                .build()
        )
        return upstream.map { it.countryIds }
    }

    /**
     * 商城道具列表
     */
    fun getPropMall(type: Int, page: Int = 1): Flow<PropMallRsp> {
        // type selects the shop category. getCpShop sends the same op with type 12 and decodes
        // into CpShopBean instead of PropMallRsp.
        val params = RequestParams()
            .put("op", "shop_list_v2")
            .put("type", type)
            .put("page", page)
            .build()
        return api.propMall(params)
    }

    /**
     * 更改用户信息
     */
    fun changeUserInfo(type: String, value: Any, targetId: Int = 0): Flow<String> {
        // type.toInt() throws NumberFormatException at call time, before any flow exists, when
        // type is not a decimal integer. value is sent through toString(), so numbers and strings
        // are both accepted.
        val params = RequestParams()
            .put("op", "change_user")
            .put("type", type.toInt())
            .put("content", value.toString())
        // id is added only for a positive targetId, so the default 0 or a negative value leaves
        // the key out.
        if (targetId > 0) {
            params.put("id", targetId)
        }
        // The reply is read as raw text through fetchText rather than as JSON.
        return api.fetchText(params.build())
    }

    /**
     * 获取签到历史
     */
    fun getSignHistory(): Flow<SignHistoryRsp> {
        return api.signHistory(RequestParams().put("op", "sign_history").build())
    }

    /**
     * 获取系统配置
     */
    fun getCommonConfig(): Flow<CommonConfigBean> {
        return api.commonConfig(
            RequestParams().put("op", "get_config_rule")
                .build()
        )
    }

    /**
     * CP - 特殊关系
     */
    fun getSpecialRelation(otherId: Int): Flow<SpecialRelationInfo> {
        // getSpecialInfo sends operate special_info without other_id and decodes through
        // specialRelation instead of specialRelationDetail, although both return
        // SpecialRelationInfo.
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "special_relationship")
            .put("other_id", otherId)
            .build()
        return api.specialRelationDetail(params)
    }

    /**
     * VIP商店购买
     * 包含VIP、聊天气泡等
     */
    fun buyVipShopItem(type: Int, id: Int, otherId: Int): Flow<VipPurchaseResult> {
        // type selects what is bought, id names the item and other_id the target. buyShopItem
        // sends the same op without type and returns raw JSON.
        val params = RequestParams()
            .put("op", "shop_buy")
            .put("id", id)
            .put("other_id", otherId)
            .put("type", type)
            .build()
        return api.vipPurchase(params)
    }

    /**
     * 获取背包物品列表
     */
    fun getBackpackList(type: Int): Flow<List<BackPacket>> {
        // The type argument is sent under the other_id key, not type.
        val params = RequestParams()
            .put("op", "backpack_list")
            .put("other_id", type)
            .build()
        return api.backPackets(params)
    }

    /**
     * 获取启动页列表
     */
    fun getSplashList(): Flow<SplashBean> {
        // Only a module is set on the builder; no op key is added.
        return api.splash(RequestParams().module("start_up_list").build())
    }

    /**
     * 设置显示的勋章
     */
    fun setMedalShow(ids: List<Int>): Flow<JsonElement> {
        // ids is wrapped in a JSONArray, which keeps the list order in the request.
        val params = RequestParams()
            .put("op", "medal_show_set")
            .put("ids", JSONArray(ids))
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取拉黑列表
     */
    fun getBlackList(page: Int, search: String? = null): Flow<List<BlackMember>> {
        // search defaults to null and is handed to put unchanged.
        val params = RequestParams()
            .put("op", "black_list")
            .put("page", page)
            .put("page_index", page)
            .put("search", search)
            .build()
        return api.blackMembers(params)
    }

    /**
     * 获取订阅详情
     */
    fun getSubscription(): Flow<SubPremiumDetail> {
        val params = RequestParams()
            .module("recharge")
            .action("get_subscription")
            .build()
        return api.subPremiumDetail(params)
    }

    /**
     * 获取超级VIP详情
     */
    fun getSvipDetail(): Flow<SVipDetailBean> {
        val params = RequestParams()
            .put("operate", "recharge_svip_info")
            .put("op", "recharge")
            .build()
        return api.svipDetail(params)
    }

    /**
     * 获取超级VIP通知
     */
    fun getSvipNotification(): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "message")
            .put("operate", "svip_notification")
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取祝福列表
     */
    fun getBlessList(otherId: Int, page: Int): Flow<List<BlessUser>> {
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "bless_list")
            .put("other_id", otherId)
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.blessUsers(params)
    }

    /**
     * 获取用户签名
     */
    fun getUserSig(): Flow<String> {
        // The signature comes back as plain text through fetchText.
        val params = RequestParams()
            .put("op", "genUserSig")
            .build()
        return api.fetchText(params)
    }

    /**
     * 领取任务奖励
     */
    fun receiveTaskReward(id: Int): Flow<GetRewordRsp> {
        // The id argument is sent under task_id.
        val params = RequestParams()
            .put("op", "task")
            .put("operate", "receive")
            .put("task_id", id)
            .build()
        return api.reward(params)
    }

    /**
     * 获取祝福消息列表
     */
    fun getBlessMessages(otherId: Int, page: Int): Flow<List<BlessMessageBean>> {
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "bless_message_list")
            .put("other_id", otherId)
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.blessMessages(params)
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(mobile: String, pwd: String, code: String): Flow<JsonElement> {
        // The arguments are reordered: code becomes cli_token, mobile becomes cli_user_id and pwd
        // becomes password, under type 4 via forgotPasswordByPhone.
        return forgotPasswordByPhone(code, mobile, pwd)
    }

    /**
     * 发送验证码
     */
    fun sendCode(receiveCodeType: Int, mobile: String, area: String): Flow<String> {
        // The parameters come from CommonParamsMapUtils.getCodeParams instead of RequestParams,
        // and the reply is read as text through fetchTextAlt.
        return api.fetchTextAlt(CommonParamsMapUtils.getCodeParams(receiveCodeType, mobile, area))
    }

    /**
     * 获取FAQ列表
     */
    fun getFaqList(pageIndex: Int, page: Int): Flow<List<FAQBean>> {
        // pageIndex is passed to number(), while page fills both page_index and page(), so
        // swapping the two arguments changes the request.
        val params = RequestParams()
            .module("faq")
            .put("page_index", page)
            .number(pageIndex)
            .page(page)
            .build()
        return api.faqs(params)
    }

    /**
     * Process-wide country cache written by loadCountryList and CountryListUpdater. The list
     * object itself is handed out, so anyone holding an emitted list sees later refills.
     */
    internal val countryList = mutableListOf<CountryBean>()

    /**
     * 获取国家列表，有缓存时直接返回缓存
     */
    fun loadCountryList(): Flow<List<CountryBean>> {
        // An empty cache triggers a network request. While the cache holds entries, this method
        // never asks the server again.
        if (countryList.isEmpty()) {
            val response = api.countries(
                RequestParams().put("op", "country_list")
                    .build()
            )
            // onEach replaces the cache contents before passing the reply downstream. The cache is
            // written only when the flow is collected and a reply arrives, so a request that fails
            // leaves it empty.
            return response.onEach { result ->
                countryList.clear()
                countryList.addAll(result)
            }
        } else {
            // Emits the cache list itself, not a copy.
            return flow {
                emit(countryList)
            }
        }
    }
    val defaultCountryIds = listOf("41")

    /**
     * 按 op 获取用户列表
     */
    fun getUsersByOpType(page: Int, op: String): Flow<List<User>> {
        // The page goes to both page and page_index. The op string decides which user list the
        // server returns.
        val params = RequestParams()
            .put("page", page)
            .put("page_index", page)
            .put("op", op)
            .build()
        // flowOn runs the request on Dispatchers.IO, and flatMapConcat through createUserListFlow
        // re-emits each list unchanged.
        return api.users(params)
            .flowOn(Dispatchers.IO)
            .flatMapConcat { createUserListFlow(it) }
    }

    /**
     * 设置房间置顶
     */
    fun setRoomTop(roomId: Int, useNumber: Int, propId: Int): Flow<JsonElement> {
        // propId is sent as id and useNumber as use_number, alongside room_id.
        val params = RequestParams()
            .put("op", "room")
            .put("operate", "room_top")
            .put("room_id", roomId)
            .put("use_number", useNumber)
            .put("id", propId)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取荣誉
     */
    fun getHonour(userId: String): Flow<JsonElement> {
        // IdUtils.parseId converts the string id before it is put.
        val params = RequestParams()
            .put("op", "get_honour")
            .put("id", IdUtils.parseId(userId))
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取房间在线成员
     */
    fun getOnlineMembers(roomId: Int, content: String): Flow<List<ChatRoomOnlineMember>> {
        // page_index is fixed at 1, so only the first page is requested.
        val params = RequestParams()
            .put("operate", "room_online")
            .put("op", "room")
            .put("content", content)
            .put("room_id", roomId)
            .put("page_index", 1)
            .build()
        // The service is built from HttpUtils.getInstance() rather than the getNewInstance() used
        // by the api getter.
        return HttpUtils.getInstance().build(UserApi::class.java).onlineMembers(params)
    }

    /**
     * 任务列表缓存
     */
    private val taskList: MutableList<TaskInfo> = mutableListOf()

    /**
     * 从网络加载任务列表并写入缓存
     */
    fun loadTaskList(): Flow<List<TaskInfo>> {
        // Unlike getCachedTaskList, this method always makes a request.
        val upstream = api.taskInfoList(
            RequestParams()
                .put("op", "task")
                .put("operate", "task_list")
                .build()
        )
        // Each reply clears the cache and refills it with rsp.list, and the cache object itself is
        // emitted. The caller's list and taskList are therefore the same instance.
        return upstream.map { rsp ->
            taskList.clear()
            taskList.addAll(rsp.list)
            taskList
        }
    }

    /**
     * 获取任务列表，支持缓存优先加载。
     *
     * 如果本地缓存为空，则从网络加载；否则直接返回缓存数据。
     */
    fun getCachedTaskList(): Flow<List<TaskInfo>> {
        // An empty cache sends a request on every call, including a cache that was filled from an
        // empty server list.
        return if (taskList.isEmpty()) {
            loadTaskList()
        } else {
            flow {
                emit(taskList)
            }
        }
    }

    /**
     * 获取任务详情
     */
    fun getTaskDetail(): Flow<TaskDetailBean> {
        // Sends op task_list directly, whereas loadTaskList sends op task with operate task_list.
        // The reply decodes into TaskDetailBean.
        val params = RequestParams()
            .put("op", "task_list")
            .build()
        return api.taskDetail(params)
    }

    /**
     * 获取任务阶段信息
     */
    fun getTaskStage(taskStage: Int): Flow<TaskStageInfo> {
        // Stages from all tasks are flattened in list order before the search, and a null
        // task_stage counts as no stages. Example: with task A stages [1, 2] and task B stages [2,
        // 3], taskStage 2 returns A's stage.
        val taskListFlow = getCachedTaskList()
        // first throws NoSuchElementException when no stage id equals taskStage. The exception
        // arrives as an error of the returned flow during collection, not when this is called. A
        // cached list is used as it is, so a stage id missing from the cache is not found until
        // loadTaskList runs again.
        return taskListFlow.map { tasks -> tasks.flatMap { it.task_stage.orEmpty() }.first { it.stage_id == taskStage } }
    }

    /**
     * 获取房间任务卡片
     */
    fun getRoomTaskInfo(roomId: Int): Flow<RoomTaskInfoRsp> {
        val params = RequestParams()
            .put("op", "task")
            .put("operate", "task_card")
            .put("room_id", roomId)
            .build()
        return api.roomTaskInfo(params)
    }

    /**
     * 取消使用道具
     */
    fun cancelUseProp(id: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "cancel_use_prop")
            .put("id", id)
            .build()

        return api.fetchJson(params)
    }

    /** 设置是否拉黑 */
    fun setBlack(otherId: Int, isBlack: Boolean): Flow<JsonElement> {
        // isBlack true sends type 1 and false sends type 2, whereas follow sends 1 or 0.
        val params = RequestParams()
            .put("op", "set_black")
            .put("other_id", otherId)
            .put("type", if (isBlack) 1 else 2)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取访客记录
     */
    fun getVisitors(page: Int, userId: Int, name: String? = null): Flow<List<User>> {
        // userId is sent as see_id, and name is the optional search text, null by default.
        val params = RequestParams()
            .put("page", page)
            .put("page_index", page)
            .put("op", "cp")
            .put("see_id", userId)
            .put("operate", "visit_list")
            .put("search", name)
            .build()

        return api.users(params).flowOn(Dispatchers.IO)
            .flatMapConcat { createUserListFlow(it) }
    }

    /**
     * 上传特殊背景
     */
    fun uploadSpecialBackground(theme: String): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "upload_special_background")
            .put("background_url", theme)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 设置超级房间
     */
    fun setSuperRoom(roomId: Int, targetId: Int): Flow<JsonElement> {
        // A super action with type 5 that carries room_id and the target user as other_id.
        // setSuperRoomTab, setSuperFamily and setSuperFamilyMember send types 6, 7 and 8 on the
        // same op.
        val params = RequestParams()
            .put("op", "super")
            .put("type", 5)
            .put("room_id", roomId)
            .put("other_id", targetId)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 上传相册
     */
    fun uploadAlbum(list: String): Flow<List<UserAlbumBean>> {
        // list is sent as one content string, and the reply decodes into the resulting album
        // entries.
        val params = RequestParams()
            .put("op", "upload_album")
            .put("content", list)
            .build()
        return api.albums(params)
    }

    /**
     * 超级举报
     */
    fun sendSuperReport(
        otherId: Int,
        type: Int,
        url: String,
        reasonId: Int,
        reasonDes: String
    ): Flow<JsonElement> {
        // The op is chosen when this method is called: super when UserCache.isSuperAdmin() returns
        // true, country_super otherwise. url fills both content and thumb.
        return api.fetchJson(
            RequestParams().put("type", type)
                .put(
                    "op",
                    if (UserCache.isSuperAdmin()) "super" else "country_super"
                )
                .put("content", url)
                .put("thumb", url)
                .put("reason_id", reasonId)
                .put("reason_description", reasonDes)
                .put("other_id", otherId)
                .build()
        )
    }

    /**
     * 获取各种类型用户列表
     */
    fun getUsersByOp(page: Int, name: String?, type: String): Flow<List<User>> {
        // Three cases are handled: buddy_list, cp_zone_visitors, and any other string, which is
        // sent directly as the op.
        val params: HashMap<String, String>
        // buddy_list adds group_id only when name is non-empty, passing it through IdUtils.parseId
        // first.
        if (type == "buddy_list") {
            val builder = RequestParams()
                .put("page", page)
                .put("page_index", page)
                .put("op", "buddy_list")
            if (!TextUtils.isEmpty(name)) {
                builder.put("group_id", IdUtils.parseId(name))
            }
            params = builder.build()
        } else if (type == "cp_zone_visitors") {
            // cp_zone_visitors sends op visit_list with name parsed into see_id.
            params = RequestParams()
                .put("page", page)
                .put("page_index", page)
                .put("see_id", IdUtils.parseId(name))
                .put("op", "visit_list")
                .build()
        } else {
            // Any other type becomes the op, and page is sent only as page_index.
            params = RequestParams()
                .put("page_index", page)
                .put("op", type)
                .build()
        }
        // Unlike getUsersByOpType there is no flowOn on the request here; the re-emit through
        // createUserListFlow still runs its own emit on IO.
        return api.users(params)
            .flatMapConcat { createUserListFlow(it) }
    }

    /**
     * 获取转账记录信息列表
     */
    fun getTransferRecordList(page: Int): Flow<List<TransferRecordInfo>> {
        val params = RequestParams()
            .module("record_list")
            .put("page_index", page)
            .build()
        return api.transferRecordInfos(params)
    }

    /**
     * 使用用户道具
     */
    fun useUserProp(id: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "user_prop")
            .put("id", id)
            .build()
        return api.fetchJson(params)
    }

    /** 游戏特权设置 */
    fun setGamePrivilege(id: Int): Flow<JsonElement> {
        // The privilege id is sent under other_id.
        val params = RequestParams()
            .put("op", "user_game_privilege_set")
            .put("other_id", id)
            .build()
        return api.fetchJson(params)
    }

    /** 获取收入记录 */
    fun getIncomeList(page: Int): Flow<List<Record>> {
        val params = RequestParams()
            .put("op", "income_list")
            .put("page", page)
            .put("page_index", page)
            .build()

        return api.records(params)
    }

    /**
     * 获取用户详情
     */
    fun getUserDetails(userId: Int): Flow<User> {
        // userId is sent under other_id, and the resulting User is re-emitted unchanged on IO.
        val params = RequestParams()
            .put("op", "user_details")
            .put("other_id", userId)
            .build()
        return api.user(params)
            .flowOn(Dispatchers.IO)
            .flatMapConcat { createUserFlow(it) }
    }

    /**
     * 账号请求，返回用户信息
     */
    fun resetPassword(
        cliUserId: String, identifier: String, area: String? = null, cliToken: String? = null,
        serverOpType: Int = 0
    ): Flow<User> {
        // flow { emit(Unit) } defers the request until collection, so the parameter map is built
        // inside flatMapConcat. The request sends op login, with identifier as password and
        // serverOpType as type.
        return flow { emit(Unit) }
            .flowOn(Dispatchers.IO)
            .flatMapConcat {
                // area and cliToken default to null and are handed to put as they are.
                api.user(
                    RequestParams()
                        .put("op", "login")
                        .put("cli_user_id", cliUserId)
                        .put("region", area)
                        .put("cli_token", cliToken)
                        .put("password", identifier)
                        .put("type", serverOpType)
                        .build()
                ).flatMapConcat { user -> createUserFlow(user) }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * 隐藏活动
     */
    fun hideActivity(activeId: Int, isHide: Int, otherId: Long): Flow<JsonElement> {
        // otherId is a Long here, while most ids in this object are Int.
        val params = RequestParams()
            .put("op", "activity")
            .put("operate", "hide_active")
            .put("is_hide", isHide)
            .put("active_id", activeId)
            .put("other_id", otherId)
            .build()
        return api.fetchJson(params)
    }

    /** 获取bate列表 */
    fun getBateList(): Flow<Bate> {
        val params = RequestParams()
            .module("bate_list")
            .build()
        return api.bate(params)
    }

    /** 个人资料页面 */
    fun getUserCenter(): Flow<User> {
        val params = RequestParams()
            .put("op", "user_center")
            .build()

        // with(ApiUserServiceImp) brings its toUserFlow extension into scope for the reply, before
        // the unchanged re-emit through createUserFlow.
        return with(ApiUserServiceImp) { api.user(params).toUserFlow() }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { createUserFlow(it) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * 超级时间
     */
    fun sendSuperTime(userId: Int, timeout: Int): Flow<JsonElement> {
        // Type 1 with a time value. The op follows the same isSuperAdmin choice as
        // sendSuperReport, read at call time.
        return api.fetchJson(
            RequestParams().put("type", 1)
                .put(
                    "op",
                    if (UserCache.isSuperAdmin()) "super" else "country_super"
                )
                .put("time", timeout)
                .put("other_id", userId)
                .build()
        )
    }

    ////////////////////////////////////////////////////////////////////////////////
    // 超级行动相关
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 发送消息通知
     */
    fun sendMessageNotice(otherId: Int, thumb: String, reason: String, reasonDes: String): Flow<JsonElement> {
        // Always uses op message_notice, without the super-admin check used by sendSuperReport and
        // sendSuperTime.
        return api.fetchJson(
            RequestParams().put(
                "op",
                "message_notice"
            )
                .put(
                    "other_id",
                    otherId
                )
                .put(
                    "thumb",
                    thumb
                )
                .put(
                    "reason",
                    reason
                )
                .put(
                    "reason_description",
                    reasonDes
                )
                .build()
        )
    }

    /**
     * 设置超级家族
     */
    fun setSuperFamily(familyId: Int, otherId: Int, tab: Int): Flow<JsonElement> {
        // Type 7 with family_id, other_id and tab.
        return api.fetchJson(
            RequestParams().put("op", "super")
                .put("type", 7)
                .put("family_id", familyId)
                .put("other_id", otherId)
                .put("tab", tab)
                .build()
        )
    }

    /**
     * 获取首充礼物
     */
    fun getGarteViaGifts(): Flow<List<GarteViaItem>> {
        // type is fixed at 2, and only the list field of the reply reaches the caller.
        val params = RequestParams()
            .put("op", "first_recharge_gift_config")
            .put("type", 2)
            .build()
        val flowResult = api.garteViaItems(params)
        return flowResult.map { it.list }
    }

    /** 获取助力榜 */
    fun getSupportRank(userId: Int, id: Int, page: Int): Flow<List<Rankings>> {
        // id is sent under type, and userId under other_id. Paging uses both page and page_index.
        val params = RequestParams()
            .put("op", "support_rank")
            .put("other_id", userId)
            .put("type", id)
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.rankings(params)
    }

    /** 使用cp婚戒 */
    fun useCpRing(id: Int): Flow<JsonElement> {
        // The ring id is sent under prop_id.
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "use_ring")
            .put("prop_id", id)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 设置超级家族成员
     */
    fun setSuperFamilyMember(familyId: Int, id: Int): Flow<JsonElement> {
        // Type 8 with family_id and the member as other_id, but no tab, unlike setSuperFamily.
        return api.fetchJson(
            RequestParams().put(
                "op",
                "super"
            )
                .put(
                    "type",
                    8
                )
                .put(
                    "family_id",
                    familyId
                )
                .put(
                    "other_id",
                    id
                )
                .build()
        )
    }

    /**
     * 设置超级房间标签
     */
    fun setSuperRoomTab(roomId: Int, id: Int, tab: Int): Flow<JsonElement> {
        // Type 6 adds tab to the room_id and other_id values that setSuperRoom sends.
        val params = RequestParams()
            .put("op", "super")
            .put("type", 6)
            .put("room_id", roomId)
            .put("other_id", id)
            .put("tab", tab)
            .build()

        return api.fetchJson(params)
    }

    /**
     * 获取好友申请列表
     */
    fun getBuddyApplyList(page: Int): Flow<List<FriendNoticeBean>> {
        // flowOf(it) inside flatMapConcat re-emits each list unchanged. FriendApplyFlow, which
        // fills the level fields, is not applied here.
        return api.friendNotices(
            RequestParams().put("op", "buddy_apply_list")
                .put("page", page)
                .put("page_index", page)
                .build()
        ).flowOn(Dispatchers.IO)
            .flatMapConcat { flowOf(it) }
    }

    /**
     * 操作祝福消息
     */
    fun operateBlessMessage(id: Int, operation: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "bless_message_operate")
            .put("message_id", id)
            .put("operate_type", operation)
            .build()
        return api.fetchJson(params)
    }

    /** 获取礼物墙 */
    fun getHallList(otherId: Int, page: Int): Flow<List<GiftWall>> {
        // Requests the gift wall with op hall_list for the given other_id.
        val params = RequestParams()
            .put("op", "hall_list")
            .put("other_id", otherId)
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.giftWalls(params)
    }

    /** 绑定好友 */
    fun bindBuddy(friendId: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "buddy_bind")
            .put("friend_id", friendId)
            .build()
        return api.fetchJson(params)
    }

    /**
     * 获取用户充值记录列表
     */
    fun getPayLogList(page: Int): Flow<List<Record>> {
        // type is fixed at 1. The reply shares the Record type with getIncomeList.
        return api.records(
            RequestParams().put("op", "pay_log_list")
                .put("type", 1)
                .put("page", page)
                .put("page_index", page)
                .build()
        )
    }

    /** 设置SVIP */
    fun setSvip(content: String, type: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "svip_set")
            .put("content", content)
            .put("type", type)
            .build()
        return api.fetchJson(params)
    }

    /** 获取自动荣誉勋章 */
    fun getAutoHonour(): Flow<List<Medals>> {
        return api.medals(RequestParams().put("op", "auto_honour").build())
    }

    /** 提交帮助反馈 */
    fun submitFeedback(
        description: String,
        contact: String,
        phoneVersion: String,
        phoneName: String,
        images: List<String>?,
        isReport: Boolean
    ): Flow<JsonElement> {
        // Each image string is copied into a JSONArray. A null images list still sends an empty
        // array.
        val array = JSONArray()
        if (images != null) {
            for (image in images) {
                array.put(image)
            }
        }
        // type is 2 for a report and 1 otherwise. The request is addressed by module login and
        // action help.
        val params = RequestParams()
            .module("login")
            .action("help")
            .put("contact", contact)
            .put("description", description)
            .put("phone_name", phoneName)
            .put("phone_version", phoneVersion)
            .put("type", if (isReport) 2 else 1)
            .put("images", array)
            .build()
        return api.fetchJson(params)
    }

    /** 申请更换国家 */
    fun changeCountry(countryId: Int, reason: String): Flow<ChangeCountryRsp> {
        val params = RequestParams()
            .put("op", "change_country")
            .put("country_id", countryId)
            .put("reason", reason)
            .build()
        return api.changeCountry(params)
    }

    /** 获取任务房间ID */
    fun getTaskRoomId(type: Int): Flow<GetRoomIdRsp> {
        val params = RequestParams()
            .put("op", "task")
            .put("operate", "get_room_id")
            .put("type", type)
            .build()
        return api.roomId(params)
    }

    /** 获取麦上用户 */
    fun getMicUsers(pageIndex: Int = 1, roomId: Int = 0, search: String = ""): Flow<List<SimpleUserDetail>> {
        // The defaults request page 1, room 0 and an empty search. Only the list field of the
        // reply is returned.
        val upstream = api.simpleUserList(
            RequestParams()
                .put("op", "room")
                .put("operate", "mic_users")
                .put("room_id", roomId)
                .put("search", search)
                .put("page_index", pageIndex)
                .build()
        )
        return upstream.map { it.list }
    }

    /** 修改密码 */
    fun changePassword(oldPwd: String, newPwd: String): Flow<ChangePwdRsp> {
        // The old password travels as content and the new one as password.
        val params = RequestParams()
            .put("op", "change_password")
            .put("content", oldPwd)
            .put("password", newPwd)
            .build()
        return api.changePassword(params)
    }

    /** 获取邀请列表 */
    fun getInviterList(search: String? = null, page: Int = -1): Flow<List<User>> {
        // search_number is added only for a non-empty search.
        val builder = RequestParams().put("op", "inviter_list")
        if (search != null && search.length != 0) {
            builder.put("search_number", search)
        }
        // Paging keys are added only for a positive page, so the default -1 sends the request
        // without them.
        if (page > 0) {
            builder.put("page", page)
            builder.put("page_index", page)
        }
        return api.users(builder.build())
    }

    /** 获取代理充值信息 */
    fun getAgentRecharge(agentId: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "get_agent_recharge")
            .put("other_id", agentId)
            .build()
        return api.fetchJson(params)
    }

    /** 处理好友申请 */
    fun checkBuddy(id: Int, status: Int, type: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "buddy_check")
            .put("id", id)
            .put("status", status)
            .put("type", type)
            .build()
        return api.fetchJson(params)
    }

    /** 校验邀请码 */
    fun checkInviteCode(inviteCode: String): Flow<NewUserBeInviteReward> {
        val params = RequestParams()
            .put("op", "check_invite_code")
            .put("code", inviteCode)
            .build()
        return api.newUserInviteReward(params)
    }

    /** 领取SVIP特权奖励 */
    fun receiveSvipPrivilegeReward(): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "user_svip_privilege_reward_receive").build())
    }

    /** 谷歌订阅 */
    fun googleSubscription(productId: String, token: String): Flow<JsonElement> {
        // The purchase token is passed through content(), and product_id is put alongside it.
        val params = RequestParams()
            .module("recharge")
            .action("google_subscription")
            .put("product_id", productId)
            .content(token)
            .build()
        return api.fetchJson(params)
    }

    /** 获取CP爱心列表 */
    fun getLoveList(page: Int): Flow<List<BlessUser>> {
        // The reply decodes into BlessUser items, the same type that getBlessList returns.
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "love_list")
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.blessUsers(params)
    }

    /** 领取周SVIP礼物 */
    fun receiveWeekSvipGift(amount: Long): Flow<Long> {
        // The reply body is ignored. Each reply is replaced by the amount passed in, so the caller
        // gets back its own value once per reply.
        val upstream = api.fetchJson(RequestParams().put("op", "receive_week_svip_gift").build())
        return upstream.map { amount }
    }

    /** 我的房间列表（type 4） */
    fun getMyRoomsTab4(page: Int): Flow<List<ChatRoom>> {
        // UserCache.getId() is read at call time. The tab variants 0, 1, 4 and 5 differ only in
        // type.
        return getMyRooms(page, 4, UserCache.getId())
    }

    /** 获取未读数 */
    fun getMineUnreadCount(): Flow<MineUnReadCount> {
        // An empty parameter map is sent; no op key is set here.
        return api.unreadCount(RequestParams().build())
    }

    /** 使用背包VIP */
    fun useBackpackVip(id: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "message")
            .put("operate", "user_backpack_vip")
            .put("id", id)
            .build()
        return api.fetchJson(params)
    }

    /** 我的房间列表（type 0） */
    fun getMyRoomsTab0(page: Int): Flow<List<ChatRoom>> {
        return getMyRooms(page, 0, UserCache.getId())
    }

    /** 创建房间 */
    fun createRoom(): Flow<CreateRoomRsp> {
        return api.createRoom(RequestParams().put("op", "room").put("operate", "create_room").build())
    }

    /** 设置或删除好友备注 */
    fun setBuddyRemark(friendId: Int, remark: String?): Flow<JsonElement> {
        // A null or empty remark switches the op to buddy_remark_delete. remark_name is still put
        // with the same value.
        val params = RequestParams()
            .put("op", if (remark != null && remark.length != 0) "buddy_remark" else "buddy_remark_delete")
            .put("remark_name", remark)
            .put("friend_id", friendId)
            .build()
        return api.fetchJson(params)
    }

    /** 获取定制道具信息 */
    fun getCustomizedPropInfo(type: Int): Flow<CustomizedPropInfo> {
        val params = RequestParams()
            .put("op", "customized_prop")
            .put("operate", "info")
            .put("type", type)
            .build()
        return api.customizedProp(params)
    }

    /** 构建 JSON 数据流 */
    fun createJsonFlow(): Flow<JsonElement> {
        // Makes no request: it emits one empty JsonObject, built on Dispatchers.IO.
        return flow<JsonElement> { emit(JsonObject()) }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { flowOf(it) }
    }

    /** 提交定制道具 */
    fun submitCustomizedProp(type: Int, url: String): Flow<CustomizedPropSubmitRes> {
        val params = RequestParams()
            .put("op", "customized_prop")
            .put("operate", "submit")
            .put("type", type)
            .put("image", url)
            .build()
        return api.customizedPropSubmit(params)
    }

    /** 跟随进房 */
    fun followIntoRoom(otherId: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "follow_into_the_room")
            .put("other_id", otherId)
            .build()
        return api.fetchJson(params)
    }

    /** 删除相册 */
    fun deleteAlbum(content: String, otherId: Int): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "delete_album")
            .put("content", content)
            .put("other_id", otherId)
            .build()
        return api.fetchJson(params)
    }

    /** 获取官方房间ID */
    fun getOfficialRoomId(): Flow<GetRoomIdRsp> {
        return api.roomId(RequestParams().put("op", "get_official_room").build())
    }

    /** SVIP解封 */
    fun svipUnban(otherId: Int, content: String = ""): Flow<JsonElement> {
        // content defaults to an empty string and is always sent.
        val params = RequestParams()
            .put("op", "user_svip_unban")
            .put("other_id", otherId)
            .put("content", content)
            .build()
        return api.fetchJson(params)
    }

    /** 删除道具 */
    fun deleteProp(id: Int): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "delete_prop").put("id", id).build())
    }

    /** 获取省份列表 */
    fun getProvinceList(countryId: Int): Flow<List<CountryState>> {
        // The country id is sent under the key country.
        return api.countryStates(RequestParams().put("op", "province_list").put("country", countryId).build())
    }

    /** 删除好友 */
    fun deleteBuddy(otherId: Int): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "buddy_delete").put("other_id", otherId).build())
    }

    /** 我的房间列表（type 1） */
    fun getMyRoomsTab1(page: Int): Flow<List<ChatRoom>> {
        return getMyRooms(page, 1, UserCache.getId())
    }

    /** 搜索房间 */
    fun searchRoom(content: String): Flow<ChatRoom> {
        // Returns a single ChatRoom for the search text.
        val params = RequestParams()
            .put("content", content)
            .put("op", "room")
            .put("operate", "search_room")
            .build()
        return api.chatRoom(params)
    }

    /** 删除好友申请 */
    fun deleteBuddyApply(id: Int): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "buddy_apply_delete").put("id", id).build())
    }

    /** 获取谷歌充值配置 */
    fun getRechargeConfig(type: Int = 1): Flow<RechargeConfig> {
        // recharge_type is fixed to google_pay, and type defaults to 1.
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "control_recharge")
            .put("recharge_type", "google_pay")
            .put("type", type)
            .build()
        return api.rechargeConfig(params)
    }

    /** 删除特殊座位 */
    fun deleteSpecialSeat(): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "cp").put("operate", "del_special_seat").build())
    }

    /** 搜索用户 */
    fun searchUser(content: String): Flow<User> {
        // Returns a single User for the search text, re-emitted unchanged on IO.
        return api.user(RequestParams().put("content", content).put("op", "search_user").build())
            .flowOn(Dispatchers.IO)
            .flatMapConcat { createUserFlow(it) }
    }

    /** 转入余额 */
    fun toBalance(number: Int, amount: Long): Flow<JsonElement> {
        // amount is converted to text and sent through content(), and number goes through
        // number().
        val params = RequestParams()
            .module("to_balance")
            .number(number)
            .content(amount.toString())
            .build()
        return api.fetchJson(params)
    }

    /** 获取充值档位列表 */
    fun getPayList(type: Int = 2): Flow<BaseListRsp<RechargeItem>> {
        return api.rechargeItems(RequestParams().put("op", "pay_list").put("type", type).build())
    }

    /** 按 op 搜索用户 */
    fun searchUsers(content: String, opType: String): Flow<List<User>> {
        // No paging keys are sent, so the reply covers whatever the server returns for one search.
        return api.users(RequestParams().put("search", content).put("op", opType).build())
            .flowOn(Dispatchers.IO)
            .flatMapConcat { createUserListFlow(it) }
    }

    /** 获取关注的游戏用户 */
    fun getFollowGameUsers(pageIndex: Int = 1, size: Int = 10): Flow<BaseListRsp<FollowRoomUser>> {
        // size defaults to 10 per page, and pageIndex to 1.
        val params = RequestParams()
            .put("op", "follow_game_user_list")
            .put("page_index", pageIndex)
            .put("size", size)
            .build()
        return api.followRoomUsers(params)
    }

    /** 在指定列表中搜索用户（isRefresh 未参与请求） */
    fun searchUsersByOp(op: String, search: String?, groupId: String?, isRefresh: Boolean): Flow<List<User>> {
        val params: HashMap<String, String>
        // Mirrors getUsersByOp, but sends search instead of paging. buddy_list parses groupId only
        // when it is non-empty.
        if (op == "buddy_list") {
            val builder = RequestParams().put("search", search).put("op", op)
            if (!TextUtils.isEmpty(groupId)) {
                builder.put("group_id", IdUtils.parseId(groupId))
            }
            params = builder.build()
        } else {
            // For cp_zone_visitors, groupId is sent as see_id without IdUtils.parseId, whereas
            // getUsersByOp parses name first.
            params = if (op == "cp_zone_visitors")
                RequestParams().put("search", search).put("see_id", groupId).put("op", "visit_list").build()
            else
                RequestParams().put("search", search).put("op", op).build()
        }
        return api.users(params)
            .flatMapConcat { createUserListFlow(it) }
    }

    /** 获取钱包记录 */
    fun getWalletRecords(type: Int, page: Int): Flow<WalletRecordBean> {
        // type is sent separately from operate recharge_record, and paging uses page_index only.
        val params = RequestParams()
            .put("op", "recharge")
            .put("type", type)
            .put("operate", "recharge_record")
            .put("page_index", page)
            .build()
        return api.walletRecord(params)
    }

    /** 获取用户所在房间 */
    fun getFollowRoom(otherId: Int): Flow<FollowRoomRsp> {
        return api.followRoom(RequestParams().put("op", "get_room_id").put("other_id", otherId).build())
    }

    /** CP - 特殊关系信息 */
    fun getSpecialInfo(): Flow<SpecialRelationInfo> {
        // Sends the same op and operate as getCoupleProposeBroadcast; only the decoding method
        // differs.
        return api.specialRelation(RequestParams().put("op", "cp").put("operate", "special_info").build())
    }

    /** 关注或取消关注 */
    fun follow(otherId: Int, isFollow: Boolean): Flow<JsonElement> {
        // isFollow true sends type 1 and false sends 0.
        val params = RequestParams()
            .put("op", "follow")
            .put("other_id", otherId)
            .put("type", if (isFollow) 1 else 0)
            .build()
        return api.fetchJson(params)
    }

    /** CP商店列表 */
    fun getCpShop(page: Int): Flow<CpShopBean> {
        // Shop type 12 on shop_list_v2, the op that getPropMall uses with a type chosen by the
        // caller.
        val params = RequestParams()
            .put("op", "shop_list_v2")
            .put("type", 12)
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.cpShop(params)
    }

    /** 发送祝福消息 */
    fun sendBlessMessage(otherId: Int, bless: String): Flow<String> {
        // The reply is read as raw text.
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "bless_message")
            .put("other_id", otherId)
            .put("content", bless)
            .build()
        return api.fetchText(params)
    }

    /** 获取房间声网频道信息 */
    fun getRoomChannelInfo(roomId: String?, uId: String): Flow<RoomChannelInfo> {
        // Both ids arrive as strings and are parsed with IdUtils.parseId. uId goes under
        // target_id.
        val params = RequestParams()
            .put("op", "room")
            .put("operate", "RoomAgoraToken")
            .put("room_id", IdUtils.parseId(roomId))
            .put("target_id", IdUtils.parseId(uId))
            .build()
        return api.roomChannel(params)
    }

    /** 商店购买 */
    fun buyShopItem(id: Int, otherId: Int): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "shop_buy").put("id", id).put("other_id", otherId).build())
    }

    /** 我的房间列表 */
    fun getMyRooms(page: Int, type: Int, otherId: Int): Flow<List<ChatRoom>> {
        // Shared by getMyRoomsTab0, 1, 4 and 5, which pass the current user id and differ only in
        // type.
        val params = RequestParams()
            .put("op", "room")
            .put("operate", "my_room")
            .put("type", type)
            .put("other_id", otherId)
            .put("page_index", page)
            .build()
        return api.chatRooms(params)
    }

    /** 获取SVIP官方礼物信息 */
    fun getSvipOfficialGift(): Flow<SVIPOfficialGiftRsp> {
        return api.svipOfficialGift(RequestParams().put("op", "user_svip_privilege_reward_info").build())
    }

    /** SVIP充值记录 */
    fun getSvipRechargeList(page: Int): Flow<List<SVipInfoBean.Record>> {
        val params = RequestParams()
            .put("op", "recharge")
            .put("operate", "svip_recharge_list")
            .put("page", page)
            .put("page_index", page)
            .build()
        return api.svipRecords(params)
    }

    /** 获取CP小屋详情 */
    fun getCoupleDetail(otherId: Int): Flow<CoupleDetailBean> {
        val params = RequestParams()
            .put("op", "cp")
            .put("operate", "special_cabin")
            .put("other_id", otherId)
            .build()
        return api.coupleDetail(params)
    }

    /** 签到 */
    fun signIn(): Flow<SignRsp> {
        return api.sign(RequestParams().put("op", "sign").build())
    }

    /** 使用VIP */
    fun useVip(id: Int): Flow<JsonElement> {
        return api.fetchJson(RequestParams().put("op", "use_vip").put("id", id).build())
    }

    /** 申请添加好友 */
    fun applyBuddy(otherId: Int, content: String = ""): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "buddy_apply")
            .put("other_id", otherId)
            .put("content", content)
            .build()
        return api.fetchJson(params)
    }

    /** CP求婚广播信息 */
    fun getCoupleProposeBroadcast(): Flow<CoupleProposeBroadcastBean> {
        // Sends the same parameters as getSpecialInfo but decodes into CoupleProposeBroadcastBean.
        return api.coupleProposeBroadcast(RequestParams().put("op", "cp").put("operate", "special_info").build())
    }

    /** 转账分支列表 */
    fun getTransferBranch(type: Int, page: Int): Flow<TransferBranchRes> {
        // Addressed through module transfer_retail_v2 and paged with page_index only.
        val params = RequestParams()
            .module("transfer_retail_v2")
            .put("type", type)
            .put("page_index", page)
            .build()
        return api.transferBranch(params)
    }

    /** 转账 */
    fun transferAccount(targetId: Int, money: Int): Flow<JsonElement> {
        // The target goes through targetId(), and the amount is sent as money.
        val params = RequestParams()
            .module("transfer_account")
            .targetId(targetId)
            .put("money", money)
            .build()
        return api.fetchJson(params)
    }

    /** CP戒指排行 */
    fun getCpRingsRank(): Flow<List<CpRingsRankBean>> {
        return api.cpRingsRank(RequestParams().put("op", "cp").put("operate", "cp_ring_rank").build())
    }

    /** 我的房间列表（type 5） */
    fun getMyRoomsTab5(page: Int): Flow<List<ChatRoom>> {
        return getMyRooms(page, 5, UserCache.getId())
    }


    // 用户列表交给本对象的用户列表处理
    internal class DataListMapper {
        /**
         * invoke only builds a flow that re-emits the list unchanged through createUserListFlow.
         */
        suspend operator fun invoke(data: List<User>): Flow<List<User>> = createUserListFlow(data)
    }

    internal class CpVisitorListMapper {
        /**
         * Same behaviour as DataListMapper.
         */
        suspend operator fun invoke(data: List<User>): Flow<List<User>> = createUserListFlow(data)
    }

    internal class UserDetailMapper {
        /**
         * Single-user counterpart of the list mappers, using createUserFlow.
         */
        suspend operator fun invoke(data: User): Flow<User> = createUserFlow(data)
    }

    // 处理用户申请信息
    internal class FriendApplyFlow {
        /**
         * The work runs when the returned flow is collected, not when invoke is called.
         * LevelHelper derives each level from its raw value, and the result is written into each
         * item in place before the whole list is emitted.
         */
        suspend operator fun invoke(data: List<FriendNoticeBean>) = flow {
            data.forEach { item ->
                item.wealthLevel = LevelHelper.getWealthIndex(item.wealthValue)
                item.charmLevel = LevelHelper.getCharmIndex(item.charmValue)
                item.activeLevel = LevelHelper.getActiveIndex(item.activeValue)
            }
            emit(data)
        }
    }

    // 获取所有新手任务
    internal class NewTaskFlow constructor(private val flow: Flow<BaseListRsp<TaskInfo>>) : Flow<List<TaskInfo>> {
        /**
         * Each upstream reply goes through NewTaskEmitter, which also feeds the shared task cache.
         */
        override suspend fun collect(collector: FlowCollector<List<TaskInfo>>) {
            flow.collect(NewTaskEmitter(collector))
        }

        private class NewTaskEmitter constructor(private val collector: FlowCollector<List<TaskInfo>>) : FlowCollector<BaseListRsp<TaskInfo>> {
            override suspend fun emit(value: BaseListRsp<TaskInfo>) {
                // Appends the list to taskList without clearing it first, unlike loadTaskList.
                value.list?.let { taskList.addAll(it) }
                // A null list is passed on as an empty list, so collectors never receive null.
                collector.emit(value.list ?: arrayListOf())
            }
        }
    }

    // 更新国家列表
    internal class CountryListUpdater {
        /**
         * Replaces the cache contents in place, so a list object already handed out by
         * loadCountryList shows the new data.
         */
        suspend operator fun invoke(data: List<CountryBean>) {
            LiaobaApi.countryList.also {
                it.clear()
                it.addAll(data)
            }
        }
    }
    internal class SuperVipDetailFlow constructor(private val flow: Flow<SVipDetailBean>) : Flow<SVipDetailBean> {
        override suspend fun collect(collector: FlowCollector<SVipDetailBean>) {
            flow.collect(SuperVipDetailEmitter(collector))
        }

        private class SuperVipDetailEmitter constructor(private val collector: FlowCollector<SVipDetailBean>) : FlowCollector<SVipDetailBean> {
            override suspend fun emit(value: SVipDetailBean) {
                // Every level except the last copies the next level's point into nextLevelPoint.
                // For points [0, 100, 500], the first two get 100 and 500 and the last keeps its
                // own value. A null levelInfo skips this step.
                value.levelInfo?.let { svipInfos ->
                    svipInfos.forEachIndexed { index, item ->
                        if (index != svipInfos.lastIndex) item.nextLevelPoint = svipInfos[index + 1].point
                    }
                }
                // The svip info goes to SvipPrivilegeHelper before the bean reaches the collector,
                // once per collected reply.
                SvipPrivilegeHelper.applySvipInfo(value.svipInfo)
                collector.emit(value)
            }
        }
    }

    internal class TaskConfigFlow {
        /**
         * Emits whatever taskList holds, possibly an empty list, without making a request.
         */
        suspend operator fun invoke(collector: FlowCollector<List<TaskInfo>>) = collector.emit(taskList)
    }

    // 任务阶段配置
    internal class TaskStageFlow constructor(private val taskFlow: Flow<List<TaskInfo>>, private val taskId: Int) : Flow<TaskStageInfo> {
        override suspend fun collect(collector: FlowCollector<TaskStageInfo>) {
            taskFlow.collect(TaskStageEmitter(collector, taskId))
        }

        private class TaskStageEmitter constructor(
            private val collector: FlowCollector<TaskStageInfo>,
            private val taskId: Int
        ) : FlowCollector<List<TaskInfo>> {
            override suspend fun emit(taskInfos: List<TaskInfo>) {
                // find returns the first task whose task_id matches.
                val data = taskInfos.find { it.task_id == taskId }

                // A missing task, a null stage list and an empty stage list all yield a default
                // TaskStageInfo(), so a missing id raises no error here, unlike getTaskStage.
                collector.emit(data?.task_stage?.firstOrNull() ?: TaskStageInfo())
            }
        }
    }

    // 首充配置
    internal class GarteViaFlow constructor(private val flow: Flow<BaseListRsp<GarteViaItem>>) : Flow<List<GarteViaItem>> {
        override suspend fun collect(collector: FlowCollector<List<GarteViaItem>>) {
            flow.collect(GarteViaEmitter(collector))
        }

        class GarteViaEmitter constructor(private val collector: FlowCollector<List<GarteViaItem>>) :
            FlowCollector<BaseListRsp<GarteViaItem>> {
            /**
             * A null list from the reply becomes an empty ArrayList before it reaches the
             * collector.
             */
            override suspend fun emit(value: BaseListRsp<GarteViaItem>) =
                collector.emit(value.list ?: arrayListOf<GarteViaItem>())
        }
    }
}
