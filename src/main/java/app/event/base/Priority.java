/*
 * Wraps a public int level, assigned by the constructor and mutable afterwards.
 */
package app.event.base;

public class Priority {
    public int level;

    public Priority(int level) {
        this.level = level;
    }
}
