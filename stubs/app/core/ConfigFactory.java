// Stand-in for Google measurement internals (not served), under the name the files give it: the
// measurement settings a shared holder hands out.
package app.core;

public final class ConfigFactory implements Config {
}
