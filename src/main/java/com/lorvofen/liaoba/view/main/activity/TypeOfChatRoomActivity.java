/*
 * Shows a two-tab pager for one chat room type, with a chat room list tab and a user list tab.
 * launch stores the type in the intent under "chat_room_type", and onInitView reads it back from
 * that key, defaulting to 0. Because setupTabs copies chatRoomType into the fragment arguments,
 * the value must be read before the tabs are built. The toolbar's home item is handled as a back
 * press.
 */
package com.lorvofen.liaoba.view.main.activity;

import app.fragment.ChatRoomListFragment2;
import app.fragment.DarenListFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.LayoutCustomToolbarWithTabBinding;

import ui.pager.CachedFragmentPagerAdapter;

import tab.TabBuilder;

import app.util2.AppUtils;

public class TypeOfChatRoomActivity extends ModelVBActivity<LayoutCustomToolbarWithTabBinding, BaseModel, BasePresenter> {
    private int chatRoomType;

    /**
     * 配置TabLayout标签页
     */
    private void setupTabs() {
        Bundle bundle;

        // 创建传递给Fragment的参数
        bundle = new Bundle();
        // Both tabs receive this same Bundle, so each fragment sees the same type value.
        bundle.putInt("chat_room_type", chatRoomType);

        TabBuilder tabs;
        // Type 3 changes only the second tab's title, to R.string.user instead of R.string.daren;
        // the fragment classes and arguments are the same in both branches.
        if (chatRoomType == 3) {
            tabs = TabBuilder.with(this).add(R.string.chat_room, ChatRoomListFragment2.class, bundle).add(R.string.user, DarenListFragment.class, bundle).build();
        } else {
            // 构建标签项并传递参数
            tabs = TabBuilder.with(this).add(R.string.chat_room, ChatRoomListFragment2.class, bundle).add(R.string.daren, DarenListFragment.class, bundle).build();
        }

        CachedFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getSupportFragmentManager(), tabs);
        // 为ViewPager设置适配器
        viewBinding.viewPager.setAdapter(adapter);
        // 将TabLayout与ViewPager关联
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In a right-to-left locale the pager opens on the second page, index 1, instead of the
        // first.
        if (AppUtils.isRtlLocale()) {
            // 选中第二个标签
            viewBinding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // No toolbar is returned here; the binding's own toolbar is set up in onInitView instead.
        return null;
    }

    @Override
    protected void onEvent() {
    }

    /**
     * The extra key must match the one onInitView reads, or the activity falls back to type 0.
     */
    public static void launch(Context context, int chatRoomType) {
        Intent intent = new Intent(context, TypeOfChatRoomActivity.class);
        intent.putExtra("chat_room_type", chatRoomType);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The toolbar is set up first, then the type is read from the intent, and only then are
        // the tabs built, since setupTabs needs chatRoomType.
        initCustomToolbar(viewBinding.toolbar);
        // 从Intent中获取聊天室类型参数
        chatRoomType = getIntent().getIntExtra("chat_room_type", 0);

        // 配置TabLayout标签页
        setupTabs();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here, by returning true; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
