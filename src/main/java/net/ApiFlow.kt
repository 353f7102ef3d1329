package net

import kotlinx.coroutines.flow.Flow

/** The flow of one API request's result, as LiaobaApi returns it. */
typealias ApiFlow<T> = Flow<T>
