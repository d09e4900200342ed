/*
 * Click handler for a home config card that hands its stored bean to HomeFragment.openHomeConfig.
 */
package app.home;

import android.view.View;

import com.ixtevex.android.tv.lvdou.bean.Adm;

public final class HomeConfigClickListener implements View.OnClickListener {
    public final int classId;
    public final HomeFragment fragment;
    public final Adm.DataBean.HomeConfigBean bean;

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so classId (0 or 1 as passed by loadHotItems) does not
        // change what a click opens.
        switch (classId) {
            case 0:
                {
                    fragment.openHomeConfig(bean);
                    return;
                }
            default:
                {
                    fragment.openHomeConfig(bean);
                    return;
                }
        }
    }

    public HomeConfigClickListener(HomeFragment fragment, Adm.DataBean.HomeConfigBean bean, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.bean = bean;
    }
}
