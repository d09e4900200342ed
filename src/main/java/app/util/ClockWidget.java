/*
 * Holds a clock's shared state: one reusable Date, the text views to show it in, an hour:minute
 * format in the device locale, and an optional tick listener.
 */
package app.util;

import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Shows the time in its views, ticking. */
public final class ClockWidget {
    public final Date date = new Date();
    public final List<TextView> views = new ArrayList<>();
    public final DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public Listener listener;

    public interface Listener {
        void onTick();
    }

    public static final class Ticker {
        /**
         * A Ticker only keeps the clock it was built with, so it reaches that clock's date, views
         * and format.
         */
        public final ClockWidget clock;

        public Ticker(ClockWidget clock) {
            this.clock = clock;
        }
    }
}
