/*
 * Shows one kind of chat room list, chosen by the "chat_room_type" argument, above a list of game
 * records, and opens the room behind any tapped entry. onInitView builds both lists and wires the
 * chat room adapter's refresh and load-more callbacks to the presenter method for the chosen type.
 * lazyFetchData then starts the first load through that adapter, so it depends on onInitView
 * having created the adapter. The presenter answers through getChatRoomList and getGameRecord. A
 * tap leaves the room currently open in a ChatRoomActivity when the target room is a different
 * one, then enters the target.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.marquee.ChatRoomListAdapter;
import app.chatroom3.ChatRoomListener;
import app.chatroom3.ChatRoomManager;
import app.chatroom4.ChatRoomEnterUtil;
import app.game.adapter.GameRecordAdapter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentTypeOfChatRoomListBinding;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import java.util.List;

import ui.loadmore.ChatRoomLoadListener;
import ui.loadmore.LoadMoreAdapter;

public class ChatRoomListFragment2 extends BaseVBFragment<FragmentTypeOfChatRoomListBinding, TypeOfChatRoomLogic, TypeOfChatRoomListPresenterImp> implements TypeOfChatRoomListContract.View {

    private GameRecordAdapter gameRecordAdapter;

    /**
     * Created only in initViews, after the arguments check. Its header count and current page are
     * the page numbers the load callbacks send to the presenter.
     */
    ChatRoomListAdapter chatRoomAdapter;

    /**
     * Picks the presenter call for both callbacks: 1 calls getRedPacketChatRoom, 2 calls
     * getFingerChatRoom and 3 calls getStarChatRoomList. Any other value, including the default 0,
     * sends no request.
     */
    int chatRoomType;

    /******
    RECYCLERVIEW相关
     ******/

    private void initViews() {
        // Without arguments nothing is built, and both adapters stay null.
        if (getArguments() == null) {
            return;
        }
        chatRoomType = getArguments().getInt("chat_room_type", 0);

        // Type 3 hides the whole dynamic section. Other values leave the title text from the
        // layout untouched.
        switch (chatRoomType) {
            case 1:
                viewBinding.tvType.setText(R.string.red_packet_dynamic);
                break;
            case 2:
                viewBinding.tvType.setText(R.string.finger_guessing_game_dynamic);
                break;
            case 3:
                viewBinding.llChatRoomDynamic.setVisibility(View.GONE);
                break;
        }

        viewBinding.recyclerDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        gameRecordAdapter = new GameRecordAdapter(getContext(), false );
        viewBinding.recyclerDynamic.setAdapter(gameRecordAdapter);

        // The record list is filled only by getGameRecord; this fragment makes no request for it.
        gameRecordAdapter.setOnItemClickListener((holder, view, position, record) ->{
            onGameRecordClick(holder, view, position, record);
        });


        viewBinding.recyclerChatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatRoomAdapter = new ChatRoomListAdapter(getContext(),viewBinding.recyclerChatRoomList);


        viewBinding.recyclerChatRoomList.addItemDecoration(new DividerDecoration(getContext(), R.color.view_line_gray, 1, 1));
        viewBinding.recyclerChatRoomList.setAdapter(chatRoomAdapter);

        chatRoomAdapter.setLoadMoreListener(new ChatRoomLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for the page numbered getHeaderCount(). getChatRoomList treats
                // that same number as the signal to replace the list rather than append to it, so
                // the two must stay in step.
                switch (chatRoomType) {
                    case 1:
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getHeaderCount());
                        break;
                    case 2:
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getHeaderCount());
                        break;
                    case 3:
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getHeaderCount());
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                // getCurrentPage() is the page + 1 that getChatRoomList gave the adapter after the
                // last non-empty result.
                switch (chatRoomType) {
                    case 1:
                        mPresenter.getRedPacketChatRoom(chatRoomAdapter.getCurrentPage());
                        break;
                    case 2:
                        mPresenter.getFingerChatRoom(chatRoomAdapter.getCurrentPage());
                        break;
                    case 3:
                        mPresenter.getStarChatRoomList(chatRoomAdapter.getCurrentPage());
                        break;
                }
            }
        });

        chatRoomAdapter.setItemClickListener((adapter, view, position, room) -> {
            onChatRoomClick(adapter, view, position, room);
        });

    }


    /**
     * When the current ChatRoomActivity holds a different, non-empty room id, that activity is
     * finished and the room left before entering. The same id skips that step.
     * enterRoomWithPassword runs in every case, even when the id is empty.
     */
    private void onGameRecordClick(RecyclerView.Adapter holder, View view, int position, GameRecord record) {
        ChatRoomListener chatRoomListener = ChatRoomManager.getInstance().getListener();
        if (chatRoomListener instanceof ChatRoomActivity) {
            if (!TextUtils.isEmpty(record.getRoom_id())
                    && !ChatRoomManager.getInstance().getRoomId().equals(record.getRoom_id())) {
                ((ChatRoomActivity) chatRoomListener).finish();
                ChatRoomManager.getInstance().leaveRoom();
            }
        }
        ChatRoomEnterUtil.enterRoomWithPassword(getContext() , record.getRoom_id(), record.getText_room(), record.getPassword());

    }

    private void onChatRoomClick(LoadMoreAdapter adapter, View view, int position, ChatRoom room) {
        // A null item is ignored; otherwise the flow matches onGameRecordClick.
        if (room == null) {
            return;
        }
        ChatRoomListener chatRoomListener = ChatRoomManager.getInstance().getListener();
        if (chatRoomListener instanceof ChatRoomActivity) {
            if (!TextUtils.isEmpty(room.getRoom_id())
                    && !ChatRoomManager.getInstance().getRoomId().equals(room.getRoom_id())) {
                ((ChatRoomActivity) chatRoomListener).finish();
                ChatRoomManager.getInstance().leaveRoom();
            }
        }
        ChatRoomEnterUtil.enterRoomWithPassword(getContext() , room.getRoom_id(), room.getText_room(), room.getPassword());

    }




    /******
    接口实现
     ******/
    @Override
    public void showErrorWithStatus(String msg) {

    }


    @Override
    public void getChatRoomList(int page, List<ChatRoom> roomList) {
        // Only page 1 changes the progress layout: an empty first page shows the empty hint, and
        // any other first page shows content.
        if (page == 1 &&  roomList.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");

        }else if (page ==1){
            viewBinding.progressActivity.showContent();
        }

        // An empty page of any number marks loading finished and leaves the items as they are.
        if (roomList.size() == 0) {
            chatRoomAdapter.setLoadFinished();
            return;
        }

        // The page equal to the header count replaces the items; any other page appends. Both
        // store page + 1 as the next page, so a page of 2 makes the next onLoadMore request page
        // 3.
        if (page == chatRoomAdapter.getHeaderCount()) {
            chatRoomAdapter.resetItems(page + 1, roomList);
        } else {
            chatRoomAdapter.appendItems(page + 1, roomList);
        }
    }

    @Override
    public void getGameRecord(List<GameRecord> gameRecords) {
        // A null list keeps the old records but still triggers a redraw.
        if (gameRecords != null) {
            gameRecordAdapter.setData(gameRecords);
        }
        gameRecordAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {


        // The first request goes through the adapter that holds the page counter. The loading
        // state stays until getChatRoomList shows content or the empty hint.
        chatRoomAdapter.retryLoadMore();//初始化请求数据
        viewBinding.progressActivity.showLoading();

    }

    @Override
    protected void onEvent() {


    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();


    }

}
