package com.velrelin.lite.event;

import androidx.annotation.Keep;

/**
 * 用户登录成功
 */
@Keep
public final class UserLoginSuccessEvent {
}
