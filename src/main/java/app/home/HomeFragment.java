/*
 * Drives the home screen: a history card, up to five hot-item cards and a vertical grid of video
 * rows. createBinding must run first, since every other method reads its views through binding.
 * setupGrid then wires the grid and the history button and calls loadHome to fill rows from the
 * home feed. The grid's selection listener later calls updateHistory and loadHotItems, so those
 * cards fill on selection rather than at setup. Most hot-item clicks reach openHomeConfig, which
 * parses the card's parameter and opens a live, web, video or collect screen, loading another site
 * first through PlayCallback when needed.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixtevex.android.tv.lvdou.bean.Adm;
import com.ixtevex.android.tv.ui.activity.CollectActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;
import com.ixtevex.android.tv.ui.activity.WebActivity;
import com.ixtevex.android.tv.ui.custom.MarqueeTextView;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;

import java.util.List;

import app.base.BaseFragment;
import bean.History;
import dialog.HistoryDialog;
import app.bean.SiteConfig;
import app.model.VideoItem;

import app.config.VodConfig;

import app.grid.SpacedRowPresenter;
import app.grid.RowPresenterSelector;

import app.player.binding.FragmentHomeGridBinding;

import app.presenter.HomeCallbacks;
import app.presenter.VodPresenter;

import app.ui.click.HomeClickListener;
import app.listener.MultiActionListener;
import app.secure.HomeConfigStore;
import app.secure.SecureStrings;
import app.spider.search.DispatchTask;
import app.spider.search.SiteViewModel;
import app.util.ListUtils;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import app.prefs.PrefsHelper;

import androidx.viewbinding.ViewBinding;

public class HomeFragment extends BaseFragment implements VodPresenter.ItemCallback, HomeCallbacks.HomeItemCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set once hot items have been filled from a non-empty config. While it is false, every grid
     * selection calls loadHotItems again.
     */
    public boolean hotLoaded = false;
    /**
     * Assigned in createBinding and read by every other method, so none of them may run before it.
     */
    public FragmentHomeGridBinding binding;
    /**
     * Row adapter of the grid. Each item is a ListRow appended by loadHome, and
     * HomeFragmentSelectionListener reads its size to learn whether any rows exist yet.
     */
    public ArrayObjectAdapter adapter;

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated without attaching to container. The nested checks below then require every
        // listed child to be present before a binding is built.
        final View view = inflater.inflate(vip.qlys.con.R.layout.fragment_home_grid, container, false);
        // id always holds the view being checked, so when a lookup returns null the exception
        // below names that exact view. For example, if hot_item_3_img is absent, the chain stops
        // with id set to hot_item_3_img.
        int id = vip.qlys.con.R.id.gridLayout;
        // Some views, such as gridLayout, history, info, name, score, text and vodInfo, are only
        // checked for presence and are not passed to the binding.
        if ((LinearLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.gridLayout) != null) {
            id = vip.qlys.con.R.id.history;
            if ((LinearLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.history) != null) {
                id = vip.qlys.con.R.id.history_bg;
                if ((ShapeableImageView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.history_bg) != null) {
                    id = vip.qlys.con.R.id.history_card;
                    final RelativeLayout relativeLayout = (RelativeLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.history_card);
                    if (relativeLayout != null) {
                        id = vip.qlys.con.R.id.history_name;
                        final MarqueeTextView historyName = (MarqueeTextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.history_name);
                        if (historyName != null) {
                            id = vip.qlys.con.R.id.home_ui_0;
                            if ((LinearLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.home_ui_0) != null) {
                                id = vip.qlys.con.R.id.hot_item_1;
                                final RelativeLayout relativeLayout2 = (RelativeLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_1);
                                if (relativeLayout2 != null) {
                                    id = vip.qlys.con.R.id.hot_item_1_img;
                                    final ShapeableImageView hotItem1Img = (ShapeableImageView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_1_img);
                                    if (hotItem1Img != null) {
                                        id = vip.qlys.con.R.id.hot_item_1_text;
                                        final TextView textView = (TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_1_text);
                                        if (textView != null) {
                                            id = vip.qlys.con.R.id.hot_item_2;
                                            final RelativeLayout relativeLayout3 = (RelativeLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_2);
                                            if (relativeLayout3 != null) {
                                                id = vip.qlys.con.R.id.hot_item_2_img;
                                                final ShapeableImageView hotItem2Img = (ShapeableImageView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_2_img);
                                                if (hotItem2Img != null) {
                                                    id = vip.qlys.con.R.id.hot_item_2_text;
                                                    final TextView textView2 = (TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_2_text);
                                                    if (textView2 != null) {
                                                        id = vip.qlys.con.R.id.hot_item_3;
                                                        final RelativeLayout relativeLayout4 = (RelativeLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_3);
                                                        if (relativeLayout4 != null) {
                                                            id = vip.qlys.con.R.id.hot_item_3_img;
                                                            final ShapeableImageView hotItem3Img = (ShapeableImageView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_3_img);
                                                            if (hotItem3Img != null) {
                                                                id = vip.qlys.con.R.id.hot_item_3_text;
                                                                final TextView textView3 = (TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_3_text);
                                                                if (textView3 != null) {
                                                                    id = vip.qlys.con.R.id.hot_item_4;
                                                                    final RelativeLayout relativeLayout5 = (RelativeLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_4);
                                                                    if (relativeLayout5 != null) {
                                                                        id = vip.qlys.con.R.id.hot_item_4_img;
                                                                        final ShapeableImageView hotItem4Img = (ShapeableImageView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_4_img);
                                                                        if (hotItem4Img != null) {
                                                                            id = vip.qlys.con.R.id.hot_item_4_text;
                                                                            final TextView textView4 = (TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_4_text);
                                                                            if (textView4 != null) {
                                                                                id = vip.qlys.con.R.id.hot_item_5;
                                                                                final RelativeLayout relativeLayout6 = (RelativeLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_5);
                                                                                if (relativeLayout6 != null) {
                                                                                    id = vip.qlys.con.R.id.hot_item_5_img;
                                                                                    final ShapeableImageView hotItem5Img = (ShapeableImageView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_5_img);
                                                                                    if (hotItem5Img != null) {
                                                                                        id = vip.qlys.con.R.id.hot_item_5_text;
                                                                                        final TextView textView5 = (TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.hot_item_5_text);
                                                                                        if (textView5 != null) {
                                                                                            id = vip.qlys.con.R.id.info;
                                                                                            if ((LinearLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.info) != null) {
                                                                                                id = vip.qlys.con.R.id.name;
                                                                                                if ((TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.name) != null) {
                                                                                                    id = vip.qlys.con.R.id.progressLayout;
                                                                                                    final ProgressLayout progressLayout = (ProgressLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.progressLayout);
                                                                                                    if (progressLayout != null) {
                                                                                                        id = vip.qlys.con.R.id.recycler;
                                                                                                        final VerticalGridView verticalGridView = (VerticalGridView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.recycler);
                                                                                                        if (verticalGridView != null) {
                                                                                                            id = vip.qlys.con.R.id.score;
                                                                                                            if ((TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.score) != null) {
                                                                                                                id = vip.qlys.con.R.id.text;
                                                                                                                if ((TextView) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.text) != null) {
                                                                                                                    id = vip.qlys.con.R.id.vodInfo;
                                                                                                                    if ((FrameLayout) app.util.AppUtils.findChildById(view, vip.qlys.con.R.id.vodInfo) != null) {
                                                                                                                        // Reached only when every lookup has succeeded. The
                                                                                                                        // root is cast to RelativeLayout, and the binding is
                                                                                                                        // both stored in the field and returned.
                                                                                                                        return this.binding = new FragmentHomeGridBinding((RelativeLayout)view, relativeLayout, historyName, relativeLayout2, hotItem1Img, textView, relativeLayout3, hotItem2Img, textView2, relativeLayout4, hotItem3Img, textView3, relativeLayout5, hotItem4Img, textView4, relativeLayout6, hotItem5Img, textView5, progressLayout, verticalGridView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here, with the resource name of the first absent id in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupGrid() {
        // Progress state 2 is set before any rows exist. loadHome's observer later switches it to
        // 1 or 3.
        this.binding.progressLayout.setState(2);
        // With a fixed size, RecyclerView does not resize the grid itself when rows are appended
        // later.
        this.binding.recycler.setHasFixedSize(true);
        // Selections in this grid trigger updateHistory and loadHotItems, so those cards are
        // filled on selection, not by setupGrid.
        this.binding.recycler.setOnChildViewHolderSelectedListener(new HomeFragmentSelectionListener(this));
        final RowPresenterSelector selector = new RowPresenterSelector();
        // Registers a SpacedRowPresenter(16) under VodPresenter.class in the selector that picks a
        // presenter for each row.
        selector.addPresenter(new SpacedRowPresenter(16), VodPresenter.class);
        this.adapter = new ArrayObjectAdapter(selector);
        // The grid shows adapter through an ItemBridgeAdapter, so rows that loadHome adds later
        // appear without setting a new grid adapter.
        this.binding.recycler.setAdapter(new ItemBridgeAdapter(this.adapter));
        this.binding.recycler.setVerticalSpacing(ResourceUtils.dp(16));
        this.binding.historyButton.setOnClickListener(new HomeClickListener(this, 15));
        // A short press goes to HomeClickListener with code 15, and a long press opens the history
        // dialog.
        this.binding.historyButton.setOnLongClickListener(view -> {
            // openHistory is handed to the dialog as a method reference. Returning true consumes
            // the long press, so no click follows it.
            new HistoryDialog(this.getHostActivity(), 0, this::openHistory).dialog.show();
            return true;
        });
        // This fragment is passed as the VodPresenter's ItemCallback, and the same progress layout
        // gets the final state.
        loadHome(this, this.adapter, new VodPresenter(this), this.binding.progressLayout);
    }

    /** Loads the home site's home feed (DispatchTask 0) into rows of cards, then shows them, or the empty state. */
    public static void loadHome(final BaseFragment owner, final ArrayObjectAdapter adapter, final Presenter cards, final ProgressLayout progress) {
        // The ViewModel is scoped to owner, so repeated calls for one fragment reuse the same
        // SiteViewModel and homeResult, but each call still registers another observer.
        final SiteViewModel viewModel = new ViewModelProvider(owner).get(SiteViewModel.class);
        // The observer is bound to the view lifecycle, so it stops receiving results once the
        // fragment's view is destroyed. Rows are appended and never cleared, so a second result
        // adds rows after the first.
        viewModel.homeResult.observe(owner.getViewLifecycleOwner(), result -> {
            // Each chunk of the result list, cut by the column count from AppUtils.getColumns(),
            // becomes one ListRow backed by its own adapter using the cards presenter.
            for (final List<VideoItem> list : ListUtils.partition(result.getList(), app.util.AppUtils.getColumns())) {
                final ArrayObjectAdapter row = new ArrayObjectAdapter(cards);
                row.addAll(0, list);
                adapter.add(new ListRow(row));
            }
            // progress may be null. adapter.size() counts rows from every result so far, so the
            // state is 1 if any rows exist and 3 otherwise.
            if (progress != null) progress.setState(adapter.size() > 0 ? 1 : 3);
        });
        // The task is submitted after the observer is registered, so its result reaches the
        // observer above.
        viewModel.submitTask(viewModel.homeResult, new DispatchTask(viewModel, 0));
    }

    /**
     * Shows the name of the first entry from History.all(), or a fixed placeholder text when there
     * is no entry or the lookup throws.
     */
    public final void updateHistory() {
        try {
            final List<History> list = History.all();
            // The size check comes first, so get(0) is only called on a non-empty list.
            if (list.size() > 0) {
                this.binding.historyName.setText(list.get(0).getVodName());
            }
            else {
                this.binding.historyName.setText("\u6682\u65e0\u5386\u53f2\u8bb0\u5f55");
            }
        }
        catch (Exception ex) {
            // Any exception from History.all() or from reading the entry shows the same
            // placeholder, so a failure never leaves this method by throwing.
            this.binding.historyName.setText("\u6682\u65e0\u5386\u53f2\u8bb0\u5f55");
        }
    }

    /**
     * Fills up to five hot-item cards from HomeConfigStore. Config i goes to slot i, which sets
     * title i, the click on card i and image i.
     */
    public final void loadHotItems() {
        // While the app_e preference reads "false", nothing is filled and hotLoaded stays false,
        // so later selections call this method again.
        if (PrefsHelper.get("app_e", "false").equals("false")) {
            return;
        }
        final List<Adm.DataBean.HomeConfigBean> configs = HomeConfigStore.getHomeConfig();
        // A null or empty config also leaves hotLoaded false, so the next selection retries.
        if (configs != null && configs.size() > 0) {
            // Set before the slots are filled, so it stays true even when a slot's title view is
            // null and that slot is skipped.
            this.hotLoaded = true;
            // min caps the loop at 5. With 3 configs, only slots 0 to 2 are filled and slots 3 and
            // 4 are left untouched; with 8, configs 5 to 7 are ignored.
            for (int min = Math.min(configs.size(), 5), i = 0; i < min; ++i) {
                final Adm.DataBean.HomeConfigBean bean = configs.get(i);
                // Slots 0 and 1 use HomeConfigClickListener with classId 0, slots 3 and 4 use it
                // with classId 1, and slot 2 alone uses MultiActionListener with 3.
                switch (i) {
                    default: {
                        continue;
                    }
                    case 4: {
                        if (this.binding.title4 != null) {
                            this.binding.title4.setText(bean.getTitle());
                            this.binding.card4.setOnClickListener(new HomeConfigClickListener(this, bean, 1));
                            final String coverimage2 = bean.getCoverimage();
                            // A cover is loaded only when it is present and non-empty, after
                            // SecureStrings.ensureScheme has been applied to it. Otherwise the
                            // image view keeps what it already shows.
                            if (coverimage2 != null && !coverimage2.isEmpty()) {
                                app.util.ImageLoader.load(bean.getTitle(), SecureStrings.ensureScheme(coverimage2), this.binding.image4);
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    case 3: {
                        if (this.binding.title3 != null) {
                            this.binding.title3.setText(bean.getTitle());
                            this.binding.card3.setOnClickListener(new HomeConfigClickListener(this, bean, 1));
                            final String coverimage3 = bean.getCoverimage();
                            if (coverimage3 != null && !coverimage3.isEmpty()) {
                                app.util.ImageLoader.load(bean.getTitle(), SecureStrings.ensureScheme(coverimage3), this.binding.image3);
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    case 2: {
                        if (this.binding.title2 != null) {
                            this.binding.title2.setText(bean.getTitle());
                            this.binding.card2.setOnClickListener(new MultiActionListener(this, bean, 3));
                            final String coverimage4 = bean.getCoverimage();
                            if (coverimage4 != null && !coverimage4.isEmpty()) {
                                app.util.ImageLoader.load(bean.getTitle(), SecureStrings.ensureScheme(coverimage4), this.binding.image2);
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    case 1: {
                        if (this.binding.title1 != null) {
                            this.binding.title1.setText(bean.getTitle());
                            this.binding.card1.setOnClickListener(new HomeConfigClickListener(this, bean, 0));
                            final String coverimage5 = bean.getCoverimage();
                            if (coverimage5 != null && !coverimage5.isEmpty()) {
                                app.util.ImageLoader.load(bean.getTitle(), SecureStrings.ensureScheme(coverimage5), this.binding.image1);
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    case 0: {
                        if (this.binding.title0 != null) {
                            this.binding.title0.setText(bean.getTitle());
                            this.binding.card0.setOnClickListener(new HomeConfigClickListener(this, bean, 0));
                            final String coverimage6 = bean.getCoverimage();
                            if (coverimage6 != null && !coverimage6.isEmpty()) {
                                app.util.ImageLoader.load(bean.getTitle(), SecureStrings.ensureScheme(coverimage6), this.binding.image0);
                                break;
                            }
                            break;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Opens the target described by the bean's parameter string. The format is checked step by
     * step, and input that matches no branch falls back to CollectActivity with the title.
     */
    public final void openHomeConfig(final Adm.DataBean.HomeConfigBean homeConfigBean) {
        // This is the same app_e gate as in loadHotItems: while the preference reads "false",
        // clicks do nothing.
        if (PrefsHelper.get("app_e", "false").equals("false")) {
            return;
        }
        final String title = homeConfigBean.getTitle();
        final String parameter = homeConfigBean.getParameter();
        // parameter must be non-null. Without "===", or when the site below is not found, the
        // collect screen opens with the title.
        if (parameter.contains("===")) {
            final String coverimage = homeConfigBean.getCoverimage();
            // For example, "abc|7===123" splits into split[0] "abc|7" and split[1] "123". The web
            // branch and the site branch both read split[1], so they need text after "===".
            final String[] split = parameter.split("===");
            // The live and web prefixes are tested before the "|" check, so "live===x" opens the
            // live screen and nothing else is parsed.
            if (parameter.startsWith("live")) {
                LiveActivity.start(this.getHostActivity());
                return;
            }
            if (parameter.startsWith("web")) {
                WebActivity.start(this.getHostActivity(), split[1]);
                return;
            }
            // A parameter that has "===" but no "|" and no live or web prefix opens nothing.
            if (!parameter.contains("|")) {
                return;
            }
            // The number after "|" in split[0] is the site id (7 in the example). A non-numeric
            // value makes parseInt throw NumberFormatException.
            final SiteConfig config = SiteConfig.find(Integer.parseInt(split[0].split("\\|")[1]));
            if (config != null) {
                // When the site is not the current one, it must be loaded first. A progress toast
                // is shown, and PlayCallback starts the video with key "abc" and id "123" once
                // loading is done.
                if (Integer.parseInt(split[0].split("\\|")[1]) != VodConfig.currentSiteId()) {
                    ToastUtils.progress(this.getHostActivity());
                    VodConfig.loadSite(config, new PlayCallback(this, split[0].split("\\|")[0], split[1], title, coverimage));
                    return;
                }
                // For the current site, the video is opened directly with the key before "|".
                VideoActivity.start(this.getHostActivity(), split[0].split("\\|")[0], split[1], title, coverimage);
                return;
            }
        }
        // Reached when the parameter has no "===" or the site id matches no SiteConfig.
        CollectActivity.start(this.getHostActivity(), title, false);
    }

    @Override
    public final void onHistoryLongClick(final History history) {
        throw null;
    }

    @Override
    public final void openHistory(final History history) {
        // Opens the video from the history entry's saved id, name and picture.
        VideoActivity.open(this.getHostActivity(), history.getVodId(), history.getVodName(), history.getVodPic());
    }

    @Override
    public final void openVod(final VideoItem videoItem) {
        // Cards in the home grid open the same way as history entries, from the item's id, name
        // and picture.
        VideoActivity.open(this.getHostActivity(), videoItem.getVodId(), videoItem.getName(), videoItem.getPic());
    }

    @Override
    public final boolean isTitleVisible() {
        return false;
    }

    @Override
    public final boolean onItemLongClick(final VideoItem videoItem) {
        return false;
    }
}
