// Stand-in for facebook-login's LoginFragment under its R8 name (facebook-login is not in this
// build): b() gives its login client; no login is ever started, so j(...) has no result to take.
package com.facebook.login

import android.content.Intent

class w_2 {
    private val client = Client()

    fun b(): Client = client

    class Client {
        fun j(requestCode: Int, resultCode: Int, data: Intent?) {}
    }
}
