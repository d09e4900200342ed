package app.api;

import app.callback.RequestCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixtevex.android.tv.App;

import java.util.Collections;
import java.util.List;

import app.secure.ApiClient;
import app.secure.UserStore;
import app.ui.event.HistoryPresenter;
import bean.History;
import home.HomeTaskRunnable;
import loader.ListLoader;

/** The signed-in user's watch records on the admin server ({code, msg, data} replies, asked with the user's token). */
public final class HistoryApi {
    /** Keeps the record in the user's cloud history. */
    public static void save(History history) {
        new ApiClient().post("api/history/save", UserStore.getToken(), Collections.singletonMap("history", App.instance.gson.toJson(history)), new RequestCallback() {
        });
    }

    /** Fetches the user's records, stores them locally (HomeTaskRunnable 15), then hands them to callback. */
    public static void list(ListLoader.Callback callback) {
        new ApiClient().post("api/history/list", UserStore.getToken(), null, new RequestCallback() {
            @Override
            public void onResponse(String json) {
                JsonElement data = data(json);
                if (data.isJsonArray()) {
                    List<History> list = App.instance.gson.fromJson(data, new TypeToken<List<History>>() {
                    }.getType());
                    App.execute(new HomeTaskRunnable(list, callback, 15));
                }
            }
        });
    }

    /** Fetches the user's record of key for the presenter's screen (HomeTaskRunnable 24), then runs then, also when it fails. */
    public static void find(String key, HistoryPresenter presenter, Runnable then) {
        new ApiClient().post("api/history/find", UserStore.getToken(), Collections.singletonMap("key", key), new RequestCallback() {
            @Override
            public void onResponse(String json) {
                new HomeTaskRunnable(presenter, data(json).toString(), 24).run();
                then.run();
            }

            @Override
            public void onError(String error) {
                then.run();
            }
        });
    }

    /** The reply's data, JSON null when it has none. */
    private static JsonElement data(String json) {
        try {
            JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
            return data == null ? com.google.gson.JsonNull.INSTANCE : data;
        } catch (RuntimeException e) {
            return com.google.gson.JsonNull.INSTANCE;
        }
    }
}
