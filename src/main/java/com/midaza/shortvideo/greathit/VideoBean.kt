/*
 * A serializable song record whose constructor fields come from the data; isAnswer and isPlay sit
 * in the body, so equals, hashCode, copy and toString ignore them.
 */
package com.midaza.shortvideo.greathit

import java.io.Serializable

/**
 * One song: its lyrics for practise, its clip, and the two quiz options ("a,b") with the right one.
 */
data class VideoBean(
    val id: Int,
    val title: String,
    val songValue: String,
    val sourceUrl: String,
    val options: String,
    val answer: String
) : Serializable {
    /** 0 unanswered, 1 first option chosen, 2 second option chosen. */
    var isAnswer: Int = 0
    var isPlay: Boolean = false
}
