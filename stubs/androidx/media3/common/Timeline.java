/*
 * Concrete in this stub, with windows and periods held in public arrays and copied field by field
 * into the caller's Window and Period; media3's Timeline is abstract and leaves the counts and
 * lookups to its subclasses.
 */
package androidx.media3.common;

import android.util.Pair;

/**
 * Stand-in for media3's Timeline (not served; the engine is not rebuilt): fixed windows, each over a run
 * of consecutive periods, every period with its ad groups. Shuffle plays in order.
 */
public class Timeline {
    public final Window[] windows;
    public final Period[] periods;

    public Timeline(Window[] windows, Period... periods) {
        this.windows = windows;
        this.periods = periods;
    }

    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    /** Copies period index into period; the uid is always set. */
    public Period getPeriod(int index, Period period, boolean setIds) {
        Period p = periods[index];
        period.uid = p.uid;
        period.windowIndex = p.windowIndex;
        period.durationUs = p.durationUs;
        period.positionInWindowUs = p.positionInWindowUs;
        period.adPlaybackState = p.adPlaybackState;
        return period;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public Window getWindow(int index, Window window) {
        Window w = windows[index];
        window.firstPeriodIndex = w.firstPeriodIndex;
        window.lastPeriodIndex = w.lastPeriodIndex;
        window.isDynamic = w.isDynamic;
        window.defaultPositionUs = w.defaultPositionUs;
        return window;
    }

    /** Repeat mode 0 off, 1 one window, 2 all windows; -1 past the end. */
    public int getNextPeriodIndex(int periodIndex, Period period, Window window, int repeatMode, boolean shuffle) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int next = repeatMode == 1 ? windowIndex : windowIndex + 1 < windows.length ? windowIndex + 1 : repeatMode == 2 ? 0 : -1;
        return next == -1 ? -1 : getWindow(next, window).firstPeriodIndex;
    }

    /** The period and position in it of a window position (TIME_UNSET: the window's default), or null. */
    public Pair<Object, Long> getPeriodPositionUs(Window window, Period period, int windowIndex, long windowPositionUs,
            long defaultPositionProjectionUs) {
        // defaultPositionProjectionUs is ignored here; media3 passes it to getWindow, which can
        // move a dynamic window's default position forward by that amount.
        getWindow(windowIndex, window);
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int index = window.firstPeriodIndex;
        while (index < window.lastPeriodIndex && periods[index + 1].positionInWindowUs <= windowPositionUs) {
            index++;
        }
        getPeriod(index, period, true);
        long positionUs = windowPositionUs - period.positionInWindowUs;
        if (period.durationUs != -9223372036854775807L) {
            positionUs = Math.min(positionUs, period.durationUs - 1);
        }
        return Pair.create(period.uid, Math.max(0, positionUs));
    }

    public static final class Window {
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public boolean isDynamic;
        public long defaultPositionUs;
    }

    /** A period; ad group time Long.MIN_VALUE is a postroll, count -1 not yet known. */
    public static final class Period {
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public AdPlaybackState adPlaybackState = new AdPlaybackState();

        private AdGroup group(int index) {
            return adPlaybackState.getAdGroup(index);
        }

        public boolean isLivePostrollPlaceholder(int index) {
            AdGroup g = group(index);
            return index == adPlaybackState.adGroupCount - 1 && g.isServerSideInserted && g.timeUs == Long.MIN_VALUE
                    && g.count == -1;
        }

        public boolean isServerSideInsertedAdGroup(int index) {
            return group(index).isServerSideInserted;
        }

        /** The last group at or before the position, if it has ads left to play; else -1. */
        public int getAdGroupIndexForPositionUs(long positionUs) {
            for (int i = adPlaybackState.adGroupCount - 1; i >= 0; i--) {
                long timeUs = group(i).timeUs;
                if (timeUs == Long.MIN_VALUE ? durationUs != -9223372036854775807L && positionUs >= durationUs
                        : positionUs >= timeUs) {
                    return group(i).hasUnplayedAds() ? i : -1;
                }
            }
            return -1;
        }

        /** The first group after the position with ads left to play, or -1. */
        public int getAdGroupIndexAfterPositionUs(long positionUs) {
            // A position of Long.MIN_VALUE (end of source) gets no special case here, so any later
            // group with ads to play is found; media3 returns -1 for it.
            if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
                return -1;
            }
            for (int i = adPlaybackState.removedAdGroupCount; i < adPlaybackState.adGroupCount; i++) {
                long timeUs = group(i).timeUs;
                if ((timeUs == Long.MIN_VALUE || timeUs > positionUs) && group(i).hasUnplayedAds()) {
                    return i;
                }
            }
            return -1;
        }

        public int getFirstAdIndexToPlay(int index) {
            return group(index).getNextAdIndexToPlay(-1);
        }

        public long getAdGroupTimeUs(int index) {
            return group(index).timeUs;
        }

        public long getAdDurationUs(int index, int adIndex) {
            long[] durations = group(index).durationsUs;
            return adIndex < durations.length ? durations[adIndex] : -9223372036854775807L;
        }

        /** 0 unavailable, 1 available, 2 skipped, 3 played, 4 error. */
        public int getAdState(int index, int adIndex) {
            int[] states = group(index).states;
            return adIndex < states.length ? states[adIndex] : 0;
        }
    }

    public static final class AdPlaybackState {
        public final AdGroup[] groups;
        public final int adGroupCount;
        public int removedAdGroupCount;
        public long adResumePositionUs;

        public AdPlaybackState(AdGroup... groups) {
            this.groups = groups;
            this.adGroupCount = groups.length;
        }

        /**
         * Indexes groups directly, so removedAdGroupCount does not shift it; media3 keeps only the
         * groups past removedAdGroupCount in its array and returns a fixed removed group for
         * earlier indexes.
         */
        public AdGroup getAdGroup(int index) {
            return groups[index];
        }
    }

    public static final class AdGroup {
        public long timeUs;
        public int count = -1;
        public int[] states = {};
        public long[] durationsUs = {};
        public long contentResumeOffsetUs;
        public boolean isServerSideInserted;

        /** The next ad after lastPlayed that is still to play (server-side ads all play). */
        public int getNextAdIndexToPlay(int lastPlayed) {
            int i = lastPlayed + 1;
            while (i < states.length && !isServerSideInserted && states[i] != 0 && states[i] != 1) {
                i++;
            }
            return i;
        }

        public boolean hasUnplayedAds() {
            return count == -1 || getNextAdIndexToPlay(-1) < count;
        }
    }

    public boolean isEmpty() {
        return windows.length == 0;
    }
}
