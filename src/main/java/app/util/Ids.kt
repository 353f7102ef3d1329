package app.util

/*
 * The IdUtils conversions written on the value itself, e.g. `roomId.toId()`.
 */

fun Any?.toId(): Int = IdUtils.toId(this)

fun Any?.parseId(): Int = IdUtils.parseId(this)

fun Any?.toUserId(): Int = IdUtils.toId(this)

fun Any?.toIntId(): Int = IdUtils.toIntId(this)

fun Any?.toNumericId(): Int = IdUtils.toId(this)

fun Any?.formatId(): Int = IdUtils.formatId(this)

fun Any?.orZero(): Int = IdUtils.orZero(this)

fun Any?.toIntOrd(): Int = IdUtils.toInt(this)

fun Any?.toSafeInt(): Int = IdUtils.toInt(this)

fun Any?.toIntSafe(): Int = IdUtils.toInt(this)

fun Any?.toParseInt(): Int = IdUtils.toParseInt(this)

fun Any?.toSafeLong(): Long = IdUtils.toLong(this)

fun Any?.toAmount(): Long = IdUtils.toLong(this)

/** A room id as the number requests send. */
fun normalize(id: Any?): Int = IdUtils.toId(id)

fun Any?.normalizeId(): Int = IdUtils.toId(this)

fun Any?.encode(): Int = IdUtils.encode(this)

/** The sex code the gender icons take. */
fun Any?.getSexIconRes(): Int = IdUtils.sexIconRes(this)
