// Stand-in for Firebase Performance (not served), under the name the files give it: a trace
// metric (name, start, duration, sub-traces, attributes, counters, sessions) and its builder.
package za;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class m_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<m_2> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<String> perfSessions = new ArrayList<>();

    public static Builder V() {
        return new Builder();
    }

    public static Map<String, String> G(m_2 metric) {
        return metric.customAttributes;
    }

    public static void F(m_2 metric, Iterable<? extends m_2> values) {
        for (m_2 value : values) {
            metric.subtraces.add(value);
        }
    }

    public static void H(m_2 metric, String sessionId) {
        metric.perfSessions.add(sessionId);
    }

    @Override
    public String toString() {
        return name + " (" + durationUs + " us, sub-traces " + subtraces + ", attributes " + customAttributes
                + ", counters " + counters + ")";
    }

    public static final class Builder {
        public m_2 m = new m_2();
        private boolean built;

        /** Copies the metric once it has been built, so a built metric stays as it was. */
        public void m() {
            if (!built) {
                return;
            }
            m_2 copy = new m_2();
            copy.name = m.name;
            copy.clientStartTimeUs = m.clientStartTimeUs;
            copy.durationUs = m.durationUs;
            copy.subtraces.addAll(m.subtraces);
            copy.customAttributes.putAll(m.customAttributes);
            copy.counters.putAll(m.counters);
            copy.perfSessions.addAll(m.perfSessions);
            m = copy;
            built = false;
        }

        public Builder t(String name) {
            m();
            m.name = name;
            return this;
        }

        public Builder r(long clientStartTimeUs) {
            m();
            m.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        public Builder s(long durationUs) {
            m();
            m.durationUs = durationUs;
            return this;
        }

        public void p(m_2 subtrace) {
            m();
            m.subtraces.add(subtrace);
        }

        public void q(String counter, long value) {
            m();
            m.counters.put(counter, value);
        }

        public m_2 k() {
            built = true;
            return m;
        }
    }
}
