/*
 * Builds the family and group-chat requests and hands them to FamilyApi, returning each result as
 * a cold Flow, so no request goes out until the caller collects it. Each method fills a
 * RequestParams with an op, which is "family" everywhere except getSimpleMemberList, and an
 * operate name, then calls a FamilyApi that apiService() builds for that call. Some results are
 * worked on as they pass: member lists get level indexes filled in, simple member lists are
 * converted and stored in memberCache, and creating, dismissing, leaving or reading a family
 * updates UserCache in onEach. Those cache writes happen only while the flow is being collected,
 * so a flow that is never collected leaves both caches unchanged.
 */
package api

import app.api.FamilyApi
import request.RequestParams
import app.users.LevelHelper
import app.users.UserCache
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.bean.CreateFamilyGroupRsp
import com.velrelin.lite.bean.CreateFamilyRsp
import com.velrelin.lite.bean.Family
import com.velrelin.lite.bean.FamilyDailyTask
import com.velrelin.lite.bean.FamilyDetail
import com.velrelin.lite.bean.FamilyRoleType
import com.velrelin.lite.bean.FamilyTreasureRes
import com.velrelin.lite.bean.FamilyUserBonusRecord
import com.velrelin.lite.bean.LeaveFamilyRsp
import com.velrelin.lite.bean.SimpleUserDetail
import com.velrelin.lite.bean.UserRechargeRebateRsp
import com.tencent.qcloud.tuikit.tuichat.bean.GroupSimpleMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject

object FamilyService {

    /**
     * Writes the three level fields onto each User in place and emits that same list once, so
     * callers get back the objects they passed in; an empty list is emitted as empty. flowOn moves
     * this loop onto Dispatchers.IO whatever context the collector uses.
     */
    private fun computeUserLevel(data: List<User>) = flow {
        data.forEach { item ->
            item.apply {
                // Wealth is derived from contribution_value, the field the server sends, not from
                // a field named wealth.
                wealth_level = LevelHelper.getWealthIndex(contribution_value)
                charm_level = LevelHelper.getCharmIndex(charm_value)
                active_level = LevelHelper.getActiveIndex(active_value)
            }
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * Copies a server SimpleUserDetail into the chat kit's GroupSimpleMember field by field; most
     * fields keep their names, and the next comments note the ones that do not.
     */
    private fun SimpleUserDetail.toGroupSimpleMember(): GroupSimpleMember {
        val member = GroupSimpleMember()
        member.role = role
        member.wealth = wealth
        member.charm = charm
        member.active = active
        // country is filled from country_url, and s_vip below from svip.
        member.country = country_url
        member.avatar = avatar
        member.nickname = nickname
        member.sex = sex
        member.s_vip = svip
        member.user_no = user_no
        member.user_id = user_id
        // vip is not copied raw: it is whatever LevelHelper.getLevelIfNotExpired returns for vip
        // together with vip_time.
        member.vip = LevelHelper.getLevelIfNotExpired(vip, vip_time)
        return member
    }

    /**
     * Each request calls this afresh, so nothing is held between calls in this object.
     */
    private fun apiService(): FamilyApi = HttpUtils.getNewInstance().build(FamilyApi::class.java)




    @JvmStatic
    fun getMemberList(
        familyId:Int,
        showType: Int = 0,
        pageIndex:Int = 1,
        pageSize:Int = 20,
        search:String = ""
    ): Flow<List<User>> {
        // The page size goes under "size" and showType under "show_type"; an empty search is still
        // sent as an empty string.
        val request = RequestParams().put("op","family")
            .put("operate","family_member")
            .put("family_id",familyId)
            .put("show_type",showType)
            .put("page_index",pageIndex)
            .put("size",pageSize)
            .put("search",search)
            .build()

        // The first flowOn puts the network flow on Dispatchers.IO; flatMapLatest then passes each
        // received list through computeUserLevel, so subscribers only see users whose level fields
        // are already set.
        return apiService().getFamilyUsers(request)
            .flowOn(Dispatchers.IO)
            .flatMapLatest { computeUserLevel(it) }
    }

    fun updateGroupContent(
        groupId: String,
        content: String
    ): Flow<JsonElement> {
        // "modify_group_chat" is shared by four methods, told apart by type: 1 content here, 2
        // speak type, 3 name, introduction and avatar, 4 the question list. All four go through
        // familyActionD.
        val request = RequestParams().put("op", "family")
            .put("operate", "modify_group_chat")
            .put("tencent_group_id", groupId)
            .put("type", 1)
            .put("content", content)
            .build()

        return apiService().familyActionD(request)
    }

    fun modifyGroupMember(
        groupId: String,
        otherId: Int,
        type: Int
    ): Flow<JsonElement> {
        // type is passed through unchanged; this method gives no meaning to its values.
        val request = RequestParams().put("op", "family")
            .put("operate", "modify_group_member")
            .put("tencent_group_id", groupId)
            .put("other_id",otherId)
            .put("type",type)
            .build()
        return apiService().familyActionK(request)
    }

    fun setGroupSpeakType(
        groupId: String,
        speakType: Int
    ): Flow<JsonElement> {
        // Same operate as updateGroupContent, with type 2 and a speak_type value instead of
        // content.
        val request = RequestParams().put("op", "family")
            .put("operate", "modify_group_chat")
            .put("tencent_group_id", groupId)
            .put("type", 2)
            .put("speak_type", speakType)
            .build()

        return apiService().familyActionD(request)
    }

    fun muteGroupMembers(groupId: String, ids: List<Int>, muteTime: Long): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "mute_user")
            .put("tencent_group_id", groupId)
            .put("other_ids", JSONArray(ids))
            .put("mute_time", muteTime)
            .build()

        return apiService().familyActionC(request)
    }

    fun handleFamilyApply(itemId: Int, operate: Int): Flow<JsonElement> {
        // The caller's operate value travels under the key "status", while "operate" holds the
        // fixed action name.
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "family_apply_operate")
            .put("id", itemId)
            .put("status", operate)
            .build()
        return apiService().familyActionA(request)
    }

    fun getFamilyTaskList(familyId: Int): Flow<List<FamilyDailyTask>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "family_task_list")
            .put("family_id", familyId)
            .build()
        // A missing list in the response becomes an empty ArrayList, so collectors never receive
        // null.
        return apiService().getFamilyDailyTasks(request).map { it.list ?: arrayListOf()}
    }

    fun getGroupMemberInfo(groupId: String, otherId: Int): Flow<GroupMemberBean> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "group_member_info")
            .put("tencent_group_id", groupId)
            .put("other_id", otherId)
            .build()
        return apiService().getGroupMember(request)
    }

    /**
     * Holds the last GroupSimpleMember seen for each user id, as a string key; only
     * getSimpleMemberList fills it, and memberCacheMap hands the map itself to other code.
     */
    private val memberCache = mutableMapOf<String, GroupSimpleMember>()


    fun getSimpleMemberList(groupId: String, userIds: List<Int>): Flow<List<GroupSimpleMember>> {
        // Unlike every other request in this object, the op here is "user_detail_list" and no
        // "operate" key is set.
        val request = RequestParams()
            .put("op", "user_detail_list")
            .put("tencent_group_id", groupId)
            .put("other_ids", JSONArray(userIds))
            .build()

        // Each member is converted and cached as the list is mapped; a null user_list yields an
        // empty list and caches nothing.
        return apiService().getGroupSimpleMembers(request)
            .map { it.user_list?.map {member->
                val simpleMember = member.toGroupSimpleMember()
                // A later response for the same user id replaces the earlier entry; entries are
                // never removed here.
                memberCache[member.user_id.toString()] = simpleMember
                simpleMember
            }?: arrayListOf()
        }
    }

    fun getIncomeLog(familyId: Int): Flow<List<FamilyUserBonusRecord>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "distribute_income_log")
            .put("family_id", familyId)
            .build()
        return apiService().getFamilyBonusRecords(request)
    }

    fun receiveIncome(familyId: Int, incomeId: Int): Flow<JsonElement> {
        // incomeId is sent under "id", alongside the family id.
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "receive_income")
            .put("family_id", familyId)
            .put("id", incomeId)
            .build()
        return apiService().familyActionP(request)
    }

    fun removeFamilyMember(familyId: Int, memberId: Int): Flow<JsonElement> {

        val request = RequestParams()
            .put("op", "family")
            .put("operate", "remove_member")
            .put("family_id", familyId)
            .putId(memberId)
            .build()
        return apiService().familyActionV(request)
    }

    fun recallGroupMessage(groupId: String, sequenceId: Long): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "group_chat_recall_msg")
            .put("tencent_group_id", groupId)
            .put("seq_ids", JSONArray(arrayListOf(sequenceId)))
            .build()
        return apiService().familyActionW(request)
    }

    fun getSimpleGroupInfo(groupId: String): Flow<GroupBean> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "simple_group_info")
            .put("tencent_group_id", groupId)
            .build()
        return apiService().getFamilyGroup(request)
    }

    fun receiveFamilyTask(taskId: Int): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "user_receive_family_task")
            .put("id", taskId)
            .build()
        // Shares familyActionX with patriarchReceiveFamilyTask; only the operate name differs
        // between the two.
        return apiService().familyActionX(request)
    }
    fun patriarchReceiveFamilyTask(taskId: Int): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "patriarch_receive_family_task")
            .put("id", taskId)
            .build()
        return apiService().familyActionX(request)
    }

    /**
     * Returns the live map, not a copy, so changes made by callers show up in later reads here.
     */
    fun memberCacheMap() = memberCache

    fun setFamilySettings(familyId: Int, type: Int, switchStatus: Int): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "family_set")
            .put("family_id", familyId)
            .put("type", type)
            .put("other_id", switchStatus)
            .build()
        return apiService().familyActionO(request)
    }

    fun createFamily(
        familyName: String,
        familyNotice: String,
        familyAvatar: String,
        joinLevel: Int
    ): Flow<CreateFamilyRsp> {
        // Create sends the notice as "desc" and the avatar as "avatar", while editFamily uses
        // "family_report" and "url" for the same values.
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "create_family")
            .put("family_name", familyName)
            .put("avatar", familyAvatar)
            .put("desc", familyNotice)
            .put("join_level", joinLevel)
            .build()
        // On each response the new family id, name and level are saved to UserCache, with the
        // fourth argument fixed at 3.
        return apiService().createFamily(request).onEach {
            UserCache.saveFamily(it.family_id,it.family_name,it.level,3)
        }
    }

    fun createFamilyGroupChat(familyId: Int): Flow<CreateFamilyGroupRsp> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "create_group_chat")
            .put("family_id", familyId)
            .put("type", 1)
            .build()
        return apiService().createFamilyGroup(request)
    }

    fun dismissFamily(id: Int): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "destroy_family")
            .put("family_id", id)
            .build()
        // Once a response arrives, UserCache is reset to family 0 with an empty name and level 0;
        // leaveFamily does the same.
        return apiService().familyActionB(request).onEach {
            UserCache.saveFamily(0,"",0)
        }
    }

    fun distributeIncome(otherId: Int, amount: Long): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "distribute_income")
            .put("other_id", otherId)
            .put("gold", amount)
            .build()
        return apiService().familyActionT(request)
    }

    fun editFamily(
        id: Int,
        familyName: String,
        familyNotice: String,
        familyAvatar: String,
        joinLevel: Int
    ): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "edit_family")
            .put("family_id", id)
            .put("family_name", familyName)
            .put("family_report", familyNotice)
            .put("url", familyAvatar)
            .put("join_level", joinLevel)
            .build()
        // Unlike createFamily, editing does not touch UserCache, so a changed name or level
        // reaches it only through a later getFamilyInfo.
        return apiService().familyActionCc(request)
    }

    fun deleteGroupMember(groupId: String): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "delete_group_member")
            .put("tencent_group_id", groupId)
            .build()

        // The same familyActionC endpoint serves muteGroupMembers and kickOutGroupChat; only the
        // group id is sent here.
        return apiService().familyActionC(request)
    }

    fun getFamilyInfo(id: Int): Flow<FamilyDetail> {
        val request = RequestParams().put("op","family")
            .put("operate","family_info")
            .put("family_id",id)
            .build()

        // Keeps UserCache in step with what the server reports for this family. Example: cached
        // family 5, request 5, role VISITOR clears the cache; cached 5, request 7, role 2 saves
        // family 7 with its name, level and role. A null family_info changes nothing.
        return apiService().getFamilyDetail(request).onEach {
            val familyInfo = it.family_info
            familyInfo?.let { info->
                if (id == UserCache.familyId && info.role == FamilyRoleType.VISITOR) {
                    UserCache.saveFamily(0,"",0)
                }

                // This test reads UserCache.familyId afresh, so it sees any clearing the first
                // test has just done.
                if (id != UserCache.familyId && info.role > 0) {
                    UserCache.saveFamily(id,info.family_name,info.level,info.role)
                }
            }

        }
    }

    fun getFamilyList(pageindex:Int): Flow<List<Family>> {
        val request = RequestParams().put("op", "family")
            .put("operate", "family_list")
            .put("page_index", pageindex)
            .build()

        // The list comes back as the server sends it, with no level computation.
        return apiService().getFamilyList(request)
    }

    fun getFamilyRooms(familyId: Int, pageIndex: Int): Flow<List<ChatRoom>>{
        val request = RequestParams()
            .put("op","family")
            .put("operate","family_room")
            .put("family_id",familyId)
            .put("page_index",pageIndex)
            .build()

        return apiService().getFamilyChatRooms(request)

    }



    /**
     * No family id is sent, only the page.
     */
    fun getFamilyTreasureChest(pageIndex: Int): Flow<FamilyTreasureRes> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "family_treasure_chest_list")
            .put("page_index", pageIndex)
            .build()
            return  apiService().getFamilyTreasure(request)
    }


    fun getGuildApplyList(pageIndex: Int): Flow<List<GuildNoticeBean>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "family_apply_list")
            .put("page_index", pageIndex)
            .build()
        // Same shape as getMemberList, but the level loop is written inline for GuildNoticeBean,
        // whose fields are named differently (wealthValue, wealthLevel).
        return apiService().getGuildNotices(request)
            .flowOn(Dispatchers.IO)
            .flatMapLatest { users ->
                flow {
                    for (index in users.indices) {
                        val user = users[index]
                        val wealthLevel: Int = LevelHelper.getWealthIndex(user.wealthValue)
                        val charmLevel: Int = LevelHelper.getCharmIndex(user.charmValue)
                        val activeLevel: Int = LevelHelper.getActiveIndex(user.activeValue)

                        // The beans are changed in place and the same list is emitted once after
                        // the loop.
                        user.wealthLevel = wealthLevel
                        user.charmLevel = charmLevel
                        user.activeLevel = activeLevel
                    }

                    emit(users)
                }
            }
    }

    fun getFamilyIncomeList(familyId: Int, pageIndex: Int): Flow<UserRechargeRebateRsp> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "family_income_list")
            .put("family_id", familyId)
            .put("page_index", pageIndex)
            .build()
        return apiService().getRechargeRebate(request)
    }

    fun setGroupInfo(groupId: String): Flow<GroupBean> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "group_set_info")
            .put("tencent_group_id", groupId)
            .build()
        // Only the group id is sent and a GroupBean is returned, so despite its name this call
        // sends no settings to change.
        return apiService().getFamilyGroupInfo(request)
    }


    fun joinFamily(familyId: Int): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "join_family")
            .put("family_id", familyId)
            .build()
        // familyActionJ is also used by applyJoinGroup; joining does not update UserCache here,
        // unlike createFamily.
        return apiService().familyActionJ(request)
    }

    fun kickOutGroupChat(groupId: String, otherId: Int): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "kick_out_group_chat")
            .put("tencent_group_id", groupId)
            .put("other_id", otherId)
            .build()
        return apiService().familyActionC(request)
    }

    fun leaveFamily(familyId: Int): Flow<LeaveFamilyRsp> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "leave_family")
            .put("family_id", familyId)
            .build()
        // Clears UserCache as dismissFamily does; the LeaveFamilyRsp content is not used for this.
        return apiService().leaveFamily(request).onEach {
            UserCache.saveFamily(0,"",0)
        }
    }









    fun createGroupChat(name: String, introduction: String, avatar: String): Flow<CreateFamilyGroupRsp> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "create_group_chat")
            .put("type", 2)
            .put("name", name)
            .put("introduction", introduction)
            .put("face_url", avatar)
            .build()
        return apiService().createFamilyGroup(request)
    }

    fun updateGroupInfo(groupId: String, name: String, introduction: String, avatar: String): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "modify_group_chat")
            .put("tencent_group_id", groupId)
            .put("type", 3)
            .put("name", name)
            .put("introduction", introduction)
            .put("face_url", avatar)
            .build()
        return apiService().familyActionD(request)
    }

    /** The groups the user owns or is in (type: the caller's filter, 0 for all), those whose name holds search when given. */
    fun getMyGroupList(pageIndex: Int, type: Int, search: String = ""): Flow<List<GroupBean>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "my_group_list")
            .put("page_index", pageIndex)
            .put("type", type)
            .put("search", search)
            .build()
        // Shares getGroupList with getRecommendGroupList; only the operate and the type and search
        // keys differ.
        return apiService().getGroupList(request)
    }

    fun getRecommendGroupList(pageIndex: Int): Flow<List<GroupBean>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "recommend_group_list")
            .put("page_index", pageIndex)
            .build()
        return apiService().getGroupList(request)
    }

    fun setGroupQuestions(groupId: String, questions: List<GroupQuestionBean>): Flow<JsonElement> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "modify_group_chat")
            .put("tencent_group_id", groupId)
            .put("type", 4)
            .put("question_list", JSONArray(questions.map { JSONObject().put("id", it.id).put("qid", it.qid).put("question", it.question) }))
            .build()
        return apiService().familyActionD(request)
    }

    /** answers: the group's questions, each with the applicant's answer. */
    fun applyJoinGroup(groupId: String, answers: JSONArray): Flow<JsonElement> {
        // The answers array is passed on as given; nothing here checks it against the group's
        // questions.
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "apply_join_group")
            .put("tencent_group_id", groupId)
            .put("question_list", answers)
            .build()
        return apiService().familyActionJ(request)
    }

    fun getGroupApplyList(pageIndex: Int): Flow<List<GroupNoticeBean>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "group_apply_list")
            .put("page_index", pageIndex)
            .build()
        // getGroupNotices also serves handleGroupApply, which gets the changed notices back in the
        // same shape.
        return apiService().getGroupNotices(request)
    }

    /** status: 2 accept, 3 ignore, 4 refuse; the server answers with the notices as they now are. */
    fun handleGroupApply(ids: List<String>, status: Int): Flow<List<GroupNoticeBean>> {
        val request = RequestParams()
            .put("op", "family")
            .put("operate", "group_apply_operate")
            .put("ids", JSONArray(ids))
            .put("status", status)
            .build()
        return apiService().getGroupNotices(request)
    }
}

/** A page (20 a page) of a group's members, or those whose name or id matches keyword; type 1 only the owner and admins, 2 only the other members. */
fun getGroupMemberList(groupId: Int, page: Int = 1, keyword: String = "", type: Int = 0): Flow<List<User>> {
    // Keys differ from the group methods in the object: the group is named by an Int under
    // "group_id", not a tencent_group_id string.
    val request = RequestParams().put("op", "family")
        .put("operate", "group_member_list")
        .put("group_id", groupId)
        .put("page_index", page)
        .put("search", keyword)
        .put("type", type)
        .build()
    // Builds FamilyApi itself, since apiService() is private to FamilyService; the users come back
    // without the level fields that getMemberList fills in.
    return HttpUtils.getNewInstance().build(FamilyApi::class.java).getFamilyUsers(request)
}
