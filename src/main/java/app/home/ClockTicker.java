package app.home;

/** Updates the simple home page's clock, then again a second later (one pending tick at a time). */
public final class ClockTicker implements Runnable {
    public final SimpleHomeFragment fragment;

    public ClockTicker(SimpleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateClock();
        fragment.mainHandler.removeCallbacks(this);
        fragment.mainHandler.postDelayed(this, 1000);
    }
}
