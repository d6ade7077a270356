/*
 * Holds a song name and Int value with mutable playing and selection flags.
 */
package com.welmedex.breathing.model

import java.io.Serializable

data class Song(
    val name: String? = null,
    val song: Int? = null,
    var isPlaying: Boolean = false,
    var isSelect: Boolean = false
) : Serializable
