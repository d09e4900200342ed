/*
 * Routes a view click to the object that owns the clicked item: kind chooses the branch, target is
 * the owner and argument is the clicked data. Most branches cast both and forward argument to a
 * listener held by target, sometimes dismissing a dialog afterwards. Three branches hold real
 * logic: closing the app from the crash screen, marking a notice read and showing it as a page or
 * as text, and toggling a filter value before reloading the filter fragment. Casts happen only on
 * click, so a mismatched pair throws ClassCastException then.
 */
package app.listener;

import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import androidx.leanback.widget.ArrayObjectAdapter;

import app.ui.adapter.HistoryAdapter;
import adapter.NoticeAdapter;

import app.secure.UserStore;

import bean.Card;
import bean.Entry;
import bean.FilterValue;
import bean.History;
import model.Channel;
import app.model.VideoItem;
import app.presenter.VodPresenter;

import callback.SelectionCallback;

import app.ui.card.VideoDetailHolder;
import app.ui.card.VideoPosterHolder;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.ixtevex.android.tv.lvdou.bean.Adm;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import dialog.HistoryDialog;
import dialog.NoticeDialog;
import dialog.NoticeText;
import dialog.NoticeWebViewClient;

import home.EntryFragment;
import home.FilterFragment;
import app.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.prefs.PrefsHelper;

import presenter.CardPresenter;
import presenter.KeywordPresenter;
import presenter.EntryPresenter;
import presenter.FilterPresenter;
import presenter.LivePresenter;

/**
 * Click listener that dispatches on {@code kind} to one of several targets.
 */
public final class MultiActionListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always runs the same branch.
     */
    public final int kind;
    public final Object target;
    /**
     * The clicked data; its type must match what the chosen kind casts it to.
     */
    public final Object argument;

    public MultiActionListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) target;
                CaocConfig settings = (CaocConfig) argument;
                Objects.requireNonNull(errorActivity);
                CustomActivityOnCrash.EventListener backendListener = settings.getEventListener();
                if (backendListener != null) {
                    // Throwable is caught so that a failing listener is only logged and cannot
                    // stop the app from closing.
                    try {
                        backendListener.onCloseAppFromErrorActivity();
                    } catch (Throwable t) {
                        Log.e("CustomActivityOnCrash", "An unknown error occurred while invoking the event listener's onCloseAppFromErrorActivity. Please check your implementation.", t);
                    }
                }
                errorActivity.finish();
                // The crash screen is finished first, then this process is killed and exited with
                // status 10, so no code after this case runs.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                break;
            case 1:
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                History history = (History) argument;
                HistoryDialog historyDialog = (HistoryDialog) historyAdapter.listener;
                // The dialog's callback receives the history item before the dialog is dismissed.
                historyDialog.callback.onItemClick(history);
                historyDialog.dialog.dismiss();
                break;
            case 2:
                NoticeAdapter noticeAdapter = (NoticeAdapter) target;
                Adm.DataBean.NoticeListBean noticeItem = (Adm.DataBean.NoticeListBean) argument;
                NoticeDialog noticeDialog = (NoticeDialog) noticeAdapter.listener;
                Objects.requireNonNull(noticeDialog);
                String messageId = String.valueOf(noticeItem.getId());
                // Read notice ids are kept as a string list under read_messages, with a new empty
                // list passed as the fallback.
                List<String> readMessages = PrefsHelper.get("read_messages", new ArrayList<>());

                // Add if not already read
                if (!readMessages.contains(messageId)) {
                    // The contains check stores each id at most once, so reopening a notice
                    // neither grows the list nor rewrites preferences.
                    readMessages.add(messageId);
                    PrefsHelper.put("read_messages", readMessages);
                }
                String content = noticeItem.getContent();
                // Content starting with http is treated as a page address and shown in the web
                // view; anything else is shown as text.
                if (content.startsWith("http")) {
                    // Keeps only the part before the first pipe, e.g. httpA|B becomes httpA;
                    // content without a pipe is kept whole.
                    content = content.split("\\|")[0];
                    ((WebView) noticeDialog.binding.webView).setVisibility(View.VISIBLE);
                    ((WebView) noticeDialog.binding.webView).setWebViewClient(new NoticeWebViewClient());
                    WebSettings webSettings = ((WebView) noticeDialog.binding.webView).getSettings();
                    // JavaScript is enabled and allowed to open windows, and every request sends a
                    // desktop browser user agent.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.3");
                    webSettings.setSupportZoom(true);
                    ((WebView) noticeDialog.binding.webView).setInitialScale(130);
                    // LOAD_NO_CACHE fetches the page from the network each time instead of from
                    // the cache.
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // The user token is set as a token cookie for the adm_url address before
                    // loadUrl, so requests to that address can carry it; adm_url defaults to
                    // empty.
                    String admUrl = PrefsHelper.get("adm_url", "");
                    String cookie = "token=" + UserStore.getToken();
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setCookie(admUrl, cookie);
                    ((WebView) noticeDialog.binding.webView).loadUrl(content);
                } else {
                    // webMode is set false only on this text path; the web path leaves it
                    // unchanged.
                    noticeDialog.webMode = false;
                    NoticeText.show(noticeDialog.textView, content);
                }
                break;
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                Adm.DataBean.HomeConfigBean homeConfig = (Adm.DataBean.HomeConfigBean) argument;
                homeFragment.openHomeConfig(homeConfig);
                break;
            case 4:
                VideoPosterHolder posterHolder = (VideoPosterHolder) target;
                VideoItem videoItem = (VideoItem) argument;
                posterHolder.listener.onItemClick(videoItem);
                break;
            case 5:
                VideoDetailHolder detailHolder = (VideoDetailHolder) target;
                VideoItem detailItem = (VideoItem) argument;
                detailHolder.listener.onItemClick(detailItem);
                break;
            case 6:
                LivePresenter livePresenter = (LivePresenter) target;
                // The presenter's listener is cast to LiveActivity, so this branch only works when
                // a LiveActivity owns the channel list.
                Channel channel = (Channel) argument;
                ((LiveActivity) livePresenter.listener).onItemClick(channel);
                break;
            case 7:
                FilterPresenter filterPresenter = (FilterPresenter) target;
                FilterValue clickedValue = (FilterValue) argument;
                FilterPresenter.Listener filterListener = filterPresenter.listener;
                String key = filterPresenter.key;
                // The filter presenter's listener must be a SelectionCallback whose target is the
                // FilterFragment and whose argument is the adapter holding this filter's values.
                SelectionCallback selectionCallback = (SelectionCallback) filterListener;
                FilterFragment filterFragment = (FilterFragment) selectionCallback.target;
                ArrayObjectAdapter adapter = (ArrayObjectAdapter) selectionCallback.argument;
                Objects.requireNonNull(filterFragment);
                // Selects only the value equal to the clicked one and clears all others; e.g. with
                // values A, B, C and A selected, clicking B selects B and clears A, while clicking
                // A again leaves all three unselected.
                for (int i = 0; i < adapter.size(); i++) {
                    FilterValue item = (FilterValue) adapter.get(i);
                    Objects.requireNonNull(item);
                    boolean isSelect = clickedValue.equals(item);
                    // Clicking the value that is already selected clears it
                    if (item.selected && isSelect) {
                        isSelect = false;
                    }
                    item.selected = isSelect;
                }
                // Refreshes every row, from 0 to size, so the changed selection marks are redrawn.
                adapter.notifyArrayItemRangeChanged(0, adapter.size());
                // This reads the flag the loop just set. It only reflects the click if clickedValue
                // equals one of the adapter's items.
                if (clickedValue.selected) {
                    String val = clickedValue.getValue();
                    // Stores the selected value under this presenter's key; on the other path the
                    // key is removed. reload runs after filters is updated on both paths.
                    filterFragment.filters.put(key, val);
                } else {
                    filterFragment.filters.remove(key);
                }
                filterFragment.reload();
                break;
            case 8:
                EntryPresenter entryPresenter = (EntryPresenter) target;
                Entry entry = (Entry) argument;
                EntryFragment entryFragment = (EntryFragment) entryPresenter.listener;
                entryFragment.onEntryClick(entry);
                break;
            case 9:
                VodPresenter vodPresenter = (VodPresenter) target;
                VideoItem vodItem = (VideoItem) argument;
                // The same click means edit or open, depending on the presenter's editMode flag at
                // the moment of the click.
                if (vodPresenter.editMode) {
                    vodPresenter.listener.onEditClick(vodItem);
                } else {
                    vodPresenter.listener.openVod(vodItem);
                }
                break;
            case 10:
                KeywordPresenter keywordPresenter = (KeywordPresenter) target;
                String keyword = (String) argument;
                keywordPresenter.listener.onItemClick(keyword);
                break;
            default:
                // Any kind outside 0 to 10 lands here and is handled as a card click.
                CardPresenter cardPresenter = (CardPresenter) target;
                Card banner = (Card) argument;
                cardPresenter.listener.onItemClick(banner);
                break;
        }
    }
}
