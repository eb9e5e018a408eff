package com.lansadex.lib_data.old.entity.eventbus

/**
 * An event posted on EventBus: its code (EventBusConstants) and any data it carries.
 */
data class EventEntity(val code: Int, val data: Any?)
