package com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils

import android.content.Context
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * The game settings: the sound switch and the challenge mode of the quizzes (a 100-second bar,
 * a running timer or no limit), with their defaults, kept through SharedPrefs.
 */
class SPHelper(private val context: Context) {
    val IS_GAME_SOUND = "is_game_sound"
    val SELECT_CHALLENGE = "select_challenge"
    val CHALLENGE_SEC = "challenge_sec"
    val CHALLENGE_TIMER = "challenge_timer"
    val CHALLENGE_NO_LIMIT = "challenge_no_limit"
    val defaultSound = true
    val defaultChallenge = CHALLENGE_SEC

    operator fun get(key: String, defValue: Boolean): Boolean = SharedPrefs.getBoolean(context, key, defValue)

    operator fun get(key: String, defValue: String): String = SharedPrefs.getString(context, key, defValue)

    fun save(key: String, value: Boolean) = SharedPrefs.savePref(context, key, value)

    fun save(key: String, value: String) = SharedPrefs.save(context, key, value)

    fun set(key: String, value: Int) = SharedPrefs.save(context, key, value)
}
