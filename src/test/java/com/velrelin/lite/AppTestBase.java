package com.velrelin.lite;

import standin.StandInServer;

/**
 * Base of the tests that run the app against the stand-in servers: one server per test JVM, started before
 * any app class reads the setting {@code lite.server} that points the app's hosts at it.
 */
public abstract class AppTestBase {
    protected static final String SERVER;

    static {
        String url = System.getProperty("lite.server");
        if (url == null) {
            try {
                url = StandInServer.start().url("");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("lite.server", url);
        }
        SERVER = url;
    }
}
