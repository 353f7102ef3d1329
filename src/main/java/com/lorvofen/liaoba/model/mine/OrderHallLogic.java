/*
 * Sends the order hall requests: the list and detail of appeals, device or account bans with a
 * reason, appeal submissions and an SVIP unban. Each method returns a Flow whose request runs on
 * Dispatchers.IO.
 */
package com.lorvofen.liaoba.model.mine;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.velrelin.libs.net.HttpUtils;

import java.util.List;

import api.LiaobaApi;
import app.api.UserApi;
import app.util.IdUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import request.RequestParams;

/**
 * Sends the order hall's requests (module appeal) off the main thread.
 */
public class OrderHallLogic implements OrderHallContract.Model {

    /**
     * Builds a new UserApi client through HttpUtils on every call; this class caches nothing.
     */
    private static UserApi api() {
        return HttpUtils.getInstance().build(UserApi.class);
    }

    /**
     * Sets the parameters that every UserApi call here shares: module NetWorkApi.order_hall plus
     * the given operate name. Callers chain their own fields onto it before build().
     */
    private static RequestParams appeal(String op) {
        return new RequestParams().module(NetWorkApi.order_hall).operate(op);
    }

    @Override
    public Flow<List<OrderHallBean>> getOrderHallList(int page, int type) {
        return FlowKt.flowOn(api().orderHalls(appeal("getOrderHallList").page(page).put("type", type).build()), Dispatchers.getIO());
    }

    @Override
    public Flow<OrderHallBean> getOrderHallDetail(String appeal_id) {
        return FlowKt.flowOn(api().orderHall(appeal("getOrderHallDetail").put("appeal_id", appeal_id).build()), Dispatchers.getIO());
    }

    @Override
    public Flow<JsonElement> bannedDevice(String appeal_id, String reason) {
        return FlowKt.flowOn(api().fetchJson(appeal("bannedDevice").put("appeal_id", appeal_id).content(reason).build()), Dispatchers.getIO());
    }

    @Override
    public Flow<JsonElement> bannedId(String appeal_id, String reason, int days) {
        // The ban length in days is sent under the key time, with the reason as content.
        return FlowKt.flowOn(api().fetchJson(appeal("bannedId").put("appeal_id", appeal_id).content(reason).put("time", days).build()), Dispatchers.getIO());
    }

    @Override
    public Flow<JsonElement> orderAppealSubmit(String appeal_id, String target_id, String content) {
        // target_id is set through targetId() rather than put(), so RequestParams decides its key.
        return FlowKt.flowOn(api().fetchJson(appeal("orderAppealSubmit").put("appeal_id", appeal_id).targetId(target_id).content(content).build()), Dispatchers.getIO());
    }

    @Override
    public Flow<JsonElement> unbanBySVIP(String userId) {
        // Goes through LiaobaApi instead of UserApi and the order hall parameters; IdUtils.toInt
        // turns the user id string into an int before sending.
        return FlowKt.flowOn(LiaobaApi.INSTANCE.svipUnban(IdUtils.toInt(userId), ""), Dispatchers.getIO());
    }
}
