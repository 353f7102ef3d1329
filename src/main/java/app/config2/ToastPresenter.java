/*
 * Abstracts showing a short message, either with a caller-supplied Context or without one.
 */
package app.config2;

import android.content.Context;

/**
 * 将提示框的显示抽象成一个接口
 */

public interface ToastPresenter {

    void showToast(Context applicationContext, CharSequence msg);
    void showText(CharSequence msg);

}
