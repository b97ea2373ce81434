package com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils

/** A list row was clicked, at this position. */
fun interface RVClickListener {
    fun onClick(position: Int)
}
