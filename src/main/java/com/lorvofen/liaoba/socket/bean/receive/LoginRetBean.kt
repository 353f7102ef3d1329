package com.lorvofen.liaoba.socket.bean.receive

/**
 * The login that a LoginRet answers.
 */
class LoginRetBean {
    var user_id = 0
    var token = ""

    companion object {
        const val MessageName = "LoginRet"
    }
}
