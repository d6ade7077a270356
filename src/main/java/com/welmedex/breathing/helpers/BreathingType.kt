/*
 * Breathing patterns, each giving inhale, hold and exhale lengths as whole numbers.
 */
package com.welmedex.breathing.helpers

enum class BreathingType(val inhale : Int, val hold : Int, val exhale : Int){
    RELAX(4,7,8),
    CALM(4,2,6),
    ENERGIZE(2,2,4),
    STRENGTHEN(1,0,1),
    BALANCE(4,4,4),
    FOCUS(4,4,8),
    PACED_BREATHING(4, 3, 6),
}
