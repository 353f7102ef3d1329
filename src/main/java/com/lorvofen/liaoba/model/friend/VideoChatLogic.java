package com.lorvofen.liaoba.model.friend;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract;
import com.velrelin.libs.net.HttpUtils;

import app.api.UserApi;

import kotlinx.coroutines.flow.Flow;

import request.RequestParams;

/**
 * The video call's requests, in the friends module: a call is started with the callee's user id, then
 * answered or ended by its channel id.
 */
public final class VideoChatLogic implements VideoChatContract.Model {

    @Override
    public Flow<JsonElement> startCall(String userId) {
        return request(new RequestParams().put("op", "friends").put("operate", "start_call").put("other_id", userId));
    }

    @Override
    public Flow<JsonElement> acceptCall(String callId) {
        return request(new RequestParams().put("op", "friends").put("operate", "accept_call").put("channel_id", callId));
    }

    @Override
    public Flow<JsonElement> cancelCall(String callId) {
        return request(new RequestParams().put("op", "friends").put("operate", "cancel_call").put("channel_id", callId));
    }

    private static Flow<JsonElement> request(RequestParams params) {
        return HttpUtils.Companion.getInstance().build(UserApi.class).fetchJson(params.build());
    }
}
