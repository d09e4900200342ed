/*
 * Lets a script call a Java method of Global by reflection, passing the script's arguments
 * straight through as the method's parameters.
 */
package bridge;

import com.ixtevex.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSCallFunction;

import java.lang.reflect.Method;

/** A script function that calls a method of Global. */
public class MethodCallback implements JSCallFunction {
    private final Global global;
    private final Method method;

    public MethodCallback(Global global, Method method) {
        this.global = global;
        this.method = method;
    }

    @Override
    public Object call(Object... args) {
        try {
            return method.invoke(global, args);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including exceptions thrown inside the invoked method, surface
            // as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
