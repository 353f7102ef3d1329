/*
 * Three groups of task codes: status 0 to 2, task kind 1 to 4 for new or daily users and room
 * owners, and progress unit 1 to 6. The groups reuse numbers, so a value means something only
 * within its group.
 */
package com.velrelin.lite.bean;

public final class UserProtocolKt {

    public static final int STATUS_GO = 0;

    public static final int STATUS_GET = 1;

    public static final int STATUS_DONE = 2;

    public static final int TASK_NEW_USER = 1;

    public static final int TASK_DAILY_USER = 2;

    public static final int TASK_NEW_ROOM_OWNER = 3;

    public static final int TASK_DAILY_ROOM_OWNER = 4;

    public static final int TASK_PROGRESS_TYPE_COUNT = 1;

    public static final int TASK_PROGRESS_TYPE_TIME = 2;

    public static final int TASK_PROGRESS_TYPE_GOLD = 3;

    public static final int TASK_PROGRESS_TYPE_PEOPLE = 4;

    public static final int TASK_PROGRESS_TYPE_DOLLAR = 5;

    public static final int TASK_PROGRESS_TYPE_PIECE = 6;
}
