/*
 * Holds only an int type code that picks which factory or event behaviour runs, with shared
 * immutable instances for many codes. Its largest role, in e, rebuilds player value objects from a
 * Bundle. Each case there reads keys with fixed defaults for absent entries, and cases 8 and 10
 * restore nested items through MediaItem.CREATOR. The other methods build one-element extractor
 * arrays (f delegates to c), look up the MIDI extractor constructor by reflection, forward a
 * handler call, and report a fixed error to player listeners. accept, b and invoke ignore type
 * entirely.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * One class behind several small callbacks; {@link #type} selects which behaviour runs.
 */
public final class TaggedDispatcher implements q1.Bundleable.Creator, t1.ListenerSet.Event, t1.Consumer, y2.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, y2.ExtractorsFactory, s4.i_2.e_2 {
    /**
     * Because type is final, one instance per code can serve every caller; codes such as 1, 2, 7,
     * 11, 12 and 15 have no shared instance and need a new TaggedDispatcher(code).
     */
    public static final TaggedDispatcher TAG_0_INSTANCE = new TaggedDispatcher(0);
    public static final TaggedDispatcher TAG_3_INSTANCE = new TaggedDispatcher(3);
    public static final TaggedDispatcher TAG_4_INSTANCE = new TaggedDispatcher(4);
    public static final TaggedDispatcher TAG_5_INSTANCE = new TaggedDispatcher(5);
    public static final TaggedDispatcher TAG_6_INSTANCE = new TaggedDispatcher(6);
    public static final TaggedDispatcher TAG_8_INSTANCE = new TaggedDispatcher(8);
    public static final TaggedDispatcher TAG_9_INSTANCE = new TaggedDispatcher(9);
    public static final TaggedDispatcher TAG_10_INSTANCE = new TaggedDispatcher(10);
    public static final TaggedDispatcher TAG_13_INSTANCE = new TaggedDispatcher(13);
    public static final TaggedDispatcher TAG_14_INSTANCE = new TaggedDispatcher(14);
    public static final TaggedDispatcher TAG_16_INSTANCE = new TaggedDispatcher(16);
    public static final TaggedDispatcher TAG_17_INSTANCE = new TaggedDispatcher(17);
    public static final TaggedDispatcher TAG_18_INSTANCE = new TaggedDispatcher(18);
    public static final TaggedDispatcher TAG_19_INSTANCE = new TaggedDispatcher(19);
    public static final TaggedDispatcher TAG_20_INSTANCE = new TaggedDispatcher(20);
    public static final TaggedDispatcher TAG_21_INSTANCE = new TaggedDispatcher(21);
    public static final TaggedDispatcher TAG_22_INSTANCE = new TaggedDispatcher(22);
    public static final TaggedDispatcher TAG_23_INSTANCE = new TaggedDispatcher(23);
    public static final TaggedDispatcher TAG_24_INSTANCE = new TaggedDispatcher(24);
    public static final TaggedDispatcher TAG_25_INSTANCE = new TaggedDispatcher(25);
    /**
     * Read by c, e and a; each method sends any value it does not list to its own default branch.
     */
    public final int type;

    public TaggedDispatcher(int i) {
        this.type = i;
    }

    /**
     * Returns a new array on each call: types 18, 19 and 20 each select their own extractor, and
     * every other type gets the default one.
     */
    public final y2.Extractor[] c() {
        switch (this.type) {
            case 18:
                return new y2.Extractor[]{new d3.b_2()};
            case 19:
                return new y2.Extractor[]{new q3.d_2()};
            case 20:
                return new y2.Extractor[]{new d4.a_2()};
            default:
                return new y2.Extractor[]{new e4.a_2()};
        }
    }

    /**
     * Decodes a bundle into the value type chosen by type; missing keys mostly fall back to
     * defaults rather than failing, except where a case checks or requires a key.
     */
    @Override
    public final q1.Bundleable e(Bundle bundle) {
        switch (this.type) {
            case 1: {
                // Missing keys fall back to 0, 0, 1, 1, 0, so an empty bundle yields
                // AudioAttributes(0, 0, 1, 1, 0).
                int first = bundle.containsKey(q1.AudioAttributes.h) ? bundle.getInt(q1.AudioAttributes.h) : 0;
                int second = bundle.containsKey(q1.AudioAttributes.i) ? bundle.getInt(q1.AudioAttributes.i) : 0;
                int third = bundle.containsKey(q1.AudioAttributes.j) ? bundle.getInt(q1.AudioAttributes.j) : 1;
                int fourth = bundle.containsKey(q1.AudioAttributes.k) ? bundle.getInt(q1.AudioAttributes.k) : 1;
                int fifth = bundle.containsKey(q1.AudioAttributes.l) ? bundle.getInt(q1.AudioAttributes.l) : 0;
                return new q1.AudioAttributes(first, second, third, fourth, fifth);
            }
            case 2: {
                // The two numbers default to 0; for example, mode 1 with a label keeps the label,
                // while mode 0 with a label fails the check below.
                int mode = bundle.getInt(q1.DeviceInfo.e, 0);
                int low = bundle.getInt(q1.DeviceInfo.f, 0);
                int high = bundle.getInt(q1.DeviceInfo.g, 0);
                String label = bundle.getString(q1.DeviceInfo.h);
                q1.DeviceInfo.Builder builder = new q1.DeviceInfo.Builder(mode);
                builder.b = low;
                builder.c = high;
                // a label is only allowed when the mode is not 0
                app.util.Helpers.checkArgument(!(mode == 0 && label != null));
                builder.d = label;
                return builder.a();
            }
            case 3: {
                String ratedKey = q1.HeartRating.e;
                // Accepts only bundles whose rating-type key holds 0; a missing key reads as -1
                // and is rejected. An unrated bundle then gives the no-argument rating, and a
                // rated one carries the stored boolean.
                app.util.Helpers.checkArgument(bundle.getInt(q1.Rating.a, -1) == 0);
                return bundle.getBoolean(q1.HeartRating.e, false) ? new q1.HeartRating(bundle.getBoolean(q1.HeartRating.f, false))
                        : new q1.HeartRating();
            }
            case 4: {
                Uri uri = (Uri) bundle.getParcelable(q1.MediaItem.AdsConfiguration.b);
                // A missing URI throws NullPointerException here instead of reaching the builder.
                Objects.requireNonNull(uri);
                q1.MediaItem.AdsConfiguration.Builder builder = new q1.MediaItem.AdsConfiguration.Builder(uri);
                return new q1.MediaItem.AdsConfiguration(builder);
            }
            case 5: {
                // Each missing key takes the matching field of the UNSET instance, so an empty
                // bundle reproduces UNSET's values.
                q1.MediaItem.LiveConfiguration defaults = q1.MediaItem.LiveConfiguration.UNSET;
                return new q1.MediaItem.LiveConfiguration(bundle.getLong(q1.MediaItem.LiveConfiguration.g, defaults.a),
                        bundle.getLong(q1.MediaItem.LiveConfiguration.h, defaults.b), bundle.getLong(q1.MediaItem.LiveConfiguration.i, defaults.c),
                        bundle.getFloat(q1.MediaItem.LiveConfiguration.j, defaults.d), bundle.getFloat(q1.MediaItem.LiveConfiguration.k, defaults.e));
            }
            case 6: {
                q1.MediaItem.RequestMetadata.Builder builder = new q1.MediaItem.RequestMetadata.Builder();
                // All three fields stay null when their keys are absent; nothing is validated.
                builder.a = (Uri) bundle.getParcelable(q1.MediaItem.RequestMetadata.e);
                builder.b = bundle.getString(q1.MediaItem.RequestMetadata.f);
                builder.c = bundle.getBundle(q1.MediaItem.RequestMetadata.g);
                return new q1.MediaItem.RequestMetadata(builder);
            }
            case 7: {
                // Both values default to 1.0 when absent.
                float first = bundle.getFloat(q1.PlaybackParameters.e, 1.0F);
                float second = bundle.getFloat(q1.PlaybackParameters.f, 1.0F);
                return new q1.PlaybackParameters(first, second);
            }
            case 8: {
                int itemIndex = bundle.getInt(q1.Player.PositionInfo.j, 0);
                Bundle itemBundle = bundle.getBundle(q1.Player.PositionInfo.k);
                // The nested item is restored only when its bundle is present and is otherwise
                // null; the two object slots in the constructor are always passed as null.
                q1.MediaItem item = itemBundle != null ? (q1.MediaItem) q1.MediaItem.CREATOR.e(itemBundle) : null;
                int periodIndex = bundle.getInt(q1.Player.PositionInfo.l, 0);
                long position = bundle.getLong(q1.Player.PositionInfo.m, 0L);
                long contentPosition = bundle.getLong(q1.Player.PositionInfo.n, 0L);
                // Both group indexes default to -1, while the other numbers default to 0.
                int groupIndex = bundle.getInt(q1.Player.PositionInfo.o, -1);
                int indexInGroup = bundle.getInt(q1.Player.PositionInfo.p, -1);
                return new q1.Player.PositionInfo(null, itemIndex, item, null, periodIndex, position, contentPosition,
                        groupIndex, indexInGroup);
            }
            case 9: {
                String ratedKey = q1.ThumbRating.e;
                app.util.Helpers.checkArgument(bundle.getInt(q1.Rating.a, -1) == 3);
                return bundle.getBoolean(q1.ThumbRating.e, false) ? new q1.ThumbRating(bundle.getBoolean(q1.ThumbRating.f, false))
                        : new q1.ThumbRating();
            }
            case 10: {
                Bundle itemBundle = bundle.getBundle(q1.Timeline.Window.J);
                // A missing item becomes MediaItem.EMPTY rather than null, unlike case 8.
                q1.MediaItem item = itemBundle != null ? (q1.MediaItem) q1.MediaItem.CREATOR.e(itemBundle) : q1.MediaItem.EMPTY;
                // The three times and the duration default to Long.MIN_VALUE + 1 when absent; the
                // default position and offset default to 0.
                long firstTime = bundle.getLong(q1.Timeline.Window.K, -9223372036854775807L);
                long secondTime = bundle.getLong(q1.Timeline.Window.L, -9223372036854775807L);
                long thirdTime = bundle.getLong(q1.Timeline.Window.M, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(q1.Timeline.Window.N, false);
                boolean secondFlag = bundle.getBoolean(q1.Timeline.Window.O, false);
                Bundle liveBundle = bundle.getBundle(q1.Timeline.Window.P);
                q1.MediaItem.LiveConfiguration live = liveBundle != null ? (q1.MediaItem.LiveConfiguration) q1.MediaItem.LiveConfiguration.CREATOR.e(liveBundle) : null;
                boolean placeholder = bundle.getBoolean(q1.Timeline.Window.Q, false);
                long defaultPosition = bundle.getLong(q1.Timeline.Window.R, 0L);
                long duration = bundle.getLong(q1.Timeline.Window.S, -9223372036854775807L);
                int firstIndex = bundle.getInt(q1.Timeline.Window.T, 0);
                int lastIndex = bundle.getInt(q1.Timeline.Window.U, 0);
                long offset = bundle.getLong(q1.Timeline.Window.V, 0L);
                q1.Timeline.Window entry = new q1.Timeline.Window();
                // Fields are set through d with Window.s as the first argument; placeholder is
                // assigned separately afterwards.
                entry.d(q1.Timeline.Window.s, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, live,
                        defaultPosition, duration, firstIndex, lastIndex, offset);
                entry.l = placeholder;
                return entry;
            }
            case 11: {
                q1.TrackSelectionParameters defaults = q1.TrackSelectionParameters.DEFAULT;
                // The builder reads all of its fields from the bundle passed to it.
                q1.TrackSelectionParameters.Builder builder = new q1.TrackSelectionParameters.Builder(bundle);
                return new q1.TrackSelectionParameters(builder);
            }
            case 12: {
                int width = bundle.getInt(q1.VideoSize.f, 0);
                int height = bundle.getInt(q1.VideoSize.g, 0);
                int rotation = bundle.getInt(q1.VideoSize.h, 0);
                // Dimensions and rotation default to 0 and the pixel ratio to 1.0.
                float ratio = bundle.getFloat(q1.VideoSize.i, 1.0F);
                return new q1.VideoSize(width, height, rotation, ratio);
            }
            case 13:
                // The exception type restores its own fields from the bundle.
                return new b2.ExoPlaybackException(bundle);
            default: {
                // Every type outside 1 to 13, including 0 and 14, decodes a track group array
                // here.
                ArrayList list = bundle.getParcelableArrayList(p2.TrackGroupArray.e);
                // A missing list gives the empty-constructor result. Otherwise each entry is
                // converted with q1.TrackGroup.CREATOR before being copied into an array.
                return list == null ? new p2.TrackGroupArray()
                        : new p2.TrackGroupArray((q1.TrackGroup[]) t1.BundleableUtil.fromBundleList(q1.TrackGroup.CREATOR, list).toArray(new q1.TrackGroup[0]));
            }
        }
    }

    @Override
    public final void a(s4.i_2.d_2 handler, s4.i_2 entry) {
        // Type 22 passes the entry to handler.d; every other type calls handler.a() and does not
        // use the entry.
        switch (this.type) {
            case 22:
                handler.d(entry);
                return;
            default:
                int i = s4.l_2.a;
                handler.a();
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        ((g2.DrmSessionEventListener.EventDispatcher) obj).a();
    }

    /**
     * Returns only the constructor, so no extractor instance is created here; type is not
     * consulted.
     */
    @Override
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = y2.DefaultExtractorsFactory.f;
        // The class is loaded by name, so it must be on the classpath (else
        // ClassNotFoundException) and must extend y2.Extractor (else ClassCastException). It also needs
        // a public no-argument constructor (else NoSuchMethodException).
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(y2.Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final y2.Extractor[] f(Uri uri, Map map) {
        // The URI and map are not read; the result is always the array that c() builds for this
        // type.
        switch (this.type) {
            default:
                int i = y2.q_2.a;
                return c();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // A new exception is created on each call, so each listener receives its own exception
        // object.
        q1.Player.Listener listener = (q1.Player.Listener) obj;
        int i = b2.ExoPlayerImpl.m0;
        // Every call reports the fixed code 1003; obj must be a q1.Player.Listener.
        listener.onPlayerError(b2.ExoPlaybackException.createForUnexpected(new ac.ExoTimeoutException(1), 1003));
    }
}
