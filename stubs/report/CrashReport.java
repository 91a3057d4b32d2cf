// Stand-in for Crashlytics (not served), under the name the files give it: the part of the crash
// report model the files use, a process's details.
package report;

public abstract class CrashReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                public abstract static class ProcessDetails {
                    public abstract String getProcessName();

                    public abstract int getPid();

                    public abstract int getImportance();

                    public abstract boolean isDefaultProcess();
                }
            }
        }
    }
}
