package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;

/**
 * Declares no members; everything it provides comes from FAQListContract.Model.
 */
public class FAQListLogic implements FAQListContract.Model{
}
