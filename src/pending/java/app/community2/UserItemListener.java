package app.community2;

import android.view.View;

import com.lorvofen.core.feature.bean.UserInfoBean;

import oq.i0_2;

/**
 * Receives events for a user entry. Only onItemAction also receives a scope.
 */
public interface UserItemListener {
    void onItemAction(UserInfoBean userInfoBean, View view, i0_2 scope);

    void onItemClick(UserInfoBean userInfoBean, View view);
}
