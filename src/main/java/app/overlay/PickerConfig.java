/*
 * Mutable settings holder for picker overlays, made of public fields with defaults. Content is
 * centered and animates from the bottom, text and dividers are white and the font is monospace.
 * Outside touches are allowed, but the picker is neither cancelable nor focusable, and it does not
 * dismiss on back by default.
 */
package app.overlay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

public class PickerConfig {

    //共用属性
    public int gravity = Gravity.CENTER;

    //动画目标位置
    public int animGravity = Gravity.BOTTOM;

    //Item文本颜色
    public int textColor = Color.WHITE;
    //Item字体大小
    public int textSize;

    //自定义布局容器
    public ViewGroup container;

    //背景(Window背景)
    public Drawable background = null;
    //内容区域高度
    public int contentHeight;
    //分割线颜色
    public int dividerColor = Color.WHITE;

    //联动
    public boolean linkage = true;

    //是否可触摸外部区域关闭
    public boolean cancelable = false;

    //能否点击菜单外区域退出菜单
    public boolean outsideTouchable = true;

    // 是否能获取焦点
    public boolean focusable = false;

    //字体
    public Typeface typeface = Typeface.MONOSPACE;

    public boolean cyclic;
    //item的个数
    public int itemCount;
    public boolean visible = true;
    public boolean animated = false;

    public boolean showAtCenter = true;

    //是否可点击返回按键退出菜单
    public boolean dismissOnBack = false;
}
