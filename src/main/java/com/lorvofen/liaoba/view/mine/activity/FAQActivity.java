package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.adapter.FAQTypeAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityFaqBinding;

import app.overlay.MenuPickerView;
import app.overlay.SelectCallback;

import app.mine.fragment.CustomerFeedbackFragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;

import app.recharge.FaqListFragment;

import app.config.ConfigData2;

import app.store.UnreadCounter;

import action.ActionSheet;

/**
 * Runs in one of two modes, chosen by the "type" extra. With 1 it shows the customer feedback
 * fragment and a filter menu. Any other value shows a two-column grid of FAQ types, with one list
 * fragment per type.
 */
public class FAQActivity extends ModelVBActivity<ActivityFaqBinding, BaseModel, BasePresenter> implements SelectCallback<Integer> {

    private FAQTypeAdapter typeAdapter;
    private List<FaqListFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int currentPosition = 0;
    private CustomerFeedbackFragment feedbackFragment;
    private int questionCount;
    private List<MenuItem> feedbackTypes = new ArrayList<>();
    private List<MenuItem> questionTypes = new ArrayList<>();

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {
        // questionCount is only assigned in setToolbar, so this check sees 0 unless setToolbar has
        // already run.
        if (questionCount == 1) {
            UnreadCounter.getSharedInstance().observe(this, this::onUnreadCountChanged);
        }
    }

    private void showQuestionTypeMenu() {
        // Built once and then reused. Picking id 0 opens the feedback-type menu in onSelected; ids
        // 9 to 12 map to their own type codes there.
        if (questionTypes == null || questionTypes.isEmpty()) {
            questionTypes = new ArrayList<>();
            questionTypes.add(new MenuItem(0, R.string.feedback_question_type));
            questionTypes.add(new MenuItem(9, R.string.feedback_all_question));
            questionTypes.add(new MenuItem(10, R.string.feedback_answer_the_question));
            questionTypes.add(new MenuItem(11, R.string.feedback_my_answer_the_question_closed));
            questionTypes.add(new MenuItem(12, R.string.feedback_my_answer_the_question_not_closed));
        }
        MenuPickerView.showIdList(this, FAQActivity.this, questionTypes);
    }

    private void onMyAnswerClick(View v) {
        // Always filters by type code 6, whatever menu selection was made before.
        feedbackFragment.applyFeedbackType(6, ActionSheet.AdminAction.FEEDBACK_MY_ANSWER_QUESTION.getLabel());
    }

    private void onUnreadCountChanged(Integer integer) {
        if (toolbar == null) {
            return;
        }
        if (integer > 0) {
            toolbar.showImageRight2(R.drawable.icon_feedback_unread, this::onMyAnswerClick);
        } else {
            toolbar.hideImageRight2();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // One transaction covers both branches, and only one branch passes a fragment for
        // fragment_view. It is closed once, after the if/else.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (questionCount == 1) {
            feedbackFragment = CustomerFeedbackFragment.newInstance();
            viewBinding.recyclerFaqType.setVisibility(View.GONE);
            viewBinding.rlFeedback.setVisibility(View.GONE);
            ft.add(R.id.fragment_view, feedbackFragment);
        } else {
            List<FAQTypeBean> faqTypes = ConfigData2.getFaqTypes();
            viewBinding.recyclerFaqType.setLayoutManager(new GridLayoutManager(this, 2));
            typeAdapter = new FAQTypeAdapter();
            viewBinding.recyclerFaqType.setAdapter(typeAdapter);
            typeAdapter.setNewData(faqTypes);
            // Fragments are indexed like the adapter items, so a grid position can index this list
            // directly.
            for (int i = 0; i < faqTypes.size(); i++) {
                fragments.add(FaqListFragment.newInstance(faqTypes.get(i).getTypeId()));
            }
            // currentPosition comes from the "position" extra and must be below faqTypes.size().
            // An empty type list or a larger position makes get throw.
            ft.add(R.id.fragment_view, fragments.get(currentPosition));
            typeAdapter.setSelectedPosition(currentPosition);
            typeAdapter.setOnItemClickListener((adapter1, view, i) -> onTypeItemClick(adapter1, view, i));
            viewBinding.rlFeedback.setOnClickListener(v -> startActivityForResult(new Intent(this, FeedbackCreateActivity.class), 1));
        }
        ft.commit();
    }

    /**
     * switchFragment still needs the old currentPosition to know which fragment to leave, so the
     * field is updated only after the switch.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View v, int position) {
        typeAdapter.setSelectedPosition(position);
        switchFragment(position);
        currentPosition = position;
    }

    private void onFilterClick(View v) {
        showQuestionTypeMenu();
    }

    private void switchFragment(int position) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(position);
        // Only the initial fragment is added up front; the others are added on first selection,
        // and isAdded stops a second add.
        if (!fragment.isAdded()) {
            ft.add(R.id.fragment_view, fragment);
        }
        // Relies on currentPosition still holding the previously shown index. Tapping the same
        // item passes the same fragment to both calls.
        ft.hide(fragments.get(currentPosition));
        ft.show(fragments.get(position));
        ft.commitNow();
    }

    /**
     * selectedId is the picked MenuItem id, and it differs from the code sent to the fragment: id
     * 1 sends 3, id 9 sends 5. Id 0 opens a second menu that reports back through this same
     * callback. Unknown ids are ignored.
     */
    @Override
    public void onSelected(int requestCode, Integer selectedId) {
        switch (selectedId) {
            case 0: {
                if (feedbackTypes == null || feedbackTypes.isEmpty()) {
                    feedbackTypes = new ArrayList<>();
                    feedbackTypes.add(new MenuItem(7, R.string.feed_back_type11));
                    feedbackTypes.add(new MenuItem(5, R.string.feed_back_type10));
                    feedbackTypes.add(new MenuItem(6, R.string.feed_back_type12));
                    feedbackTypes.add(new MenuItem(8, R.string.feed_back_type13));
                    feedbackTypes.add(new MenuItem(1, R.string.feed_back_type3));
                    feedbackTypes.add(new MenuItem(2, R.string.feed_back_type1));
                    feedbackTypes.add(new MenuItem(3, R.string.feed_back_type2));
                    feedbackTypes.add(new MenuItem(4, R.string.feed_back_type8));
                }
                MenuPickerView.showIdList(this, this, feedbackTypes);
                break;
            }
            case 1:
                feedbackFragment.applyFeedbackType(3, AppUtils.getStringRes(R.string.feed_back_type3));
                break;
            case 2:
                feedbackFragment.applyFeedbackType(1, AppUtils.getStringRes(R.string.feed_back_type1));
                break;
            case 3:
                feedbackFragment.applyFeedbackType(2, AppUtils.getStringRes(R.string.feed_back_type2));
                break;
            case 4:
                feedbackFragment.applyFeedbackType(4, AppUtils.getStringRes(R.string.feed_back_type8));
                break;
            case 5:
                feedbackFragment.applyFeedbackType(10, AppUtils.getStringRes(R.string.feed_back_type10));
                break;
            case 6:
                feedbackFragment.applyFeedbackType(12, AppUtils.getStringRes(R.string.feed_back_type12));
                break;
            case 7:
                feedbackFragment.applyFeedbackType(11, AppUtils.getStringRes(R.string.feed_back_type11));
                break;
            case 8:
                feedbackFragment.applyFeedbackType(13, AppUtils.getStringRes(R.string.feed_back_type13));
                break;
            case 9:
                feedbackFragment.applyFeedbackType(5, AppUtils.getStringRes(R.string.feedback_all_question));
                break;
            case 10:
                feedbackFragment.applyFeedbackType(7, AppUtils.getStringRes(R.string.feedback_answer_the_question));
                break;
            case 11:
                feedbackFragment.applyFeedbackType(9, AppUtils.getStringRes(R.string.feedback_my_answer_the_question_closed));
                break;
            case 12:
                feedbackFragment.applyFeedbackType(8, AppUtils.getStringRes(R.string.feedback_my_answer_the_question_not_closed));
                break;
            default:
                break;
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        if (getIntent() != null) {
            // Both extras default to 0 when missing, which means FAQ mode on the first type.
            questionCount = getIntent().getIntExtra("type", 0);
            currentPosition = getIntent().getIntExtra("position", 0);
        }
        if (questionCount == 1) {
            return new CommonToolbar.Builder().setTitle(R.string.customer_service)
                    .showImageRight(R.drawable.icon_feedback_filter, this::onFilterClick).build(this);
        } else {
            return new CommonToolbar.Builder().setTitle(R.string.faq).build(this);
        }
    }

}
