/*
 * Keeps one table, shared across the process, that maps command strings to message handlers.
 * getInstance lazily builds the single instance under the class lock, and put registers or
 * replaces a handler. get falls back to the handler stored under "error" for any command that is
 * not registered.
 */
package app.chat.socket;

import java.util.HashMap;

import app.socket.handler.BeanMessageHandler;

/**
 * 处理器
 */

public class ProviderRegistry {

    private static ProviderRegistry instance;
    private HashMap<String,BeanMessageHandler> entries;

    private ProviderRegistry() {
        this.entries = new HashMap<String, BeanMessageHandler>();
    }

    public static synchronized ProviderRegistry getInstance() {
        if (ProviderRegistry.instance == null) {
            ProviderRegistry.instance = new ProviderRegistry();
        }
        return ProviderRegistry.instance;
    }

    /**
     * Yields null when neither the command nor "error" has been registered.
     */
    public BeanMessageHandler get(String command) {
        if(contains(command)){
            return this.entries.get(command);
        }
        return this.entries.get("error");
    }

    public Boolean contains(String command) {
        return this.entries.containsKey(command);
    }

    public void put(String command, BeanMessageHandler provider) {
        this.entries.put(command, provider);
    }

}
