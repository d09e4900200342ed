package app.home;

import android.view.View;

import com.ixtevex.android.tv.lvdou.bean.Adm;

/**
 * Forwards a click on a home config tile to HomeFragment.openHomeConfig, the same as
 * HomeConfigClickListener. Every classId value ends in the same call.
 */
public final class HomeConfigTapListener implements View.OnClickListener {
    public final int classId;
    public final HomeFragment fragment;
    public final Adm.DataBean.HomeConfigBean bean;

    @Override
    public final void onClick(View view) {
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

    public HomeConfigTapListener(HomeFragment fragment, Adm.DataBean.HomeConfigBean bean, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.bean = bean;
    }
}
