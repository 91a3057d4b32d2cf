// Stand-in for Google measurement internals (not served), under the name the files give it: a
// set of measurement settings.
package app.core;

public interface Config {
}
