package s7;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for a database reference: a path in the JSON tree. */
public final class d_2 {
    /** Listeners that stay attached until c removes them; only these are given values. */
    private static final Set<n> attached = ConcurrentHashMap.newKeySet();

    private final d_2 parent;
    private final String key;

    d_2(d_2 parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    /** The child reference under the key. */
    public d_2 b(String child) {
        return new d_2(this, child);
    }

    /** Attaches the listener and gives it, on the main thread, the value here or the error that reading met. */
    public void a(final n listener) {
        attached.add(listener);
        Runnable give;
        try {
            String file = System.getProperty("supercleaner.database", "");
            Object root = new ObjectMapper().readValue(new File(file), Object.class);
            final a_2 snapshot = new a_2(new f8.i_2(new AbstractMap.SimpleEntry<>(key, valueIn(root))), this);
            give = () -> listener.a(snapshot);
        } catch (IOException e) {
            final b_2 error = new b_2(e.getMessage());
            give = () -> listener.b(error);
        }
        final Runnable delivery = give;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (attached.contains(listener)) {
                delivery.run();
            }
        });
    }

    /** Detaches the listener. */
    public void c(n listener) {
        attached.remove(listener);
    }

    private Object valueIn(Object root) {
        if (parent == null) {
            return root;
        }
        Object value = parent.valueIn(root);
        return value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
}
