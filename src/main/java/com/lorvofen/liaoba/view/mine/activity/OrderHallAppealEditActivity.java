/*
 * Collects a free-text appeal explanation and returns it to the activity that launched this
 * screen. start opens the screen for a result with request code 4354. countWatcher keeps a
 * "(typed/200)" counter in step with the input field. The toolbar's right-hand submit button calls
 * submit, which shows a toast and stays open on empty input; otherwise it returns the text under
 * the "explain" extra with RESULT_OK and finishes.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityOrderHallAppealEditBinding;

import app.util2.StringFormatter;

import toast.ToastUtils;

public class OrderHallAppealEditActivity extends ModelVBActivity<ActivityOrderHallAppealEditBinding, BaseModel, BasePresenter> {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OrderHallAppealEditActivity.class);
        // The caller's onActivityResult must match request code 4354 to receive the explanation.
        activity.startActivityForResult(intent, 4354);
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {
        // The watcher is attached here and detached in onDestroy, so the counter tracks every edit
        // while the screen is alive.
        viewBinding.etExplain.addTextChangedListener(countWatcher);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Shows "(0/200)" before any typing. The 200 appears only in this label; nothing in this
        // class limits how much can be typed.
        viewBinding.tvCount.setText(StringFormatter.format("(%d/%d)", 0, 200));
    }

    @Override
    protected void onDestroy() {
        // The watcher is removed before super.onDestroy, while viewBinding can still reach the
        // field.
        viewBinding.etExplain.removeTextChangedListener(countWatcher);
        countWatcher = null;
        super.onDestroy();
    }

    TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts characters in the current text. For example, typing "hello" shows "(5/200)".
            viewBinding.tvCount.setText(StringFormatter.format("(%d/%d)", s.length(), 200));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void submit() {
        String explain = viewBinding.etExplain.getText().toString();
        // isEmpty does not trim, so text made only of spaces passes and is returned.
        if (explain.isEmpty()) {
            ToastUtils.show(this, R.string.enter_your_reason);
            return;
        }
        Intent intent = new Intent();
        // Whoever handles the result must read the text under this same "explain" key.
        intent.putExtra("explain", explain);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.order_appeal_assist2)
                .showTextRight(R.string.submit, view -> submit())
                .build(this);
    }

}
