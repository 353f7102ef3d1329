/*
 * Draggable, resizable floating window for the active chat room. It inflates a card with the room
 * avatar and a looping pulse animation, and moves or resizes the inner contentFrame by laying it
 * out directly inside this frame. Geometry comes from the FloatParams given at construction; the
 * view writes position and size back into that same object, which getParams returns. handleTouch
 * tells taps from drags on the frame. dragListener resizes the frame from drag motion and sets
 * ignoreTouch meanwhile so handleTouch drops frame touches, and a layout-change listener keeps the
 * bottom-right corner fixed when the size changes.
 */
package com.lorvofen.liaoba.view.common.wedget.floatView;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom3.ChatRoomManager;
import com.opensource.svgaplayer.SVGADrawable;
import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;

import floatwindow.FloatParams;
import floatwindow.FloatViewApi;
import floatwindow.FloatViewListener;

public class FloatView extends FrameLayout implements FloatViewApi {

    private Context context;
    /**
     * Finger position inside contentFrame at ACTION_DOWN; it is subtracted during moves so the
     * frame keeps the same grip point under the finger.
     */
    private float touchOffsetX, touchOffsetY;//按下是触摸点在循环组建内的坐标
    private View contentView;
    private ImageView closeButton;
    private FrameLayout contentFrame;
    private FloatViewListener listener;
    /**
     * rawX and rawY are the latest screen position of the finger; downRawX and downRawY are its
     * screen position at ACTION_DOWN, compared against the touch slop to detect taps.
     */
    private float rawX, rawY, downRawX, downRawY;
    /**
     * True when ACTION_DOWN landed inside the close button's visible screen rectangle, which turns
     * a tap into onFrameClick.
     */
    private boolean pressedInside;
    /**
     * windowX and windowY hold the frame's right and bottom edges, the anchored corner, not its
     * top-left; initialX and initialY are the starting top-left.
     */
    private int windowX = 0, windowY = 0, initialX = 0, initialY = 0;
    private FloatParams params = null;
    /**
     * Pixels the frame may extend past the left and top screen edges; left and top are clamped at
     * -edgeMargin.
     */
    private int edgeMargin;
    private int screenWidth, screenHeight, minWidth, maxWidth;
    /**
     * 宽高比例
     */
    private float sizeRatio = 1.0f;
    /**
     * 初始布局只执行一次
     */
    private boolean layoutDone = false;

    /**
     * 布局变化时保持右下角位置并限制左上边界
     */
    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
            // Runs whenever contentFrame is laid out. If its right or bottom edge is off the
            // stored corner, the bounds are rebuilt from the current size so the bottom-right
            // stays at windowX, windowY: with corner (900, 1600) and a 300x300 frame, left becomes
            // 600 and top 1300. If left or top would pass -edgeMargin, the frame is shifted right
            // or down instead, and the resulting top-left is saved into params.
            if (right != windowX || bottom != windowY) {
                int width = contentFrame.getWidth();
                int height = contentFrame.getHeight();
                left = windowX - width;
                top = windowY - height;
                right = windowX;
                bottom = windowY;
                //绝对坐标
                if (left < -edgeMargin) {
                    left = -edgeMargin;
                    right = left + width;
                }
                if (top < -edgeMargin) {
                    top = -edgeMargin;
                    bottom = top + height;
                }
                contentFrame.layout(left, top, right, bottom);
                params.x = left;
                params.y = top;
            }
        }
    };

    /**
     * 防止误触监听事件 来处理拖拽和缩放截取
     */
    private boolean ignoreTouch = false;

    /**
     * 拖拽调整浮窗宽高
     */
    private final OnTouchListener dragListener = new OnTouchListener() {
        // Screen position of the previous event, so each MOVE handles only the step since the last
        // one.
        float lastRawX = 0, lastRawY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Blocks handleTouch for the whole resize gesture, until ACTION_UP clears it.
                    ignoreTouch = true;
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    // Records the current bottom-right corner so the layout-change listener keeps
                    // it fixed while the size changes.
                    windowX = contentFrame.getRight();
                    windowY = contentFrame.getBottom();
                    break;
                case MotionEvent.ACTION_MOVE:
                    onDragStart();
                    ignoreTouch = true;
                    //*********** Step 1: 计算移动方向和距离 ***********//
                    float movedRawX = event.getRawX();
                    float movedRawY = event.getRawY();
                    float diagonalMoved = movedRawX - lastRawX;
                    float verticalMoved = movedRawY - lastRawY;
                    double moved = Math.sqrt(diagonalMoved * diagonalMoved + verticalMoved * verticalMoved);
                    // Steps under 5 px cause no resize, and lastRawX and lastRawY still update
                    // below, so such small steps are dropped rather than added up.
                    if (moved >= 5) {
                        //*********** Step 2: 限定移动阈值 ***********//
                        // 向上移动为正值，向下移动为负值
                        int currWidth = contentFrame.getWidth();
                        // Moving both right and down shrinks the frame by turning the step
                        // negative; any other direction grows it. Each case stops early once the
                        // width already sits at that limit.
                        if (movedRawY > lastRawY && movedRawX > lastRawX) {
                            // 向右下移动
                            if (currWidth == minWidth) {
                                return true;
                            }
                            moved = -moved;
                        } else {
                            // 向左上移动
                            if (currWidth == maxWidth) {
                                return true;
                            }
                        }

                        //*********** Step 3: 调整浮窗尺寸 ***********//
                        int scale = (int) (moved * Math.cos(Math.toRadians(45)));
                        resizeBy(scale);
                    }
                    lastRawX = movedRawX;
                    lastRawY = movedRawY;
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null) {
                        listener.onRelease();
                    }
                    // Restarts the 2-second hide timer after every resize gesture.
                    scheduleHide();
                    ignoreTouch = false;
                    break;
            }
            return true;
        }
    };

    /**
     * Updates both the frame's layout size and the shared params; it does nothing before
     * contentFrame exists.
     */
    private void resizeContent(int width, int height) {
        if (this.contentFrame != null) {
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
            p.height = height;
            p.width = width;
            this.contentFrame.setLayoutParams(p);
            params.width = width;
            params.height = height;
        }
    }

    /**
     * 设置局部宽高
     */
    private void resizeBy(int scale) {
        // Height follows the clamped width through sizeRatio, so the aspect stays fixed: width 200
        // with ratio 1.2 gives height 240.
        int width = clampWidth(contentFrame.getWidth() + scale);
        int height = (int) (width * sizeRatio);
        resizeContent(width, height);
    }

    /**
     * 浮窗宽度范围控制
     */
    private int clampWidth(int width) {
        if (width > maxWidth) {
            width = maxWidth;
        }
        if (width < minWidth) {
            width = minWidth;
        }
        return width;
    }

    /**
     * Places the frame's top-left at the finger position minus the grip offset. It clamps left and
     * top at -edgeMargin, and right and bottom so the frame stays on screen: screen width 1080 and
     * a frame 200 wide cap x at 880.
     */
    private synchronized void moveToTouch() {
        int x = (int) (rawX - touchOffsetX);
        int y = (int) (rawY - touchOffsetY);
        // 限制可移动的范围
        if (x <= -edgeMargin) {
            x = -edgeMargin;
        }
        if (y <= -edgeMargin) {
            y = -edgeMargin;
        }
        int rangeX = screenWidth - contentFrame.getWidth();
        if (x >= rangeX) {//最大x坐标
            x = rangeX;
        }
        int rangeY = screenHeight - contentFrame.getHeight();
        if (x >= rangeX) {//最大x坐标
            x = rangeX;
        }
        if (y >= rangeY) {//最大y坐标
            y = rangeY;
        }
        moveTo(x, y);
    }

    /**
     * The stored corner is updated before layout, so the layout-change listener finds right and
     * bottom already matching and leaves the frame where it was placed.
     */
    private void moveTo(int x, int y) {
        params.x = x;//左上间坐标
        params.y = y;//左上间坐标
        windowX = x + this.contentFrame.getWidth();
        windowY = y + this.contentFrame.getHeight();
        this.contentFrame.layout(x, y, windowX, windowY);
    }

    /**
     * 是否处于移动状态
     */
    private boolean dragging = false;
    /**
     * 内容区域的触摸监听
     */
    private final OnTouchListener frameTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return handleTouch(event);
        }
    };

    /**
     * A tap means the finger stayed within the system touch slop of its down point on both axes.
     */
    private boolean isTap() {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        return Math.abs(downRawX - rawX) <= touchSlop && Math.abs(downRawY - rawY) <= touchSlop;
    }

    public int getContentViewWidth() {
        if (contentFrame != null) {
            return contentFrame.getWidth();
        }
        return minWidth;
    }

    /**
     * Returns the shared params object itself, with contentWidth refreshed from the live frame
     * width.
     */
    @Override
    public FloatParams getParams() {
        params.contentWidth = getContentViewWidth();//宽度
        return params;
    }

    public FloatView(Context context) {
        super(context);
        init();
    }

    public FloatView(Context context, FloatParams params) {
        super(context);
        this.params = params;
        init();
    }

    /**
     * readConfig must run before initView, which sizes the frame from values it copies; both read
     * params, so params must be non-null by then.
     */
    private void init() {
        readConfig();
        initView();
    }

    /**
     * 读取浮窗参数
     */
    private void readConfig() {
        context = getContext();
        edgeMargin = params.edgeMargin;
        screenWidth = params.screenWidth;
        screenHeight = params.screenHeight;
        maxWidth = params.maxWidth;
        minWidth = params.minWidth;
        sizeRatio = params.sizeRatio;
        initialX = params.x;
        initialY = params.y;
        // The stored corner starts at the bottom-right of the initial rectangle.
        windowX = initialX + params.width;
        windowY = initialY + params.height;
    }

    private void initView() {
        // Inflated without a parent; addView at the end of this method attaches it to this frame.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_suspension_window, null);
        CircleImageView chatRoomAvatar = contentView.findViewById(R.id.chat_room_avatar);
        SVGAImageView audioPulsation = contentView.findViewById(R.id.audio_pulsation);
        contentFrame = contentView.findViewById(R.id.content_wrap);
        closeButton = contentView.findViewById(R.id.close);
        // The avatar loads only when a chat room manager exists and reports being in a room;
        // otherwise the layout's own image stays.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom()) {
            GlideUtils.loadImage(context, ImageUrlUtils.cropFillSquareUrl(ChatRoomManager.getInstance().getChatRoom().getRoom_avatar(), 150), chatRoomAvatar);
        }
        // setLoops(0) makes the SVGA animation repeat without end; it starts once the asset has
        // decoded, and a decode error leaves it empty.
        audioPulsation.setLoops(0);
        SVGAParser.Companion.shareParser().decodeFromAssets("audio_pulsation.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                audioPulsation.setImageDrawable(drawable);
                audioPulsation.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        contentFrame.setOnTouchListener(frameTouchListener);
        contentFrame.addOnLayoutChangeListener(layoutChangeListener);
        // 设置初始尺寸
        int contentWidth = params.contentWidth;
        // Height is derived from the initial content width through sizeRatio; resizeContent also
        // writes both into params.width and params.height, which the first onLayout pass then
        // uses.
        int contentHeight = (int) (contentWidth * sizeRatio);

        resizeContent(contentWidth, contentHeight);
        // 添加到窗口中

        addView(contentView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The frame is placed at its initial rectangle on the first layout pass only; layoutDone
        // stops later passes from moving it back there.
        if (!layoutDone) {
            contentFrame.layout(initialX, initialY,
                    initialX + params.width, initialY + params.height);
            layoutDone = true;
        }
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

    public boolean handleTouch(MotionEvent event) {
        //是否处于可触摸状态
        if (ignoreTouch) {
            // While a resize gesture runs, frame touches are consumed and ignored.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDragStart();
                // 重置拖动
                dragging = false;
                // 对齐触摸点
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                // 按在关闭按钮上时的特殊处理
                Rect rect = new Rect();
                // Both rectangles are in screen coordinates: the button's global visible rectangle
                // is checked against the raw touch point.
                closeButton.getGlobalVisibleRect(rect);
                pressedInside = rect.contains((int) event.getRawX(), (int) event.getRawY());
                // 记录触摸点坐标
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                rawX = downRawX;
                rawY = downRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                onDragStart();
                // 记录最新触摸点坐标
                rawX = event.getRawX();
                rawY = event.getRawY();
                // The first MOVE beyond the touch slop only switches dragging on; the frame starts
                // following the finger from the next MOVE.
                if (!dragging) {
                    //按下的距离是否大于 点击系统值
                    dragging = !isTap();
                } else {
                    // 对齐悬浮窗和手指位置
                    moveToTouch();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that has started dragging ends as a drag, even if the finger comes back
                // near its start.
                if (!dragging && isTap()) {
                    //-------------------- 单击事件处理 --------------------//
                    if (listener != null) {
                        // A tap that began on the close button reports onFrameClick and clears the
                        // flag; a tap anywhere else reports onClick.
                        if (pressedInside) {
                            listener.onFrameClick();
                            pressedInside = false;
                        } else {
                            listener.onClick();
                        }
                    }
                } else {
                    //-------------------- Up事件处理 --------------------//
                    if (listener != null) {
                        listener.onDragEnd();
                    }
                }
                scheduleHide();
                dragging = false;
                break;
            default:
                break;
        }
        // Every event is consumed, so the frame keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 开始拖动
     */
    private void onDragStart() {

    }

    /**
     * 两秒后执行 hideRunnable
     */
    private void scheduleHide() {
        // Removing the pending runnable first means only the latest gesture's 2-second timer runs.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 2000);
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            onAutoHide();
        }
    };

    private void onAutoHide() {

    }
}
