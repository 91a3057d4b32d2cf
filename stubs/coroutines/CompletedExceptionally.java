// kotlinx-coroutines (served) keeps CompletedExceptionally internal to Kotlin callers: this is its
// public face, a completion with an exception (the inherited cause).
package coroutines;

public final class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    /**
     * Takes handled first; the kotlinx constructor takes the cause first.
     */
    public CompletedExceptionally(boolean handled, Throwable cause) {
        super(cause, handled);
    }
}
