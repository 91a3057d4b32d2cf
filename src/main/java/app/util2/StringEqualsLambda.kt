/*
 * Predicate true only when the value equals expected; null always gives false.
 */
package app.util2

class StringEqualsLambda(val expected: String) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = value == expected
}
