/*
 * Searches across three sites from the simple home's search screen and checks the CollectActivity
 * it opens, its per-site pages and paging, the folders that open a site's category page in
 * VodActivity, and the keyword history. site1 serves twelve Alpha Beta videos, three Delta videos
 * under folder f2, and a config listing site2 and a script site. The script site runs SPIDER,
 * which relays site2's search and category calls. The SiteServers record each query, and asked()
 * counts them, so the tests can check how many times each page was fetched.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import admin.AdminServer;
import app.home.SearchFragment;
import app.prefs.PrefsHelper;
import bean.Collect;
import fragments.CategoryFragment;
import vip.qlys.con.R;

/** Searching across the sites from the simple home's search button: two JSON sites and a script site. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** A spider that relays the JSON site of its ext. */
    static final String SPIDER = "var api;\n__JS_SPIDER__ = {\n"
            + "  init: function (ext) { api = ext; },\n"
            + "  search: function (wd, quick, pg) { return req(api + '?wd=' + wd + '&pg=' + (pg || 1)).content; },\n"
            + "  category: function (tid, pg, filter, extend) { return req(api + '?t=' + tid + '&pg=' + pg).content; }\n"
            + "};\n";
    /**
     * Recreated for each test by setUp and closed in tearDown.
     */
    AdminServer admin;
    SiteServer site1;
    SiteServer site2;

    @Before
    public void setUp() throws Exception {
        // site1's list opens with a folder item whose id f2 is also the type id of the three Delta
        // videos, so opening the folder lists Delta 1 to 3.
        StringBuilder videos = new StringBuilder("[{vod_id:'f2',vod_name:'Delta Folder',vod_tag:'folder',type_id:'9',type_name:'Folders'}");
        for (int i = 1; i <= 12; i++) videos.append(",{vod_id:'a").append(i).append("',vod_name:'Alpha Beta ").append(i).append("',type_id:'1',type_name:'Movies'}");
        for (int i = 1; i <= 3; i++) videos.append(",{vod_id:'d").append(i).append("',vod_name:'Delta ").append(i).append("',type_id:'f2',type_name:'Series'}");
        site1 = new SiteServer(videos + "]");
        StringBuilder omega = new StringBuilder();
        // Each Omega entry starts with a comma, so the string joins straight after site2's first
        // two entries.
        for (int i = 1; i <= 12; i++) omega.append(",{vod_id:'o").append(i).append("',vod_name:'Omega ").append(i).append("',type_id:'2',type_name:'Shows'}");
        site2 = new SiteServer("[{vod_id:'g1',vod_name:'Alpha Gamma',type_id:'1',type_name:'Movies'},"
                + "{vod_id:'1',vod_name:'Gamma Folder',vod_tag:'folder',type_id:'1',type_name:'Movies'}" + omega + "]");
        // site1's config lists site2 as a type 1 site and a type 3 script site whose script comes
        // from site1 and whose ext is site2's api.
        site1.sites.add(JsonParser.parseString("{key:'site2',name:'Site 2',type:1,api:'" + site2.api() + "'}"));
        site1.sites.add(JsonParser.parseString("{key:'js',name:'Script',type:3,api:'" + site1.base() + "/spider.js',ext:'" + site2.api() + "'}"));
        site1.script = SPIDER;
        admin = Start.admin();
        PrefsHelper.put("config_url_0", site1.configUrl());
        PrefsHelper.put("home_ui", 3);
        // The keyword history starts as an empty JSON array, and the grids use two columns.
        PrefsHelper.put("keyword", "[]");
        PrefsHelper.put("columns", 2);
    }

    @After
    public void tearDown() {
        admin.stop();
        site1.close();
        site2.close();
    }

    /** The simple home's search button opens SearchActivity. */
    SearchActivity searchScreen() {
        HomeActivity home = Start.home(admin);
        home.findViewById(R.id.btn_search).performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Types the keyword into SearchActivity and opens the CollectActivity it starts, once the sites answered. */
    CollectActivity collect(String keyword, int sites) {
        SearchActivity search = searchScreen();
        TextView input = search.findViewById(R.id.keyword);
        input.setText(keyword);
        // The search action on the keyword field is what starts CollectActivity.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // The sites count is the number of sites expected to return results, not the number
        // configured.
        Start.waitUntil(() -> activity.adapter.size() == sites);
        return activity;
    }

    /** Shows the page of the site (null: page 0, all sites) and returns it. */
    static SearchFragment page(CollectActivity activity, String key) {
        ViewPager pager = (ViewPager) activity.binding.pager;
        // Page 0 is the all-sites page, so a site at adapter index i is on pager page i + 1; a
        // null or unknown key leaves the pager on page 0.
        pager.setCurrentItem(0);
        for (int i = 0; i < activity.adapter.size(); i++) {
            if (((Collect) activity.adapter.get(i)).site.getKey().equals(key)) pager.setCurrentItem(i + 1);
        }
        Start.waitUntil(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The resumed fragment is the page currently shown; the cast assumes it is a
            // SearchFragment.
            if (fragment.isResumed()) return (SearchFragment) fragment;
        }
        throw new AssertionError("no page for " + key);
    }

    /** Clicks the item showing the text, and returns the screen it starts. */
    static Intent click(Activity activity, View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the folder and returns the category page of the VodActivity it opens. */
    static CategoryFragment folder(CollectActivity activity, SearchFragment page, String name) {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, click(activity, page.getView(), name)).setup().get();
        // The category page is taken as the first fragment of the VodActivity built from the
        // folder's intent.
        return (CategoryFragment) vod.getSupportFragmentManager().getFragments().get(0);
    }

    static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first search in child order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static int count(SearchFragment page) {
        int count = 0;
        // Every row is cast to ListRow, and the total counts the videos across all rows.
        for (int i = 0; i < page.adapter.size(); i++) count += ((androidx.leanback.widget.ListRow) page.adapter.get(i)).getAdapter().size();
        return count;
    }

    static long asked(SiteServer site, String key, String value) {
        // The server adds to requests from its own threads, so the list is read under its lock.
        synchronized (site.requests) {
            return site.requests.stream().filter(query -> value.equals(query.get(key))).count();
        }
    }

    @Test
    public void collectListsEachSiteThatAnsweredLoadsMoreAndOpensAnItem() {
        // "Alpha" is found on site1, site2 and the script site; the pager holds those 3 pages plus
        // the all-sites page.
        CollectActivity activity = collect("Alpha", 3);
        assertEquals(4, ((ViewPager) activity.binding.pager).getAdapter().getCount());
        // 12 = site1's first page of 10 + Alpha Gamma from site2 + the same video relayed by the
        // script site.
        assertEquals(12, count(page(activity, null)));
        SearchFragment page = page(activity, "site1");
        assertEquals("site1", page.searchResult.getSite().getKey());
        assertEquals(10, count(page));
        page.binding.recycler.scrollBy(0, 10_000);
        // Scrolling to the end fetches page 2, which adds the last 2 Alpha Beta videos (10 + 2 =
        // 12).
        Start.waitUntil(() -> count(page) == 12);
        page.binding.recycler.scrollBy(0, 10_000);
        // A further scroll asks for page 3, and the pager reports that it is still loading.
        Start.waitUntil(() -> asked(site1, "pg", "3") == 1);
        assertTrue(page.pager.loading);
        Intent intent = click(activity, page.getView(), "Alpha Beta 12");
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("site1", intent.getStringExtra("key"));
        assertEquals("a12", intent.getStringExtra("id"));
    }

    @Test
    public void aKeywordWithASpaceReachesEverySiteOnceEncoded() {
        // Only site1 has "Alpha Beta", hence a single page.
        CollectActivity activity = collect("Alpha Beta", 1);
        SearchFragment page = page(activity, "site1");
        page.binding.recycler.scrollBy(0, 10_000);
        // site2 must see the decoded keyword twice, once asked directly and once through the
        // script site's spider.
        Start.waitUntil(() -> count(page) == 12 && asked(site2, "wd", "Alpha Beta") == 2);
        // site1 also sees it twice, once for page 1 and once for page 2.
        assertEquals(2, asked(site1, "wd", "Alpha Beta"));
    }

    @Test
    public void searchActivityKeepsTheKeywordAndSearchesItAgainFromTheHistory() {
        SearchActivity search = searchScreen();
        TextView input = search.findViewById(R.id.keyword);
        input.setText(" Alpha ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword is trimmed before it is sent and stored.
        assertEquals("Alpha", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        Start.waitUntil(() -> true);
        assertEquals("[\"Alpha\"]", PrefsHelper.getString("keyword"));
        // Built without an intent, this screen shows the stored history.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Start.waitUntil(() -> true);
        Intent intent = click(again, again.findViewById(R.id.history), "Alpha");
        assertEquals(CollectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Alpha", intent.getStringExtra("keyword"));
    }

    @Test
    public void aFolderOpensTheSiteCategoryPageAndItsItems() {
        CollectActivity activity = collect("Delta Folder", 1);
        CategoryFragment category = folder(activity, page(activity, "site1"), "Delta Folder");
        // The category shows Delta 1 to 3 in two rows of 2 columns.
        Start.waitUntil(() -> category.adapter.size() == 2 && asked(site1, "t", "f2") == 2);
        // page 1, then page 2 while the grid is short; the empty page 2 ends the list
        assertEquals(2, asked(site1, "t", "f2"));
        Intent intent = click(category.getActivity(), category.getView(), "Delta 2");
        assertEquals("site1", intent.getStringExtra("key"));
        assertEquals("d2", intent.getStringExtra("id"));
    }

    @Test
    public void aCategoryScrolledToItsEndShowsItsNextPage() {
        CollectActivity activity = collect("Delta Folder", 1);
        VodActivity vod = (VodActivity) folder(activity, page(activity, "site1"), "Delta Folder").getActivity();
        Start.waitUntil(() -> vod.types.size() == 4);
        find(vod.findViewById(R.id.recycler), "Movies").performClick();
        // The Movies tab asks site1 for type 1.
        Start.waitUntil(() -> asked(site1, "t", "1") == 1);
        CategoryFragment movies = (CategoryFragment) vod.getSupportFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
        // Page 1 holds 10 Alpha Beta videos, which make 5 rows of 2.
        Start.waitUntil(() -> movies.adapter.size() == 5);
        movies.binding.content.scrollBy(0, 10_000);
        // rows of 2: page 2's last two videos make the sixth
        Start.waitUntil(() -> movies.adapter.size() == 6);
    }

    @Test
    public void aCategoryShownAgainShowsItsRows() {
        CollectActivity activity = collect("Delta Folder", 1);
        CategoryFragment category = folder(activity, page(activity, "site1"), "Delta Folder");
        VodActivity vod = (VodActivity) category.getActivity();
        // page 2 reached while the grid is short, and the site's categories in
        Start.waitUntil(() -> asked(site1, "t", "f2") == 2 && vod.types.size() == 4);
        find(vod.findViewById(R.id.recycler), "Series").performClick();
        // Switching to Series tears down the folder page's view; choosing the folder again must
        // build it with its items.
        Start.waitUntil(() -> category.getView() == null);
        find(vod.findViewById(R.id.recycler), "Delta Folder").performClick();
        Start.waitUntil(() -> category.getView() != null && find(category.getView(), "Delta 2") != null);
    }

    @Test
    public void theScriptSiteIsSearchedListedAndOpenedThroughItsSpider() {
        // "Gamma" matches on site2 and, through the spider, on the script site, but not on site1.
        CollectActivity activity = collect("Gamma", 2);
        SearchFragment page = page(activity, "js");
        // Both Gamma videos appear on the script site's page.
        assertEquals(2, count(page));
        assertEquals("js", click(activity, page.getView(), "Alpha Gamma").getStringExtra("key"));
        CategoryFragment category = folder(activity, page, "Gamma Folder");
        // The folder opens category 1 of site2 through the spider; its 2 videos fill one row of 2.
        Start.waitUntil(() -> category.adapter.size() == 1);
        assertEquals("g1", click(category.getActivity(), category.getView(), "Alpha Gamma").getStringExtra("id"));
    }

    @Test
    public void aPageShownAgainKeepsItsItemsAndItsPaging() {
        CollectActivity activity = collect("Alpha", 3);
        SearchFragment page = page(activity, "site1");
        page.binding.recycler.scrollBy(0, 10_000);
        Start.waitUntil(() -> count(page) == 12);
        ViewPager pager = (ViewPager) activity.binding.pager;
        // the last page, then page 0: the views of the other pages are let go and made again
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(12, count(page(activity, null)));
        assertEquals(12, count(page(activity, "site1")));
        page.binding.recycler.scrollBy(0, 10_000);
        Start.waitUntil(() -> asked(site1, "pg", "3") == 1);
        // Page 2 was fetched only once, so the recreated page kept its paging and went straight on
        // to page 3.
        assertEquals(1, asked(site1, "pg", "2"));
    }

    @Test
    public void aScriptSitesLoadMoreAsksForItsNextPage() {
        // "Omega" matches on site2 and on the script site.
        CollectActivity activity = collect("Omega", 2);
        SearchFragment page = page(activity, "js");
        // The script site's first page holds 10 Omega videos; the next page, asked through the
        // spider with pg, adds the last 2.
        assertEquals(10, count(page));
        page.binding.recycler.scrollBy(0, 10_000);
        Start.waitUntil(() -> count(page) == 12);
    }

    @Test
    public void theHeaderCountsTheVideosFoundWithAFurtherPageAndTheSiteListShowsASitesPage() {
        CollectActivity activity = collect("Alpha", 3);
        // The header counts the videos found so far: 10 + 1 + 1 = 12, then 14 once site1's page 2
        // adds 2.
        Start.waitUntil(() -> "Alpha (12)".contentEquals(((TextView) activity.findViewById(R.id.result)).getText()));
        page(activity, "site1").binding.recycler.scrollBy(0, 10_000);
        Start.waitUntil(() -> "Alpha (14)".contentEquals(((TextView) activity.findViewById(R.id.result)).getText()));
        View sites = activity.findViewById(R.id.recycler);
        assertNotNull(find(sites, "Site 1"));
        find(sites, "Site 2").performClick();
        int index = 0;
        while (!((Collect) activity.adapter.get(index)).site.getKey().equals("site2")) index++;
        // Clicking a site's name moves the pager to that site's page, one past its adapter index.
        assertEquals(index + 1, ((ViewPager) activity.binding.pager).getCurrentItem());
    }

    @Test
    public void aFoldersScreenListsTheSitesCategoriesAndSendsAChosenFilter() {
        // Gives type 1 on site1 a year filter, so the Movies tab shows the 2024 option.
        site1.filters.add("1", JsonParser.parseString("[{key:'year',name:'Year',value:[{n:'All',v:''},{n:'2024',v:'2024'}]}]"));
        CollectActivity activity = collect("Delta Folder", 1);
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, click(activity, page(activity, "site1").getView(), "Delta Folder")).setup().get();
        assertEquals("Site 1", vod.binding.title.getText().toString());
        Start.waitUntil(() -> vod.types.size() == 4);
        View bar = vod.findViewById(R.id.recycler);
        find(bar, "Movies").performClick();
        Start.waitUntil(() -> asked(site1, "t", "1") == 1);
        CategoryFragment movies = (CategoryFragment) vod.getSupportFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
        assertEquals("1", movies.getTypeId());
        find(movies.getView(), "2024").performClick();
        Start.waitUntil(() -> asked(site1, "year", "2024") == 1);
        // Only the chosen filter value is kept and sent with the category request.
        assertEquals("{year=2024}", movies.filters.toString());
        Start.waitUntil(() -> find(movies.getView(), "Alpha Beta 1") != null);
    }
}
