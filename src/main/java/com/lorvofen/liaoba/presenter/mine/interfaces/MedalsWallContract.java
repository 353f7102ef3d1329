/*
 * Medal activation contract: presenter and view share activeMedal(medals, position), and with no
 * Model interface the presenter is typed on plain BaseModel.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;

public interface MedalsWallContract {
    interface View extends BaseView {
        void activeMedal(Medals medals, int position);
    }


    abstract class Presenter extends BasePresenter<View, BaseModel> {
        public abstract void activeMedal(Medals medals, int position);

    }
}
