/*
 * Pairs a public string tag with an untyped value, both set at construction.
 */
package app.event.base;

public class TaggedValue {
    public String tag;
    public Object value;

    public TaggedValue(String tag, Object value) {
        
        this.tag = tag;
        this.value = value;
        
    }
}
