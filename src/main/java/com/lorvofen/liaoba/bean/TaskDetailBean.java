package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Task page details: the rewards received so far.
 */
public class TaskDetailBean {
    @SerializedName("received_list")
    private List<TaskReceivedBean> receivedList;

    public List<TaskReceivedBean> getReceivedList() {
        return receivedList;
    }
}
