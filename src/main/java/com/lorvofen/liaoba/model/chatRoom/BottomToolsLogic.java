/*
 * Implements BottomToolsContract.Model without adding any members.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract;

public final class BottomToolsLogic implements BottomToolsContract.Model {
}
