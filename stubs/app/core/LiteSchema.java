// Stand-in for protobuf's map field schema of the lite runtime (package-private in the served
// protobuf-javalite), under the name the files give it.
package app.core;

public final class LiteSchema {
}
