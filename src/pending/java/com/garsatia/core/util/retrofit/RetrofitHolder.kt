package com.garsatia.core.util.retrofit

import s60.w

/**
 * Returns the instance given at construction; nothing here reassigns it.
 */
class RetrofitHolder(private var retrofitObj: w) : RetrofitClient {
    override val retrofit: w
        get() = retrofitObj
}
