/*
 * Two themes, each paired with a capitalised string form.
 */
package com.welmedex.breathing.helpers

enum class Theme(val lowCase: String) {
    DARK("Dark"), LIGHT("Light")
}
