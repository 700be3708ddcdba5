/*
 * Stores a primitive flag unboxed from a Boolean, so a null argument throws NullPointerException.
 */
package app.event.base;

public class NullableFlag {
    public boolean flag;
    public NullableFlag(Boolean flag) {
        this.flag = flag;
    }
}
