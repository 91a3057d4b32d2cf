// kotlinx-coroutines (served), under the name the merged library code gives it: a completion with
// an exception (kotlinx's CompletedExceptionally), a its cause.
package fd;

import kotlinx.coroutines.CompletedExceptionally;

public final class s_2 extends CompletedExceptionally {
    public final Throwable a;

    public s_2(boolean handled, Throwable cause) {
        super(cause, handled);
        this.a = cause;
    }
}
