package f8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for an indexed database node: r holds its key and plain value; it iterates its children in key order. */
public final class i_2 implements Iterable<m_2> {
    public final Map.Entry<String, Object> r;

    public i_2(Map.Entry<String, Object> node) {
        r = node;
    }

    public static i_2 f(Map.Entry<String, Object> node) {
        return new i_2(node);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<m_2> iterator() {
        List<m_2> children = new ArrayList<>();
        if (r.getValue() instanceof Map) {
            for (Map.Entry<String, Object> child : new TreeMap<>((Map<String, Object>) r.getValue()).entrySet()) {
                children.add(new m_2(child));
            }
        }
        return children.iterator();
    }
}
