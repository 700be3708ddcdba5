/*
 * Pairs a public name string with an int count, both set at construction.
 */
package app.event.base;

public class NameCount {
    public String name;
    public int count;

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
