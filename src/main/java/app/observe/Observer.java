/*
 * A one-method callback that receives a changed value as a plain Object.
 */
package app.observe;

public interface Observer {
    void onChanged(Object value);
}
