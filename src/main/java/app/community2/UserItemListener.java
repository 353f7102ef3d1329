/*
 * Callbacks for a user entry: onItemClick gets the user and view, and onItemAction also gets a
 * CoroutineScope.
 */
package app.community2;

import android.view.View;

import com.lorvofen.core.feature.bean.UserInfoBean;

import kotlinx.coroutines.CoroutineScope;

public interface UserItemListener {
    void onItemAction(UserInfoBean userInfoBean, View view, CoroutineScope scope);

    void onItemClick(UserInfoBean userInfoBean, View view);
}
