package base;

import android.view.View;
import android.widget.TextView;

import vip.qlys.con.R;

/** A screen that shows only its title (activity_title). */
public abstract class TitleActivity extends BaseActivity {
    public Binding binding;

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_title, null));
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final TextView title;

        public Binding(View root) {
            this.root = root;
            title = Views.find(root, R.id.title);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
