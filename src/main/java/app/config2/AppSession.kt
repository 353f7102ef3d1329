package app.config2

/** The signed-in session that AppConfig hands out; AppConfig keeps none, so getSession answers null. */
interface AppSession
