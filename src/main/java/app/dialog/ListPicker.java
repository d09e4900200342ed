/*
 * Declares only the nested callback that receives a clicked Episode.
 */
package app.dialog;

import app.record.Episode;

/** The episode picker's list. */
public final class ListPicker {
    public interface ItemAdapter {
        interface OnItemClickListener {
            void onItemClick(Episode episode);
        }
    }
}
