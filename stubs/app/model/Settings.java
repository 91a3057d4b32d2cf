// Stand-in for a library type merged into the app (not identified, so not served), under the name
// the files give it; the files call none of its members.
package app.model;

public final class Settings {
}
