// A merged library lambda (androidx ads-adservices), under the name the files give it: the
// executor that runs each callback on the thread that delivers it.
package app.measurement

import java.util.concurrent.Executor

class c_2(val id: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
