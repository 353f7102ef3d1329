/*
 * Drives the crystal float icon and its popup on a room screen. updateProgress redraws the float
 * view, feeds the popup while it is showing, and starts or stops an endless shake once progress
 * reaches 80. setCrystal and setInRoom share the hasCrystal and inRoom flags, and only when both
 * are true is the current CrystalBean turned into a chat message through ChatRoomActivity. The
 * popup is created on the first float click or showDialog call and reused after that. The level it
 * selects is the one stored by the last updateProgress.
 */
package app.floating;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import chatroom.crystal.CrystalPopupView;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView;
import com.velrelin.lite.R;
import com.velrelin.lite.ui.base.ModelActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import app.chatroom3.ChatRoomManager;

/**
 * 水晶浮窗管理类
 */
public class CrystalController {
    private ChatRoomCrystalFloatView floatView;
    private ModelActivity activity;//界面上下文对象

    private CrystalPopupView countdownHelper;

    private boolean hasCrystal = false;
    private boolean inRoom = false;
    private boolean shaking = false;

    private CrystalBean crystalBean;

    /**
     * The starting value of -1 makes the first updateProgress always count as a change, so the
     * float view is drawn on the first update even at progress 0.
     */
    private int progress = -1;
    /**
     * Read by float clicks; stays 1 until updateProgress stores another level.
     */
    private int level = 1;


    public CrystalController(ModelActivity activity,
                            ChatRoomCrystalFloatView floatView) {
        this.activity = activity;
        this.floatView = floatView;

        initView();
    }

    public boolean isRunning() {
        // False until showDialog has created the popup at least once.
        return countdownHelper != null && countdownHelper.isVisible();
    }

    public void stopCountdown() {
        if (countdownHelper != null && countdownHelper.isVisible()) {
            countdownHelper.dismissWithAnimation();
        }
    }

    private void onFloatClick(View v) {
        // select current
        showDialog(level);
    }

    public void updateRoomInfo() {
        // Only a ChatRoomActivity receives the crystal info; other ModelActivity screens get
        // nothing.
        if (activity instanceof ChatRoomActivity) {
            ((ChatRoomActivity) activity).onCrystalMessage(
                    ChatRoomManager.getInstance().getCrystalInfo());
        }
    }

    public void sendCrystalMessage() {
        if (activity instanceof ChatRoomActivity) {
            CrystalBean info = crystalBean;
            // A missing bean or a countdown of 0 or less sends no message.
            if (info != null && info.getCount_down_time() > 0) {
                CrystalMessageStructBean bean = new CrystalMessageStructBean();
                bean.setCrystalId(info.getId());
                bean.setCount_down_time(info.getCount_down_time());
                bean.setUser_avatar(info.getUser_avatar());
                bean.setCrystal_level(info.getType());
                bean.setRoom_id(info.getRoomId());
                ((ChatRoomActivity) activity).addCrystalMessage(bean);
            }
        }
    }

    /**
     * currentCount and totalCount go to the popup unchanged. Level and progress are stored last,
     * so the checks below compare against the previous call.
     */
    public void updateProgress(int level, int progress, long currentCount, long totalCount) {
        // The popup gets new counts only when progress changed and the popup is visible; a change
        // in counts alone, with the same progress, is not forwarded.
        if (this.progress != progress) {
            if (isRunning()) {
                countdownHelper.updateCrystalCount(level, progress, currentCount, totalCount);
            }
        }

        // The float view redraws when either progress or level differs from the stored pair.
        if (this.progress != progress || this.level != level) {
            if (floatView != null) {
                floatView.updateCrystal(level, progress);
            }
        }

        if (progress >= 80) {
            // Already shaking: store the new pair and return, so no second animation starts. For
            // example, 85 then 90: the first call starts the shake and the second only records 90.
            if (shaking) {
                this.level = level;
                this.progress = progress;
                return;
            }

            shaking = true;

            Animation shakeAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.anim_crystal_shake);
            shakeAnimation.setRepeatMode(Animation.RESTART);
            shakeAnimation.setRepeatCount(Animation.INFINITE);
            shakeAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animation.reset();
                    animation.start();
                }
            });
            if (floatView != null) {
                View view = floatView.getContentView();
                view.startAnimation(shakeAnimation);
            }

        } else {
            // Dropping below 80 clears the shake from the content view, for example 90 then 50;
            // shaking is reset either way, so the next value of 80 or more starts a fresh
            // animation.
            if (shaking) {
                if (floatView != null) {
                    View view = floatView.getContentView();
                    view.clearAnimation();
                }
            }

            shaking = false;
        }

        this.level = level;
        this.progress = progress;

    }

    public void setCrystal(boolean hasCrystal, CrystalBean crystalBean) {
        this.hasCrystal = hasCrystal;
        this.crystalBean = crystalBean;

        // When inRoom is false the bean is only stored; setInRoom sends it later, once both flags
        // are true.
        if (hasCrystal && inRoom) {
            updateRoomInfo();
            sendCrystalMessage();
        }
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
        // Room info is refreshed on every call, even when leaving the room or when no crystal is
        // held.
        updateRoomInfo();
        if (hasCrystal && inRoom) {
            sendCrystalMessage();
        }
    }

    public void showDialog(int level) {
        // A missing or destroyed activity shows nothing.
        if (activity == null || activity.isDestroyed()) return;
        // Created once and kept, so later calls reuse the same popup and only change the selected
        // level.
        if (countdownHelper == null) {
            countdownHelper = new CrystalPopupView(activity);
        }
        countdownHelper.selectLevel(level);
    }

    /**
     * 初始化浮窗图标
     */
    public void initView() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
            floatView.setOnClickListener(this::onFloatClick);
        }
    }
}
