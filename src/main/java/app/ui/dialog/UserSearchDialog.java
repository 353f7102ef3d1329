/*
 * Lets the user find another user by id and pick them; typing (after a pause), the keyboard's send
 * or done action, Enter or the search button all start a search. show() wires the input each time
 * the dialog opens and feeds every text change into a debounced stream. dismissWithAnimation
 * unhooks the editor action and ends that stream's subscription. A search parses the input as an
 * integer id, requests the user's details in the dialog's lifecycle scope and shows either the
 * found user or a no-result message. Choosing the user closes the dialog and passes the user to
 * the result callback.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import api.LiaobaApi;
import app.network.RequestFlowsKt;
import app.util2.ImageUrlUtils;

import callback.ResultCallback;
import image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import toast.ToastUtils;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog;
import com.velrelin.libs.base.viewmodel.BaseViewModel;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewSearchUserDialogBinding;

import java.util.concurrent.TimeUnit;

public class UserSearchDialog extends BaseMVVMDialog<ViewSearchUserDialogBinding, BaseViewModel> {

    private ResultCallback<User> resultCallback;
    /**
     * 1 searches by id, 2 by account, and any other value makes a search hide the spinner and do
     * nothing.
     */
    private int searchType = 1;
    private ViewSearchUserDialogBinding binding2;
    private Disposable searchDisposable;
    private TextWatcher queryWatcher;

    public UserSearchDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_user_dialog;
    }

    @Override
    protected void initViews() {
        // binding2 is the base class's binding, kept for all view access below.
        binding2 = binding;
    }

    @Override
    protected void initArguments() {
        config.animGravity = Gravity.CENTER;
        config.cyclic = true;
        config.dividerColor = R.style.chat_room_dialog_normal;
        gravity = Gravity.CENTER;
    }

    public void setResultCallback(ResultCallback<User> callback) {
        this.resultCallback = callback;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public void show() {
        super.show();
        // Set on every show because dismissWithAnimation clears it.
        binding2.inputEdit.setOnEditorActionListener(this::onEditorAction);

        // Each show() call creates a new subject and replaces the previous TextWatcher;
        // dismissWithAnimation disposes only the subscription.
        PublishSubject<String> queryText = PublishSubject.create();
        if (queryWatcher != null) {
            // Removing the old watcher keeps text from also feeding the subject of an earlier
            // show().
            binding2.inputEdit.removeTextChangedListener(queryWatcher);
        }
        queryWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                queryText.onNext(s == null ? "" : s.toString());
            }
        };
        binding2.inputEdit.addTextChangedListener(queryWatcher);
        // Only text left unchanged for one second reaches onQueryChanged, on the main thread.
        searchDisposable = queryText.distinctUntilChanged()
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onQueryChanged);

        binding2.search.setOnClickListener(this::onSearchClick);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false so the keyboard action is not consumed; Enter counts only on key-down, so
        // one press searches once.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            performSearch();
        }
        return false;
    }

    private void onQueryChanged(String text) throws Exception {
        // Needs at least three characters once trimmed: " 12 " is ignored, "123" searches. The
        // search reads the field again rather than using text.
        if (text.trim().length() >= 3) {
            performSearch();
        }
    }

    private void onSearchClick(View v) {
        performSearch();
    }

    private void performSearch() {
        // Previous result and no-result views are hidden and the spinner shown before any branch;
        // every branch that does not reach the server hides the spinner again.
        binding2.rlUserInfo.setVisibility(View.GONE);
        binding2.noResult.setVisibility(View.GONE);
        binding2.progressBar.setVisibility(View.VISIBLE);

        String input = binding2.inputEdit.getText().toString().trim();
        if (input.trim().isEmpty()) {  // 輸入 id 為空
            ToastUtils.show(getActivity(), R.string.id_enter_hint);
            binding2.progressBar.setVisibility(View.GONE);
        } else if (searchType == 1) { // 按 id 搜索用戶
            searchById(input);
        } else if (searchType == 2) {
            searchByAccount(input);
        } else {
            binding2.progressBar.setVisibility(View.GONE);
        }
    }

    private void searchById(String input) {
        try {
            // Input such as "abc" or "12a" also fails to parse and shows no result; "-5" parses
            // and is requested.
            showResult(LiaobaApi.INSTANCE.getUserDetails(Integer.parseInt(input)));
        } catch (NumberFormatException e) { // longer than any user's id, such as "3000000000": no one is found
            showNoResult();
        }
    }

    private void searchByAccount(String input) {
        // Account search reads the input as a user's id as well.
        searchById(input);
    }

    /** The found user shows with its picture, name and id; choosing it hands it to the callback. */
    private void showResult(Flow<User> request) {
        // The request runs in this dialog's lifecycle scope; a failure shows the no-result view.
        RequestFlowsKt.launchRequest(request, LifecycleOwnerKt.getLifecycleScope(this), error -> {
            showNoResult();
            return Unit.INSTANCE;
        }, user -> {
            binding2.progressBar.setVisibility(View.GONE);
            ImageLoader.with(getActivity()).load(ImageUrlUtils.thumbnailUrl(user.getAvatar())).into(binding2.userAvatar);
            binding2.tvName.setText(user.getNickname());
            binding2.tvId.setText("ID:" + user.getUser_no());
            binding2.rlUserInfo.setVisibility(View.VISIBLE);
            // resultCallback is called without a null check, so setResultCallback must be called
            // before a user can be chosen.
            binding2.choseUser.setOnClickListener(v -> {
                dismissWithAnimation();
                resultCallback.onResult(user);
            });
            return Unit.INSTANCE;
        });
    }

    private void showNoResult() {
        binding2.progressBar.setVisibility(View.GONE);
        binding2.noResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        if (binding2 != null) {
            // The text watcher stays attached, but after disposal its subject has no subscriber,
            // so typing starts no search until show() subscribes again.
            binding2.inputEdit.setOnEditorActionListener(null);
        }
        if (searchDisposable != null) {
            if (!searchDisposable.isDisposed()) {
                searchDisposable.dispose();
            }
        }
    }
}
