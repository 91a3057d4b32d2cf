// Stand-in for Firebase's event store (not served), under the name the files give it: the
// function type its queries read cursors with.
package support;

public final class CursorStore {
    private CursorStore() {
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
