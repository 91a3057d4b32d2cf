/*
 * main runs the nested Host class through JUnitCore, since Robolectric's environment exists only
 * inside its test runner. Host.start installs the content providers and then follows the chain of
 * started intents, building each activity with setup(). After each activity, idle() drains the
 * main looper and tears down any activity that finished. screens and texts walk the visible
 * fragments and views depth-first for the report, and screenshot draws the decor view to a PNG.
 * The exit code is 0 only when the run had no failures.
 */
package start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric, its host here, as Android would: the manifest's application
 * and content providers, then its launcher activity, following each activity the app starts,
 * with the main looper idled through the app's delays. Prints the activity and screen reached with its visible texts, and
 * writes target/start.png when native graphics can draw it.
 *
 * mvn -q test-compile exec:java -Dexec.mainClass=start.Start -Dexec.classpathScope=test
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // Makes Robolectric instrument the android-all jars itself at load time instead of using
        // preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        File("target/tmp").mkdirs()
        // Keeps Robolectric's temporary files under the build folder; the directory is created
        // first so the path exists.
        System.setProperty("java.io.tmpdir", File("target/tmp").absolutePath)
        val result = JUnitCore.runClasses(Host::class.java)
        result.failures.forEach { println(it.trace) }
        // exitProcess also ends any non-daemon threads left running.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Host {
        @Test
        fun start() {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            // Android installs the manifest's content providers with the application.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
                println("provider: ${it.name}")
            }
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest has no launcher activity")
            var activity: Activity
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                println("started: ${type.name}")
                val controller = Robolectric.buildActivity(type, intent).setup()
                activity = controller.get()
                // The isDestroyed check stops a second destroy, because this callback runs after
                // every looper task.
                idle { if (activity.isFinishing && !activity.isDestroyed) controller.pause().stop().destroy() }
                // Only the oldest intent started by the activity is followed; the loop ends when
                // the activity starts nothing.
                intent = shadowOf(activity).nextStartedActivity ?: break
                println("${type.simpleName} opened ${intent.component?.className}${if (activity.isFinishing) " and finished" else ""}")
            }
            println("reached: ${activity.javaClass.name}")
            if (activity is FragmentActivity) {
                screens(activity.supportFragmentManager.fragments).forEach { println("screen: $it") }
            }
            val texts = mutableListOf<String>()
            texts(activity.window.decorView, texts)
            texts.forEach { println("text: $it") }
            screenshot(activity)
        }

        /** Runs the main looper's tasks one by one for 30 s of app time; a finished activity is torn down as Android would. */
        private fun idle(afterEachTask: () -> Unit) {
            val looper = shadowOf(Looper.getMainLooper())
            // Measured on the looper's uptime clock, so the 30 s is simulated time. Each idle step
            // advances it by 100 ms, running tasks that fall due.
            val end = SystemClock.uptimeMillis() + 30_000
            while (SystemClock.uptimeMillis() < end) {
                if (looper.isIdle) looper.idleFor(Duration.ofMillis(100)) else looper.runOneTask()
                afterEachTask()
            }
        }

        /**
         * Lists each visible fragment followed by its visible children, depth-first.
         */
        private fun screens(fragments: List<Fragment>): List<String> = fragments
            .filter { it.isVisible }
            .flatMap { listOf(it.javaClass.name) + screens(it.childFragmentManager.fragments) }

        private fun texts(view: View, into: MutableList<String>) {
            // isShown is false when the view or any ancestor is not visible, so hidden subtrees
            // are skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        }

        private fun screenshot(activity: Activity) {
            try {
                val root = activity.window.decorView
                // A decor view that was never laid out has width or height 0, and createBitmap
                // then throws, landing in the catch below.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: target/start.png")
            } catch (e: Throwable) {
                println("no screenshot: $e")
            }
        }
    }
}
