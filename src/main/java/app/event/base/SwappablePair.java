/*
 * Holds two public strings in constructor order, also readable through getFirst and getSecond.
 */
package app.event.base;

public class SwappablePair {
    public String first, second;

    public SwappablePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
