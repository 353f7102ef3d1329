/*
 * Lets the user pick room members for a vote, from the paged online list or from a search, and
 * hands the picks to a VoteSelectionListener. Picks live in selectedMembers keyed by user id, and
 * markSelected copies that map into each member's vote flag whenever a list arrives or the view
 * switches lists. The presenter fills two adapters that share one RecyclerView, and the searching
 * flag records which adapter is in use. Callers open it through restoreSelection, which shows the
 * dialog and seeds earlier picks. dismissWithAnimation detaches the text watcher that
 * restoreSelection attaches.
 */
package chatroom.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteOnlineAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomVoteListBinding;

import app.chatroom3.ChatRoomManager;
import app.chatroom4.KeyboardUtils;
import app.overlay.BaseDialog;
import app.overlay.PickerConfig;
import app.util2.AppUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OnlineVoteDialog extends BaseDialog<ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp>
        implements ChatRoomOnlineViewContract.View, View.OnClickListener, OnItemChildClickListener {

    private ViewChatRoomVoteListBinding binding;
    private VoteOnlineAdapter onlineAdapter;
    private VoteOnlineAdapter searchAdapter;
    private List<ChatRoomOnlineMember> onlineMembers = new ArrayList<>();
    /**
     * Keyed by user id so the same person picked from the online list or the search results maps
     * to one entry.
     */
    private ArrayMap<String, ChatRoomOnlineMember> selectedMembers = new ArrayMap<>();
    private VoteSelectionListener voteListener;
    /**
     * Set when a search is sent and cleared when the search text becomes empty; search results
     * that arrive while it is false are discarded.
     */
    private boolean searching;

    // Switches back to the online list once the search text has been cleared
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only reacts when a search was active: the online list is restored and re-flagged,
            // since picks may have changed while the search results were shown.
            if (s.length() <= 0 && searching) {
                binding.onlineListRecycler.setAdapter(onlineAdapter);
                markSelected(onlineAdapter.getData());
                onlineAdapter.notifyDataSetChanged();
                searching = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public OnlineVoteDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // Makes the container fill the window before the layout is inflated into it.
        if (contentContainer != null) {
            ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            contentContainer.setLayoutParams(layoutParams);
        }
        binding = ViewChatRoomVoteListBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.imageMore.setVisibility(View.GONE);
        binding.onlineListRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Two adapters share one RecyclerView; the online list is shown first and searchUser swaps
        // in the other.
        onlineAdapter = new VoteOnlineAdapter(context);
        searchAdapter = new VoteOnlineAdapter(context);
        binding.onlineListRecycler.setAdapter(onlineAdapter);
    }

    @Override
    protected void initListeners() {
        config = new PickerConfig();
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        // Slide in from the layout's leading or trailing edge depending on text direction
        gravity = AppUtils.isRtlLocale() ? Gravity.START : Gravity.END;
    }

    @Override
    protected void initData() {
        binding.btnSubmit.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.searchCancel.setOnClickListener(this);
        // Pull-to-refresh is off; the online list grows only through load-more paging.
        binding.refreshLayout.setEnableRefresh(false);
        onlineAdapter.setOnItemChildClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);
        // Each load-more request asks for the page number the adapter is tracking.
        onlineAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadOnlineList);
        binding.searchUser.setOnEditorActionListener(this::onSearchAction);
        binding.searchUser.setOnFocusChangeListener(this::onSearchFocusChanged);
        // The first page, 1, is requested as soon as data is initialised.
        presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), 1);
    }

    private void loadOnlineList() {
        if (presenter != null) {
            presenter.getOnlineList(ChatRoomManager.getInstance().getRoomId(), onlineAdapter.getPage());
        }
    }

    @Override
    public void getChatRoomMember(List<ChatRoomOnlineMember> list) {
    }

    @Override
    public void getOnlineList(int pageIndex, List<ChatRoomOnlineMember> list) {
        // Flags are set before the page reaches the adapter, so members already picked appear
        // checked.
        markSelected(list);
        onlineAdapter.onPageLoaded(pageIndex, list);
    }

    @Override
    public void getAbnormalList(List<ChatRoomOnlineMember> list) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Only map entries whose vote flag is set are passed on, so a stored member object
                // without the flag is left out.
                List<ChatRoomOnlineMember> voteMembers = new ArrayList<>();
                for (ChatRoomOnlineMember member : selectedMembers.values()) {
                    if (member.isVote()) {
                        voteMembers.add(member);
                    }
                }
                if (voteListener != null) {
                    voteListener.onVoteSelected(voteMembers);
                }
                dismissWithAnimation();
                break;
            case R.id.image_back:
                dismissWithAnimation();
                break;
            case R.id.search_cancel:
                // Emptying the text lets the watcher bring back the online list, and dropping
                // focus hides the cancel button and the keyboard.
                binding.searchUser.setText("");
                binding.searchUser.clearFocus();
                break;
        }
    }

    /**
     * Only the keyboard search action with a non-blank trimmed query starts a search and consumes
     * the event; anything else returns false for default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = binding.searchUser.getText().toString().trim();
            if (!key.isEmpty() && presenter != null) {
                searching = true;
                presenter.searchUser(ChatRoomManager.getInstance().getRoomId(), key);
                return true;
            }
        }
        return false;
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.searchCancel.setVisibility(View.VISIBLE);
        } else {
            binding.searchCancel.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(context, binding.searchUser);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!(adapter instanceof VoteOnlineAdapter)) {
            return;
        }
        // The same handler serves both adapters, so the item comes from whichever list was tapped.
        ChatRoomOnlineMember member = ((VoteOnlineAdapter) adapter).getItem(position);
        if (member.isVote()) {
            selectedMembers.remove(member.getUser_id());
        } else {
            // Adding is refused once 10 members are picked: at size 9 the add goes through to 10,
            // at size 10 a toast is shown and nothing changes.
            if (selectedMembers.size() > 9) {
                ToastUtils.show(view.getContext(), R.string.vote_member_limit);
                return;
            }
            selectedMembers.put(member.getUser_id(), member);
        }
        // The flag is flipped only after the map is updated, and payload 1 asks the adapter for a
        // partial rebind of that row.
        member.setVote(!member.isVote());
        adapter.notifyItemChanged(position, 1);
    }

    public void setVoteListener(VoteSelectionListener listener) {
        this.voteListener = listener;
    }

    @Override
    public void searchUser(List<ChatRoomOnlineMember> list) {
        // Results that arrive after the search box was cleared no longer apply.
        if (!searching) {
            return;
        }
        markSelected(list);
        // Results are flagged from the current picks and replace the search adapter's data, which
        // is then swapped into the list.
        binding.onlineListRecycler.setAdapter(searchAdapter);
        searchAdapter.setNewInstance(list);
    }

    @Override
    public void showErrorWithStatus(String message) {
    }

    /**
     * Shows the dialog first, then replaces all stored picks with the given list and re-flags
     * every member already loaded in the online list.
     */
    public void restoreSelection(List<ChatRoomOnlineMember> selectedList) {
        super.show();
        if (selectedMembers == null) {
            selectedMembers = new ArrayMap<>();
        }
        selectedMembers.clear();
        for (ChatRoomOnlineMember m : selectedList) {
            selectedMembers.put(m.getUser_id(), m);
        }
        List<ChatRoomOnlineMember> members = onlineAdapter.getData();
        for (ChatRoomOnlineMember m : members) {
            m.setVote(selectedMembers.containsKey(m.getUser_id()));
        }
        if (onlineAdapter != null) {
            onlineAdapter.notifyDataSetChanged();
        }
        // The count header is filled only when both an RTC session and a room exist, using the
        // on-seat count and the room's online number.
        if (ChatRoomManager.getInstance().getRtcSession() != null && ChatRoomManager.getInstance().getChatRoom() != null) {
            binding.onlineNumTv.setText(StringFormatter.format(R.string.chat_room_online_number,
                    ChatRoomManager.getInstance().getOnSeatCount(),
                    ChatRoomManager.getInstance().getChatRoom().getOnline_num()));
        }
        if (binding == null) {
            return;
        }
        // Paired with the removal in dismissWithAnimation, so each open and close adds and removes
        // one watcher.
        binding.searchUser.addTextChangedListener(searchWatcher);
        // Clearing the text fires the watcher, which returns to the online list if a search was
        // still showing.
        binding.searchUser.setText("");
    }

    /**
     * Sets the flag true or false for every member, so stale flags from an earlier state are
     * cleared too.
     */
    private void markSelected(List<ChatRoomOnlineMember> members) {
        for (ChatRoomOnlineMember member : members) {
            member.setVote(selectedMembers.containsKey(member.getUser_id()));
        }
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        // Detached on close so later text changes cannot swap adapters in a hidden dialog.
        binding.searchUser.removeTextChangedListener(searchWatcher);
        KeyboardUtils.hideKeyboard(context, binding.searchUser);
    }

    public interface VoteSelectionListener {
        void onVoteSelected(List<ChatRoomOnlineMember> voteMembers);
    }
}
