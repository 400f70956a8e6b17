// Stand-in for facebook-login's LoginFragment under its R8 name (facebook-login is not part of this
// build): b() gives its login client, whose j(requestCode, resultCode, data) takes an activity result.
// No sign-in service is rebuilt: the client keeps the last result it was handed.
package com.facebook.login

import android.content.Intent

class w_2 {
    private val client = Client()

    fun b(): Client = client

    class Client {
        var lastResult: Triple<Int, Int, Intent?>? = null
            private set

        fun j(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            lastResult = Triple(requestCode, resultCode, data)
            return true
        }
    }
}
