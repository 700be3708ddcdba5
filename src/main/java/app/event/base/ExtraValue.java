/*
 * Pairs a public string key with an untyped value, both set at construction.
 */
package app.event.base;

public class ExtraValue {
    public String key;
    public Object value;

    public ExtraValue(String key, Object value) {
        
        this.key = key;
        this.value = value;
        
    }
}
