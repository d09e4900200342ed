/*
 * Checks the back-event helpers. BackEventSelector records the newest enabled callback of
 * backStack in the dispatcher's selected field, or null when none is enabled, and BackEventProbe
 * leaves that field as it is. BackInvokedAdapter calls its Kotlin function once per onBackInvoked.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.Unit;

import org.junit.Test;

public class BackEventTest {
    @Test
    public void selectorTakesTheNewestEnabledCallbackAndTheProbeChangesNothing() {
        BackEventDispatcher dispatcher = new BackEventDispatcher();
        BackCallback older = new BackCallback(), newer = new BackCallback();
        older.enabled = true;
        dispatcher.backStack.add(older);
        dispatcher.backStack.add(newer);
        // newer is last in the stack but disabled, so the older enabled callback is chosen.
        new BackEventSelector(dispatcher).invoke(new BackEventData());
        assertSame(older, dispatcher.selected);
        newer.enabled = true;
        // newer is now enabled, yet the probe keeps the earlier choice.
        new BackEventProbe(dispatcher).invoke(new BackEventData());
        assertSame(older, dispatcher.selected);
        older.enabled = newer.enabled = false;
        new BackEventSelector(dispatcher).invoke(new BackEventData());
        assertNull(dispatcher.selected);
    }

    @Test
    public void backInvokedRunsTheCallback() {
        int[] calls = {0};
        new BackInvokedAdapter(() -> {
            calls[0]++;
            // The Kotlin function type needs Unit as its result.
            return Unit.INSTANCE;
        }).onBackInvoked();
        assertEquals(1, calls[0]);
    }
}
