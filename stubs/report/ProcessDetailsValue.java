// Stand-in for Crashlytics (not served), under the name the files give it: a process's details as
// a value, made by its builder.
package report;

public final class ProcessDetailsValue extends CrashReport.Session.Event.Application.ProcessDetails {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean defaultProcess;

    private ProcessDetailsValue(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String getProcessName() {
        return processName;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public boolean isDefaultProcess() {
        return defaultProcess;
    }

    public static final class Builder {
        private String processName;
        private int pid;
        private int importance;
        private boolean defaultProcess;

        public Builder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public Builder setPid(int pid) {
            this.pid = pid;
            return this;
        }

        public Builder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        public Builder setIsDefaultProcess(boolean defaultProcess) {
            this.defaultProcess = defaultProcess;
            return this;
        }

        public ProcessDetailsValue build() {
            // Only the name is checked; an unset pid, importance or default flag stays 0 or false,
            // where Crashlytics's builder throws.
            if (processName == null) {
                throw new IllegalStateException("A process's details need its name");
            }
            return new ProcessDetailsValue(processName, pid, importance, defaultProcess);
        }
    }
}
