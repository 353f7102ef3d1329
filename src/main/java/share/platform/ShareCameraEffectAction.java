package share.platform;

import com.facebook.internal.DialogFeature;

public enum ShareCameraEffectAction implements DialogFeature {
    SHARE_CAMERA_EFFECT(20170417);

    ShareCameraEffectAction(int version) {
        this.version = version;
    }

    /**
     * The version is returned unchanged by getMinVersion; the story asset action uses the same
     * number.
     */
    private final int version;

    @Override
    public int getMinVersion() {
        return version;
    }

    @Override
    public String getAction() {
        // The action string is the same for every constant, since the enum has only one.
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }
}
