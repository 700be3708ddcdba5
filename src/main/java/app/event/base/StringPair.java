/*
 * Holds two public strings, first and second, in constructor argument order.
 */
package app.event.base;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String f, String s) {
        first = f;
        second = s;
    }
}
