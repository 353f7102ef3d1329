package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;

/**
 * Declares no members; everything it provides comes from FAQDetailContract.Model.
 */
public class FaqDetailLogic implements FAQDetailContract.Model {
}
