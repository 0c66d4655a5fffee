package u6;

import java.util.concurrent.Executor;

/** Stand-in for a finished task: hands its result to a success listener. */
public final class m_2<T> {
    private final T result;

    public m_2(T result) {
        this.result = result;
    }

    public void a(Executor executor, final a_2<T> listener) {
        executor.execute(() -> listener.a(result));
    }

    /** A success listener. */
    public interface a_2<T> {
        void a(T result);
    }
}
