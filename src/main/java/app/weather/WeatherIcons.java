package app.weather;

import com.ixtevex.android.tv.App;

import vip.qlys.con.R;

/** Weather icons: drawable ic_weather_<code>, or the sunny one when there is none for the code. */
public final class WeatherIcons {
    public static int iconRes(String code) {
        int res = App.instance.getResources().getIdentifier("ic_weather_" + code, "drawable", App.instance.getPackageName());
        return res != 0 ? res : R.drawable.ic_weather_100;
    }
}
