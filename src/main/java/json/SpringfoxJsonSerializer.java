package json;

import java.io.IOException;
import java.lang.reflect.Type;

import m2.i0_2;
import m2.t0_2;

import springfox.documentation.spring.web.json.Json;

/**
 * Writes the raw value of springfox supplied Json instances to the output.
 */
public class SpringfoxJsonSerializer implements t0_2 {
    public static final SpringfoxJsonSerializer INSTANCE = new SpringfoxJsonSerializer();

    @Override
    public void d(i0_2 jgen, Object value, Object provider, Type type, int elementType) throws IOException {
        // The value is written as-is, with no quoting or escaping, so value() must already be JSON
        // text. Other value types fail the cast.
        jgen.y().write(((Json) value).value());
    }
}
