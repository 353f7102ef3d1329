/*
 * Empty set-user-info response type, kept by @Keep through code shrinking.
 */
package com.velrelin.lite.bean;

import androidx.annotation.Keep;

@Keep
public final class SetUserInfoRsp {
}
