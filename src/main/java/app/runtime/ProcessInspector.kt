/*
 * Describes this app's processes for crash reports. It asks the activity manager for running
 * processes that share the app's uid, and marks the one whose name matches the application's
 * process name as the default. findCurrentProcess picks the current pid from that list. When the
 * pid is absent, it builds a fallback entry from whatever process name the OS version supplies.
 */
package app.runtime

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport
import report.ProcessDetailsValue

object ProcessInspector {

    /* ---------------- DOMAIN CONSTRUCTION ---------------- */

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0
    ): ProcessDetailsValue =
        ProcessDetailsValue.Builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setIsDefaultProcess(false)
            .build()

    /* ---------------- OS INTERACTION ---------------- */

    fun getRunningProcesses(context: Context): ArrayList<ProcessDetailsValue> {
        val myPackageUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName

        // A missing service, a service that is not an ActivityManager, or a null process list
        // gives an empty result instead of an error.
        val processList = context.getSystemService(Context.ACTIVITY_SERVICE)
            .let { (it as? ActivityManager)?.runningAppProcesses }
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == myPackageUid }
            .map { runningProcess ->
                ProcessDetailsValue.Builder()
                    .setProcessName(runningProcess.processName)
                    .setPid(runningProcess.pid)
                    .setImportance(runningProcess.importance)
                    .setIsDefaultProcess(runningProcess.processName == myProcessName)
                    .build()
            }

        return ArrayList(processList)
    }

    fun findCurrentProcess(context: Context): CrashReport.Session.Event.Application.ProcessDetails {
        val my_pid = Process.myPid()

        val my_process = getRunningProcesses(context)
            .find { it.pid == my_pid }

        if (my_process != null)
            return my_process

        // Process.myProcessName needs API 33 and Application.getProcessName needs API 28. Older
        // versions get an empty name.
        val processName = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                Process.myProcessName()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Application.getProcessName() ?: ""

            else -> ""
        }

        // The fallback always reports importance 0 and is never marked as the default process.
        return buildProcessInfo(
            processName = processName,
            pid = my_pid,
            importance = 0
        )
    }
}
