package dialog;

import app.region.City;

/** Picks the weather's city. */
public final class CityDialog {
    public interface Callback {
        void onCitySelected(City city);
    }
}
