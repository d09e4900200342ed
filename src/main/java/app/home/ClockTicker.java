package app.home;

/** Updates the simple home page's clock, then again a second later. */
public final class ClockTicker implements Runnable {
    public final SimpleHomeFragment fragment;

    public ClockTicker(SimpleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateClock();
        fragment.mainHandler.postDelayed(this, 1000);
    }
}
