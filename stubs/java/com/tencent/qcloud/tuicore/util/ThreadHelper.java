// Stand-in for TUICore's ThreadHelper (Tencent TUIKit): a background executor.
package com.tencent.qcloud.tuicore.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on one shared cached thread pool.
 */
public enum ThreadHelper {
    INST;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void executeTask(Runnable runnable) {
        INST.execute(runnable);
    }
}
