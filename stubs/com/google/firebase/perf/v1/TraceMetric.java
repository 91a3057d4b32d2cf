// Stand-in for Firebase Performance (not served): a trace metric (name, start, duration,
// sub-traces, attributes, counters, sessions) and its builder.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a trace metric in public fields that its builder sets. As with a protobuf lite builder,
 * the metric is copied before the first change after build(), so a metric already returned keeps
 * its values.
 */
public final class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<String> perfSessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> getMutableCustomAttributesMap(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addAllSubtraces(TraceMetric metric, Iterable<? extends TraceMetric> values) {
        for (TraceMetric value : values) {
            metric.subtraces.add(value);
        }
    }

    public static void addPerfSessions(TraceMetric metric, String sessionId) {
        metric.perfSessions.add(sessionId);
    }

    @Override
    public String toString() {
        // This stub leaves out the start time and the sessions, whereas a generated protobuf
        // message prints every field that is set.
        return name + " (" + durationUs + " us, sub-traces " + subtraces + ", attributes " + customAttributes
                + ", counters " + counters + ")";
    }

    public static final class Builder {
        public TraceMetric instance = new TraceMetric();
        private boolean built;

        /** Copies the metric once it has been built, so a built metric stays as it was. */
        public void copyOnWrite() {
            if (!built) {
                return;
            }
            TraceMetric copy = new TraceMetric();
            copy.name = instance.name;
            copy.clientStartTimeUs = instance.clientStartTimeUs;
            copy.durationUs = instance.durationUs;
            copy.subtraces.addAll(instance.subtraces);
            copy.customAttributes.putAll(instance.customAttributes);
            copy.counters.putAll(instance.counters);
            copy.perfSessions.addAll(instance.perfSessions);
            instance = copy;
            built = false;
        }

        public Builder setName(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long clientStartTimeUs) {
            copyOnWrite();
            instance.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            copyOnWrite();
            instance.durationUs = durationUs;
            return this;
        }

        public void addSubtraces(TraceMetric subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
        }

        public void putCounters(String counter, long value) {
            copyOnWrite();
            instance.counters.put(counter, value);
        }

        public TraceMetric build() {
            built = true;
            return instance;
        }
    }
}
