// Stand-in for Google measurement internals (not served), under the name the files give it: the
// context a runtime function runs in.
package runtime;

public final class ExecutionContext {
}
