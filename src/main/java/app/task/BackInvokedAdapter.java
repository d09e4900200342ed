/*
 * Connects the platform's OnBackInvokedCallback to a no-argument Kotlin function: each time the
 * system reports back, onBackInvoked runs the stored function once and ignores what it returns.
 */
package app.task;

import android.window.OnBackInvokedCallback;

import common.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokedAdapter(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 function0 = this.callback;
        KotlinIntrinsics.checkNotNullParameter(function0, "$onBackInvoked");
        function0.invoke();
    }
}
