/*
 * Wraps a single public int count, assigned at construction and mutable afterwards.
 */
package app.event.base;

public class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
