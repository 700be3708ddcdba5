/*
 * Wraps a single public int index, assigned by the constructor and mutable.
 */
package app.event.base;

public class Index {
    public int index;

    public Index(int index) {
        this.index = index;
    }
}
