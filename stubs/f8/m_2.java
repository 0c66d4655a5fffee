package f8;

import java.util.Map;

/** Stand-in for a named database node: its key in a.r, its node in b. */
public final class m_2 {
    public final a_2 a;
    public final Map.Entry<String, Object> b;

    m_2(Map.Entry<String, Object> node) {
        a = new a_2(node.getKey());
        b = node;
    }

    /** A child key. */
    public static final class a_2 {
        public final String r;

        a_2(String key) {
            r = key;
        }
    }
}
