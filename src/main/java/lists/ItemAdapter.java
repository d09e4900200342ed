package lists;

import app.record.Episode;

/** A list of episodes. */
public interface ItemAdapter {
    interface OnItemClickListener {
        void onItemClick(Episode episode);
    }
}
