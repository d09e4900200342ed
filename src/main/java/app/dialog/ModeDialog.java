package app.dialog;

import app.adapter.SwitchAdapter;

/** Chooses a mode from a switch list. */
public final class ModeDialog {
    public SwitchAdapter adapter;
}
