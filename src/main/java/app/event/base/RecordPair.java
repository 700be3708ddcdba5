/*
 * Pairs a string key with an untyped Object value, readable both as public fields and through
 * plain getters.
 */
package app.event.base;

public class RecordPair {
    public String key;
    public Object value;

    public RecordPair(String key, Object value) {
        
        this.key = key;
        this.value = value;
        
    }

    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
