package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridView;

import com.ixtevex.android.tv.ui.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import app.bean.VodResult;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** Every site's results for a keyword: the sites above, one page a site below. */
public class CollectActivity extends BaseActivity {
    public Binding binding;
    public ArrayObjectAdapter adapter;
    public final PageLoader pageLoader = new PageLoader();

    /** Searches every site for the keyword (flag goes along as "flag"). */
    public static void start(Activity activity, String keyword, boolean flag) {
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword).putExtra("flag", flag));
    }

    public String getSearchKey() {
        return getIntent().getStringExtra("keyword");
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_collect, null));
    }

    @Override
    public void initView() {
        binding.result.setText(getSearchKey());
    }

    /** Takes the sites' results, page by page; the header counts them. */
    public final class PageLoader {
        public final List<VodResult> pages = new ArrayList<>();

        public void loadPage(VodResult result, String keyword, boolean more) {
            if (!more) pages.clear();
            pages.add(result);
            binding.result.setText(keyword + " (" + pages.size() + ")");
        }
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final TextView result;
        public final VerticalGridView recycler;
        public final CustomViewPager pager;

        public Binding(View root) {
            this.root = root;
            result = Views.find(root, R.id.result);
            recycler = Views.find(root, R.id.recycler);
            pager = Views.find(root, R.id.pager);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
