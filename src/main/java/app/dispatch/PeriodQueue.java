package app.dispatch;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Objects;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.common.util.Assertions;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.MediaPeriodHolder;
import androidx.media3.exoplayer.MediaPeriodInfo;

/**
 * A singly linked queue of MediaPeriodHolder, running from playing at the front through reading to
 * loading at the back. length counts the holders, and all three references are null when the queue
 * is empty.
 */
public final class PeriodQueue {
    /**
     * One above Long.MIN_VALUE, so it never collides with Long.MIN_VALUE as an ad group time.
     * getEndPositionUs maps that value to the period duration.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int INDEX_UNSET = -1;

    public final AnalyticsCollector analyticsCollector;
    public final HandlerWrapper analyticsCollectorHandler;
    @Nullable
    public MediaPeriodHolder loading;

    @Nullable
    public MediaPeriodHolder reading;

    @Nullable
    public MediaPeriodHolder playing;

    /**
     * Together with oldFrontPeriodUid, this remembers the last front after the queue empties. It
     * lets resolvePendingMediaPeriodId reuse the window sequence number.
     */
    public long oldFrontPeriodWindowSequenceNumber;
    public int repeatMode;

    public final Timeline.Window window;
    public boolean shuffleModeEnabled;
    @Nullable
    public Object oldFrontPeriodUid;

    /**
     * A counter for new window sequence numbers. Post-increment hands each value out once.
     */
    public long nextPeriodId;
    public final Timeline.Period period;

    public int length;

    public PeriodQueue(AnalyticsCollector analyticsCollector, HandlerWrapper analyticsCollectorHandler) {
        this.analyticsCollector = analyticsCollector;
        this.analyticsCollectorHandler = analyticsCollectorHandler;
        // period and window are scratch objects that every timeline query overwrites, so read
        // their fields before the next query. Several methods depend on that order, such as
        // reading period.windowIndex straight after a getPeriod call.
        period = new Timeline.Period();
        window = new Timeline.Window();
    }

    public static MediaSource.MediaPeriodId resolveMediaPeriodId(Timeline timeline, Object periodUid, long positionUs, long windowSequenceNumber, Timeline.Window window, Timeline.Period period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.getWindow(period.windowIndex, window);
        boolean adDeletedOrInvalid = false;
        int periodIndex = timeline.getIndexOfPeriod(periodUid);
        while (true) {
            int adGroupCount = period.adPlaybackState.adGroupCount;
            // The loop stops when there are no groups, only a live postroll placeholder, a first
            // non-removed group that is not server-side inserted, or an ad group at position 0.
            if (adGroupCount == 0 || (adGroupCount == 1 && period.isLivePostrollPlaceholder(0)) || !period.isServerSideInsertedAdGroup(period.adPlaybackState.removedAdGroupCount) || period.getAdGroupIndexForPositionUs(0) != INDEX_UNSET) {
                break;
            }
            // Keep advancing while the period has no content left outside its ad groups.
            long totalDuration = 0;
            if (period.durationUs != 0) {
                // A trailing live postroll placeholder is left out of the sum. With 3 groups and
                // the last one a placeholder, groups 0 and 1 are summed.
                int lastAdGroupIndex = adGroupCount - (period.isLivePostrollPlaceholder(adGroupCount - 1) ? 2 : 1);
                for (int i = 0; i <= lastAdGroupIndex; i++) {
                    totalDuration += period.adPlaybackState.getAdGroup(i).contentResumeOffsetUs;
                }
                // For example, duration 30,000,000 against offsets 10,000,000 + 20,000,000 counts
                // the period as all ads.
                adDeletedOrInvalid = period.durationUs <= totalDuration;
            } else {
                // A zero duration counts as a period with no content.
                adDeletedOrInvalid = true;
            }
            // The walk stops once the index passes the last period of the window.
            if (!adDeletedOrInvalid || periodIndex > window.lastPeriodIndex) {
                break;
            }
            // Passing true fills uid, which requireNonNull depends on.
            timeline.getPeriod(periodIndex, period, true);
            periodUid = Objects.requireNonNull(period.uid);
            periodIndex++;
        }
        // The loop may have left period on another period, so it is reloaded for the final uid.
        timeline.getPeriodByUid(periodUid, period);
        int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == INDEX_UNSET) {
            return new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, period.getAdGroupIndexAfterPositionUs(positionUs));
        } else {
            // Starts at the first ad to play rather than at index 0.
            int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
            return new MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, INDEX_UNSET);
        }
    }

    @Nullable
    public final MediaPeriodHolder advancePlayingPeriod() {
        if (playing == null) {
            return null;
        }
        // reading moves on before the release, so it never points at a released holder.
        if (playing == reading) {
            reading = playing.next;
        }
        playing.release();
        length--;
        if (length == 0) {
            loading = null;
            // playing still references the released holder here, and only its uid and info are
            // read.
            MediaPeriodHolder oldFrontPeriodHolder = playing;
            oldFrontPeriodUid = oldFrontPeriodHolder.uid;
            oldFrontPeriodWindowSequenceNumber = oldFrontPeriodHolder.info.id.windowSequenceNumber;
        }
        playing = playing.next;
        notifyQueueUpdate();
        return playing;
    }

    /**
     * Releases all periods and clears the queue.
     */
    public final void clear() {
        // An empty queue releases nothing and keeps the old front values.
        if (length == 0) {
            return;
        }
        MediaPeriodHolder front = playing;
        // A nonzero length implies a playing holder.
        Assertions.checkNotNull(front);
        oldFrontPeriodUid = front.uid;
        oldFrontPeriodWindowSequenceNumber = front.info.id.windowSequenceNumber;
        while (front != null) {
            front.release();
            // The walk reads next after release, so release has to leave next readable.
            front = front.next;
        }
        playing = null;
        loading = null;
        reading = null;
        length = 0;
        notifyQueueUpdate();
    }
    /**
     * Returns the {@linkplain MediaPeriodInfo info} for the timeline period after the period of the
     * given {@code mediaPeriodHolder}, or null if there is none.
     */
    @Nullable
    public final MediaPeriodInfo getFollowingPeriodInfo(
            Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo mediaPeriodInfo = mediaPeriodHolder.info;

        // Follows repeat and shuffle, and returns INDEX_UNSET past the end.
        int nextPeriodIndex =
                timeline.getNextPeriodIndex(timeline.getIndexOfPeriod(mediaPeriodInfo.id.periodUid), period, window, repeatMode, shuffleModeEnabled);
        if (nextPeriodIndex == INDEX_UNSET) {
            return null;
        }

        @Nullable Object nextPeriodUid =
                Objects.requireNonNull(timeline.getPeriod(nextPeriodIndex, period, true).uid);
        long startPositionUs = 0;
        long requestedContentPositionUs = 0;
        long windowSequenceNumber = mediaPeriodInfo.id.windowSequenceNumber;
        // This is reached with the buffered duration from getUpdatedPeriodInfo, which acts as the
        // offset for the default position of the next window.
        if (timeline.getWindow(period.windowIndex, window).firstPeriodIndex == nextPeriodIndex) {
            // The next period is the first one of its window. Interpret rendererPositionUs as the start
            // position within that window.
            Pair<Object, Long> periodPositionUs =
                    timeline.getPeriodPositionUs(
                            window, period, period.windowIndex, TIME_UNSET, Math.max(0, rendererPositionUs));
            // Null while the default position can't be resolved.
            if (periodPositionUs == null) {
                return null;
            }
            nextPeriodUid = periodPositionUs.first;
            startPositionUs = periodPositionUs.second;
            @Nullable MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
            if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
                // The queued holder already belongs to this period, so reuse its window sequence number.
                windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
            } else {
                // Otherwise take a new window sequence number.
                windowSequenceNumber = nextPeriodId++;
            }
            // TIME_UNSET makes the carry-over block below skip periods that start a new window.
            requestedContentPositionUs = TIME_UNSET;
        }

        MediaSource.MediaPeriodId mediaPeriodId =
                resolveMediaPeriodId(
                        timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, window, period);
        // Applies only within the same window, and only when the previous info had a requested
        // position.
        if (requestedContentPositionUs != TIME_UNSET
                && mediaPeriodInfo.requestedContentPositionUs != TIME_UNSET) {
            // This overwrites period with the previous period, so nothing below may rely on the
            // next one.
            int adGroupCount =
                    timeline.getPeriodByUid(mediaPeriodInfo.id.periodUid, period).adPlaybackState.adGroupCount;
            int removedAdGroupCount = period.adPlaybackState.removedAdGroupCount;
            // Only counts when the first non-removed group is server-side inserted. A lone group
            // at Long.MIN_VALUE, which sits at the period end, does not count.
            boolean hasServerSideAds =
                    adGroupCount > 0 && period.isServerSideInsertedAdGroup(removedAdGroupCount) &&
                            (adGroupCount > 1 || period.getAdGroupTimeUs(removedAdGroupCount) != Long.MIN_VALUE);
            // The previous period has server-side inserted ads, so carry its requested content position over.
            if (mediaPeriodId.isAd() && hasServerSideAds) {
                requestedContentPositionUs = mediaPeriodInfo.requestedContentPositionUs;
            } else if (hasServerSideAds) {
                // Content after server-side ads starts where the previous period asked content to
                // resume.
                startPositionUs = mediaPeriodInfo.requestedContentPositionUs;
            }
        }

        return createPeriodInfo(
                timeline, mediaPeriodId, requestedContentPositionUs, startPositionUs);
    }

    /**
     * Returns the {@link MediaPeriodInfo} of the media period that follows {@code mediaPeriodHolder}, or
     * null if it can't be determined yet.
     *
     * @param timeline current timeline
     * @param mediaPeriodHolder the {@link MediaPeriodHolder}
     * @param rendererPositionUs the current renderer position
     * @return the {@link MediaPeriodInfo} of the following media period, or null
     */
    @Nullable
    public final MediaPeriodInfo getUpdatedPeriodInfo(
            Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo info = mediaPeriodHolder.info;
        // The end of the holder in renderer time minus the renderer position. For example, offset
        // 60,000,000, duration 10,000,000 and renderer position 65,000,000 give 5,000,000.
        long bufferedDurationUs =
                mediaPeriodHolder.rendererPositionOffsetUs + info.durationUs - rendererPositionUs;
        if (info.isLastInPeriod) {
            return getFollowingPeriodInfo(timeline, mediaPeriodHolder, bufferedDurationUs);
        }
        MediaSource.MediaPeriodId currentId = info.id;
        timeline.getPeriodByUid(currentId.periodUid, period);
        Object periodUid;
        long startPositionUs;
        long requestedContentPositionUs;
        if (currentId.isAd()) {
            int adGroupIndex = currentId.adGroupIndex;
            int adCount = period.adPlaybackState.getAdGroup(adGroupIndex).count;
            // The ad count is not known yet.
            if (adCount == -1) {
                return null;
            }
            int nextAdIndexInAdGroup =
                    period.adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(currentId.adIndexInAdGroup);
            if (nextAdIndexInAdGroup < adCount) {
                // Play the next ad of the same ad group.
                return createAdPeriodInfo(
                        timeline,
                        currentId.periodUid,
                        adGroupIndex,
                        nextAdIndexInAdGroup,
                        info.requestedContentPositionUs,
                        currentId.windowSequenceNumber);
            }
            // The ad group is done, so continue with the content after it.
            long contentPositionUs = info.requestedContentPositionUs;
            // An unset requested position falls back to the default position of the window.
            if (contentPositionUs == TIME_UNSET) {
                Pair<Object, Long> defaultPositionUs = timeline.getPeriodPositionUs(window, period, period.windowIndex, TIME_UNSET,
                        Math.max(0, bufferedDurationUs));
                if (defaultPositionUs == null) {
                    return null;
                }
                contentPositionUs = defaultPositionUs.second;
            }
            long endPositionUs = getEndPositionUs(timeline, currentId.periodUid, currentId.adGroupIndex);
            periodUid = currentId.periodUid;
            // Content never starts before the end of the ad group, which is its time plus its
            // resume offset.
            startPositionUs = Math.max(endPositionUs, contentPositionUs);
            requestedContentPositionUs = info.requestedContentPositionUs;
        } else {
            int nextAdGroupIndex = currentId.nextAdGroupIndex;
            // A live postroll placeholder is never played as an ad, so playback moves on to the
            // following period.
            if (nextAdGroupIndex != INDEX_UNSET && period.isLivePostrollPlaceholder(nextAdGroupIndex)) {
                return getFollowingPeriodInfo(timeline, mediaPeriodHolder, bufferedDurationUs);
            }
            int adIndexInAdGroup = period.getFirstAdIndexToPlay(currentId.nextAdGroupIndex);
            // A server-side group whose first ad to play is in state 3 is skipped, and content
            // continues after it.
            boolean isPlayedServerSideAd =
                    period.isServerSideInsertedAdGroup(currentId.nextAdGroupIndex)
                            && period.getAdState(currentId.nextAdGroupIndex, adIndexInAdGroup) == 3;
            // A first index equal to the count means the group has no ads left to play.
            if (adIndexInAdGroup != period.adPlaybackState.getAdGroup(currentId.nextAdGroupIndex).count
                    && !isPlayedServerSideAd) {
                // Play the next ad group.
                return createAdPeriodInfo(
                        timeline,
                        currentId.periodUid,
                        currentId.nextAdGroupIndex,
                        adIndexInAdGroup,
                        info.durationUs,
                        currentId.windowSequenceNumber);
            }
            startPositionUs = getEndPositionUs(timeline, currentId.periodUid, currentId.nextAdGroupIndex);
            periodUid = currentId.periodUid;
            requestedContentPositionUs = info.durationUs;
        }
        return getMediaPeriodInfo(
                timeline, periodUid, startPositionUs, requestedContentPositionUs, currentId.windowSequenceNumber);
    }
    /**
     * Returns the {@link MediaPeriodInfo} for the given ad of a period.
     *
     * @param timeline The current timeline.
     * @param periodUid The uid of the period.
     * @param adGroupIndex The index of the ad group.
     * @param adIndexInAdGroup The index of the ad within its ad group.
     * @param requestedContentPositionUs The requested content position after the ad, in
     *     microseconds.
     * @param windowSequenceNumber The window sequence number.
     * @return The {@link MediaPeriodInfo} for the ad.
     */
    public final MediaPeriodInfo createAdPeriodInfo(
            Timeline timeline,
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long requestedContentPositionUs,
            long windowSequenceNumber) {
        MediaSource.MediaPeriodId id =
                new MediaSource.MediaPeriodId(
                        periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, INDEX_UNSET);
        long duration = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        // Only the first ad to play uses the resume position. Later ads start at 0.
        long contentPositionUs =
                adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex)
                        ? period.adPlaybackState.adResumePositionUs
                        : 0;
        boolean isServerSideInserted = period.isServerSideInsertedAdGroup(adGroupIndex);
        // Keeps the start inside the ad. For example, duration 5,000,000 and resume 6,000,000 give
        // 4,999,999.
        if (duration != TIME_UNSET && contentPositionUs >= duration) {
            contentPositionUs = Math.max(0, duration - 1);
        }
        return new MediaPeriodInfo(
                id,
                contentPositionUs,
                requestedContentPositionUs,
                TIME_UNSET,
                duration,
                isServerSideInserted,
                /* isLastInPeriod= */ false,
                /* isLastInWindow= */ false,
                /* isLastInTimeline= */ false);
    }

    /**
     * Returns the {@link MediaPeriodInfo} for the content of a period.
     *
     * @param timeline The current timeline.
     * @param periodUid The uid of the timeline period to play.
     * @param startPositionUs The start position within the period to play, in microseconds.
     * @param requestedContentPositionUs The requested content position, in microseconds.
     * @param windowSequenceNumber The window sequence number.
     * @return The {@link MediaPeriodInfo} for the content.
     */
    public final MediaPeriodInfo getMediaPeriodInfo(
            Timeline timeline,
            Object periodUid,
            long startPositionUs,
            long requestedContentPositionUs,
            long windowSequenceNumber) {
        timeline.getPeriodByUid(periodUid, period);

        int adGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        boolean isPostrollPlaceholder =
                adGroupIndex != INDEX_UNSET && period.isLivePostrollPlaceholder(adGroupIndex);

        boolean clipAtContentDuration;
        if (adGroupIndex == INDEX_UNSET) {
            // With no group after the start, the piece is clipped at the content duration only if
            // the first non-removed group is server-side inserted.
            clipAtContentDuration =
                    period.adPlaybackState.adGroupCount > 0
                            && period.isServerSideInsertedAdGroup(period.adPlaybackState.removedAdGroupCount);
        } else if (!period.isServerSideInsertedAdGroup(adGroupIndex)) {
            clipAtContentDuration = false;
        } else if (period.getAdGroupTimeUs(adGroupIndex) != period.durationUs
                || period.adPlaybackState.getAdGroup(adGroupIndex).hasUnplayedAds()) {
            clipAtContentDuration = false;
        } else {
            // A server-side ad group at the end of the period without ads left: end at the content.
            adGroupIndex = INDEX_UNSET;
            clipAtContentDuration = true;
        }

        MediaSource.MediaPeriodId id =
                new MediaSource.MediaPeriodId(periodUid, windowSequenceNumber, adGroupIndex);
        boolean isLastInPeriod = isLastInPeriod(id);
        boolean isLastInWindow = isLastInWindow(timeline, id);
        boolean isLastInTimeline =
                isLastInTimeline(timeline, id, isLastInPeriod);
        // Ending at a server-side group, other than a postroll placeholder, continues in the same
        // stream.
        boolean isFollowedByTransitionToSameStream =
                adGroupIndex != INDEX_UNSET && period.isServerSideInsertedAdGroup(adGroupIndex) && !isPostrollPlaceholder;
        long endPositionUs;
        if (adGroupIndex != INDEX_UNSET && !isPostrollPlaceholder) {
            endPositionUs = period.getAdGroupTimeUs(adGroupIndex);
        } else if (clipAtContentDuration) {
            endPositionUs = period.durationUs;
        } else {
            endPositionUs = TIME_UNSET;
        }
        // An end of Long.MIN_VALUE means the piece runs to the period end, so the period duration
        // is used.
        long durationUs =
                endPositionUs != TIME_UNSET && endPositionUs != Long.MIN_VALUE
                        ? endPositionUs
                        : period.durationUs;
        // Keep the start position before the end of the period.
        if (durationUs != TIME_UNSET && startPositionUs >= durationUs) {
            // For example, duration 20,000,000 and start 25,000,000 give 19,999,999. It becomes
            // 20,000,000 when clipping at content and not last in the timeline.
            startPositionUs = Math.max(0, durationUs - (!isLastInTimeline && clipAtContentDuration ? 0 : 1));
        }
        return new MediaPeriodInfo(
                id,
                startPositionUs,
                requestedContentPositionUs,
                endPositionUs,
                durationUs,
                isFollowedByTransitionToSameStream,
                isLastInPeriod,
                isLastInWindow,
                isLastInTimeline);
    }
    /**
     * Updates the info of the queued periods for the given timeline.
     *
     * @return False if the reading period was removed or has already been read beyond its new
     *     duration, true otherwise.
     */
    public final boolean updatePeriods(Timeline timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
        // The playing holder is refreshed in place. Each later holder must match the recomputed id
        // and start position, or the queue is cut after the previous holder.
        MediaPeriodHolder previousHolder = null;
        MediaPeriodHolder holder = playing;
        while (holder != null) {
            MediaPeriodInfo oldPeriodInfo = holder.info;
            MediaPeriodInfo newPeriodInfo;
            if (previousHolder == null) {
                // Refresh the info of the playing period.
                newPeriodInfo = updatePeriodInfo(timeline, oldPeriodInfo);
            } else {
                // Check if the old period info is still valid for this media period.
                MediaPeriodInfo nextPeriodInfo = getUpdatedPeriodInfo(timeline, previousHolder, rendererPositionUs);
                if (nextPeriodInfo == null) {
                    // If the next info can't be determined yet, everything after the previous
                    // holder is dropped.
                    return !removeAfter(previousHolder);
                }
                if (oldPeriodInfo.startPositionUs != nextPeriodInfo.startPositionUs
                        || !oldPeriodInfo.id.equals(nextPeriodInfo.id)) {
                    return !removeAfter(previousHolder);
                }
                newPeriodInfo = nextPeriodInfo;
            }

            // The requested content position of the old info is kept, so a timeline refresh never
            // overwrites it.
            holder.info = newPeriodInfo.copyWithRequestedContentPositionUs(oldPeriodInfo.requestedContentPositionUs);
            // A change from a known duration drops every holder after this one and ends the walk.
            // An old duration of TIME_UNSET never triggers this.
            if (oldPeriodInfo.durationUs != TIME_UNSET && oldPeriodInfo.durationUs != newPeriodInfo.durationUs) {
                holder.onDurationChanged();
                // An unset new duration becomes Long.MAX_VALUE, so no read position can count as
                // beyond it.
                long newDurationInRendererTime =
                        newPeriodInfo.durationUs == TIME_UNSET
                                ? Long.MAX_VALUE
                                : newPeriodInfo.durationUs + holder.rendererPositionOffsetUs;
                boolean isReadingAndReadBeyondNewDuration = holder == reading
                                && !holder.info.isFollowedByTransitionToSameStream
                                && (maxRendererReadPositionUs == Long.MIN_VALUE
                                || maxRendererReadPositionUs >= newDurationInRendererTime);
                return !removeAfter(holder) && !isReadingAndReadBeyondNewDuration;
            }
            previousHolder = holder;
            holder = holder.next;
        }
        return true;
    }

    /**
     * Resolves the given timeline period and position to the {@link MediaSource.MediaPeriodId} to
     * play, reusing a known window sequence number where possible.
     *
     * @param timeline          The current timeline.
     * @param periodUid         The uid of the timeline period to play.
     * @param positionUs        The position in the period, in microseconds.
     * @return The resolved id.
     */
    public final MediaSource.MediaPeriodId resolvePendingMediaPeriodId(Timeline timeline,
                                                                 Object periodUid, long positionUs) {
        // The window sequence number comes from, in order: the old front in the same window, a
        // queued holder with this uid, a queued holder in this window, or a new number.
        Object resolvedPeriodUid = periodUid;
        int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        Object oldFrontPeriodUid = this.oldFrontPeriodUid;
        int oldFrontPeriodIndex;
        long windowSequenceNumber;
        if (oldFrontPeriodUid != null
                && (oldFrontPeriodIndex = timeline.getIndexOfPeriod(oldFrontPeriodUid)) != INDEX_UNSET
                && timeline.getPeriod(oldFrontPeriodIndex, period,
                false).windowIndex == windowIndex) {
            // The old front period is in the same window, so keep its window sequence number.
            windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
        } else {
            @Nullable MediaPeriodHolder mediaPeriodHolder = playing;
            while (mediaPeriodHolder != null) {
                if (mediaPeriodHolder.uid.equals(periodUid)) {
                    break;
                }
                mediaPeriodHolder = mediaPeriodHolder.next;
            }
            if (mediaPeriodHolder == null) {
                // Look for a queued period in the same window.
                mediaPeriodHolder = playing;
                while (mediaPeriodHolder != null) {
                    int enqueuedPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
                    if (enqueuedPeriodIndex != INDEX_UNSET
                            && timeline.getPeriod(enqueuedPeriodIndex, this.period, false).windowIndex == windowIndex) {
                        break;
                    }
                    mediaPeriodHolder = mediaPeriodHolder.next;
                }
            }
            if (mediaPeriodHolder != null) {
                windowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
            } else {
                // No queued period of this window, so take a new window sequence number.
                windowSequenceNumber = nextPeriodId++;
                // Only with an empty queue is this stored as the old front, so the next resolve in
                // this window reuses it.
                if (playing == null) {
                    // Save for later when we have advanced to this period.
                    this.oldFrontPeriodUid = periodUid;
                    oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
                }
            }
        }

        timeline.getPeriodByUid(periodUid, period);
        timeline.getWindow(period.windowIndex, window);
        // Walk back through the earlier periods of the window; a period with an ad group at its end
        // becomes the one to resolve.
        boolean foundAds = false;
        // Walks back from this period to the first period of its window.
        for (int periodIndex = timeline.getIndexOfPeriod(periodUid); periodIndex >= window.firstPeriodIndex; periodIndex--) {
            timeline.getPeriod(periodIndex, period, true);
            boolean hasAds = period.adPlaybackState.adGroupCount > 0;
            foundAds |= hasAds;
            // A period with an ad group at its duration becomes the one to resolve, and earlier
            // periods replace later ones.
            if (period.getAdGroupIndexForPositionUs(period.durationUs) != INDEX_UNSET) {
                resolvedPeriodUid = Objects.requireNonNull(period.uid);
            }
            // Stops after ads were seen, at a period without ads or with a nonzero duration.
            if (foundAds && (!hasAds || period.durationUs != 0)) {
                break;
            }
        }
        return resolveMediaPeriodId(timeline, resolvedPeriodUid, positionUs, windowSequenceNumber, window, period);
    }

    /**
     * Updates the media periods in the queue to adjust them to the new timeline.
     *
     * @param timeline The new timeline.
     * @return Whether the reading period was kept.
     */
    public final boolean updateQueuedPeriods(Timeline timeline) {
        // Keeps the longest prefix whose period order matches the new timeline, drops the rest,
        // and refreshes the last holder that was kept.
        @Nullable MediaPeriodHolder mediaPeriodHolder = this.playing;
        if (mediaPeriodHolder == null) {
            return true;
        }
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
        while (true) {
            // Index of the period that follows in the new timeline.
            periodIndex =
                    timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled);
            // Move to the last holder of the current timeline period.
            while (mediaPeriodHolder.next != null && !mediaPeriodHolder.info.isLastInPeriod) {
                mediaPeriodHolder = mediaPeriodHolder.next;
            }

            @Nullable MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
            if (periodIndex == INDEX_UNSET
                    || nextMediaPeriodHolder == null
                    || timeline.getIndexOfPeriod(nextMediaPeriodHolder.uid) != periodIndex) {
                break;
            }
            mediaPeriodHolder = nextMediaPeriodHolder;
        }

        // Truncation happens before the refresh. The result tells whether reading was dropped.
        boolean readingPeriodRemoved = removeAfter(mediaPeriodHolder);
        mediaPeriodHolder.info =
                updatePeriodInfo(timeline, mediaPeriodHolder.info);
        return !readingPeriodRemoved;
    }

    /**
     * Removes all periods after the given one, which becomes the loading period. Returns whether the
     * reading period was removed.
     */
    public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        Assertions.checkNotNull(mediaPeriodHolder);
        boolean removedReading = false;
        // When the holder is already the loading one, nothing is removed or notified.
        if (mediaPeriodHolder.equals(loading)) {
            return false;
        }
        loading = mediaPeriodHolder;
        while (mediaPeriodHolder.next != null) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            // reading falls back to playing, and the caller learns it was removed.
            if (mediaPeriodHolder == reading) {
                reading = playing;
                removedReading = true;
            }
            mediaPeriodHolder.release();
            length--;
        }
        MediaPeriodHolder loadingHolder = loading;
        if (loadingHolder.next != null) {
            // next is cleared between the beforeNextCleared and afterNextCleared hooks.
            loadingHolder.beforeNextCleared();
            loadingHolder.next = null;
            loadingHolder.afterNextCleared();
        }
        notifyQueueUpdate();
        return removedReading;
    }

    public final void notifyQueueUpdate() {
        // The ids are collected front first right away. Only the build and the callback run later
        // through analyticsCollectorHandler.post.
        ImmutableList.Builder<MediaSource.MediaPeriodId> builder = new ImmutableList.Builder<>();

        MediaPeriodHolder holder = playing;
        while (holder != null) {
            builder.add(holder.info.id);
            holder = holder.next;
        }
        @Nullable MediaPeriodHolder readingPeriodHolder = reading;
        @Nullable MediaSource.MediaPeriodId readingPeriodId =
                readingPeriodHolder == null ? null : readingPeriodHolder.info.id;
        analyticsCollectorHandler.post(() -> analyticsCollector.updateMediaPeriodQueueInfo(builder.build(), readingPeriodId));
    }
    /**
     * Re-evaluate the buffer for the loading period for the given renderer position.
     *
     * @param rendererPositionUs The current renderer position in microseconds.
     */
    public final void reevaluateBuffer(long rendererPositionUs) {
        @Nullable MediaPeriodHolder loadingHolder = loading;
        if (loadingHolder != null) {
            // Throws if the loading holder can't load.
            Assertions.checkState(loadingHolder.isLoadingPossible());
            if (loadingHolder.prepared) {
                // Subtracts the offset to convert renderer time into period time.
                loadingHolder.mediaPeriod.reevaluateBuffer(rendererPositionUs - loadingHolder.rendererPositionOffsetUs);
            }
        }
    }

    /**
     * Recomputes the derived fields for the same id, start position and requested position.
     * isLastInPeriod1 fills the isFollowedByTransitionToSameStream slot.
     */
    public final MediaPeriodInfo updatePeriodInfo(Timeline timeline, MediaPeriodInfo info) {
        MediaSource.MediaPeriodId id = info.id;
        boolean isLastInPeriod = isLastInPeriod(id);
        boolean isLastInWindow = isLastInWindow(timeline, id);
        boolean isLastInTimeline =
                isLastInTimeline(timeline, id, isLastInPeriod);
        timeline.getPeriodByUid(info.id.periodUid, period);
        long endPositionUs =
                id.isAd() || id.nextAdGroupIndex == INDEX_UNSET
                        ? TIME_UNSET
                        : period.getAdGroupTimeUs(id.nextAdGroupIndex);
        long durationUs =
                id.isAd()
                        ? period.getAdDurationUs(id.adGroupIndex, id.adIndexInAdGroup)
                        : (endPositionUs == TIME_UNSET || endPositionUs == Long.MIN_VALUE)
                        ? period.durationUs
                        : endPositionUs;
        boolean isLastInPeriod1 =
                id.isAd()
                        ? period.isServerSideInsertedAdGroup(id.adGroupIndex)
                        : id.nextAdGroupIndex != INDEX_UNSET
                                && period.isServerSideInsertedAdGroup(id.nextAdGroupIndex);
        return new MediaPeriodInfo(
                id,
                info.startPositionUs,
                info.requestedContentPositionUs,
                endPositionUs,
                durationUs,
                isLastInPeriod1,
                isLastInPeriod,
                isLastInWindow,
                isLastInTimeline);
    }

    /**
     * For example, a group at 10,000,000 with a resume offset of 2,000,000 gives 12,000,000. A
     * group time of Long.MIN_VALUE gives the period duration.
     */
    public final long getEndPositionUs(
            Timeline timeline, Object periodUid, int nextAdGroupIndex) {
        timeline.getPeriodByUid(periodUid, period);
        long endPositionUs = period.getAdGroupTimeUs(nextAdGroupIndex);
        return endPositionUs == Long.MIN_VALUE
                ? period.durationUs
                : endPositionUs + period.adPlaybackState.getAdGroup(nextAdGroupIndex).contentResumeOffsetUs;
    }

    public final MediaPeriodInfo createPeriodInfo(
            Timeline timeline,
            MediaSource.MediaPeriodId id,
            long requestedContentPositionUs,
            long startPositionUs) {

        timeline.getPeriodByUid(
                id.periodUid,
                period);

        if (id.isAd()) {
            return createAdPeriodInfo(
                    timeline,
                    id.periodUid,
                    id.adGroupIndex,
                    id.adIndexInAdGroup,
                    requestedContentPositionUs,
                    id.windowSequenceNumber);
        } else {
            return getMediaPeriodInfo(timeline, id.periodUid,
                    startPositionUs, requestedContentPositionUs, id.windowSequenceNumber);
        }
    }

    /**
     * Content with no following ad group is the last piece of its period.
     */
    public final boolean isLastInPeriod(MediaSource.MediaPeriodId id) {
        return !id.isAd() && id.nextAdGroupIndex == INDEX_UNSET;
    }

    public final boolean isLastInWindow(
            Timeline timeline, MediaSource.MediaPeriodId id) {
        if (!isLastInPeriod(id)) {
            return false;
        }
        int windowIndex = timeline.getPeriodByUid(id.periodUid, period).windowIndex;
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        return timeline.getWindow(windowIndex, window).lastPeriodIndex
                == periodIndex;
    }

    /**
     * A dynamic window is never last. Otherwise this needs no next period under the current repeat
     * and shuffle modes.
     */
    public final boolean isLastInTimeline(
            Timeline timeline,
            MediaSource.MediaPeriodId id,
            boolean isLastMediaPeriodInPeriod) {
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        int windowIndex = timeline.getPeriod(periodIndex, period, false).windowIndex;

        return !timeline.getWindow(windowIndex, window).isDynamic && timeline
                .getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled)
                == INDEX_UNSET && isLastMediaPeriodInPeriod;
    }
}
