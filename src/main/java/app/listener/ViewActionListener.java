/*
 * Routes a view click to the owner of the clicked item: kind chooses the branch, target is the
 * owner and argument is the clicked data. Most branches forward argument to a listener held by
 * target; the item and choice branches also dismiss their dialog, and the crash branch restarts
 * the app with the given crash configuration. Casts happen at click time, so a kind paired with
 * the wrong objects throws ClassCastException then.
 */
package app.listener;

import android.view.View;

import adapter.ChoiceAdapter;
import app.ui.adapter.HistoryAdapter;
import adapter.ItemAdapter;

import bean.Choice;
import bean.Entry;
import bean.History;
import bean.Option;
import bean.Result;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import dialog.ChoiceDialog;
import dialog.HistoryDialog;
import dialog.ItemDialog;

import home.EntryFragment;

import java.util.Objects;

import model.Item;

import presenter.EntryPresenter;
import presenter.ItemPresenter;
import presenter.OptionPresenter;
import presenter.ResultPresenter;

/**
 * View click listener that dispatches on {@code kind} to one of several targets.
 */
public final class ViewActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 6 have their own cases and every other value is handled as a
     * result click.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewActionListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) target;
                CaocConfig config = (CaocConfig) argument;
                Objects.requireNonNull(errorActivity);
                // Restart behaviour comes from the CaocConfig passed as argument, so the listener
                // must be built with the crash screen's config.
                CustomActivityOnCrash.restartApplication(errorActivity, config);
                break;
            case 1:
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                // Removal is handed to the HistoryDialog that owns the adapter; this branch leaves
                // the dialog open, unlike the item and choice branches.
                History history = (History) argument;
                ((HistoryDialog) historyAdapter.listener).onRemoveClick(history);
                break;
            case 2:
                ItemAdapter itemAdapter = (ItemAdapter) target;
                Item item = (Item) argument;
                ItemDialog itemDialog = (ItemDialog) itemAdapter.listener;
                // The selection is handed to the callback before the dialog is dismissed, so the
                // callback runs while the dialog is still showing.
                itemDialog.callback.onItemSelected(item);
                itemDialog.dialog.dismiss();
                break;
            case 3:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) target;
                Choice choice = (Choice) argument;
                ChoiceDialog choiceDialog = (ChoiceDialog) choiceAdapter.listener;
                choiceDialog.callback.onChoiceSelected(choice);
                choiceDialog.dialog.dismiss();
                break;
            case 4:
                ItemPresenter itemPresenter = (ItemPresenter) target;
                ItemPresenter.Holder holder = (ItemPresenter.Holder) argument;
                // Only the item's name is forwarded, not the holder or the item itself.
                itemPresenter.listener.onItemClick(holder.item.name);
                break;
            case 5:
                OptionPresenter optionPresenter = (OptionPresenter) target;
                Option selectedItem = (Option) argument;
                optionPresenter.listener.onItemClick(selectedItem);
                break;
            case 6:
                EntryPresenter entryPresenter = (EntryPresenter) target;
                // The presenter's listener is cast to EntryFragment, so this branch only works
                // when an EntryFragment owns the entry list.
                Entry entry = (Entry) argument;
                ((EntryFragment) entryPresenter.listener).onEntryClick(entry);
                break;
            default:
                ResultPresenter resultPresenter = (ResultPresenter) target;
                Result result = (Result) argument;
                resultPresenter.listener.onItemClick(result);
                break;
        }
    }
}
