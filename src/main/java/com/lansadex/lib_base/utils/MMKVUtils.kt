package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Typed values in MMKV's default store (String, Int, Long, Boolean, Float, Double).
 * MMKV.initialize must have run, which BaseApplication does.
 */
object MMKVUtils {

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** Saves value under key; its type must be one of those listed above. */
    fun save(key: String, value: Any) {
        when (value) {
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> throw IllegalArgumentException("MMKVUtils can't save ${value.javaClass.name}")
        }
    }

    /**
     * The value saved under key, read as the type of default; default when nothing is saved.
     * Also MMKVUtils[key, default].
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T = when (default) {
        is String -> kv.decodeString(key, default) ?: default
        is Int -> kv.decodeInt(key, default)
        is Long -> kv.decodeLong(key, default)
        is Boolean -> kv.decodeBool(key, default)
        is Float -> kv.decodeFloat(key, default)
        is Double -> kv.decodeDouble(key, default)
        else -> throw IllegalArgumentException("MMKVUtils can't read ${default?.javaClass?.name}")
    } as T
}
