package androidx.media3.exoplayer.rtsp;

import android.net.Uri;
import android.util.SparseArray;

import com.google.common.collect.ImmutableMap;

import java.util.List;

/** Stand-in for media3's RtspClient (not served; the engine is not rebuilt), R8-named d_2: its session state, sender (c_2) and message listener (b_2). */
public abstract class d_2 {
    public Object a;
    public String c;
    public final SparseArray<m2.h_2> g = new SparseArray<>();
    public c_2 h;
    public Uri i;
    public Channel j;
    public String k;
    public String l;
    public long m;
    public Object n;
    public h_2.a_2 o;
    public int p;
    public boolean r;

    /** Sets up the next track. */
    public abstract void g();

    /** Records a message sent or received. */
    public static void c(d_2 client, List<String> message) {
        android.util.Log.d("RtspClient", String.join("\n", message));
    }

    /** Reports a failure of the session. */
    public static void b(d_2 client, RtspMediaSource.c_2 error) {
        ((f_2.b_2) client.a).c(error.getMessage(), error);
    }

    public interface Channel {
        void c(List<String> message);
    }

    public abstract static class b_2 {
        public d_2 this$0;

        public abstract void a(m2.f_2 describeResponse);

        public abstract void b();

        public abstract void c(m2.f_2 playResponse);
    }

    public abstract static class c_2 {
        public d_2 this$0;
        public int a;

        public abstract m2.h_2 a(int method, String session, ImmutableMap<String, String> headers, Uri uri);

        public abstract void c(m2.h_2 request);

        public abstract void b();
    }
}
