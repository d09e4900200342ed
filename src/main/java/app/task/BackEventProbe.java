/*
 * Walks the dispatcher's back stack from its newest entry toward its oldest and stops at the first
 * callback whose enabled flag is set. If no callback is enabled, or the stack is empty, the scan
 * ends with null. The probe is called as a one-argument function on a back event and always
 * returns Unit.
 */
package app.task;

import java.util.ListIterator;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Lambda;
import common.KotlinIntrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BackEventProbe extends Lambda implements Function1 {
    public final BackEventDispatcher dispatcher;

    public BackEventProbe(BackEventDispatcher dispatcher) {
        super(1);
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BackEventData backEvent = (BackEventData) obj;
        KotlinIntrinsics.checkNotNullParameter(backEvent, "backEvent");
        ArrayDeque<BackCallback> backStack = this.dispatcher.backStack;
        // Starting the iterator at size() puts the cursor after the last element, so previous()
        // reads the top of the stack first; for a stack [a, b, c] where only a is enabled, it
        // checks c, then b, then stops at a.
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
        BackCallback callback = (BackCallback) obj2;
        return Unit.INSTANCE;
    }
}
