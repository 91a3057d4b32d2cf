// Stand-in for protobuf's map field schema of the full runtime (package-private in the served
// protobuf-javalite), under the name the files give it; loaded only when that runtime is present.
package app.core;

public interface FullSchema {
}
