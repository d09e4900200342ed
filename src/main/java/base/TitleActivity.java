package base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vip.qlys.con.R;

/** A screen that shows its title (activity_title), and lines added under it. */
public abstract class TitleActivity extends BaseActivity {
    public Binding binding;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_title, null));
    }

    /** Adds a line under the title: a button when the listener is given, else a text. */
    public TextView addLine(CharSequence text, View.OnClickListener listener) {
        TextView line = listener == null ? new TextView(this) : (TextView) getLayoutInflater().inflate(R.layout.view_button, (ViewGroup) binding.root, false);
        line.setText(text);
        if (listener != null) line.setOnClickListener(listener);
        ((ViewGroup) binding.root).addView(line);
        return line;
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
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
