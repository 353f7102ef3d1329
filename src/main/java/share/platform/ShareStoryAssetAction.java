/*
 * A single-constant DialogFeature that names the story-sharing platform action and reports,
 * through getMinVersion, the version number given to its constant.
 */
package share.platform;

import com.facebook.internal.DialogFeature;

public enum ShareStoryAssetAction implements DialogFeature {
    SHARE_STORY_ASSET(20170417);

    ShareStoryAssetAction(int version) {
        this.version = version;
    }

    private final int version;

    @Override
    public int getMinVersion() {
        return version;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
