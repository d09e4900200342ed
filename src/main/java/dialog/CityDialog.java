/*
 * Flattens every province's cities into one list and builds a names array parallel to it. The item
 * click's index then maps back into that list. The constructor shows the dialog itself.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.player.binding.CityDataLoader;
import app.region.City;
import app.region.Province;

/** Picks the weather's city among the cities of the region data (CityDataLoader); the one clicked goes to the callback. */
public final class CityDialog {
    public final AlertDialog dialog;

    public interface Callback {
        void onCitySelected(City city);
    }

    public CityDialog(Activity activity, Callback callback) {
        List<City> cities = new ArrayList<>();
        for (Province province : (List<Province>) new CityDataLoader(activity).provinces) {
            // A province whose cities field is null is skipped rather than failing.
            if (province.cities != null) cities.addAll(province.cities);
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).name;
        // which indexes names, and names[i] came from cities.get(i), so the same index yields the
        // clicked city; for example, which 2 gives the third city counted across provinces in
        // order.
        dialog = new AlertDialogBuilder(activity, 0).setItems(names, (d, which) -> callback.onCitySelected(cities.get(which))).create();
        dialog.show();
    }
}
