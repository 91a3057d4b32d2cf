// Stand-in for a Firebase encoder type (not served), under the name the files give it; the files
// only keep it in a map by class.
package codec;

public interface TypeHandler {
}
