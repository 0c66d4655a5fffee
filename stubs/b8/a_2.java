package b8;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Stand-in for the database's class mapper: hands on to jackson-databind, skipping unknown keys. */
public final class a_2 {
    private static final ObjectMapper MAPPER =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T b(Object value, Class<T> type) {
        return MAPPER.convertValue(value, type);
    }
}
