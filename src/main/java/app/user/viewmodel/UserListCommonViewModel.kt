/*
 * Loads user lists and special-relation records from LiaobaApi and publishes them through three
 * live data fields. Each load method builds a request flow and passes it through flowRequest,
 * whose error branch reports the error and posts an empty result. Successful emissions are posted
 * in onEach, and the flow is handed with viewModelScope to logErrors. The private page starts at 0
 * and changes only through setPage; only the visitors branches of loadUserList and searchUser read
 * it.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserListCommonViewModel:BaseViewModel() {
    val pageData = NullAllowedLiveData<PageData<User>>()
    val userList= NullAllowedLiveData<List<User>>()
    val specialRelations=NullAllowedLiveData<List<SpecialRelationBean>>()
    /**
     * Fetches the relations involving userId and rewrites each one so that the own-side fields
     * always describe the requested user.
     */
    fun loadSpecialRelations(userId:Int){
        LiaobaApi.getSpecialRelation(userId).flowOn(Dispatchers.IO).map{ specialRelationsInfo->
            val resultList:ArrayList<SpecialRelationBean> = ArrayList()
            // A null list leaves resultList empty, and that empty list is posted like any other
            // success.
            specialRelationsInfo.list?.let{
                if(it.isNotEmpty()){
                    it.forEach { specialRelation ->
                        if(userId.toString()==specialRelation.userId){
                            resultList.add(specialRelation)
                        }else{
                            // Swap both sides so that the requested user is always the own side of the relation
                            val newSpecialRelation = SpecialRelationBean()
                            newSpecialRelation.userId = specialRelation.otherId
                            newSpecialRelation.avatar = specialRelation.otherAvatar
                            newSpecialRelation.sex = specialRelation.otherSex
                            newSpecialRelation.nickname = specialRelation.otherNickname
                            newSpecialRelation.vip = specialRelation.otherVip
                            newSpecialRelation.vipTime = specialRelation.otherVipTime
                            newSpecialRelation.otherId = specialRelation.userId
                            newSpecialRelation.otherAvatar = specialRelation.avatar
                            newSpecialRelation.otherSex = specialRelation.sex
                            newSpecialRelation.otherNickname = specialRelation.nickname
                            newSpecialRelation.otherVip = specialRelation.vip
                            newSpecialRelation.otherVipTime = specialRelation.vipTime
                            // Creation time, value, type, remark name and shopShow belong to the
                            // relation itself, so they are copied without swapping.
                            newSpecialRelation.createtime = specialRelation.createtime
                            newSpecialRelation.value = specialRelation.value
                            newSpecialRelation.type = specialRelation.type
                            newSpecialRelation.otherCountry= specialRelation.country
                            newSpecialRelation.country = specialRelation.otherCountry
                            newSpecialRelation.userNo = specialRelation.otherUserNo
                            newSpecialRelation.otherUserNo = specialRelation.userNo
                            newSpecialRelation.remarkName = specialRelation.remarkName
                            newSpecialRelation.shopShow = specialRelation.shopShow
                            resultList.add(newSpecialRelation)
                        }
                    }
                }
            }
            resultList
        }.flowRequest {
            onError(it)
            specialRelations.value = arrayListOf()
        }.onEach {
            specialRelations.value = it
        }.logErrors(viewModelScope)
    }
    private var page = 0
    fun loadUserList(op:String, opType:Int){
        // The op "cp_zone_visitors" selects the visitors request with opType and the current page;
        // any other op is sent to getUsersByOpType. Both results and errors are wrapped in
        // PageData with opType, so observers can tell which list an emission belongs to. An error
        // yields an empty list.
        op.let {
            (if(it == "cp_zone_visitors") LiaobaApi.getVisitors(opType, page)
                else LiaobaApi.getUsersByOpType(opType, it)
                    ).flowRequest {
                        onError(it)
                        pageData.value = PageData(opType, arrayListOf())
                    }
                    .onEach {
                        pageData.value = PageData(opType, it.toList())
                    }.logErrors(viewModelScope)
        }
    }
    /**
     * For "cp_zone_visitors", the search goes to the visitors request with a first argument of 1
     * and the current page; any other type goes to searchUsers. The loading flag from flowRequest
     * is forwarded to setLoading.
     */
    fun searchUser(content:String, type:String){
        (if(type == "cp_zone_visitors") LiaobaApi.getVisitors(1,page,content)
        else LiaobaApi.searchUsers(content, type))
            .flowRequest(onLoading = {
                setLoading(it)
            }) {
                onError(it)
                userList.value = arrayListOf()
            }
            .onEach {
                userList.value = it
            }.logErrors(viewModelScope)
    }

    /**
     * The parameter is stored as the page that the visitors requests read.
     */
    fun setPage(type: Int){
        page = type
    }
}
