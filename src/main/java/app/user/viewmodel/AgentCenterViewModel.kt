/*
 * Holds agent-center screen state in LiveData fields and fills them from network flows. Each
 * public method builds one request chain, hands it to logErrors with viewModelScope, and writes
 * the results to the matching field inside onEach. The invite and recharge calls also forward
 * loading state to setLoading and errors to onError. A successful invite also sends an IM link
 * message to the invited user.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.UserCache
import app.util.IdUtils
import app.util2.AppUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.BannerData
import api.HomeApi
import api.LiaobaApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

class AgentCenterViewModel : BaseViewModel()  {
    val  rechargeList = NullAllowedLiveData<List<Recharge>>()
    val  transferAccountsInfo = NullAllowedLiveData<TransferAccountsAgentInfo>()
    val  bannerList = NullAllowedLiveData<List<BannerData>>()
    val selectedRecharge=NullAllowedLiveData<Recharge>()
    /**
     * Set only by inviteUserToRecharge, after the invite request emits.
     */
    val inviteResult=NullAllowedLiveData<String>()

    /**
     * 发送引导充值H5自定义消息
     */
    private fun sendRechargeLinkMessage(accid:String?){
        // The link gets an agent_id parameter set to the current user's id text.
        val url: String = AppUtils.buildUrlWithParams(
            H5constant.URL_RECHARGE_AGENT_INVITE,
            "agent_id=" + AppUtils.getUserIdText()
        )
        val title: String = AppUtils.getStringRes(R.string.agent_invite_recharge_hint)
        val image = "https://image.app.example/recharge/agent_invite_recharge.png"
        val customMessage = CustomLinkMessage()
        customMessage.link=url
        customMessage.content=title
        customMessage.imgUrl=image
       //消息发送
        val imInstance: TIMManager = TIMManager.getInstanceLazy()
        // accid must not be null here, since the !! operator throws on null.
        imInstance.sendC2CMessage(customMessage, accid!!)
    }
    fun getAgentAccountInfo(){
       // Because of flatMapLatest, banners are requested only after transfer info emits.
       // transferAccountsInfo is updated before that banner call starts.
       logErrors(LiaobaApi.getTransferInfo().flowRequest()
           .flatMapLatest {transferInfo->
               transferAccountsInfo.value=transferInfo
               HomeApi.getBanners(type = 3)
           }.flowRequest{
               bannerList.value=ArrayList()
           }.onEach {info->
               val bannerData=BannerData()
               bannerData.id=-1
               bannerData.jump_type=1
               bannerData.level=0
               bannerData.jump_value=H5constant.URL_AGENT_NEW_WEB
               bannerData.show_url=""
               val list= mutableListOf<BannerData>()
               list.addAll(info)
               list.add(0,bannerData)
               bannerList.value=list
           }, viewModelScope)
    }

    /**
     * 充值套餐充值比例表
     */
    fun getTransferList(){
       // Unlike the invite and recharge calls, no onError handler is passed here.
       logErrors(LiaobaApi.getTransferList().flowRequest(onLoading = { loading-> setLoading(loading)
       })
           .onEach {list-> rechargeList.value=list }, viewModelScope)
    }

    /**
     * 邀请充值
     */
    fun inviteUserToRecharge(uid:String?){
         //判断邀请的是否是自己
         val userId = IdUtils.parseId(uid)
         // Self-invites are skipped before any request. The uid is parsed and compared with the
         // cached user id, and on a match nothing is sent or published.
         if (userId == UserCache.getId()){
             return
         }
        logErrors(LiaobaApi.getAgentRecharge(userId).flowRequest(onLoading = {loading-> setLoading(loading)
        },
            onError = {codeException-> onError(codeException)})
            .onEach {
                //发送H5链接消息
                inviteResult.value=""
                // The message goes to the raw uid string rather than the parsed id, and only after
                // inviteResult has been set.
                sendRechargeLinkMessage(uid)
             }, viewModelScope)
    }
    /**
     * 给用户充值金币
     */
    fun rechargeGoldByAgent(uid:String?,amountBean:Recharge){
          logErrors(
              LiaobaApi.payAgent(IdUtils.parseId(uid),amountBean.id).flowRequest(onLoading = {loading-> setLoading(loading)
              },
                onError = {codeException-> onError(codeException)})
                    .onEach {
                        // Publishes a rebuilt Recharge with "" as its first argument plus
                        // amountBean's money and gold. rechargeSubByAgent instead publishes the
                        // bean itself.
                        selectedRecharge.value=Recharge("",amountBean.money,amountBean.gold)
                    }, viewModelScope)
    }
    /**
     * 订阅套餐给用户充值会员角色订阅套餐
     */
    fun rechargeSubByAgent(uid:String?,amountBean:Recharge){
        logErrors(LiaobaApi.subscribeAgent(IdUtils.parseId(uid),amountBean.id).flowRequest(onLoading = {loading-> setLoading(loading)
        },onError = {codeException-> onError(codeException)})
            .onEach {
                selectedRecharge.value=amountBean
            }, viewModelScope)
    }

}
