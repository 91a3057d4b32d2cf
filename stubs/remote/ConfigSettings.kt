// Stand-in for Firebase Remote Config (not served): config settings, under the name the files give
// them; durationSeconds is the minimum fetch interval.
package remote

class ConfigSettings(builder: Builder) {
    val durationSeconds: Long = builder.durationSeconds

    class Builder {
        internal var durationSeconds: Long = 12 * 60 * 60L

        fun setDurationSeconds(seconds: Long): Builder = apply { durationSeconds = seconds }
    }
}
