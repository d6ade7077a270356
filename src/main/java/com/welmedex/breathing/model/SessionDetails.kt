/*
 * Pairs a type name with an untyped payload and maps that name, case-insensitively, to a Type
 * constant and then to the ordinal of the same-named SessionDetailsAdapter.SessionType.
 */
package com.welmedex.breathing.model

import com.welmedex.breathing.adapter.SessionDetailsAdapter
import java.io.Serializable

data class SessionDetails(val type: String? = null , val any: Any? = null) : Serializable {

    enum class Type {
        TEXT,
        TITLE,
        BIG_IMAGE,
        LIST;

        companion object {
            /**
             * Returns the ordinal of the same-named SessionDetailsAdapter.SessionType, so the
             * number follows that enum's declaration order.
             */
            fun getSessionType(sessionDetail: SessionDetails): Int {
                return when (sessionDetail.sessionType) {
                    TEXT -> SessionDetailsAdapter.SessionType.TEXT.ordinal
                    TITLE -> SessionDetailsAdapter.SessionType.TITLE.ordinal
                    BIG_IMAGE -> SessionDetailsAdapter.SessionType.BIG_IMAGE.ordinal
                    LIST -> SessionDetailsAdapter.SessionType.LIST.ordinal
                }
            }
        }
    }

    /**
     * Uppercases the name, so "list" gives LIST; a null type becomes the string "null", which
     * matches no constant, so valueOf throws IllegalArgumentException, as it does for any unknown
     * name.
     */
    val sessionType: Type
        get() = Type.valueOf(this.type?.uppercase().toString())
}
