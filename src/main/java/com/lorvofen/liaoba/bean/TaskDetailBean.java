package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Task page details: the day's tasks and the rewards received so far.
 */
public class TaskDetailBean {
    @SerializedName("received_list")
    private List<TaskReceivedBean> receivedList;
    @SerializedName("task_list")
    private List<TaskBean> taskList;

    public List<TaskReceivedBean> getReceivedList() {
        return receivedList;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }
}
