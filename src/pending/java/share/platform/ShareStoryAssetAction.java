package share.platform;

import nativeapp.NativeAction;

/**
 * A single-constant enum, so getAction needs no per-constant branching.
 */
public enum ShareStoryAssetAction implements NativeAction {
    SHARE_STORY_ASSET(20170417);

    ShareStoryAssetAction(int version) {
        this.version = version;
    }

    private final int version;

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getAction() {
        // This action string is the one sent for story sharing.
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
