package androidx.media3.exoplayer.rtsp;

import android.net.Uri;
import android.util.SparseArray;

import com.google.common.collect.ImmutableMap;

import java.util.List;

/** Stand-in for media3's RtspClient (not served; the engine is not rebuilt): its session state, MessageSender and MessageListener. */
public abstract class RtspClient {
    public Object a;
    public String c;
    public final SparseArray<m2.RtspRequest> g = new SparseArray<>();
    public MessageSender h;
    public Uri i;
    public Channel j;
    public String k;
    public String l;
    public long m;
    public Object n;
    public RtspMessageUtil.RtspAuthenticationInfo o;
    public int p;
    public boolean r;

    /** Sets up the next track. */
    public abstract void g();

    /** Records a message sent or received. */
    public static void c(RtspClient client, List<String> message) {
        android.util.Log.d("RtspClient", String.join("\n", message));
    }

    /** Reports a failure of the session. */
    public static void b(RtspClient client, RtspMediaSource.RtspPlaybackException error) {
        ((f_2.SessionInfoListener) client.a).c(error.getMessage(), error);
    }

    public interface Channel {
        void c(List<String> message);
    }

    public abstract static class MessageListener {
        public RtspClient this$0;

        public abstract void a(m2.f_2 describeResponse);

        public abstract void b();

        public abstract void c(m2.f_2 playResponse);
    }

    public abstract static class MessageSender {
        public RtspClient this$0;
        public int a;

        public abstract m2.RtspRequest a(int method, String session, ImmutableMap<String, String> headers, Uri uri);

        public abstract void c(m2.RtspRequest request);

        public abstract void b();
    }
}
