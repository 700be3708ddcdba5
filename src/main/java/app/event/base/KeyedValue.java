/*
 * Pairs a public string key with an untyped value set at construction.
 */
package app.event.base;

public class KeyedValue {
    public String key;
    public Object value;

    public KeyedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
