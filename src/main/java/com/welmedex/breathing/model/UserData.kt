/*
 * Holds a user's optional id, name and email; emailIsVerify defaults to false.
 */
package com.welmedex.breathing.model

import java.io.Serializable

data class UserData(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val emailIsVerify: Boolean = false
) : Serializable
