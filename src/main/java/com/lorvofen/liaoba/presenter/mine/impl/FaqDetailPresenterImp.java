package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;

public class FaqDetailPresenterImp extends FAQDetailContract.Presenter {
    /**
     * The body is empty; calling it sends nothing to the view.
     */
    @Override
    public void getFaqDetailById(String id) {
    }
}
