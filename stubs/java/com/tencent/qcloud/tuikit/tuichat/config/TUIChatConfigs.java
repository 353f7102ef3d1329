// Stand-in for TUIChat's TUIChatConfigs (Tencent TUIKit).
package com.tencent.qcloud.tuikit.tuichat.config;

/**
 * A single shared holder of one GeneralConfig.
 */
public class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();

    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
