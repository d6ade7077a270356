/*
 * Serializable holder of optional image, title and description; a plain class, not data.
 */
package com.welmedex.breathing.model

import java.io.Serializable

class SubDescription(val image: Int? = null,val title: String? = null,val description : String? = null) : Serializable
