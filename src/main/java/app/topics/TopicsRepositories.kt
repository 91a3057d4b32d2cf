package app.topics

import d8.b_2
import fd.d0_2
import measurement.service.g0_2
import kd.s_2
import b1.a

abstract class TopicsRepositories {

    class TopicsRepositoryImpl(
        mTopicsManager: t1.f_2,
    ) : TopicsRepositories() {
        /**
         * The manager is held under its b1.e_2 type; fetchTopics passes requests straight to it.
         */
        val dataSource: b1.e_2 = mTopicsManager

        fun fetchTopics(request: t1.a_2): b_2<t1.b_2?> {
            return g0_2.c(
                e.a_2.c(
                    d0_2.a(s_2.a)
                ) {
                    dataSource.a(request)
                })
        }
    }
}
