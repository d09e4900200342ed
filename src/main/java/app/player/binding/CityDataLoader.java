/*
 * Serves two roles chosen by kind: a view binding over a layout with four child views, and a
 * loader that reads province, city and area lists from JSON assets and links them into a tree. The
 * same five Object fields hold views in binding mode and a Context, lookup maps and the province
 * list in loader mode. Each method therefore works only for the kinds whose field contents it
 * casts. The loader constructor reads provinces, cities and areas in that order, filling
 * code-keyed maps, then links areas to cities and cities to provinces.
 */
package app.player.binding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

import app.region.Area;
import app.region.City;
import app.region.Province;
import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

public final class CityDataLoader implements ViewBinding {
    // 0 and 1: LinearLayout binding, 2: RelativeLayout binding, 3: city data loader
    public final int kind;
    /**
     * Holds the root view for binding kinds and the Context for kind 3.
     */
    public Object layout;
    /**
     * In kind 3 these hold the province, city and area maps and the province list. In binding
     * kinds they hold child views, assigned by constructor parameter name rather than by type.
     */
    public Object provinceMap;
    public Object provinces;
    public Object cityMap;
    public Object areaMap;

    public CityDataLoader(Context context) {
        kind = 3;
        this.layout = context;
        // The maps must exist before the loaders run, because each loader puts its entries into
        // them while parsing.
        provinceMap = new HashMap<>();
        cityMap = new HashMap<>();
        areaMap = new HashMap<>();
        try {
            this.provinces = loadProvinces();
            List<City> cities = loadCities();
            List<Area> areas = loadAreas();
            linkRegions(cities, areas);
        } catch (Exception e) {
            Log.e("CityDataLoader", "Failed to load city data", e);
        }
    }

    /**
     * Must run after all three loaders, and only once: the child lists are created lazily and
     * appended to, so a second call adds every area and city again.
     */
    public final void linkRegions(List<City> cities, List<Area> areas) {
        for (Area area : areas) {
            // Areas whose cityCode matches no loaded city are skipped silently; the log below
            // counts all areas, matched or not.
            City city = (City) ((Map) cityMap).get(area.cityCode);
            if (city != null) {
                if (city.areas == null) {
                    city.areas = new ArrayList<>();
                }
                city.areas.add(area);
            }
        }
        Log.d("CityDataLoader", "Districts assigned to cities: " + areas.size());

        for (City city : cities) {
            Province province = (Province) ((Map) provinceMap).get(city.provinceCode);
            if (province != null) {
                if (province.cities == null) {
                    province.cities = new ArrayList<>();
                }
                province.cities.add(city);
            }
        }
        Log.d("CityDataLoader", "Cities assigned to provinces: " + cities.size());

        for (Province province : (List<Province>) provinces) {
            Log.d("CityDataLoader", "Province: " + province.name + " has " +
                    (province.cities != null ? province.cities.size() : 0) + " cities");
        }
    }

    /**
     * Both branches cast layout to LinearLayout, so calling this for kind 2 or 3 throws
     * ClassCastException.
     */
    public final LinearLayout rootLayout() {
        switch (kind) {
            case 0:
                return (LinearLayout) layout;
            default:
                return (LinearLayout) layout;
        }
    }

    public final List<Province> loadProvinces() {
        List<Province> provinces = new ArrayList<>();
        try {
            String json = readAsset("provinces.json");
            // An asset that can't be opened reads as an empty string, which fails here and leaves
            // an empty list. An error at item i keeps items 0 to i-1 in both the list and the map.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                Province province = new Province(item.getString("code"), item.getString("name"));
                provinces.add(province);
                ((Map) provinceMap).put(province.code, province);
            }
        } catch (JSONException e) {
            Log.e("CityDataLoader", "Error parsing provinces.json", e);
        }
        return provinces;
    }

    public final List<City> loadCities() {
        List<City> cities = new ArrayList<>();
        try {
            String json = readAsset("cities.json");
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                City city = new City(
                        item.getString("code"),
                        item.getString("name"),
                        item.getString("provinceCode")
                );
                // With duplicate codes the list keeps every city but the map keeps only the last,
                // so areas attach to that last city while each duplicate still joins its province.
                cities.add(city);
                ((Map) cityMap).put(city.code, city);
            }
        } catch (JSONException e) {
            Log.e("CityDataLoader", "Error parsing cities.json", e);
        }
        return cities;
    }

    public final List<Area> loadAreas() {
        List<Area> areas = new ArrayList<>();
        try {
            String json = readAsset("areas.json");
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                String code = item.getString("code");
                String name = item.getString("name");
                String cityCode = item.getString("cityCode");
                // read but not kept; a missing key still fails the entry
                item.getString("provinceCode");
                Area area = new Area(code, name, cityCode);
                areas.add(area);
                ((Map) areaMap).put(area.code, area);
            }
        } catch (JSONException e) {
            Log.e("CityDataLoader", "Error parsing areas.json", e);
        }
        return areas;
    }

    /**
     * Kinds 0 and 1 return the LinearLayout root, and any other kind casts to RelativeLayout. That
     * cast holds only for kind 2; kind 3 stores a Context there and the cast fails.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout();
            case 1:
                return rootLayout();
            default:
                return (RelativeLayout) layout;
        }
    }

    /**
     * When bind calls this with kind 2, provinceMap holds duration, cityMap holds netspeed,
     * provinces holds the progress bar and areaMap holds time.
     */
    public CityDataLoader(ViewGroup group, TextView provinceMap, TextView cityMap, View provinces, View areaMap, int kind) {
        this.kind = kind;
        this.layout = group;
        this.provinceMap = provinceMap;
        this.cityMap = cityMap;
        this.provinces = provinces;
        this.areaMap = areaMap;
    }

    /**
     * Fixes kind at 0 for a LinearLayout root; its argument order differs from the other view
     * constructor.
     */
    public CityDataLoader(LinearLayout layout, TextView provinceMap, LinearLayout provinces, TextView cityMap, TextView areaMap) {
        this.kind = 0;
        this.layout = layout;
        this.provinceMap = provinceMap;
        this.provinces = provinces;
        this.cityMap = cityMap;
        this.areaMap = areaMap;
    }

    /**
     * Looks up four required children in a fixed order and tracks the ID being tried, so the
     * exception names the first one missing. For example, with duration and netspeed present but
     * no progress, it reports the progress ID. The view itself must be a RelativeLayout or the
     * cast throws.
     */
    public static CityDataLoader bind(View view) {
        int id = R.id.duration;
        TextView duration = (TextView) AppUtils.findChildById(view, R.id.duration);
        if (duration != null) {
            id = R.id.netspeed;
            TextView netSpeed = (TextView) AppUtils.findChildById(view, R.id.netspeed);
            if (netSpeed != null) {
                id = R.id.progress;
                ProgressBar progress = (ProgressBar) AppUtils.findChildById(view, R.id.progress);
                if (progress != null) {
                    id = R.id.time;
                    TextView time = (TextView) AppUtils.findChildById(view, R.id.time);
                    if (time != null) {
                        return new CityDataLoader((RelativeLayout) view, duration, netSpeed, progress, time, 2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Valid only in kind 3, where layout holds the Context. Lines are joined without separators,
     * which JSON tolerates. On IOException the error is logged and whatever was read so far is
     * returned, or an empty string if the open failed.
     */
    public final String readAsset(String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = ((Context) layout).getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            is.close();
        } catch (IOException e) {
            Log.e("CityDataLoader", "Error reading " + fileName, e);
        }
        return sb.toString();
    }
}
