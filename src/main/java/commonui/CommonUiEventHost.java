package commonui;

import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

/** A screen that owns a CommonUiEventController (null until the screen has created it). */
public interface CommonUiEventHost {
    CommonUiEventController getCommonController();
}
