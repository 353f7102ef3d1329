/*
 * Models a room's task list as Task entries, each holding a status and TaskInfo items that count
 * finished against total.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import java.util.List;

/**
 * The tasks of a room; a task's status becomes 1 once every item of it is finished.
 */
public class RoomTaskBean {
    private List<Task> roomTaskList;

    public List<Task> getRoomTaskList() {
        return roomTaskList;
    }

    public static class Task {
        private int status;
        private List<TaskInfo> taskList;

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter in these types, so status is the one value that can be changed
         * on a loaded Task.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public List<TaskInfo> getTaskList() {
            return taskList;
        }
    }

    public static class TaskInfo {
        private int finishNumber;
        private int totalNumber;

        public int getFinishNumber() {
            return finishNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }
    }
}
