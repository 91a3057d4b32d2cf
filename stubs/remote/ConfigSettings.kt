// Stand-in for Firebase Remote Config (not served): config settings, under the name the files give
// them. With no network there is no fetch to space out, so the minimum fetch interval
// (setDurationSeconds) is taken and not kept.
package remote

class ConfigSettings(builder: Builder) {
    class Builder {
        /**
         * Negative seconds pass here; Remote Config rejects them.
         */
        fun setDurationSeconds(seconds: Long): Builder = this
    }
}
