/*
 * Empty response type with no fields; @Keep keeps it through code shrinking.
 */
package com.velrelin.lite.bean.party;

import androidx.annotation.Keep;

@Keep
public final class GeoAddRsp {
}
