package com.velrelin.lite;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Host side of the abstract-namespace socket that the application binds to keep one copy running: Robolectric
 * has no native socket, so names are held here. Each test is its own process: its application frees the names of the
 * one before (ShadowBaseApplication).
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    private static final Set<String> BOUND = new HashSet<>();
    private String name;

    @Implementation
    protected void __constructor__(String name) throws IOException {
        synchronized (BOUND) {
            if (!BOUND.add(name)) throw new IOException("Address already in use: " + name);
        }
        this.name = name;
    }

    @Implementation
    protected void close() {
        synchronized (BOUND) {
            BOUND.remove(name);
        }
    }

    static void reset() {
        synchronized (BOUND) {
            BOUND.clear();
        }
    }
}
