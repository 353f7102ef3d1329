/*
 * Contract through which community code obtains drawables, page and moment UI configs, the current
 * user and an enabled flag; all behavior lives in implementations.
 */
package app.community2;

import android.graphics.drawable.Drawable;

import com.lorvofen.core.feature.bean.UserInfoBean;
import com.lorvofen.core.feature.community.CommunityCommentPageUIConfig;
import com.lorvofen.core.feature.community.CommunityCreatePageUIConfig;
import com.lorvofen.core.feature.community.CommunityMomentUiConfig;

public interface CommunityUiConfigProvider {

    Drawable getDrawable(int resId);

    /**
     * Takes a resource id just as getDrawable does; how the two differ is left to implementations.
     */
    Drawable getIconDrawable(int resId);

    CommunityCommentPageUIConfig getCommentPageUIConfig();

    CommunityCreatePageUIConfig getCreatePageUIConfig();

    CommunityMomentUiConfig getMomentUiConfig();

    UserInfoBean getCurrentUser();

    boolean isEnabled();
}
