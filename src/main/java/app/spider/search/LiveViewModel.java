package app.spider.search;

import androidx.lifecycle.ViewModel;

import com.ixtevex.android.tv.App;

import app.lifecycle.ResultHolder;
import model.Channel;
import model.Playlist;

/** The live-TV view model: the options its channel contents are parsed with, the live source loaded, the channel chosen and the source changed. */
public class LiveViewModel extends ViewModel {
    public String parseOptions;
    public final ResultHolder<Playlist> live = new ResultHolder<>();
    public final ResultHolder<Channel> channel = new ResultHolder<>();
    /** The live source whose channel changed (a line chosen), for the channel playing to be loaded again. */
    public final ResultHolder<model.LiveEntry> entry = new ResultHolder<>();

    /** Loads the source's groups in the background, then posts it (as it is when the load fails). */
    public void getLive(Playlist source) {
        App.execute(() -> {
            try {
                live.post((Playlist) new CategoryLoadTask(this, source).call());
            } catch (RuntimeException e) {
                live.post(source);
            }
        });
    }
}
