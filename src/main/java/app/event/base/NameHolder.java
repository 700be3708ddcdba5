/*
 * Wraps a single public name string, assigned by the constructor and mutable.
 */
package app.event.base;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
