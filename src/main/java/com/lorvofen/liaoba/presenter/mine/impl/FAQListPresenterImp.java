package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;

/**
 * Declares no members of its own; everything comes from FAQListContract.Presenter.
 */
public class FAQListPresenterImp extends FAQListContract.Presenter {
}
