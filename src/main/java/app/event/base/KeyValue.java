/*
 * Pairs a string key with an untyped Object value, readable both as public fields and through
 * plain getters.
 */
package app.event.base;

public class KeyValue {
    public String key;
    public Object value;

    public KeyValue(String key, Object value) {
        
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
