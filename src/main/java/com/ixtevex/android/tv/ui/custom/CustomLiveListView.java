package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The live screen's list of groups or channels. */
public class CustomLiveListView extends CustomRecyclerView {
    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
