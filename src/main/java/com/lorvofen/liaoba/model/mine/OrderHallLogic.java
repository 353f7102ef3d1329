package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;

/**
 * Declares no members; everything it provides comes from OrderHallContract.Model.
 */
public class OrderHallLogic implements OrderHallContract.Model {
}
