/*
 * Chooses the callback that should receive a back event, using the same top-down scan of the
 * dispatcher's back stack that the probe uses. The result is stored in the dispatcher's selected
 * field and replaces any earlier selection.
 */
package app.task;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Lambda;
import common.KotlinIntrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BackEventSelector extends Lambda implements Function1 {
    public final BackEventDispatcher dispatcher;

    public BackEventSelector(BackEventDispatcher dispatcher) {
        super(1);
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BackEventData backEvent = (BackEventData) obj;
        KotlinIntrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventDispatcher backEventDispatcher = this.dispatcher;
        ArrayDeque<BackCallback> backStack = backEventDispatcher.backStack;
        ListIterator<BackCallback> listIterator = backStack.listIterator(backStack.size());
        Object obj2;
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = listIterator.previous();
            if (((BackCallback) obj2).enabled) {
                break;
            }
        }
        // Assigned even when the scan found nothing, so with no enabled callback selected becomes
        // null and an earlier selection does not linger.
        backEventDispatcher.selected = (BackCallback) obj2;
        return Unit.INSTANCE;
    }
}
